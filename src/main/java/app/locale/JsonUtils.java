/*
 * Static helpers built on Gson that turn a JSON object into a flat map of strings and back, and
 * that read a key whose value may be either one item or an array of items. Reading errors are
 * absorbed: `toStringMap` and `getStringValue` return an empty map or an empty string rather than
 * throwing. `parseJson` is the single entry point for parsing text, and `toStringMap` also uses
 * it. `isValidJson` checks text with org.json's `JSONObject`, so only text that parses as an
 * object passes.
 */
package app.locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONObject;

public final class JsonUtils {
   /**
    * Accepts either a JSON object or a primitive whose string is JSON text, so `{"a":" x
    * ","b":{}}` passed directly or as a quoted string gives {a="x", b=""}, because values go
    * through `getStringValue`. Input that does not resolve to an object gives an empty map.
    */
   public static Map<String, String> toStringMap(JsonElement element) {
      Map<String, String> map = new HashMap<>();
      JsonObject jsonObject;
      try {
         // `getAsJsonObject` throws for arrays, null and other primitives, and the catch turns all
         // of these into an empty object.
         JsonElement jsonElement = element.isJsonPrimitive() ? parseJson(element.getAsJsonPrimitive().getAsString()) : element;
         jsonObject = jsonElement.getAsJsonObject();
      } catch (Exception e) {
         jsonObject = new JsonObject();
      }

      Iterator iterator = jsonObject.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         map.put((String)entry.getKey(), getStringValue(jsonObject, (String)entry.getKey()));
      }

      return map;
   }

   public static JsonObject toJsonObject(Map<String, String> map) {
      JsonObject jsonObject = new JsonObject();

      String key;
      // The property is added in the loop's update clause, after the key has been read in the
      // body, so each key is added exactly once.
      for(Iterator iterator = map.keySet().iterator(); iterator.hasNext(); jsonObject.addProperty(key, (String)map.get(key))) {
         key = (String)iterator.next();
      }

      return jsonObject;
   }

   private static String decryptText(String encryptedString) {
	  StringBuilder decryptedString = new StringBuilder();
	  char[] characters = encryptedString.toCharArray();

	  for(int i = 0; i < characters.length; ++i) {
		 switch(i % 4) {
		 case 0:
			decryptedString.append((char)(characters[i] ^ 0x39fdb));
			break;
		 case 1:
			decryptedString.append((char)(characters[i] ^ 0x583acb7d));
			break;
		 case 2:
			decryptedString.append((char)(characters[i] ^ 0xdcab6917));
			break;
		 default:
			decryptedString.append((char)(~characters[i]));
			break;
		 }
	  }

	  return decryptedString.toString();
   }

   /**
    * A single object under the key becomes a one-element list, and a missing key gives an empty
    * list. Any other value is treated as an array, so a primitive value, or an array element that
    * is not an object, throws uncaught.
    */
   public static List<JsonElement> getJsonObjects(JsonObject json, String key) {
      List<JsonElement> list = new ArrayList<>();
      if (!json.has(key)) {
         return list;
      } else {
         if (json.get(key).isJsonObject()) {
            list.add(json.get(key).getAsJsonObject());
         } else {
            JsonArray asJsonArray = json.getAsJsonArray(key);

            JsonElement jsonElement;
            for(Iterator iterator = asJsonArray.iterator(); iterator.hasNext(); list.add(jsonElement.getAsJsonObject())) {
               jsonElement = (JsonElement)iterator.next();
            }
         }

         return list;
      }
   }

   public static boolean isValidJson(String json) {
      try {
         new JSONObject(json);
         return true;
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * A missing key, a JSON null, an object or an array all fail inside the try and yield "".
    * Numbers and booleans come back as their text, and every result is trimmed.
    */
   public static String getStringValue(JsonObject target, String key) {
      try {
         JsonPrimitive jsonElement = target.getAsJsonPrimitive(key);
         return jsonElement.getAsString().trim();
      } catch (Exception e) {
         return "";
      }
   }

   /**
    * A primitive gives one trimmed item, while array items are added untrimmed and a nested object
    * or array inside them throws. A JSON null or an object value gives an empty list.
    */
   public static List<String> getStringList(JsonObject json, String key) {
      List<String> list = new ArrayList<>();
      if (!json.has(key)) {
         return list;
      } else {
         if (json.get(key).isJsonPrimitive()) {
            list.add(getStringValue(json, key));
         } else if (json.get(key).isJsonArray()) {
            JsonArray jsonArray = json.getAsJsonArray(key);

            JsonElement jsonElement;
            for(Iterator iterator = jsonArray.iterator(); iterator.hasNext(); list.add(jsonElement.getAsString())) {
               jsonElement = (JsonElement)iterator.next();
            }
         }

         return list;
      }
   }

   /**
    * Any `Throwable` from the static `parseString` triggers a retry with the instance `parse`
    * method, whose own exceptions then propagate to the caller.
    */
   public static JsonElement parseJson(String s) {
      try {
         return JsonParser.parseString(s);
      } catch (Throwable e) {
         return (new JsonParser()).parse(s);
      }
   }
}
