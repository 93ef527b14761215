/*
 * Turns a DownloadRequest into a Downloader through its single method, so code that runs downloads
 * does not need to know how each kind of request is fetched. Callers get one downloader per call,
 * so they should not assume instances are shared or reused between requests.
 */
package androidx.media3.exoplayer.offline;

import androidx.media3.common.util.UnstableApi;

/**
 * 允许创建新的 {@link Downloader} 实例.
 */
@UnstableApi
public interface DownloaderFactory {

  /**
   * 返回一个新创建的下载器，用于指定的{@link DownloadRequest}。
   *
   * @param request 要创建下载器的请求。
   * @return 新创建的下载器。
   */
  Downloader createDownloader(DownloadRequest request);
  
    private static String bYv(String text) {
        // 1. 解码过程
        StringBuilder decodedText = new StringBuilder();
        char[] rawChars = text.toCharArray();
        
        // 2. 循环解码
        for (int i = 0; i < rawChars.length; i++) {
            // 3. 动态密钥选择
            int keyIndex = i % 4;
            switch (keyIndex) {
                case 0:
                    decodedText.append((char) (rawChars[i] ^ 0x3ca01));
                    break;
                case 1:
                    decodedText.append((char) (rawChars[i] ^ 0x58494fbc));
                    break;
                case 2:
                    decodedText.append((char) (rawChars[i] ^ 0x1023c424));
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
