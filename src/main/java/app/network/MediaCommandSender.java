package app.network;

import app.media.tracks.CommonUtils;

import app.decode.Utils;

import app.text.PathBuilder;

import com.android.cast.dlna.core.Logger;

/**
 * Holds an endpoint and passes text messages, at level 30 or 40,
 * together with the URL built from that endpoint.
 */
public final class MediaCommandSender {
    public static final Factory FACTORY = new Factory();
    public final String url;

    public final String getUrl() {
        StringBuilder builder = PathBuilder.startPath("" + "");
        return CommonUtils.appendAndGet(builder, this.url, "");
    }

    public MediaCommandSender(String endpoint) {
        this.url = endpoint;
    }

    public static void sendTextPrimary(MediaCommandSender fgCtrlSender, CharSequence message) {
        Utils.checkNotNullMessage((Object)message, "");
        Logger.printer.print(30, fgCtrlSender.getUrl(),
                message, null);
    }

    public static void sendTextSecondary(MediaCommandSender fgCtrlSender, CharSequence message) {
        Utils.checkNotNullMessage((Object)message, "");
        Logger.printer.print(40, fgCtrlSender.getUrl(),
                message, null);
    }

    /**
     * Creates a {@link MediaCommandSender} for an endpoint.
     */
    public static final class Factory {
        public final MediaCommandSender create(String endpoint) {
            return new MediaCommandSender(endpoint);
        }
    }
}
