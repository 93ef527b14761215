/*
 * Keeps the deprecated audio-package name usable by wrapping one common-module SonicAudioProcessor
 * and forwarding each public call to it unchanged, so all state, call-order rules and format
 * handling live in the wrapped instance.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.util.UnstableApi;

import java.nio.ByteBuffer;

/**
 * @deprecated Use {@link androidx.media3.common.audio.SonicAudioProcessor} instead.
 */
@Deprecated
@UnstableApi
public final class SonicAudioProcessor implements AudioProcessor {

  // The served common SonicAudioProcessor is final, so this deprecated name forwards to one.
  private final androidx.media3.common.audio.SonicAudioProcessor processor =
      new androidx.media3.common.audio.SonicAudioProcessor();

  /**
   * Settings go straight to the wrapped instance; this class keeps no copy of them.
   */
  public void setSpeed(float speed) {
    processor.setSpeed(speed);
  }

  public void setPitch(float pitch) {
    processor.setPitch(pitch);
  }

  public void setOutputSampleRateHz(int sampleRateHz) {
    processor.setOutputSampleRateHz(sampleRateHz);
  }

  /**
   * Both duration conversions use the same wrapped instance, so they stay consistent with each
   * other and with its current settings.
   */
  public long getMediaDuration(long playoutDuration) {
    return processor.getMediaDuration(playoutDuration);
  }

  public long getPlayoutDuration(long mediaDuration) {
    return processor.getPlayoutDuration(mediaDuration);
  }

  @Override
  public long getDurationAfterProcessorApplied(long durationUs) {
    return processor.getDurationAfterProcessorApplied(durationUs);
  }

  /**
   * An UnhandledAudioFormatException from the wrapped processor reaches the caller unchanged.
   */
  @Override
  public AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
    return processor.configure(inputAudioFormat);
  }

  @Override
  public boolean isActive() {
    return processor.isActive();
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    // The buffer is passed as is; the wrapped processor decides how much of it is consumed.
    processor.queueInput(inputBuffer);
  }

  @Override
  public void queueEndOfStream() {
    processor.queueEndOfStream();
  }

  @Override
  public ByteBuffer getOutput() {
    return processor.getOutput();
  }

  @Override
  public boolean isEnded() {
    return processor.isEnded();
  }

  /**
   * Flush and reset clear state only in the wrapped instance, since this class holds none of its
   * own.
   */
  @Override
  public void flush() {
    processor.flush();
  }

  @Override
  public void reset() {
    processor.reset();
  }

  // Decodes a string masked with a key that rotates over four positions.
  private static String bTk(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0:
          // The cast to char keeps only the low 16 bits of each XOR constant, and positions where
          // i % 4 equals 3 are bitwise-inverted instead of XORed.
          builder.append((char) (chars[i] ^ 0x3f9f2));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x5861e424));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0x5087141e));
          break;
        default:
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }
}
