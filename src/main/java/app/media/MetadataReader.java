package app.media;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holder of the seekable image stream that StreamMediaDataSource serves to MediaMetadataRetriever.
 */
public final class MetadataReader {

    /**
     * An input stream that can seek to an absolute position: it marks its start and seeks by
     * going back to the mark and skipping forward.
     */
    public static class SeekableInputStream extends FilterInputStream {

        public SeekableInputStream(InputStream input) {
            super(input.markSupported() ? input : new BufferedInputStream(input));
            in.mark(Integer.MAX_VALUE);
        }

        public void seek(long position) throws IOException {
            in.reset();
            long remaining = position;
            while (remaining > 0) {
                long skipped = in.skip(remaining);
                if (skipped <= 0) {
                    throw new EOFException();
                }
                remaining -= skipped;
            }
        }
    }
}
