/*
 * Provides a fallback for telling a load error handling policy that a load task has finished; the
 * fallback does nothing.
 */
package androidx.media3.exoplayer.upstream;

public final class LoadErrorPolicyUtil {
    /**
     * Neither the policy nor the task ID is read, so a null policy or any ID, including a repeated
     * one, is accepted with no effect and no exception.
     */
    public static void onLoadTaskConcluded(LoadErrorHandlingPolicy loadErrorHandlingPolicy, long loadTaskId) {
    }

    // Decodes a string masked with a per-position XOR key.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x470cf));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x588c8b67));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xebc44e9e));
                    break;
                default:
                    sb.append((char) ~charArray[i]);
                    break;
            }
        }
        return sb.toString();
    }
}
