/*
 * Static helpers that move buffers to and from an ImageDecoder. They accept and return Object, so
 * callers need not name the buffer types. The input side casts to DecoderInputBuffer, and the
 * output side returns whatever dequeueOutputBuffer returns.
 */
package androidx.media3.exoplayer.image;

import androidx.media3.decoder.DecoderInputBuffer;

/** 将缓冲区转交给 {@link ImageDecoder} 的静态辅助方法。 */
public final class ImageDecoderDefaults {

  /**
   * If inputBuffer is not a DecoderInputBuffer, the cast throws ClassCastException before the
   * decoder is touched. A null passes the cast and reaches the decoder. Decoder exceptions
   * propagate unchanged.
   */
  public static void queueInputBuffer(ImageDecoder decoder, Object inputBuffer) throws ImageDecoderException {
    decoder.queueInputBuffer((DecoderInputBuffer) inputBuffer);
  }

  public static Object dequeueOutputBuffer(ImageDecoder decoder) throws ImageDecoderException {
    return decoder.dequeueOutputBuffer();
  }

  private static String asX(String text) {
    // 1. 解码过程
    StringBuilder decodedText = new StringBuilder();
    char[] rawChars = text.toCharArray();
    
    // 2. 循环解码
    for (int i = 0; i < rawChars.length; i++) {
        // 3. 动态密钥选择
        int keyIndex = i % 4;
        switch (keyIndex) {
            case 0:
                decodedText.append((char) (rawChars[i] ^ 0x400cd));
                break;
            case 1:
                decodedText.append((char) (rawChars[i] ^ 0x5862c4ca));
                break;
            case 2:
                decodedText.append((char) (rawChars[i] ^ 0x50d0cb20));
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
