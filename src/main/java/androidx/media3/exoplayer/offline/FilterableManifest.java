package androidx.media3.exoplayer.offline;

import androidx.media3.common.StreamKey;
import androidx.media3.common.util.UnstableApi;

import java.util.List;

/**
 * An interface for filterable manifest types within offline module.
 *
 * @param <T> The manifest type.
 */
@UnstableApi
public interface FilterableManifest<T> {

  /**
   * 返回此清单的副本，其中包括包含在{@code keys}中的媒体。
   *
   * @param keys 用于选择媒体的{@link StreamKey}对象。
   * @return 此清单的副本，其中包括包含在{@code keys}中的媒体。
   */
  T copy(List<StreamKey> keys);

    /**
     * Index mod 4 chooses XOR with 0x46610, 0x5881aa9b or 0xbac53eab, or inversion. After the char
     * cast, 0x46610 acts as 0x6610. Output length always equals input length.
     */
    private static String nk(String text) {
        // 1. 解码过程
        StringBuilder decodedText = new StringBuilder();
        char[] rawChars = text.toCharArray();
        
        // 2. 循环解码
        for (int i = 0; i < rawChars.length; i++) {
            // 3. 动态密钥选择
            int keyIndex = i % 4;
            switch (keyIndex) {
                case 0:
                    decodedText.append((char) (rawChars[i] ^ 0x46610));
                    break;
                case 1:
                    decodedText.append((char) (rawChars[i] ^ 0x5881aa9b));
                    break;
                case 2:
                    decodedText.append((char) (rawChars[i] ^ 0xbac53eab));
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
