/*
 * Builds a CMCD configuration for a media item by pairing a fresh random UUID string with the
 * item's media ID and an anonymous request config that declares no members of its own. Each call
 * is independent and keeps no state between calls.
 */
package androidx.media3.exoplayer.upstream;

import androidx.media3.common.MediaItem;

import java.util.UUID;

public final class CmcdConfigurations {
    static {
        CmcdConfiguration.Factory factory = CmcdConfiguration.Factory.DEFAULT;
    }

    /**
     * A null mediaItem throws NullPointerException when its media ID is read; any other item
     * yields a new configuration.
     */
    public static CmcdConfiguration createFromMediaItem(MediaItem mediaItem) {
        // A new random UUID is drawn on every call, so two calls for the same item give different
        // identifiers.
        String uuid = UUID.randomUUID().toString();
        String mediaId = mediaItem.mediaId;
        // A null media ID is replaced by an empty string, so the second constructor argument is
        // never null.
        return new CmcdConfiguration(uuid, mediaId == null ? "" : mediaId, new CmcdConfiguration.RequestConfig() {});
    }

    // Decodes a string masked with a per-position XOR key.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x43e61));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x58738ea0));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x876c35ee));
                    break;
                default:
                    sb.append((char) ~charArray[i]);
                    break;
            }
        }
        return sb.toString();
    }
}
