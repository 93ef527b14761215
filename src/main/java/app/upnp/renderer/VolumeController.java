/*
 * Maps the device's music stream volume onto the percent-based volume and mute calls of a UPnP
 * renderer backend. Reads always query the audio manager and scale the stream index to 0–100,
 * while writes scale a percent back to an index. Mute has no flag of its own: it is a zero volume,
 * and the `volume` field remembers the level to return to on unmute.
 */
package app.upnp.renderer;

import app.decode.Utils;

import app.network.TaggedLogger;

import android.content.Context;
import android.media.AudioManager;

import app.text.PathBuilder;

import org.jupnp.model.types.UnsignedIntegerTwoBytes;

public final class VolumeController implements RenderingBackend {

    public final AudioManager audioManager;

    /**
     * Last requested level, seeded from the stream at construction; setMute reads it as the level
     * to restore.
     */
    public UnsignedIntegerTwoBytes volume;
    public final UnsignedIntegerTwoBytes zero = new UnsignedIntegerTwoBytes(0L);

    public final TaggedLogger logger;

    public VolumeController(Context context) {
        String intern = decodeString4("").intern();
        Object systemService = context.getSystemService(intern);
        String intern2 = decodeString4("").intern();
        Utils.requireNonNullMsg(systemService, intern2);
        this.audioManager = (AudioManager) systemService;
        int streamMaxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int streamVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Integer division truncates, e.g. index 7 of max 15 gives 700 / 15 = 46 percent.
        this.volume = new UnsignedIntegerTwoBytes((streamVolume * 100L) / streamMaxVolume);
        this.logger = new TaggedLogger(decodeString4("").intern());
    }

    @Override // app.upnp.renderer.RenderingBackend
    public final UnsignedIntegerTwoBytes getVolume(String channel) {
        Utils.checkNotNullMessage(channel, decodeString4("").intern());
        // Reads the live stream rather than the field, so changes made outside this class are
        // reported too.
        return new UnsignedIntegerTwoBytes(((this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100L) / this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)));
    }

    @Override // app.upnp.renderer.RenderingBackend
    public final boolean getMute(String channel) {
        Utils.checkNotNullMessage(channel, decodeString4("").intern());
        Long volumePercent = getVolume(channel).getValue();
        // Mute is true only when the scaled percent is 0, e.g. stream index 0.
        return volumePercent != null && volumePercent.longValue() == 0;
    }

    @Override // app.upnp.renderer.RenderingBackend
    public final void setVolume(String channel, UnsignedIntegerTwoBytes volumePercent) {
        Utils.checkNotNullMessage(channel, decodeString4("").intern());
        Utils.checkNotNullMessage(volumePercent, decodeString4("").intern());
        StringBuilder message = PathBuilder.withPrefix(decodeString4("").intern());
        message.append(volumePercent.getValue());
        TaggedLogger.info(this.logger, message.toString());
        this.volume = volumePercent;
        Long value = volumePercent.getValue();
        // Converts back to an index with truncation, e.g. 50 percent with max 15 gives 750 / 100 =
        // 7.
        int percent = (int) value.longValue();
        int streamMaxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Flags 5 = FLAG_SHOW_UI | FLAG_PLAY_SOUND
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (streamMaxVolume * percent) / 100, 5);
    }

    @Override // app.upnp.renderer.RenderingBackend
    public final void setMute(String channel, boolean mute) {
        Utils.checkNotNullMessage(channel, decodeString4("").intern());
        TaggedLogger.info(this.logger, decodeString4("").intern() + mute);
        // Captured before setVolume overwrites the field with zero when muting.
        UnsignedIntegerTwoBytes level = this.volume;
        setVolume(channel, mute ? this.zero : level);
        // the level before muting is kept for unmuting
        this.volume = level;
    }

    /**
     * Each character is XORed with one of three constants or bit-inverted, chosen by its position
     * modulo 4; the char cast keeps only the low 16 bits.
     */
    private static String decodeString4(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
        switch (i % 4) {
            case 0: sb.append((char) (charArray[i] ^ 0x3faf9)); break;
            case 1: sb.append((char) (charArray[i] ^ 0x5861eeee)); break;
            case 2: sb.append((char) (charArray[i] ^ 0x508866b4)); break;
            default: sb.append((char) ~charArray[i]); break;
        }
        }
        return sb.toString();
    }
}
