/*
 * Mutable holder for at most one chunk plus an end-of-stream flag. Both fields are public and are
 * read or written directly by callers, so the holder can be filled, read and reset between uses.
 */
package androidx.media3.exoplayer.source.chunk;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class ChunkHolder {

    /** The chunk, or null if none is held. */
    public Chunk chunk;

    /** Whether the end of the stream has been reached. */
    public boolean endOfStream;

    /**
     * Resets both fields to empty (no chunk, stream not ended), so a reused holder carries nothing
     * over from its previous fill.
     */
    public void clear() {
        chunk = null;
        endOfStream = false;
    }

    private static String bOb(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: result.append((char) (chars[i] ^ 0x3165A)); break;
                case 1: result.append((char) (chars[i] ^ 0x580E379C)); break;
                case 2: result.append((char) (chars[i] ^ 0xE8ADB1E7)); break;
                default: result.append((char) ~chars[i]); break;
            }
        }
        return result.toString();
    }

}
