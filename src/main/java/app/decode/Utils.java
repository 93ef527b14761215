/*
 * Pairs a Glide transcoder that turns a GIF drawable's buffer into a byte array with a set of
 * static helpers. The helpers cover config text loading and decryption, which flows decrypt, then
 * decodeByPrefix, then an optional Base64 or AES step, then replacePlaceholders. They also cover
 * precondition checks that strip this class's frames from their exceptions, compact hash-table and
 * binary-search routines, key-event tests, color math and theme attribute lookup. Literal text
 * goes through the private decodeString transform. XYZ_CACHE gives each thread its own scratch
 * array for isLightColor.
 */
package app.decode;

import app.callback.EventCallback;

import app.node.Node;
import app.node.SimpleNode;
import app.node.IndexedNode;

import androidx.core.content.ContextCompat;

import app.text.PathBuilder;

import com.google.android.material.resources.MaterialAttributes;

import app.locale.ReflectionUtils;
import app.locale.BinaryCodec;
import app.locale.JsonUtils;

import app.media.tracks.TrackParametersCreator;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;

import androidx.core.graphics.ColorUtils;

import app.network.HttpClientFactory;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import kotlin.UninitializedPropertyAccessException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class Utils implements ResourceTranscoder<GifDrawable, byte[]> {
    public static Method reflectedMethod;
    public static boolean initialized;
    public static EventCallback callback;
    public static boolean available;
    public static Field reflectedField;
    public static final int[] RECYCLER_VIEW_ATTRS = {android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, androidx.recyclerview.R.attr.fastScrollEnabled,
            androidx.recyclerview.R.attr.fastScrollHorizontalThumbDrawable, androidx.recyclerview.R.attr.fastScrollHorizontalTrackDrawable,
            androidx.recyclerview.R.attr.fastScrollVerticalThumbDrawable, androidx.recyclerview.R.attr.fastScrollVerticalTrackDrawable,
            androidx.recyclerview.R.attr.layoutManager, androidx.recyclerview.R.attr.reverseLayout, androidx.recyclerview.R.attr.spanCount,
            androidx.recyclerview.R.attr.stackFromEnd};
    /**
     * Gives each thread one reusable three-slot array, so isLightColor neither allocates per call
     * nor shares the array across threads.
     */
    private static final ThreadLocal<double[]> XYZ_CACHE = new ThreadLocal<>();

    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> resource, Options options) {
        ByteBuffer byteBuffer = resource.get().getBuffer().asReadOnlyBuffer();
        byte[] data;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0 && byteBuffer.limit() == byteBuffer.array().length) {
            data = byteBuffer.array();
        } else {
            // Copy the whole buffer into a fresh array
            ByteBuffer readOnlyBuffer = byteBuffer.asReadOnlyBuffer();
            // Sized to the limit, so bytes from 0 up to the limit are copied whatever the buffer's
            // current position was.
            data = new byte[readOnlyBuffer.limit()];
            ((Buffer) readOnlyBuffer).position(0);
            readOnlyBuffer.get(data);
        }
        return new BytesResource(data);
    }

    public static final int[] EMPTY_INTS = {};
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static void throwError(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Appends the part of a decoded constant that lies past the input's length; decrypt uses the
     * result as key and IV material. If the input is longer than that constant, substring throws
     * StringIndexOutOfBoundsException.
     */
    public static String padWithSuffix(String str) {
        StringBuilder builder = PathBuilder.builderOf(str);
        int length = str.length();
        return builder.append(decodeString("").substring(length)).toString();
    }

    /**
     * Takes a source locator with an optional suffix after a decoded separator. It loads the text
     * and returns it at once if it is JSON. Otherwise it may Base64-unwrap it, AES-decrypt it with
     * a key and IV embedded in the text, and AES-decrypt it again with the suffix key. Every
     * success path ends in replacePlaceholders.
     */
    public static String decrypt(String str) throws Exception {
        String str2 = decodeString("");
        String str3 = "";
        if (str.contains(str2)) {
            // Needs at least three parts after the regex split, or it throws
            // ArrayIndexOutOfBoundsException. The third part becomes the key for the last
            // decryption step.
            str3 = str.split(str2)[2];
        }
        if (str.contains(str2)) {
            // Only the text before the first separator is kept. That text is what gets loaded and
            // what placeholders are later resolved against.
            str = str.split(str2)[0];
        }
        String decodeByPrefix = decodeByPrefix(str);
        // An empty result means no prefix matched or nothing was read, and it is reported as a
        // bare Exception.
        if (decodeByPrefix.isEmpty()) {
            throw new Exception();
        } else if (!JsonUtils.isValidJson(decodeByPrefix)) {
            if (decodeByPrefix.contains(decodeString(""))) {
                decodeByPrefix = decodeBase64Payload(decodeByPrefix);
            }
            if (decodeByPrefix.startsWith(decodeString(""))) {
                String str4 = new String(BinaryCodec.toBytes(decodeByPrefix));
                String lowerCase = str4.toLowerCase();
                int indexOf = lowerCase.indexOf(decodeString(""));
                // The key text lies between two markers in the lowercased data. The +2 starts it
                // two characters past where the first marker begins.
                String substring = lowerCase.substring(indexOf + 2, lowerCase.indexOf(decodeString("")));
                // The IV is built from the last 13 characters of the lowercased text, padded by
                // padWithSuffix. The text must therefore have at least 13 characters.
                byte[] bytes = padWithSuffix(lowerCase.substring(lowerCase.length() - 13)).getBytes();
                SecretKeySpec secretKeySpec = new SecretKeySpec(padWithSuffix(substring).getBytes(), decodeString(""));
                IvParameterSpec ivParameterSpec = new IvParameterSpec(bytes);
                Cipher instance = Cipher.getInstance(decodeString(""));
                // Mode 2 is Cipher.DECRYPT_MODE.
                instance.init(2, secretKeySpec, ivParameterSpec);
                // The ciphertext runs from 4 characters past a marker to 26 characters before the
                // end. That span is then turned into bytes by BinaryCodec.
                byte[] bytes2 = BinaryCodec.toBytes(decodeByPrefix.substring(decodeByPrefix.indexOf(decodeString("")) + 4, decodeByPrefix.length() - 26));
                decodeByPrefix = new String(instance.doFinal(bytes2), decodeString(""));
            }
            // A non-empty suffix triggers a second decryption. It is keyed by the padded suffix
            // and given no IV.
            if (str3.length() > 0) {
                Cipher instance2 = Cipher.getInstance(decodeString(""));
                instance2.init(2, new SecretKeySpec(padWithSuffix(str3).getBytes(), decodeString("")));
                decodeByPrefix = new String(instance2.doFinal(BinaryCodec.toBytes(decodeByPrefix)), decodeString(""));
            }
            return replacePlaceholders(str, decodeByPrefix);
        } else {
            return replacePlaceholders(str, decodeByPrefix);
        }
    }

    /**
     * A locator with either of two prefixes is first replaced through loadUrl. Each of two tokens
     * found in the text is then replaced with that token resolved against the locator. Text
     * containing neither token comes back unchanged.
     */
    public static String replacePlaceholders(String str, String str2) {
        if (str.startsWith(decodeString("")) || str.startsWith(decodeString(""))) {
            str = com.bumptech.glide.AppFileHelpers.loadUrl(str);
        }
        String decodeString = decodeString("");
        if (str2.contains(decodeString)) {
            str2 = str2.replace(decodeString, ReflectionUtils.resolveUrl(str, decodeString));
        }
        String decodeString2 = decodeString("");
        return str2.contains(decodeString2) ? str2.replace(decodeString2, ReflectionUtils.resolveUrl(str, decodeString2)) : str2;
    }

    /**
     * The first matching prefix picks one of three loaders. Any other input yields an empty
     * string, which decrypt treats as failure.
     */
    public static String decodeByPrefix(String str) {
        if (str.startsWith(decodeString(""))) {
            return com.bumptech.glide.AppFileHelpers.readFileText(str);
        }
        if (str.startsWith(decodeString(""))) {
            return com.bumptech.glide.AppFileHelpers.readAssetText(str);
        }
        return str.startsWith(decodeString("")) ? HttpClientFactory.parseEmbedded(str) : "";
    }

    /**
     * When no marker is found the input comes back unchanged. Otherwise the text after the marker
     * is Base64-decoded with flags 0, which is DEFAULT.
     */
    public static String decodeBase64Payload(String str) {
        String extracted = extractAfterMatch(str);
        if (extracted.isEmpty()) {
            return str;
        }
        return new String(Base64.decode(extracted, 0));
    }

    public static String extractAfterMatch(String str) {
        Matcher matcher = Pattern.compile(decodeString("")).matcher(str);
        // Skips 10 characters from the start of the matched text, so the match is treated as 10
        // characters long. indexOf(group) finds that text's first occurrence in the string, which
        // may lie before the regex hit. No match yields an empty string.
        return matcher.find() ? str.substring(str.indexOf(matcher.group()) + 10) : "";
    }

    public void oOoOoOoOoOoOoO0o(Activity activity) {
    }

    public void onScroll(Object holder, float f, float f2) {
        throw null;
    }

    /**
     * Prefixes the message with the class and method of the first caller outside this class.
     */
    public static String buildCallerMessage(String str) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String name = Utils.class.getName();
        int i2 = 0;
        // First skips the frames before this class, such as getStackTrace and Thread. The next
        // loop then moves past every consecutive frame of this class to land on the caller. If
        // none follows, indexing runs past the array and throws.
        while (!stackTrace[i2].getClassName().equals(name)) {
            i2++;
        }
        while (stackTrace[i2].getClassName().equals(name)) {
            i2++;
        }
        StackTraceElement caller = stackTrace[i2];
        String className = caller.getClassName();
        String methodName = caller.getMethodName();
        // The message joins decoded text pieces with the caller's class name, its method name and
        // the original text.
        return decodeString("") + className + decodeString("") + methodName + decodeString("") + str;
    }

    public static void setElement(Object obj, int i2, int i3) {
        // Writes into whichever of byte[], short[] or int[] newArrayForCapacity produced. The
        // narrowing casts drop high bits, so values must fit the element width read unsigned.
        if (obj instanceof byte[]) {
            ((byte[]) obj)[i2] = (byte) i3;
        } else if (obj instanceof short[]) {
            ((short[]) obj)[i2] = (short) i3;
        } else {
            ((int[]) obj)[i2] = i3;
        }
    }

    public static int getUnsignedElement(Object obj, int i2) {
        // Masks so byte and short entries read back unsigned. A stored (byte) 200 reads as 200,
        // not -56.
        if (obj instanceof byte[]) {
            return ((byte[]) obj)[i2] & 255;
        }
        if (obj instanceof short[]) {
            return ((short[]) obj)[i2] & 65535;
        }
        return ((int[]) obj)[i2];
    }

    /**
     * Decodes an obfuscated string literal.
     */
    private static String decodeString(String enc) {
        StringBuilder dec = new StringBuilder();
        char[] chr = enc.toCharArray();
        // The output is as long as the input. Position mod 4 selects XOR with a constant (only its
        // low 16 bits survive the char cast) or a bitwise NOT.
        for (int i = 0; i < chr.length; i++) {
            switch (i % 4) {
                case 0:
                    dec.append((char) (chr[i] ^ 0x31b6b));
                    break;
                case 1:
                    dec.append((char) (chr[i] ^ 0x580eb726));
                    break;
                case 2:
                    dec.append((char) (chr[i] ^ 0xe8d9471e));
                    break;
                default:
                    dec.append((char) (~chr[i]));
                    break;
            }
        }
        return dec.toString();
    }

    public static int alignToEight(int i2) {
        // Scales by 8, then rounds up to the first value of the form 2^k − 12 for k = 4 to 31 that
        // is at least that, and divides by 8. For example, 3 becomes 24, is raised to 2^6 − 12 =
        // 52, and returns 52 / 8 = 6. Products above 2^31 − 12 pass through unrounded.
        int i3 = i2 * 8;
        int i4 = 4;
        while (true) {
            if (i4 >= 32) {
                break;
            }
            int i5 = (1 << i4) - 12;
            if (i3 <= i5) {
                i3 = i5;
                break;
            }
            i4++;
        }
        return i3 / 8;
    }

    public static int computeArraySize(int i2) {
        // Same rounding as alignToEight but with a factor of 4. For example, 10 becomes 40, is
        // raised to 52, and returns 13.
        int i3 = i2 * 4;
        int i4 = 4;
        while (true) {
            if (i4 >= 32) {
                break;
            }
            int i5 = (1 << i4) - 12;
            if (i3 <= i5) {
                i3 = i5;
                break;
            }
            i4++;
        }
        return i3 / 4;
    }

    public static int resolveColorFromContext(android.content.Context context, TypedValue typedValue) {
        int i2 = typedValue.resourceId;
        // A resource id wins over the inline value. resourceId 0 means the color is stored
        // directly in data.
        if (i2 != 0) {
            return ContextCompat.getColor(context, i2);
        }
        return typedValue.data;
    }

    public static void checkNotNullState(Object obj, String str) {
        if (obj == null) {
            IllegalStateException illegalStateException = new IllegalStateException(str + decodeString(""));
            // Frames of this class are stripped, so the trace starts at the caller.
            throw ((IllegalStateException) trimStackTrace(illegalStateException, Utils.class.getName()));
        }
    }

    public static void checkTrue(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkState(boolean z, String str) {
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    public static void checkArgumentNotNull(Object obj, String str) {
        if (obj == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(buildCallerMessage(str));
            throw ((IllegalArgumentException) trimStackTrace(illegalArgumentException, Utils.class.getName()));
        }
    }

    public static int binarySearchLong(long[] jArr, int i2, long j) {
        // Searches only the first i2 entries, which must be sorted ascending. It returns a
        // matching index (any one if there are duplicates) or ~insertionPoint. For example, 5 in
        // [1, 3, 7] gives ~2 = -3. Using >>> 1 keeps lo + hi from going negative on overflow.
        int i3 = i2 - 1;
        int i4 = 0;
        while (i4 <= i3) {
            int i5 = (i4 + i3) >>> 1;
            long j2 = jArr[i5];
            if (j2 < j) {
                i4 = i5 + 1;
            } else if (j2 <= j) {
                return i5;
            } else {
                i3 = i5 - 1;
            }
        }
        return ~i4;
    }

    /**
     * Finds the entry for the given key and value in a compact hash table and unlinks it from its bucket chain.
     */
    public static int findEntryIndex(Object obj, Object obj2, int i, Object obj3, int[] iArr, Object[] objArr, Object[] objArr2) {
        // The table holds 1-based entry indexes, where 0 means an empty bucket. Each iArr entry
        // packs the hash bits above the mask with the next link inside it. Example: with i = 7 and
        // hash 13, the bucket is 13 & 7 = 5, and the matching entry must carry 13 & ~7 = 8. A
        // match is unlinked from its chain and its index returned; a miss returns -1.
        int hash = com.bumptech.glide.AppFileHelpers.smearedHash(obj);
        int getUnsignedElement = getUnsignedElement(obj3, i & hash);
        if (getUnsignedElement == 0) {
            return -1;
        }
        int i2 = ~i;
        int i3 = hash & i2;
        int i4 = -1;
        while (true) {
            int i5 = getUnsignedElement - 1;
            int i6 = iArr[i5];
            if ((i6 & i2) == i3 && com.bumptech.glide.AppFileHelpers.keysEqual(obj, objArr[i5]) && (objArr2 == null || com.bumptech.glide.AppFileHelpers.keysEqual(obj2, objArr2[i5]))) {
                int i7 = i6 & i;
                // If the match heads the chain, the bucket takes the match's successor. Otherwise
                // the predecessor keeps its own hash bits and takes that successor as its link.
                if (i4 == -1) {
                    setElement(obj3, hash & i, i7);
                } else {
                    iArr[i4] = (i & i7) | (iArr[i4] & i2);
                }
                return i5;
            }
            getUnsignedElement = i & i6;
            if (getUnsignedElement == 0) {
                return -1;
            }
            i4 = i5;
        }
    }

    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    public static void requireNonEmpty(String str, String str2) {
        if (str == null || str.length() == 0) {
            throw new IllegalStateException(str2);
        }
    }

    public static void checkNotEmpty(String str) {
        if (str == null || str.length() == 0) {
            throw new IllegalStateException(decodeString(""));
        }
    }

    public static void checkNotNullMessage(Object obj, String str) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException(buildCallerMessage(str));
            throw ((NullPointerException) trimStackTrace(nullPointerException, Utils.class.getName()));
        }
    }

    public static void requireNonNullValue(Object obj) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException();
            throw ((NullPointerException) trimStackTrace(nullPointerException, Utils.class.getName()));
        }
    }

    public static void ensureNotNull(Object obj) {
        if (obj == null) {
            throw new IllegalStateException(decodeString(""));
        }
    }

    public static boolean hasSource(MotionEvent motionEvent, int i2) {
        // Every bit of i2 must be set, so a multi-bit class mask matches only when the source
        // contains all of its bits.
        return (motionEvent.getSource() & i2) == i2;
    }

    public static boolean isHorizontalMove(float f, float f2) {
        // Equal magnitudes count as not horizontal.
        return Math.abs(f) > Math.abs(f2);
    }

    public static Object requireNonNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException(decodeString(""));
        }
        return obj;
    }

    public static void requireNonNullDecoded(Object obj, String str) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException(str + decodeString(""));
            throw ((NullPointerException) trimStackTrace(nullPointerException, Utils.class.getName()));
        }
    }

    public static int binarySearchInt(int[] iArr, int i2, int i3) {
        // Same contract as binarySearchLong over the first i2 ints: a matching index, or
        // ~insertionPoint when the value is absent.
        int i4 = i2 - 1;
        int i5 = 0;
        while (i5 <= i4) {
            int i6 = (i5 + i4) >>> 1;
            int i7 = iArr[i6];
            if (i7 < i3) {
                i5 = i6 + 1;
            } else if (i7 <= i3) {
                return i6;
            } else {
                i4 = i6 - 1;
            }
        }
        return ~i5;
    }

    /**
     * Drops the stack frames up to and including the last one from the given class.
     */
    public static Throwable trimStackTrace(Throwable th, String str) {
        // Keeps the frames after the last one from the named class. When none match, lastIndex
        // stays -1 and the whole trace is kept.
        StackTraceElement[] stackTrace = th.getStackTrace();
        int lastIndex = -1;
        for (int i2 = 0; i2 < stackTrace.length; i2++) {
            if (str.equals(stackTrace[i2].getClassName())) {
                lastIndex = i2;
            }
        }
        int i3 = lastIndex + 1;
        th.setStackTrace(Arrays.copyOfRange(stackTrace, i3, stackTrace.length));
        return th;
    }

    public static boolean objectsEqualSafe(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static Object newArrayForCapacity(int i2) {
        // Accepts only powers of two from 2 to 2^30, and picks the narrowest type for that size:
        // up to 256 gives byte[], up to 65536 gives short[], and anything larger gives int[]. For
        // example, 512 gives short[512]. Inputs such as 0, 3 or 2^31 throw.
        if (i2 >= 2 && i2 <= 1073741824 && Integer.highestOneBit(i2) == i2) {
            if (i2 <= 256) {
                return new byte[i2];
            }
            if (i2 <= 65536) {
                return new short[i2];
            }
            return new int[i2];
        }
        throw new IllegalArgumentException(TrackParametersCreator.appendInt(decodeString(""), i2));
    }

    public static void throwWithCaller(String str) {
        // Wraps the name between two decoded text pieces. This class's frames are stripped before
        // the exception is thrown.
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(decodeString("") + str + decodeString(""));
        throw ((UninitializedPropertyAccessException) trimStackTrace(exception, Utils.class.getName()));
    }

    public static void requireNonNullMsg(Object obj, String str) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException(str);
            throw ((NullPointerException) trimStackTrace(nullPointerException, Utils.class.getName()));
        }
    }

    public static void appendObjectInfo(Object obj, StringBuilder sb) {
        String name;
        if (obj == null) {
            // Null appends only a decoded literal. Otherwise the result is the simple name, '{'
            // and the hex identity hash, with no closing brace added here.
            name = decodeString("");
        } else {
            String simpleName = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the part after the last dot of the
            // full name is used instead.
            if (simpleName.length() <= 0) {
                String name2 = obj.getClass().getName();
                int lastIndexOf = name2.lastIndexOf('.');
                simpleName = lastIndexOf > 0 ? name2.substring(lastIndexOf + 1) : name2;
            }
            sb.append(simpleName);
            sb.append('{');
            name = Integer.toHexString(System.identityHashCode(obj));
        }
        sb.append(name);
    }

    public static void throwIfTrue(boolean z) {
        if (z) {
            throw new IllegalStateException(decodeString(""));
        }
    }

    public static void throwIfFalse(boolean z) {
        if (!z) {
            throw new IllegalStateException(decodeString(""));
        }
    }

    public static boolean isMenuKeyUp(KeyEvent keyEvent) {
        // Only the key-up of MENU counts; the key-down returns false.
        return keyEvent.getAction() == KeyEvent.ACTION_UP && keyEvent.getKeyCode() == KeyEvent.KEYCODE_MENU;
    }

    public static boolean isBackKey(KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK;
    }

    public static boolean isDownKey(KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN || keyEvent.getKeyCode() == KeyEvent.KEYCODE_CHANNEL_DOWN || keyEvent.getKeyCode() == KeyEvent.KEYCODE_PAGE_DOWN || keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_NEXT;
    }

    public static boolean isDpadLeft(KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT;
    }

    public static boolean isDpadRight(KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT;
    }

    public static boolean isDpadUp(KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP || keyEvent.getKeyCode() == KeyEvent.KEYCODE_CHANNEL_UP || keyEvent.getKeyCode() == KeyEvent.KEYCODE_PAGE_UP || keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PREVIOUS;
    }

    public static boolean isConfirmKey(KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || keyEvent.getKeyCode() == KeyEvent.KEYCODE_SPACE || keyEvent.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER;
    }

    public static boolean isNumberKey(KeyEvent keyEvent) {
        // Top-row digits and numpad digits form two separate keycode ranges, so both are checked.
        return (keyEvent.getKeyCode() >= KeyEvent.KEYCODE_0 && keyEvent.getKeyCode() <= KeyEvent.KEYCODE_9) || (keyEvent.getKeyCode() >= KeyEvent.KEYCODE_NUMPAD_0 && keyEvent.getKeyCode() <= KeyEvent.KEYCODE_NUMPAD_9);
    }

    public static boolean isDescendantOf(ViewGroup viewGroup, View view) {
        // Walks up the parents, and a view equal to the group counts as inside it. Returns false
        // once a parent is not a View, such as above the hierarchy's root.
        while (view != null) {
            if (view == viewGroup) {
                return true;
            }
            if (!(view.getParent() instanceof View)) {
                return false;
            }
            view = (View) view.getParent();
        }
        return false;
    }

    public static int blendColorAlpha(int i2, int i3, float f) {
        // Scales the overlay's alpha by f, then composites the overlay over the base. For example,
        // overlay alpha 200 with f 0.5 becomes 100.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(i3, Math.round(((float) Color.alpha(i3)) * f)), i2);
    }

    public static int scaleAlpha(int i2, int i3) {
        // Multiplies alpha by i3 / 255 using integer division. For example, alpha 255 with i3 128
        // gives 128, and alpha 100 with i3 128 gives 50.
        return ColorUtils.setAlphaComponent(i2, (Color.alpha(i2) * i3) / 255);
    }

    public static Node createWithOptionalIndex(int i2, int i3, int i4, int i5, int i6, int i7) {
        // A negative index selects SimpleNode, which carries no index.
        return i7 >= 0 ? new IndexedNode(i2, i3, i4, i5, i6, i7) : new SimpleNode(i2, i3, i4, i5, i6);
    }

    /**
     * Converts the color from sRGB to CIE XYZ and reports whether its luminance (Y) is above half.
     */
    public static boolean isLightColor(int i2) {
        // Color 0 returns false without any work. Alpha plays no part for other colors.
        if (i2 != 0) {
            ThreadLocal cache = XYZ_CACHE;
            double[] xyz = (double[]) cache.get();
            if (xyz == null) {
                xyz = new double[3];
                cache.set(xyz);
            }
            int red = Color.red(i2);
            int green = Color.green(i2);
            int blue = Color.blue(i2);
            if (xyz.length != 3) {
                throw new IllegalArgumentException(decodeString(""));
            }
            double r = red / 255.0;
            // sRGB linearization: channel values below 0.04045 use the linear segment, and the
            // rest use the 2.4 power curve.
            double rLinear = r < 0.04045 ? r / 12.92 : Math.pow((r + 0.055) / 1.055, 2.4);
            double g = green / 255.0;
            double gLinear = g < 0.04045 ? g / 12.92 : Math.pow((g + 0.055) / 1.055, 2.4);
            double b = blue / 255.0;
            double bLinear = b < 0.04045 ? b / 12.92 : Math.pow((b + 0.055) / 1.055, 2.4);
            xyz[0] = (0.1805 * bLinear + (0.3576 * gLinear + 0.4124 * rLinear)) * 100.0;
            xyz[1] = (0.0722 * bLinear + (0.7152 * gLinear + 0.2126 * rLinear)) * 100.0;
            xyz[2] = (bLinear * 0.9505 + (gLinear * 0.1192 + rLinear * 0.0193)) * 100.0;
            // Only Y is compared against 0.5. White gives Y 100 and returns true. Gray 0x808080
            // gives about 21.6 and returns false.
            if (xyz[1] / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }

    public static int resolveViewAttr(View view, int i2) {
        // Throws when the theme lacks the attribute, with the view's class name passed for the
        // error.
        return resolveColorFromContext(view.getContext(),
                MaterialAttributes.resolveTypedValueOrThrow(view.getContext(), i2, view.getClass().getCanonicalName()));
    }

    public static int resolveIntAttr(android.content.Context context, int i2, int i3) {
        TypedValue resolveValue = MaterialAttributes.resolve(context, i2);
        // A missing attribute leaves this null, so the default i3 is returned.
        Integer resolveTypedValue = resolveValue != null ? resolveColorFromContext(context, resolveValue) : null;
        if (resolveTypedValue != null) {
            return resolveTypedValue.intValue();
        }
        return i3;
    }

    public static int resolveThemeAttr(android.content.Context context, int i2, String str) {
        return resolveColorFromContext(context, MaterialAttributes.resolveTypedValueOrThrow(context, i2, str));
    }
}
