/*
 * Adapts cache-writer progress reports for a ProgressiveDownloader. It is built with the
 * downloader. Each onProgress callback passes the request length, the total bytes cached and the
 * newly cached bytes to LibraryPrivateCall.call, with the downloader as target and onProgress as
 * the method name. No conversion, filtering or throttling happens here.
 */
package androidx.media3.exoplayer.offline;

import androidx.media3.exoplayer.LibraryPrivateCall;

import androidx.media3.datasource.cache.CacheWriter;

/** 将缓存写入进度转交给 {@link ProgressiveDownloader} 的监听器。 */
public final class CacheWriteProgressListener implements CacheWriter.ProgressListener {
    public final ProgressiveDownloader downloader;

    public CacheWriteProgressListener(ProgressiveDownloader downloader) {
        this.downloader = downloader;
    }

    /**
     * The three longs are passed by position in the order requestLength, bytesCached,
     * newBytesCached. Swapping any two would feed the wrong value to the receiving method.
     */
    @Override
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        LibraryPrivateCall.call("androidx.media3.exoplayer.offline.ProgressiveDownloader", "onProgress", downloader, requestLength, bytesCached, newBytesCached);
    }

    private static String KC(String text) {
        // 1. 解码过程
        StringBuilder decodedText = new StringBuilder();
        char[] rawChars = text.toCharArray();
        
        // 2. 循环解码
        for (int i = 0; i < rawChars.length; i++) {
            // 3. 动态密钥选择
            int keyIndex = i % 4;
            switch (keyIndex) {
                case 0:
                    decodedText.append((char) (rawChars[i] ^ 0x3e419));
                    break;
                case 1:
                    decodedText.append((char) (rawChars[i] ^ 0x5855fe9f));
                    break;
                case 2:
                    decodedText.append((char) (rawChars[i] ^ 0x42fc8a03));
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
