package app.network;

import app.media.tracks.CommonUtils;

import app.decode.Utils;

import app.text.PathBuilder;

import com.android.cast.dlna.core.Logger;

/**
 * Holds a log tag and passes text messages, at level 30 (info) or 40 (warn),
 * to the log printer under the tag built from it.
 */
public final class TaggedLogger {
    public static final Factory FACTORY = new Factory();
    public final String tag;

    public final String getTag() {
        StringBuilder builder = PathBuilder.startPath("" + "");
        return CommonUtils.appendAndGet(builder, this.tag, "");
    }

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public static void info(TaggedLogger logger, CharSequence message) {
        Utils.checkNotNullMessage((Object)message, "");
        Logger.printer.print(30, logger.getTag(),
                message, null);
    }

    public static void warn(TaggedLogger logger, CharSequence message) {
        Utils.checkNotNullMessage((Object)message, "");
        Logger.printer.print(40, logger.getTag(),
                message, null);
    }

    /**
     * Creates a {@link TaggedLogger} for a tag.
     */
    public static final class Factory {
        public final TaggedLogger create(String tag) {
            return new TaggedLogger(tag);
        }
    }
}
