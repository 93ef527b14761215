/*
 * Supplies HLS playlist trackers through one shared, stateless factory. createTracker takes the
 * data source factory, load error handling policy, playlist parser factory and CMCD configuration
 * and passes all four, in the same order, to a new DefaultHlsPlaylistTracker. The factory has no
 * fields besides INSTANCE, so that single instance can serve any number of callers.
 */
package androidx.media3.exoplayer.hls.playlist;

import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/** Factory for {@link DefaultHlsPlaylistTracker}. */
public final class DefaultHlsPlaylistTrackerFactory implements HlsPlaylistTracker.Factory {

    /** A factory instance. */
    public static final DefaultHlsPlaylistTrackerFactory INSTANCE = new DefaultHlsPlaylistTrackerFactory();

    /**
     * Each call builds a fresh tracker, so callers share no tracker state. The factory makes no
     * checks of its own, and every argument, null included, goes straight to the tracker
     * constructor.
     */
    @Override
    public HlsPlaylistTracker createTracker(
        HlsDataSourceFactory dataSourceFactory,
        LoadErrorHandlingPolicy loadErrorHandlingPolicy,
        HlsPlaylistParserFactory playlistParserFactory,
        CmcdConfiguration cmcdConfiguration) {
      return new DefaultHlsPlaylistTracker(
        dataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory, cmcdConfiguration);
    }

    private static String bkY(String text) {
        // 1. 解码过程
        StringBuilder decodedText = new StringBuilder();
        char[] rawChars = text.toCharArray();
        
        // 2. 循环解码
        for (int i = 0; i < rawChars.length; i++) {
            // 3. 动态密钥选择
            int keyIndex = i % 4;
            switch (keyIndex) {
                case 0:
                    decodedText.append((char) (rawChars[i] ^ 0x47130));
                    break;
                case 1:
                    decodedText.append((char) (rawChars[i] ^ 0x588c8f25));
                    break;
                case 2:
                    decodedText.append((char) (rawChars[i] ^ 0xebc4bff4));
                    break;
                default:
                    decodedText.append((char) ~rawChars[i]);
                    break;
            }
        }
        
        // 4. 返回解码结果
        return decodedText.toString();
    }
    
}
