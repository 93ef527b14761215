/*
 * Adapts a seekable input stream to the MediaDataSource interface so MediaMetadataRetriever can
 * read from it. The position field mirrors the stream's offset, so sequential reads skip the seek.
 * close does nothing, which leaves the stream to its owner, and getSize reports -1 for an unknown
 * size.
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public final MetadataReader.SeekableInputStream stream;
    /**
     * Offset of the next byte in the stream, starting at 0; it becomes -1 after a failed read,
     * which forces a seek on the next call.
     */
    public long position;

    public StreamMediaDataSource(MetadataReader.SeekableInputStream stream) {
        this.stream = stream;
    }

    // Decodes a masked string literal.
    private static String decodeText(String input) {
        StringBuilder sb = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x1f070));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x5677c93a));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0xac1e31a6));
                    break;
                default:
                    sb.append((char) ~chars[i]);
                    break;
            }
        }
        return sb.toString();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1L;
    }

    @Override
    public final int readAt(long position, byte[] buff, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (position < 0) {
            return -1;
        }

        try {
            if (this.position != position) {
                // A forward seek past the remaining data means end of stream.
                if (this.position >= 0 && position >= this.stream.available() + this.position) {
                    return -1;
                }
                this.stream.seek(position);
                this.position = position;
            }
            // Clamps the request to what available() reports, so a read never asks past that
            // count.
            length = length > this.stream.available() ? this.stream.available() : length;

            length = this.stream.read(buff, offset, length);
            if (length >= 0) {
                this.position += length;
                return length;
            }
        } catch (IOException e) {
        }

        // A negative read and an IOException both land here; the position is marked unknown and
        // end of stream is reported.
        this.position = -1L;
        return -1;
    }
}
