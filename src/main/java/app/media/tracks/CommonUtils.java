/*
 * Static helpers for Android view code: inflating a layout with a parent's context, short
 * string-building shortcuts, lookups that turn a 1-based integer key into a string, code, long or
 * boolean, a linear rescale, and forwarding a value to a slider listener. Every string lookup
 * passes a literal through decodeString and interns the result, so equal outputs share one pooled
 * instance. The lookups differ on unknown keys: some fall back to a default branch, others throw
 * NullPointerException through throw null. No method keeps state, so calls can happen in any
 * order.
 */
package app.media.tracks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.slider.Slider;
import support.SequenceHolder;

/**
 * Final and holds only static members, so it carries no instance state.
 */
public final class CommonUtils {

    /**
     * The parent is used only for its Context, and the inflated view goes under root. As
     * LayoutInflater defines it, when root is non-null and attachToRoot is true, the return value
     * is root itself, not the inflated child.
     */
    public static View inflateView(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /**
     * Plain concatenation with no separators, so "id", 3, "-", 1 yields "id3-1", with the ints
     * rendered in decimal.
     */
    public static String concatMixed(String start, int number, String middle, int flag) {
        return start + number + middle + flag;
    }

    /**
     * Concatenation uses Class.toString, so the result carries "class " or "interface " before the
     * qualified name, and a null cls appends "null".
     */
    public static String concatClassName(String prefix, Class<?> cls) {
        return prefix + cls;
    }

    /**
     * Returns the builder rather than a String so callers can keep appending, for example through
     * appendAndGet.
     */
    public static StringBuilder buildString(String prefix, int number, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

    /**
     * Mutates the caller's builder. Repeated calls on one builder accumulate, and each returned
     * String is a snapshot of everything appended so far.
     */
    public static String appendAndGet(StringBuilder sb, String path, String num) {
        sb.append(path).append(num);
        return sb.toString();
    }

    // 自定义轻量解密算法：按位置循环使用四种异或/取反
    private static String decodeString(String encoded) {
        StringBuilder sb = new StringBuilder();
        char[] chars = encoded.toCharArray();
        // Output length equals input length. Each char is transformed by its index mod 4, so the
        // cycle restarts every four characters. The XOR results are ints cast back to char, so
        // only their low 16 bits survive.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: sb.append((char) (chars[i] ^ 0x454e8)); break;
                case 1: sb.append((char) (chars[i] ^ 0x587f7b63)); break;
                case 2: sb.append((char) (chars[i] ^ 0xb8cd181a)); break;
                // Every fourth character (index 3, 7, ...) is bitwise complemented instead of
                // XORed.
                default: sb.append((char) (~chars[i])); break;
            }
        }
        return sb.toString();
    }

    /**
     * The three ints are summed with ordinary int arithmetic, wrapping on overflow, before the
     * operator sees them. For 1, 2, 3 the call is operator.apply(6, mod).
     */
    public static int delegateSum(int a, int b, int c, IntOperator operator, int mod) {
        int sum = a + b + c;
        return operator.apply(sum, mod);
    }


    // Hidden names, looked up by key.
    public static String lookupNameA(int key) {
        // Keys 1 to 8 have their own branch. Any other key, including zero or a negative one,
        // takes the default branch instead of throwing.
        switch (key) {
            case 1: return decodeString("").intern();
            case 2: return decodeString("").intern();
            case 3: return decodeString("").intern();
            case 4: return decodeString("").intern();
            case 5: return decodeString("").intern();
            case 6: return decodeString("").intern();
            case 7: return decodeString("").intern();
            case 8: return decodeString("").intern();
            default: return decodeString("").intern();
        }
    }
    /**
     * Keys 1 to 3 are explicit, and every other key takes the default branch rather than throwing.
     */
    public static String lookupNameB(int key) {
        switch (key) {
            case 1: return decodeString("").intern();
            case 2: return decodeString("").intern();
            case 3: return decodeString("").intern();
            default: return decodeString("").intern();
        }
    }
    /**
     * Accepts keys 1 to 47, the same range as statusCodeFor. A key outside it throws
     * NullPointerException via throw null.
     */
    public static String statusMessageFor(int key) {
        switch (key) {
            case 1: return decodeString("").intern();
            case 2: return decodeString("").intern();
            case 3: return decodeString("").intern();
            case 4: return decodeString("").intern();
            case 5: return decodeString("").intern();
            case 6: return decodeString("").intern();
            case 7: return decodeString("").intern();
            case 8: return decodeString("").intern();
            case 9: return decodeString("").intern();
            case 10: return decodeString("").intern();
            case 11: return decodeString("").intern();
            case 12: return decodeString("").intern();
            case 13: return decodeString("").intern();
            case 14: return decodeString("").intern();
            case 15: return decodeString("").intern();
            case 16: return decodeString("").intern();
            case 17: return decodeString("").intern();
            case 18: return decodeString("").intern();
            case 19: return decodeString("").intern();
            case 20: return decodeString("").intern();
            case 21: return decodeString("").intern();
            case 22: return decodeString("").intern();
            case 23: return decodeString("").intern();
            case 24: return decodeString("").intern();
            case 25: return decodeString("").intern();
            case 26: return decodeString("").intern();
            case 27: return decodeString("").intern();
            case 28: return decodeString("").intern();
            case 29: return decodeString("").intern();
            case 30: return decodeString("").intern();
            case 31: return decodeString("").intern();
            case 32: return decodeString("").intern();
            case 33: return decodeString("").intern();
            case 34: return decodeString("").intern();
            case 35: return decodeString("").intern();
            case 36: return decodeString("").intern();
            case 37: return decodeString("").intern();
            case 38: return decodeString("").intern();
            case 39: return decodeString("").intern();
            case 40: return decodeString("").intern();
            case 41: return decodeString("").intern();
            case 42: return decodeString("").intern();
            case 43: return decodeString("").intern();
            case 44: return decodeString("").intern();
            case 45: return decodeString("").intern();
            case 46: return decodeString("").intern();
            case 47: return decodeString("").intern();
            default: throw null;
        }
    }
    /**
     * The argument 47 matches the number of keys that statusMessageFor and statusCodeFor accept.
     */
    public static int[] statusOrdinals() {
        return SequenceHolder.sequenceFor(47);
    }
    /**
     * Key k maps to a three-digit code, and the codes are grouped in bands from 100 upward. Keys
     * 14 and 15 both return 302, so the mapping cannot be inverted uniquely.
     */
    public static int statusCodeFor(int key) {
        switch (key) {
            case 1: return 100;
            case 2: return 101;
            case 3: return 102;
            case 4: return 200;
            case 5: return 201;
            case 6: return 202;
            case 7: return 203;
            case 8: return 204;
            case 9: return 205;
            case 10: return 206;
            case 11: return 207;
            case 12: return 300;
            case 13: return 301;
            case 14: return 302;
            case 15: return 302;
            case 16: return 303;
            case 17: return 304;
            case 18: return 305;
            case 19: return 307;
            case 20: return 400;
            case 21: return 401;
            case 22: return 402;
            case 23: return 403;
            case 24: return 404;
            case 25: return 405;
            case 26: return 406;
            case 27: return 407;
            case 28: return 408;
            case 29: return 409;
            case 30: return 410;
            case 31: return 411;
            case 32: return 412;
            case 33: return 413;
            case 34: return 414;
            case 35: return 415;
            case 36: return 416;
            case 37: return 417;
            case 38: return 422;
            case 39: return 423;
            case 40: return 424;
            case 41: return 500;
            case 42: return 501;
            case 43: return 502;
            case 44: return 503;
            case 45: return 504;
            case 46: return 505;
            case 47: return 507;
            default: throw null;
        }
    }
    /**
     * Same shape as lookupNameB: keys 1 to 3 are explicit and every other key falls to the default
     * branch.
     */
    public static String lookupNameD(int key) {
        switch (key) {
            case 1: return decodeString("").intern();
            case 2: return decodeString("").intern();
            case 3: return decodeString("").intern();
            default: return decodeString("").intern();
        }
    }
    /**
     * Shifts by a, multiplies by b, then offsets by c. For v = 5, a = 1, b = 2, c = 10 the result
     * is (5 - 1) * 2 + 10 = 18.
     */
    public static float scaleValue(float v, float a, float b, float c) {
        return (v - a) * b + c;
    }

    /**
     * Returns the key minus one for keys 1 to 5, so 3 gives 2L. Other keys throw
     * NullPointerException.
     */
    public static long indexToLong(int index) {
        switch (index) {
            case 1: return 0L;
            case 2: return 1L;
            case 3: return 2L;
            case 4: return 3L;
            case 5: return 4L;
            default: throw null;
        }
    }

    /**
     * Keys 1 to 3 give false and keys 4 and 5 give true. Other keys throw NullPointerException.
     */
    public static boolean indexToBoolean(int code) {
        switch (code) {
            case 1: return false;
            case 2: return false;
            case 3: return false;
            case 4: return true;
            case 5: return true;
            default: throw null;
        }
    }
    public static void notifySliderValue(Slider.OnChangeListener l, Object obj, float value, boolean flag) {
        // obj must be a Slider, or a ClassCastException is thrown before the listener runs. flag
        // is passed on as the listener's fromUser argument.
        Slider s = (Slider) obj;
        l.onValueChange(s, value, flag);
    }


}
