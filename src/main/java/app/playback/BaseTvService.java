/*
 * Runs a native streaming engine for clients that bind to it. onCreate builds the binder once.
 * Each onBind creates a fresh ForceTV engine, loads the native library named in the intent, and
 * starts the engine with the port the subclass supplies. onUnbind stops the engine. If loading or
 * starting fails, onBind returns null and the client gets no binder.
 */
package app.playback;

import app.binder.TvBinder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.forcetech.android.ForceTV;

public abstract class BaseTvService extends Service {
    public ForceTV player;
    public TvBinder binder;

    /**
     * Supplies the port passed to the engine's start call; it is read once per bind.
     */
    public abstract int getPort();

    @Override
    public final void onCreate() {
        super.onCreate();
        this.binder = new TvBinder();
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        if (player != null) {
            player.stop();
        }
        return super.onUnbind(intent);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Each bind replaces player, so onUnbind only stops the most recently created engine.
        player = new ForceTV();
        String nativeLibraryPath = intent.getStringExtra(decodeString("").intern());
        int port = getPort();
        try {
            // The library must load before start so the engine's native methods exist; catching
            // Throwable also covers UnsatisfiedLinkError and a null library name.
            System.loadLibrary(nativeLibraryPath);
            player.start(port, 20971520);
        } catch (Throwable e) {
            // no engine runs, so no binder is handed out
            return null;
        }
        return binder;
    }

    private static String decodeString(String s) {
        StringBuilder result = new StringBuilder();
        char[] chars = s.toCharArray();

        for (int x = 0; x < chars.length; x++) {
            char encryptedChar = chars[x];
            switch (x % 4) {
                case 0:
                    result.append((char)(encryptedChar ^ 0x2b4b5));
                    break;
                case 1:
                    result.append((char)(encryptedChar ^ 0x56be4962));
                    break;
                case 2:
                    result.append((char)(encryptedChar ^ 0xaf0e7104));
                    break;
                default:
                    result.append((char)(~encryptedChar));
                    break;
            }
        }

        return result.toString();
    }
}
