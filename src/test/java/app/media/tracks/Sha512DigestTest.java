/*
 * Compares the local Sha512Digest with the JDK's SHA-512 MessageDigest on UTF-8 input. One test
 * hashes a long text in a single update; the other saves the state part-way through a message and
 * restores it.
 */
package app.media.tracks;

import static org.junit.Assert.assertArrayEquals;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

public class Sha512DigestTest {

    private static byte[] expected(String text) throws Exception {
        return MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void digestMatchesTheJdkOverSeveralBlocks() throws Exception {
        // The 112-character pattern repeated three times is 336 bytes, which is two full 128-byte
        // SHA-512 blocks plus 80 bytes, so both block processing and padding are exercised.
        String text = "abcdefghbcdefghicdefghijdefghijkefghijklfghijklmghijklmnhijklmnoijklmnopjklmnopqklmnopqrlmnopqrsmnopqrstnopqrstu".repeat(3);
        byte[] input = text.getBytes(StandardCharsets.UTF_8);
        Sha512Digest digest = new Sha512Digest();
        digest.update(input, 0, input.length);
        byte[] out = new byte[64];
        digest.doFinal(out, 0);
        assertArrayEquals(expected(text), out);
    }

    @Test
    public void copyAndResetFromCopyContinueTheSameState() throws Exception {
        Sha512Digest digest = new Sha512Digest();
        byte[] head = "hello ".getBytes(StandardCharsets.UTF_8);
        digest.update(head, 0, head.length);
        // copy snapshots the state after "hello ", before doFinal finishes and consumes this
        // digest.
        Sha512Digest saved = (Sha512Digest) digest.copy();
        byte[] tail = "world".getBytes(StandardCharsets.UTF_8);
        digest.update(tail, 0, tail.length);
        byte[] first = new byte[64];
        digest.doFinal(first, 0);

        // reset(saved) restores that snapshot; feeding the same tail must then give the same hash
        // as the first pass, which equals the JDK's hash of "hello world".
        digest.reset(saved);
        digest.update(tail, 0, tail.length);
        byte[] second = new byte[64];
        digest.doFinal(second, 0);

        assertArrayEquals(expected("hello world"), first);
        assertArrayEquals(first, second);
    }
}
