/*
 * Records one throwable as suppressed by another, choosing between the addSuppressed inherited
 * from Kotlin's internal platform helper and Throwable's own addSuppressed. The choice rests on
 * sdkInt. The nested holder reads that integer once by reflection in its static initializer and
 * caches it as null or a positive value.
 */
package app.suppress;

import kotlin.internal.PlatformImplementations;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public class SuppressedErrorHandler extends PlatformImplementations {

    @Override
    public final void addSuppressed(Throwable error, Throwable suppressedError) {
        // The first read of SdkIntHolder.sdkInt runs its static initializer, so the reflective
        // lookup happens once and each later call reuses the cached value.
        Integer sdkInt = SdkIntHolder.sdkInt;
        // Delegate only when the level is known and below 19; otherwise add it directly
        if (sdkInt != null && sdkInt.intValue() < 19) {
            // For example, sdkInt 18 passes 18 < 19 and lands here, while 19 or null takes the
            // else branch.
            super.addSuppressed(error, suppressedError);
        } else {
            error.addSuppressed(suppressedError);
        }
    }

    /**
     * Transforms each char by its index modulo 4. Indexes 0 to 2 are XORed with a constant and
     * cast back to char, so only the constant's low 16 bits matter, and index 3 is
     * bitwise-inverted. Empty input gives an empty string.
     */
    private static String unmaskName(final String input) {
        final StringBuilder result = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    result.append((char) (chars[i] ^ 309557));
                    break;
                case 1:
                    result.append((char) (chars[i] ^ 1506166427));
                    break;
                case 2:
                    result.append((char) (chars[i] ^ 1840401618));
                    break;
                default:
                    result.append((char) ~chars[i]);
                    break;
            }
        }
        return result.toString();
    }

    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            Integer fieldValue;
            try {
                String className = unmaskLabel("").intern();
                String fieldName = unmaskLabel("").intern();
                Class<?> cls = Class.forName(className);
                Field field = cls.getField(fieldName);
                // get(null) reads a static field; if the field is not static, the exception this
                // throws is caught below.
                Object value = field.get(null);
                if (value instanceof Integer) {
                    fieldValue = (Integer) value;
                } else {
                    fieldValue = null;
                }
            } catch (Throwable ignored) {
                fieldValue = null;
            }
            // Zero and negative values fold into null: 0 becomes null, while 21 stays 21.
            sdkInt = (fieldValue != null) && (fieldValue > 0) ? fieldValue : null;
        }

        /**
         * Same per-index transform as unmaskName, with different constants.
         */
        private static String unmaskLabel(final String input) {
            final StringBuilder result = new StringBuilder();
            final char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        result.append((char) (chars[i] ^ 300654));
                        break;
                    case 1:
                        result.append((char) (chars[i] ^ 1505899266));
                        break;
                    case 2:
                        result.append((char) (chars[i] ^ 1156160131));
                        break;
                    default:
                        result.append((char) ~chars[i]);
                        break;
                }
            }
            return result.toString();
        }
    }
}
