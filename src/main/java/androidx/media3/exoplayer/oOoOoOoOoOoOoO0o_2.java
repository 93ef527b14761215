package androidx.media3.exoplayer;

import android.media.AudioManager;

/**
 * Stores the listener and the int at construction, so the call can run later, on whichever thread
 * executes this Runnable, with the values it was given.
 */
public final class oOoOoOoOoOoOoO0o_2 implements Runnable {
    public final AudioManager.OnAudioFocusChangeListener OoOoOo0O0o0oO0o0;
    public final int oOoOo0O0Oo0o0OoO;

    public oOoOoOoOoOoOoO0o_2(AudioManager.OnAudioFocusChangeListener audioFocusListener, int i) {
        this.OoOoOo0O0o0oO0o0 = audioFocusListener;
        this.oOoOo0O0Oo0o0OoO = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both fields are final, so running this more than once repeats the same call with the
        // same arguments.
        this.OoOoOo0O0o0oO0o0.onAudioFocusChange(this.oOoOo0O0Oo0o0OoO);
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
