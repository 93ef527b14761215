package androidx.media3.exoplayer.offline;

import androidx.media3.common.util.UnstableApi;
import java.io.IOException;

/**
 * 用于索引管理 {@link Download}.
 */
@UnstableApi
public interface DownloadIndex {

  /**
   * 返回按给定状态查询 {@link Download} 的游标。
   *
   * @param states State(s) to select.
   * @return 查询结果的游标。
   * @throws IOException 如果查询执行时发生错误。
   */
  DownloadCursor getDownloads(int... states) throws IOException;

  /**
   * 返回给定 {@code id} 对应的 {@link Download}。
   *
   * @param id 下载的 {@code id}。
   * @return 对应的 {@link Download}。
   * @throws IOException 如果查询执行时发生错误。
   */
  Download getDownload(String id) throws IOException;

  /**
   * Index mod 4 selects XOR with 0x4e426, 0x59de5e3f or 0xacb8f4e5, or inversion. The char cast
   * drops all but the low 16 bits, so 0x4e426 acts as 0xe426. A null argument throws
   * NullPointerException.
   */
  private static String avT(String text) {
    // 1. 解码过程
    StringBuilder decodedText = new StringBuilder();
    char[] rawChars = text.toCharArray();
    
    // 2. 循环解码
    for (int i = 0; i < rawChars.length; i++) {
        // 3. 动态密钥选择
        int keyIndex = i % 4;
        switch (keyIndex) {
            case 0:
                decodedText.append((char) (rawChars[i] ^ 0x4e426));
                break;
            case 1:
                decodedText.append((char) (rawChars[i] ^ 0x59de5e3f));
                break;
            case 2:
                decodedText.append((char) (rawChars[i] ^ 0xacb8f4e5));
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
