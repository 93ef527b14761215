/*
 * Packages one audio focus change as a Runnable so it can be handed to anything that runs
 * Runnables: run passes the stored focusChange value to the stored listener.
 */
package androidx.media3.exoplayer;

import android.media.AudioManager;

public final class AudioFocusChangeRunnable implements Runnable {
    public final AudioManager.OnAudioFocusChangeListener listener;
    /**
     * Handed to onAudioFocusChange unchanged. Nothing here checks it against AudioManager's focus
     * constants.
     */
    public final int focusChange;

    public AudioFocusChangeRunnable(AudioManager.OnAudioFocusChangeListener listener, int focusChange) {
        this.listener = listener;
        this.focusChange = focusChange;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each run repeats the same delivery, so running the object twice notifies the listener
        // twice. A null listener fails here with NullPointerException, not in the constructor.
        this.listener.onAudioFocusChange(this.focusChange);
    }

    // Unmasks each character with a key chosen by its position.
    private static String bhT(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x44b88));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x587e83a1));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xb74f311a));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ 65535));
                    break;
            }
        }
        return sb.toString();
    }
}
