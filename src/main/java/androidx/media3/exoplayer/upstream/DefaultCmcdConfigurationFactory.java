/*
 * Offers one shared factory that turns a media item into a CMCD configuration by handing the item
 * to CmcdConfigurations. Each configuration it returns therefore carries a new random UUID string
 * and the item's media ID, or an empty string when that ID is null.
 */
package androidx.media3.exoplayer.upstream;

import androidx.media3.common.MediaItem;

public final class DefaultCmcdConfigurationFactory implements CmcdConfiguration.Factory {
    /**
     * The class has no fields, so this single instance can be shared by every caller.
     */
    public static final DefaultCmcdConfigurationFactory INSTANCE = new DefaultCmcdConfigurationFactory();

    @Override // androidx.media3.exoplayer.upstream.CmcdConfiguration.Factory
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        // Nothing is cached, so repeated calls for one item return distinct configurations with
        // different UUIDs.
        return CmcdConfigurations.createFromMediaItem(mediaItem);
    }

    // Decodes a string masked with a per-position XOR key.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x3e95f));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x58567edc));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x4328267d));
                    break;
                default:
                    sb.append((char) ~charArray[i]);
                    break;
            }
        }
        return sb.toString();
    }
}
