/*
 * Holds the progress of one download as two volatile fields, the percentage downloaded and the
 * bytes downloaded, which any thread may write and read. Volatile makes each write visible to
 * other threads. The two fields are not updated together, so a reader may see a new byte count
 * with an older percentage.
 */
package androidx.media3.exoplayer.offline;

import androidx.media3.common.util.UnstableApi;

/**
 * 表示单个{@link Download}的进度的可变类。
 */
@UnstableApi
public class DownloadProgress {

  /** 已下载的百分比。 */
  public volatile float percentDownloaded;

  /** 此下载已下载的字节数。 */
  public volatile long bytesDownloaded;

  private static String bSi(String text) {
    // 1. 解码过程
    StringBuilder decodedText = new StringBuilder();
    char[] rawChars = text.toCharArray();
    
    // 2. 循环解码
    for (int i = 0; i < rawChars.length; i++) {
        // 3. 动态密钥选择
        int keyIndex = i % 4;
        switch (keyIndex) {
            case 0:
                decodedText.append((char) (rawChars[i] ^ 0x23573));
                break;
            case 1:
                decodedText.append((char) (rawChars[i] ^ 0x5692b506));
                break;
            case 2:
                decodedText.append((char) (rawChars[i] ^ 0x124ac47a));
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
