/*
 * Small helpers for media metadata code: widening numeric arrays to long[], comparing byte
 * prefixes, formatting bytes as text, and thin wrappers over android.system.Os descriptor calls
 * and MediaMetadataRetriever.setDataSource. The nested classes hold no state; each wrapper passes
 * its arguments straight to the platform call and lets ErrnoException propagate.
 */
package app.media;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public final class MediaUtils {
    // Decodes a masked string literal.
    private static String unmaskText(String input) {
        StringBuilder sb = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x3f281));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x58577342));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0x44a5eebb));
                    break;
                default:
                    sb.append((char) ~chars[i]);
                    break;
            }
        }
        return sb.toString();
    }

    public static long[] toLongArray(Object array) {
        long[] values = null;

        // An int[] is copied element by element into a new long[], and a long[] is returned as the
        // same instance, so changes through the result reach the caller's array. Any other type,
        // null included, yields null.
        if (array instanceof int[]) {
            int[] ints = (int[]) array;
            values = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                values[i] = ints[i];
            }
        } else if (array instanceof long[]) {
            values = (long[]) array;
        }

        return values;
    }

    public static boolean startsWith(byte[] bytes, byte[] prefix) {
        // A null prefix never matches and an empty prefix always does, while bytes is read without
        // a null check. For bytes {1,2,3} and prefix {1,2}, the loop finds no difference and
        // returns true.
        if (prefix == null) {
            return false;
        }

        if (bytes.length < prefix.length) {
            return false;
        }

        for (int i = 0; i < prefix.length; i++) {
            if (bytes[i] != prefix[i]) {
                return false;
            }
        }

        return true;
    }

    public static String toHexString(byte[] bytes) {
        // The builder is sized for two characters per byte, and one formatted piece is appended
        // for each input byte.
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format(unmaskText("").intern(), bytes[i]));
        }
        return sb.toString();
    }

    public static final class FileDescriptorOps {
        // Decodes a masked string literal.
        private static String decodeText(String input) {
            StringBuilder sb = new StringBuilder();
            char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        sb.append((char) (chars[i] ^ 0x5d04e));
                        break;
                    case 1:
                        sb.append((char) (chars[i] ^ 0x5a334c4a));
                        break;
                    case 2:
                        sb.append((char) (chars[i] ^ 0x3a01b9cc));
                        break;
                    default:
                        sb.append((char) ~chars[i]);
                        break;
                }
            }
            return sb.toString();
        }

        /**
         * Returns a new descriptor for the same open file, which shares its file offset with fd;
         * each of the two must be closed on its own.
         */
        public static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
            return Os.dup(fd);
        }

        public static long seek(FileDescriptor fd, long offset, int whence)
                throws ErrnoException {
            // Returns the resulting offset from the start of the file; whence is one of the
            // OsConstants SEEK_ values.
            return Os.lseek(fd, offset, whence);
        }

        public static void close(FileDescriptor fd) throws ErrnoException {
            Os.close(fd);
        }
    }

    public static final class DataSourceSetter {
        // Decodes a masked string literal.
        private static String revealText(String input) {
            StringBuilder sb = new StringBuilder();
            char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        sb.append((char) (chars[i] ^ 0x2e299));
                        break;
                    case 1:
                        sb.append((char) (chars[i] ^ 0x56cd3ef7));
                        break;
                    case 2:
                        sb.append((char) (chars[i] ^ 0xe2b09bcd));
                        break;
                    default:
                        sb.append((char) ~chars[i]);
                        break;
                }
            }
            return sb.toString();
        }

        public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource dataSource) {
            // The retriever then pulls its bytes through the data source's readAt and getSize
            // callbacks.
            retriever.setDataSource(dataSource);
        }
    }
}
