/*
 * Binds one child ID to its composite media source, so that each timeline refresh from a child
 * source reaches the composite tagged with the child it came from.
 */
package androidx.media3.exoplayer.source;

import androidx.media3.common.Timeline;

public final class ChildSourceCaller implements MediaSource.MediaSourceCaller {
    public final CompositeMediaSource source;
    public final Object childId;

    public ChildSourceCaller(CompositeMediaSource compositeMediaSource, Object childId) {
        this.source = compositeMediaSource;
        this.childId = childId;
    }

    /**
     * Maps each char by its index mod 4: XOR with a fixed key at positions 0 to 2 and bitwise
     * inversion at position 3. The char cast keeps only the low 16 bits, so 0x3e8b2 acts as
     * 0xe8b2. Applying it twice restores the input.
     */
    private static String xorDecode(String s) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = s.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    stringBuilder.append((char) (charArray[i] ^ 0x3e8b2));
                    break;
                case 1:
                    stringBuilder.append((char) (charArray[i] ^ 0x5856779f));
                    break;
                case 2:
                    stringBuilder.append((char) (charArray[i] ^ 0x4327448e));
                    break;
                default:
                    stringBuilder.append((char) (~charArray[i]));
                    break;
            }
        }
        return stringBuilder.toString();
    }

    @Override // androidx.media3.exoplayer.source.MediaSource.MediaSourceCaller
    public final void onSourceInfoRefreshed(MediaSource mediaSource, Timeline timeline) {
        // The childId captured at construction goes first, so the composite can tell which child
        // refreshed, and the source and timeline pass through unchanged.
        this.source.onChildSourceInfoRefreshed(this.childId, mediaSource, timeline);
    }
}
