/*
 * Declares how a caller asks an error thrower to surface a load error as an IOException, either
 * with no argument or with one int argument. It also supplies a placeholder implementation that
 * never reports any error.
 */
package androidx.media3.exoplayer.upstream;

import androidx.media3.common.util.UnstableApi;

import java.io.IOException;

@UnstableApi
public interface LoaderErrorThrower {
    /**
     * Implementations may throw IOException; the placeholder below returns normally.
     */
    void maybeThrowError() throws IOException;

    /**
     * The meaning of the int argument is left to implementations; the placeholder ignores it.
     */
    void maybeThrowError(int i) throws IOException;

    /**
     * Stands in where an error thrower is required but no errors are tracked. Both methods return
     * at once, and their throws clauses are dropped, so a caller holding this concrete type does
     * not need to catch IOException.
     */
    final class Placeholder implements LoaderErrorThrower {
        @Override // androidx.media3.exoplayer.upstream.LoaderErrorThrower
        public void maybeThrowError() {
        }

        /**
         * Any int, including a negative one, is accepted and ignored.
         */
        @Override // androidx.media3.exoplayer.upstream.LoaderErrorThrower
        public void maybeThrowError(int i) {
        }

        // Decodes a string masked with a per-position XOR key.
        private static String decodeString(String str) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        sb.append((char) (charArray[i] ^ 0x45700));
                        break;
                    case 1:
                        sb.append((char) (charArray[i] ^ 0x587fdfeb));
                        break;
                    case 2:
                        sb.append((char) (charArray[i] ^ 0xb8f584e1));
                        break;
                    default:
                        sb.append((char) ~charArray[i]);
                        break;
                }
            }
            return sb.toString();
        }
    }

    // Decodes a string masked with a per-position XOR key.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x4eaea));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x59df3c19));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xae340ac6));
                    break;
                default:
                    sb.append((char) ~charArray[i]);
                    break;
            }
        }
        return sb.toString();
    }
}
