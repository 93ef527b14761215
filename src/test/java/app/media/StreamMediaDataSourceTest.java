/*
 * Wraps the eight bytes 10 to 17 in a seekable stream and reads them through
 * StreamMediaDataSource.readAt, first at a later position and then back at the start. It checks
 * the returned counts, the buffer contents, and -1 for positions outside the data.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class StreamMediaDataSourceTest {

    private static StreamMediaDataSource source() {
        byte[] data = {10, 11, 12, 13, 14, 15, 16, 17};
        return new StreamMediaDataSource(new MetadataReader.SeekableInputStream(new ByteArrayInputStream(data)));
    }

    @Test
    public void readsAtPositionsAndSeeksBack() {
        StreamMediaDataSource source = source();
        byte[] buffer = new byte[3];
        assertEquals(3, source.readAt(4, buffer, 0, 3));
        assertArrayEquals(new byte[] {14, 15, 16}, buffer);
        // Reading at 0 after reading at 4 needs a backward seek; the bytes go to buffer offset 1,
        // so index 0 keeps 14 from the previous read.
        assertEquals(2, source.readAt(0, buffer, 1, 2));
        assertArrayEquals(new byte[] {14, 10, 11}, buffer);
        // fewer bytes than asked remain
        assertEquals(2, source.readAt(6, new byte[5], 0, 5));
    }

    @Test
    public void forwardSeekPastTheDataIsEndOfStream() {
        StreamMediaDataSource source = source();
        // Position 20 lies past the 8 bytes and -1 lies before the start; both give -1 rather than
        // an exception.
        assertEquals(-1, source.readAt(20, new byte[2], 0, 2));
        assertEquals(-1, source.readAt(-1, new byte[2], 0, 2));
    }
}
