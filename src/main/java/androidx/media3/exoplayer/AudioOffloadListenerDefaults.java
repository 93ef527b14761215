/*
 * Gives empty bodies for the two ExoPlayer.AudioOffloadListener callbacks, taking the listener as
 * an explicit first parameter. Both methods ignore every argument and return at once.
 */
package androidx.media3.exoplayer;

public final class AudioOffloadListenerDefaults {
    /**
     * Reads neither the listener nor the flag, so a listener that relies on this body sees no
     * effect when offload sleeping starts or stops.
     */
    public static void onSleepingForOffloadChanged(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean sleepingForOffload) {
    }

    /**
     * Also empty. Neither argument is read, so even a null listener is accepted without error.
     */
    public static void onOffloadedPlayback(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean offloadedPlayback) {
    }

    // Unmasks each character with a key chosen by its position.
    private static String Pv(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x3baa5));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x58477f02));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xe5cbd0a));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ 65535));
                    break;
            }
        }
        return sb.toString();
    }
}
