/*
 * Static helpers for reflection, URL resolution and positioning AWT windows. The method lookups
 * walk from the given class up the superclass chain and stop before `Object`; they use declared
 * methods, so non-public members are found and a subclass match wins over a superclass match.
 * `resolveUrl` depends on the four-index layout returned by `splitUriParts` and then passes index
 * ranges to `removeDotSegments`, which rewrites its builder in place. `invokeMethod` rethrows
 * every failure through `sneakyThrow`, so checked exceptions reach callers without any throws
 * clause.
 */
package app.locale;

import app.text.PathBuilder;

import android.text.TextUtils;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

import animation.sequence.TextJoiner;

public final class ReflectionUtils {
   /**
    * Only a method with no parameters can match, because `getDeclaredMethod` is called without
    * parameter types. If no class below `Object` declares it, an `IllegalArgumentException` naming
    * the class and method is thrown.
    */
   public static Method findMethodInHierarchy(Class clazz, String methodName) {
	  Class superClassRef = clazz;

	  while(superClassRef != null && superClassRef != Object.class) {
		 try {
			return superClassRef.getDeclaredMethod(methodName);
		 } catch (NoSuchMethodException e) {
			superClassRef = superClassRef.getSuperclass();
		 }
	  }

	  throw new IllegalArgumentException(PathBuilder.builderOf(decryptString("").intern()).append(clazz.getName()).append('.').append(methodName).toString());
   }

   public static String getSimpleMemberName(Member member) {
	  String name = member.getDeclaringClass().getName();
	  // Keeps the text after the last dot of the declaring class name, so a nested class keeps its
	  // `$` part: "a.b.Outer$Inner" with member "run" gives "Outer$Inner" followed by "run".
	  return name.substring(name.lastIndexOf('.') + 1, name.length()) + "" + member.getName();
   }

   /**
    * Argument mismatches are re-thrown with the method, the argument type names and the target
    * class in the message. A target exception whose cause is an `Exception` is unwrapped to that
    * cause.
    */
   public static Object invokeMethod(Method method, Object instance, Object... arguments) {
	  try {
		 try {
			return method.invoke(instance, arguments);
		 } catch (IllegalArgumentException e) {
			String errorMessage = PathBuilder.builderOf(decryptString("").intern()).append(getSimpleMemberName(method)).toString();
			if (arguments != null && arguments.length > 0) {
			   StringBuilder messageBuilder = PathBuilder.concatBuilder(errorMessage, decryptString("").intern());
			   String argumentTypes;
			   if (arguments.length != 0) {
				  StringBuilder typesBuilder = new StringBuilder();
				  for (Object argument : arguments) {
					 typesBuilder.append(decryptString("").intern());
					 typesBuilder.append(argument == null ? decryptString("").intern() : argument.getClass().getName());
				  }
				  // drop the leading separator
				  argumentTypes = typesBuilder.substring(2);
			   } else {
				  argumentTypes = "";
			   }
			   errorMessage = messageBuilder.append(argumentTypes).append(')').toString();
			}

			// The target is named by the instance's runtime class, or by the declaring class when
			// the instance is null, as in a static call.
			errorMessage = PathBuilder.concatBuilder(errorMessage, decryptString("").intern()).append(instance == null ? method.getDeclaringClass().getName() : instance.getClass().getName()).toString();
			throw new IllegalArgumentException(errorMessage, e);
		 } catch (InvocationTargetException e) {
			// A cause that is an `Error` is not unwrapped; the `InvocationTargetException` itself
			// is thrown instead.
			if (e.getCause() instanceof Exception) {
			   throw (Exception)e.getCause();
			}
			throw e;
		 }
	  } catch (Throwable throwable) {
		 // `sneakyThrow` never returns; its `RuntimeException` return type only lets this line be
		 // written as a `throw` statement.
		 throw sneakyThrow(throwable);
	  }
   }

   public static ImageIcon loadIcon(Class forClass, String relativePath) {
	  // `getResource` resolves the path against the class's package unless it starts with '/'. A
	  // resource that is not found raises a `RuntimeException` naming the path.
	  URL url = forClass.getResource(relativePath);
	  if (url == null) {
		 throw new RuntimeException(TextJoiner.join(decryptString("").intern(), relativePath));
	  } else {
		 return new ImageIcon(url, (String)null);
	  }
   }

   public static String toPropertyName(String methodName) {
	  // Checks run in order and the first match wins: the first and third strip three characters,
	  // the second strips two, and the remainder is passed to `decapitalize`. A name that matches
	  // none of them returns null.
	  if (methodName.startsWith(decryptString("").intern())) {
		 methodName = methodName.substring(3);
	  } else if (methodName.startsWith(decryptString("").intern())) {
		 methodName = methodName.substring(2);
	  } else {
		 if (!methodName.startsWith(decryptString("").intern())) {
			return null;
		 }

		 methodName = methodName.substring(3);
	  }

	  return decapitalize(methodName);
   }

   /**
    * A null base or reference counts as empty. A reference with a scheme is used as is; one with
    * nothing before its fragment takes the base up to the base fragment; one that starts with a
    * query takes the base up to the base query; one with an authority takes only the base scheme
    * and colon; one starting with '/' takes the base up to the end of its authority. Every other
    * reference replaces the text after the last '/' of the base path.
    */
   public static String resolveUrl(String baseUrl, String relativeUrl) {
	  StringBuilder builder = new StringBuilder();
	  baseUrl = baseUrl != null ? baseUrl : "";
	  relativeUrl = relativeUrl != null ? relativeUrl : "";
	  int[] relativeParts = ReflectionUtils.splitUriParts(relativeUrl);
	  if (relativeParts[0] != -1) {
		 builder.append(relativeUrl);
		 return ReflectionUtils.removeDotSegments(builder, relativeParts[1], relativeParts[2]);
	  } else {
		 int[] baseParts = ReflectionUtils.splitUriParts(baseUrl);
		 if (relativeParts[3] == 0) {
			return builder.append(baseUrl, 0, baseParts[3]).append(relativeUrl).toString();
		 } else if (relativeParts[2] == 0) {
			return builder.append(baseUrl, 0, baseParts[2]).append(relativeUrl).toString();
		 } else if (relativeParts[1] != 0) {
			int schemeEnd = baseParts[0] + 1;
			builder.append(baseUrl, 0, schemeEnd).append(relativeUrl);
			return ReflectionUtils.removeDotSegments(builder, schemeEnd + relativeParts[1], schemeEnd + relativeParts[2]);
		 } else if (relativeUrl.charAt(relativeParts[1]) == '/') {
			builder.append(baseUrl, 0, baseParts[1]).append(relativeUrl);
			return ReflectionUtils.removeDotSegments(builder, baseParts[1], baseParts[1] + relativeParts[2]);
		 } else {
			// The base has an authority but an empty path, so a '/' is inserted between the
			// authority and the reference.
			if (baseParts[0] + 2 < baseParts[1] && baseParts[1] == baseParts[2]) {
			   builder.append(baseUrl, 0, baseParts[1]).append('/').append(relativeUrl);
			   return ReflectionUtils.removeDotSegments(builder, baseParts[1], baseParts[1] + relativeParts[2] + 1);
			}

			int position = baseUrl.lastIndexOf('/', baseParts[2] - 1);
			position = position == -1 ? baseParts[1] : position + 1;
			builder.append(baseUrl, 0, position).append(relativeUrl);
			return ReflectionUtils.removeDotSegments(builder, baseParts[1], position + relativeParts[2]);
		 }
	  }
   }

   /**
    * A `Class` is returned as is, and a parameterized type gives its raw class. A generic array
    * gives the array class of its raw component, so `List<String>[]` gives `List[].class`. Type
    * variables and wildcards give null.
    */
   public static Class getRawClass(Type type) {
	  if (type instanceof Class) {
		 return (Class)type;
	  } else if (type instanceof ParameterizedType) {
		 return getRawClass(((ParameterizedType)type).getRawType());
	  } else {
		 if (type instanceof GenericArrayType) {
			Class componentClass = getRawClass(((GenericArrayType)type).getGenericComponentType());
			if (componentClass != null) {
			   return Array.newInstance(componentClass, 0).getClass();
			}
		 }
		 return null;
	  }
   }

   private static String decryptString(String encrypted) {
	  StringBuilder decryptedString = new StringBuilder();
	  char[] characters = encrypted.toCharArray();

	  for(int i = 0; i < characters.length; ++i) {
		 switch(i % 4) {
		 case 0:
			decryptedString.append((char)(characters[i] ^ 0x45b18));
			break;
		 case 1:
			decryptedString.append((char)(characters[i] ^ 0x588054e3));
			break;
		 case 2:
			decryptedString.append((char)(characters[i] ^ 0xba47b5b8));
			break;
		 default:
			decryptedString.append((char)(~characters[i]));
			break;
		 }
	  }

	  return decryptedString.toString();
   }

   /**
    * Methods are collected class by class, subclass first. A method annotated in both a subclass
    * and its superclass therefore appears twice. `getDeclaredMethods` gives no fixed order within
    * a class.
    */
   public static List getAnnotatedMethods(Class fromClass, Class byAnnotation) {
	  List<AccessibleObject> result = new ArrayList<>();

	  for(Class clazz = fromClass; clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
		 Method[] methods = clazz.getDeclaredMethods();
		 int count = methods.length;

		 for(int index = 0; index < count; ++index) {
			AccessibleObject method = methods[index];
			if (method.isAnnotationPresent(byAnnotation)) {
			   result.add(method);
			}
		 }
	  }

	  return result;
   }

   /**
    * Aligns the two windows' centres without clamping, so the result can be off screen. A parent
    * at (100,100) sized 400x300 and a child sized 200x100 put the child at (300-100, 250-50) =
    * (200,200).
    */
   public static Window centerOnWindow(Window windowToCenter, Window parentWindow) {
	  double startX = (double)parentWindow.getX();
	  double offsetX = parentWindow.getSize().getWidth() / 2.0D;
	  startX += offsetX;
	  double startY = (double)parentWindow.getY();
	  double offsetY = parentWindow.getSize().getHeight() / 2.0D;
	  startY += offsetY;
	  startX -= windowToCenter.getSize().getWidth() / 2.0D;
	  startY -= windowToCenter.getSize().getHeight() / 2.0D;
	  windowToCenter.setLocation((int)startX, (int)startY);
	  return windowToCenter;
   }

   // Returns {scheme colon index or -1, authority end, query start, fragment start or length}.
   public static int[] splitUriParts(String uriPart) {
	  int[] parts = new int[4];
	  if (TextUtils.isEmpty(uriPart)) {
		 parts[0] = -1;
		 return parts;
	  } else {
		 int queryStart;
		 int length = uriPart.length();
		 int fragmentIndex = uriPart.indexOf("#");
		 length = fragmentIndex == -1 ? length : fragmentIndex;
		 int queryIndex = uriPart.indexOf('?');
		 queryStart = queryIndex == -1 || queryIndex > length ? length : queryIndex;
		 queryIndex = uriPart.indexOf('/');
		 int pathStart = queryIndex == -1 || queryIndex > queryStart ? queryStart : queryIndex;
		 int schemeStart = uriPart.indexOf(':');
		 // A colon only marks a scheme when it comes before the first '/' or '?', so "a/b:c" has
		 // no scheme.
		 schemeStart = schemeStart > pathStart ? -1 : schemeStart;
		 // An authority is present when "//" follows the scheme colon, or starts the text when
		 // there is no scheme, because `schemeStart` is -1.
		 boolean isAuthority = schemeStart + 2 < queryStart && uriPart.charAt(schemeStart + 1) == '/' && uriPart.charAt(schemeStart + 2) == '/';
		 // Without an authority, the authority end is just past the colon, or 0 when there is no
		 // scheme.
		 int lastSlashIndex = isAuthority ? uriPart.indexOf('/', schemeStart + 3) : schemeStart + 1;
		 lastSlashIndex = lastSlashIndex == -1 || lastSlashIndex > queryStart ? queryStart : lastSlashIndex;
		 parts[0] = schemeStart;
		 parts[1] = lastSlashIndex;
		 parts[2] = queryStart;
		 parts[3] = length;
		 return parts;
	  }
   }

   public static String decapitalize(String val) {
	  if (val == null) {
		 return null;
	  } else if (val.length() != 0 && (val.length() <= 1 || !Character.isUpperCase(val.charAt(1)))) {
		 char[] characterArray = val.toCharArray();
		 characterArray[0] = Character.toLowerCase(characterArray[0]);
		 return new String(characterArray);
	  } else {
		 return val;
	  }
   }

   public static Method findPropertyAccessor(Class clazz, String propertyName) {
	  Class currentClass;
	  for(currentClass = clazz; currentClass != null && currentClass != Object.class; currentClass = currentClass.getSuperclass()) {
		 Method[] methods = currentClass.getDeclaredMethods();
		 int count = methods.length;

		 for(int index = 0; index < count; ++index) {
			Method method = methods[index];
			String methodName = method.getName();
			// Only no-argument methods are considered. A name that matches the first prefix but
			// not the property is not retried against the second prefix.
			if (method.getParameterTypes().length == 0) {
			   if (methodName.startsWith(decryptString("").intern())) {
				  if (ReflectionUtils.decapitalize(methodName.substring(3)).equals(propertyName)) {
					 return method;
				  }
			   } else if (methodName.startsWith(decryptString("").intern()) && ReflectionUtils.decapitalize(methodName.substring(2)).equals(propertyName)) {
				  return method;
			   }
			}
		 }
	  }

	  return null;
   }

   /**
    * Deletions shift the text after them, so `end` is reduced by every deleted length to keep
    * tracking the same place. Text outside the range is kept and the whole builder is returned.
    * For "a/./b" with a range of 0 to 5, the "./" segment is deleted and the result is "a/b".
    */
   public static String removeDotSegments(StringBuilder builder, int start, int end) {
	  if (start >= end) {
		 return builder.toString();
	  } else {
		 if (builder.charAt(start) == '/') {
			++start;
		 }

		 int position = start;
		 int segmentStart = position;
		 while (position <= end) {
			int index;
			if (position == end) {
			   index = position;
			} else {
			   if (builder.charAt(position) != '/') {
				  ++position;
				  continue;
			   }

			   index = position + 1;
			}

			if (position == segmentStart + 1 && builder.charAt(segmentStart) == '.') {
			   // "." segment: drop it
			   builder.delete(segmentStart, index);
			   end -= index - segmentStart;
			} else {
			   if (position == segmentStart + 2 && builder.charAt(segmentStart) == '.' && builder.charAt(segmentStart + 1) == '.') {
				  // ".." segment: drop it together with the preceding segment
				  segmentStart -= 2;
				  position = builder.lastIndexOf(decryptString("").intern(), segmentStart) + 1;
				  // The preceding segment is deleted only back to `start`, so ".." never removes
				  // text before the range.
				  int newStart = position > start ? position : start;
				  builder.delete(newStart, index);
				  end -= index - newStart;
			   } else {
				  ++position;
			   }

			   segmentStart = position;
			}

			position = segmentStart;
		 }

		 return builder.toString();
	  }
   }

   public static void copyToClipboard(String text) {
	  Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
	  StringSelection clipboardString = new StringSelection(text);
	  // The same selection object serves as both the contents and their clipboard owner.
	  clipboard.setContents(clipboardString, clipboardString);
   }

   public static Window centerOnScreen(Window screenWindow) {
	  Dimension windowSize = screenWindow.getSize();
	  Dimension sc = Toolkit.getDefaultToolkit().getScreenSize();
	  // Clamping to 0 keeps an oversized window's top-left corner on screen. A 800x600 window on a
	  // 1920x1080 screen goes to (560,240).
	  int x = (sc.width - windowSize.width) / 2;
	  int y = (sc.height - windowSize.height) / 2;
	  if (x < 0) {
		 x = 0;
	  }

	  if (y < 0) {
		 y = 0;
	  }

	  screenWindow.setLocation(x, y);
	  return screenWindow;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	  // Because of erasure the cast is not checked at run time, and `T` is inferred as an
	  // unchecked type at the call site, so a checked exception leaves the method undeclared.
	  throw (T)thrown;
   }
}
