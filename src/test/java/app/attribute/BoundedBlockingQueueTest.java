/*
 * Checks three helpers on byte and element data: a ring-buffer queue that can grow, a
 * quoted-printable decoding stream read a byte at a time and in bulk, and a string builder fed
 * UTF-8 bytes.
 */
package app.attribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class BoundedBlockingQueueTest {

    @Test
    public void ringBufferWrapsAndGrowsByItsStep() {
        // Capacity 2, growth step 2. After 1 and 2 fill the queue and 1 is taken out, 3 wraps into
        // the freed slot. Then 4 meets a full queue and grows it to 4 slots, so 5 fits too.
        // Removing index 2 takes out 4.
        BoundedBlockingQueue<Integer> queue = new BoundedBlockingQueue<>(2, 2);
        assertTrue(queue.offer(1));
        assertTrue(queue.offer(2));
        assertEquals(Integer.valueOf(1), queue.poll());
        assertTrue(queue.offer(3));   // wraps
        assertTrue(queue.offer(4));   // grows
        assertTrue(queue.offer(5));
        assertEquals(Integer.valueOf(2), queue.get(0));
        assertEquals(Integer.valueOf(4), queue.remove(2));
        assertEquals("[2, 3, 5]", queue.toString());

        // A step of 0 never grows, so a second item is refused once the single slot is full.
        BoundedBlockingQueue<Integer> fixed = new BoundedBlockingQueue<>(1, 0);
        assertTrue(fixed.offer(1));
        assertFalse(fixed.offer(2));
    }

    @Test
    public void quotedPrintablePartIsDecoded() throws IOException {
        // =3D decodes to an equals sign and =41 to A, leaving a=bAc.
        QuotedPrintableInputStream in = new QuotedPrintableInputStream(
                new ByteArrayInputStream("a=3Db=41c".getBytes(StandardCharsets.US_ASCII)));
        StringBuilder text = new StringBuilder();
        for (int b = in.read(); b != -1; b = in.read()) {
            text.append((char) b);
        }
        assertEquals("a=bAc", text.toString());

        // a bulk read decodes too, and soft line breaks are dropped
        QuotedPrintableInputStream bulk = new QuotedPrintableInputStream(
                new ByteArrayInputStream("x=3D=\r\ny=\nz".getBytes(StandardCharsets.US_ASCII)));
        byte[] buffer = new byte[16];
        // The input x, =3D, =\r\n, y, =\n, z leaves the four bytes x=yz, all returned by the one
        // read into the 16-byte buffer.
        assertEquals("x=yz", new String(buffer, 0, bulk.read(buffer), StandardCharsets.US_ASCII));
    }

    @Test
    public void utf8BytesBuildTheString() {
        Utf8StringBuilder writer = new Utf8StringBuilder();
        byte[] bytes = "grüße".getBytes(StandardCharsets.UTF_8);
        writer.append(bytes, 0, bytes.length);
        // ü and ß take two bytes each, so 7 bytes give 5 characters: length counts characters, not
        // bytes.
        assertEquals(5, writer.length());
        assertEquals("grüße", writer.toString());
        writer.reset();
        assertEquals("", writer.toString());
    }
}
