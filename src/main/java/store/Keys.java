package store;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Keys under which loaded things are kept. */
public final class Keys {

    private Keys() {}

    /** The key of a spider jar: the MD5 hex digest of its address. */
    public static String key(String jar) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(jar.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return jar;
        }
    }
}
