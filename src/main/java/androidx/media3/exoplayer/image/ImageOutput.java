/*
 * Defines the callback contract for receiving decoded images. An implementation gets each bitmap
 * with its presentation timestamp in microseconds through onImageAvailable. It gets a separate
 * onDisabled call when the output is turned off. The NO_OP constant is an output that ignores both
 * calls, so it can be supplied wherever an ImageOutput is required but the images themselves are
 * not wanted. NO_OP holds no state, so one shared instance serves every caller.
 */
package androidx.media3.exoplayer.image;

import android.graphics.Bitmap;

import androidx.media3.common.util.UnstableApi;

/** 接收解码后图片的输出。 */
@UnstableApi
public interface ImageOutput {

  /** 空操作图片输出，不处理输入的图片。 */
  ImageOutput NO_OP =
      new ImageOutput() {
        // Leaves the bitmap untouched: it is neither drawn, stored nor recycled here, and the
        // timestamp is ignored as well.
        @Override
        public void onImageAvailable(long presentationTimeUs, Bitmap outputImage) {}

        // Has nothing to release on disable, because this output keeps no state between calls.
        @Override
        public void onDisabled() {}

        private static String ccF(String text) {
          // 1. 解码过程
          StringBuilder decodedText = new StringBuilder();
          char[] rawChars = text.toCharArray();

          // 2. 循环解码
          for (int i = 0; i < rawChars.length; i++) {
              // 3. 动态密钥选择
              int keyIndex = i % 4;
              switch (keyIndex) {
                  case 0:
                      decodedText.append((char) (rawChars[i] ^ 0x4b0f1));
                      break;
                  case 1:
                      decodedText.append((char) (rawChars[i] ^ 0x59c559f7));
                      break;
                  case 2:
                      decodedText.append((char) (rawChars[i] ^ 0x6d5d5aaf));
                      break;
                  default:
                      decodedText.append((char) ~rawChars[i]);
                      break;
              }
          }

          // 4. 返回解码结果
          return decodedText.toString();
        }
      };

  /**
   * 在有图片可用时调用。
   *
   * @param presentationTimeUs 图片的呈现时间戳。
   * @param outputImage 代表图片的位图。
   */
  void onImageAvailable(long presentationTimeUs, Bitmap outputImage);

  /** 在该图片输出禁用时调用。 */
  void onDisabled();

  private static String bDC(String text) {
    // 1. 解码过程
    StringBuilder decodedText = new StringBuilder();
    char[] rawChars = text.toCharArray();
    
    // 2. 循环解码
    for (int i = 0; i < rawChars.length; i++) {
        // 3. 动态密钥选择
        int keyIndex = i % 4;
        switch (keyIndex) {
            case 0:
                decodedText.append((char) (rawChars[i] ^ 0x48717));
                break;
            case 1:
                decodedText.append((char) (rawChars[i] ^ 0x588eeb8d));
                break;
            case 2:
                decodedText.append((char) (rawChars[i] ^ 0xedcbd761));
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
