/*
 * Checks at runtime that the app runs under its expected package name and that the PackageManager
 * it gets has not been swapped for a different implementation, and ends the app through App.exit
 * when exitIfInvalid finds a mismatch. The two boolean checks compute their answer once and keep
 * it in a static int, so later calls skip the reflection and string work. Both compare a name run
 * through xorDecode against strings from decodeString.
 */
package app.image;

import app.util.ExitReason;
import app.util.ResUtil;

import android.content.pm.PackageManager;

import com.tornerix.android.tv.App;

import java.lang.reflect.Field;
import java.util.Arrays;

public final class PackageChecks {

    /**
     * 0 means not yet checked, 1 means the check passed and 2 means it failed; x5State uses the
     * same codes.
     */
    public static int signatureState = 0;
    public static int x5State = 0;

    private static String decodeString(String encoded) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < encoded.toCharArray().length; i++) {
            switch (i % 4) {
                case (0):
                    code.append((char) (encoded.toCharArray()[i] ^ 260804));
                    break;
                case (1):
                    code.append((char) (encoded.toCharArray()[i] ^ 1482813008));
                    break;
                case (2):
                    code.append((char) (encoded.toCharArray()[i] ^ 1351115323));
                    break;
                default:
                    code.append((char) (~encoded.toCharArray()[i]));
                    break;
            }
        } return code.toString();
    }

    public static String getAboutWechat() {
        return ResUtil.getString(com.taoxijuxs.R.string.about_wechat);
    }

    // Packs the bytes into little-endian int words and back, zero-padding to a multiple of 4
    public static byte[] padToWords(String input) { byte[] bytes = input.getBytes(); int[] words = new int[(bytes.length & 3) == 0 ? bytes.length >>> 2 : (bytes.length >>> 2) + 1]; int counter = bytes.length; for (int i = 0; i < counter; i++) words[i >>> 2] |= (bytes[i] & 0xff) << ((i & 3) << 3); byte[] result = new byte[words.length << 2]; for (int i = 0; i < result.length; i++) result[i] = (byte) (words[i >>> 2] >>> ((i & 3) << 3)); return result; }

    public static void exitIfInvalid(String packageName) {
        // Any mismatch in the padded bytes, length included, ends the app.
        if (!Arrays.equals(padToWords(packageName), new byte[]{})) forceExit();
    }

    public static void forceExit() {
        App.exit(ExitReason.DEFAULT);
    }

    public static boolean isHookedPackageManager() {
        if (x5State == 1) return true;
        if (x5State == 2) return false;
        String str = "";
        try {
            PackageManager pm = App.context.getPackageManager();
            // Reads a private field of the PackageManager implementation by reflection; the
            // value's class name is what gets compared.
            Field mPmField = pm.getClass().getDeclaredField(decodeString("").intern());
            mPmField.setAccessible(true);
            Object mPmObj = mPmField.get(pm);
            str = mPmObj.getClass().getName();
        } catch (Exception e) { e.printStackTrace(); }
        boolean result = decodeString("").intern().equals(xorDecode(str));
        x5State = result ? 1 : 2;
        return result;
    }

    public static boolean isTrustedPackage() {
        if (signatureState == 1) return true;
        if (signatureState == 2) return false;
        String packageName = App.context.getPackageName();
        // The package name passes if it matches any one of three expected values.
        boolean matched = xorDecode(packageName).equals(decodeString("").intern()) || xorDecode(packageName).equals(decodeString("").intern()) || xorDecode(packageName).equals(decodeString("").intern());
        signatureState = matched ? 1 : 2;
        return matched;
    }

    // XORs every char with 999
    public static String xorDecode(String encoded) {
        char[] chars = encoded.toCharArray();
        Integer key = 999;
        for (int i = 0; i < chars.length; i++) chars[i] = (char) (chars[i] ^ key);
        return new String(chars);
    }
}
