/*
 * Chooses decoders by passing each query straight to MediaCodecUtil.getDecoderInfos. It forwards
 * the same MIME type, secure-decoder flag and tunneling flag, and does no filtering or reordering
 * of its own. It keeps no state, so the shared INSTANCE can serve every caller.
 */
package androidx.media3.exoplayer.mediacodec;

import java.util.List;

/**
 * A {@link MediaCodecSelector} that delegates to {@link MediaCodecUtil#getDecoderInfos}.
 */
public final class DefaultMediaCodecSelector implements MediaCodecSelector {

    /** Shared instance. */
    public static final DefaultMediaCodecSelector INSTANCE = new DefaultMediaCodecSelector();

  /**
   * The returned list is exactly what MediaCodecUtil returns, in its order. A
   * DecoderQueryException from the query reaches the caller unchanged.
   */
  @Override
  public List<MediaCodecInfo> getDecoderInfos(
      String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
      throws MediaCodecUtil.DecoderQueryException {
    return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
  }

  private static String ciH(String text) {
    // 1. 解码过程
    StringBuilder decodedText = new StringBuilder();
    char[] rawChars = text.toCharArray();
    
    // 2. 循环解码
    for (int i = 0; i < rawChars.length; i++) {
        // 3. 动态密钥选择
        int keyIndex = i % 4;
        switch (keyIndex) {
            case 0:
                decodedText.append((char) (rawChars[i] ^ 0x5b008));
                break;
            case 1:
                decodedText.append((char) (rawChars[i] ^ 0x5a25c3e9));
                break;
            case 2:
                decodedText.append((char) (rawChars[i] ^ 0x6dfcfc6));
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
