/*
 * Packages one pending playlist load as a Runnable. The constructor captures a bundle object and a
 * playlist URI. Later, run passes a class name, a method name, the bundle and the URI to
 * LibraryPrivateCall.call. Both fields are final, so each instance always describes the same
 * single load.
 */
package androidx.media3.exoplayer.hls.playlist;

import android.net.Uri;

import androidx.media3.exoplayer.LibraryPrivateCall;

/** Runnable that passes a playlist URI to its {@link DefaultHlsPlaylistTracker.MediaPlaylistBundle}. */
public final class DelayedPlaylistLoad implements Runnable {
    /**
     * Typed as Object, so the compiler never checks that this is a MediaPlaylistBundle. run passes
     * it as the target of the call.
     */
    public final Object bundle;
    public final Uri playlistUri;

    public DelayedPlaylistLoad(Object bundle, Uri playlistUri) {
        this.bundle = bundle;
        this.playlistUri = playlistUri;
    }

    private static String nn(String text) {
        // 1. 解码过程
        StringBuilder decodedText = new StringBuilder();
        char[] rawChars = text.toCharArray();
        
        // 2. 循环解码
        for (int i = 0; i < rawChars.length; i++) {
            // 3. 动态密钥选择
            int keyIndex = i % 4;
            switch (keyIndex) {
                case 0:
                    decodedText.append((char) (rawChars[i] ^ 0x4626d));
                    break;
                case 1:
                    decodedText.append((char) (rawChars[i] ^ 0x5881399f));
                    break;
                case 2:
                    decodedText.append((char) (rawChars[i] ^ 0xba9b7006));
                    break;
                default:
                    decodedText.append((char) ~rawChars[i]);
                    break;
            }
        }
        
        // 4. 返回解码结果
        return decodedText.toString();
    }

    /**
     * Nothing happens until run is called. Each call repeats the same hand-off with the same two
     * captured values.
     */
    @Override
    public void run() {
        LibraryPrivateCall.call("androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker$MediaPlaylistBundle", "lambda$loadPlaylistInternal$0", bundle, playlistUri);
    }
    
}
