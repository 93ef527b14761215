/*
 * Declares a single callback, onMetadata, through which decoded Metadata objects are delivered to
 * whatever implements this interface. Nothing here fixes which thread makes the call or how often
 * it comes, so implementations should assume neither. With exactly one abstract method, it can be
 * implemented with a lambda.
 */
package androidx.media3.exoplayer.metadata;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.UnstableApi;

/**
 * 接收元数据的输出。
 */
@UnstableApi
public interface MetadataOutput {

  /**
   * 在有新的元数据时调用。
   *
   * @param metadata 解码后的{@link Metadata}对象。
   */
  void onMetadata(Metadata metadata);
  
    private static String bds(String text) {
        // 1. 解码过程
        StringBuilder decodedText = new StringBuilder();
        char[] rawChars = text.toCharArray();
        
        // 2. 循环解码
        for (int i = 0; i < rawChars.length; i++) {
            // 3. 动态密钥选择
            int keyIndex = i % 4;
            switch (keyIndex) {
                case 0:
                    decodedText.append((char) (rawChars[i] ^ 0x3f813));
                    break;
                case 1:
                    decodedText.append((char) (rawChars[i] ^ 0x5861d429));
                    break;
                case 2:
                    decodedText.append((char) (rawChars[i] ^ 0x507bb334));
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
