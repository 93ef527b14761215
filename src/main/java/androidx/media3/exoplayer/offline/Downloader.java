/*
 * Describes a unit of media download work and the callback that reports its progress. A caller
 * starts the work with download and passes a ProgressListener, which receives the content length,
 * the bytes downloaded so far and the percentage downloaded. download may end with IOException on
 * failure, or with InterruptedException when its thread is interrupted. cancel acts on a download
 * already under way. remove is declared separately, so stopping work and removing the download are
 * distinct calls. Nothing here fixes how often progress is reported or from which thread, so each
 * implementation decides both.
 */
package androidx.media3.exoplayer.offline;

import androidx.media3.common.util.UnstableApi;

import java.io.IOException;

/** 下载媒体。 */
@UnstableApi
public interface Downloader {

  /** 下载进度监听器。 */
  interface ProgressListener {

    /**
     * 下载进度更新时调用。
     */
    void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded);

    private static String bdR(String text) {
      // 1. 解码过程
      StringBuilder decodedText = new StringBuilder();
      char[] rawChars = text.toCharArray();

      // 2. 循环解码
      for (int i = 0; i < rawChars.length; i++) {
          // 3. 动态密钥选择
          int keyIndex = i % 4;
          switch (keyIndex) {
              case 0:
                  decodedText.append((char) (rawChars[i] ^ 0x3441e));
                  break;
              case 1:
                  decodedText.append((char) (rawChars[i] ^ 0x581d2cbd));
                  break;
              case 2:
                  decodedText.append((char) (rawChars[i] ^ 0x1d7817bf));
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

  /**
   * 执行下载。
   *
   * @param progressListener 监视下载进度的侦听器。
   * @throws IOException 如果下载过程出现问题，则抛出此异常。
   * @throws InterruptedException 如果下载线程被中断，则抛出异常。
   */
  void download(ProgressListener progressListener)
      throws IOException, InterruptedException;

  /** 取消正在进行的下载。 */
  void cancel();

  /** Removes the download. */
  void remove();

  private static String bBc(String text) {
    // 1. 解码过程
    StringBuilder decodedText = new StringBuilder();
    char[] rawChars = text.toCharArray();
    
    // 2. 循环解码
    for (int i = 0; i < rawChars.length; i++) {
        // 3. 动态密钥选择
        int keyIndex = i % 4;
        switch (keyIndex) {
            case 0:
                decodedText.append((char) (rawChars[i] ^ 0x4e0b4));
                break;
            case 1:
                decodedText.append((char) (rawChars[i] ^ 0x59d461fd));
                break;
            case 2:
                decodedText.append((char) (rawChars[i] ^ 0xa10b4eba));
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
