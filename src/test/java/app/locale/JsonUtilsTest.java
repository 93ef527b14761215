/*
 * Checks JsonUtils' lenient readers on Gson trees and ReflectionUtils' resolution of a possibly
 * relative URL against a base URL.
 */
package app.locale;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class JsonUtilsTest {

    @Test
    public void stringListTakesAPlainValueOrAnArray() {
        JsonObject json = JsonParser.parseString("{\"one\":\" a \",\"many\":[\"b\",\"c\"],\"obj\":{\"x\":1}}").getAsJsonObject();
        // A plain string is trimmed and wrapped in a one-item list; below, a missing key and an
        // object value both give an empty list rather than an error.
        assertEquals(Collections.singletonList("a"), JsonUtils.getStringList(json, "one"));
        assertEquals(Arrays.asList("b", "c"), JsonUtils.getStringList(json, "many"));
        assertEquals(Collections.emptyList(), JsonUtils.getStringList(json, "none"));
        assertEquals(Collections.emptyList(), JsonUtils.getStringList(json, "obj"));
    }

    @Test
    public void headerJsonBecomesAStringMap() {
        // Values come out as trimmed strings: the number 5 becomes "5" and the empty object
        // becomes an empty string, in the order k, n, o.
        assertEquals("{k=v, n=5, o=}", JsonUtils.toStringMap(JsonUtils.parseJson("{\"k\":\" v\",\"n\":5,\"o\":{}}")).toString());
    }

    @Test
    public void relativeUrlIsResolvedAgainstTheConfigUrl() {
        // A relative name replaces the last path segment of the base URL; an absolute URL is
        // returned as it is.
        assertEquals("http://host/a/b/c.json", ReflectionUtils.resolveUrl("http://host/a/b/index.json", "c.json"));
        assertEquals("http://other/x", ReflectionUtils.resolveUrl("http://host/a/", "http://other/x"));
    }
}
