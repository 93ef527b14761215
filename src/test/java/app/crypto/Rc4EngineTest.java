/*
 * Encrypts a short ASCII message under the same key with the local Rc4Engine and with
 * BouncyCastle's RC4Engine, and requires identical ciphertext. It then resets the local engine and
 * decrypts with it to get the plaintext back.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;

import org.bouncycastle.crypto.engines.RC4Engine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.junit.Test;

import java.nio.charset.StandardCharsets;


public class Rc4EngineTest {

    /** The bundled RC4 copy encrypts and decrypts like BouncyCastle's RC4Engine. */
    @Test
    public void encryptsLikeBouncyCastleAndDecryptsBack() {
        byte[] key = "Secret".getBytes(StandardCharsets.US_ASCII);
        byte[] plain = "Attack at dawn".getBytes(StandardCharsets.US_ASCII);

        Rc4Engine engine = new Rc4Engine();
        // ByteCopy carries the key where the reference takes a KeyParameter; both engines must
        // start from the same key schedule for the outputs to match.
        engine.init(true, new ByteCopy(key));
        byte[] cipher = new byte[plain.length];
        engine.processBytes(plain, 0, plain.length, cipher, 0);

        RC4Engine reference = new RC4Engine();
        reference.init(true, new KeyParameter(key));
        byte[] expected = new byte[plain.length];
        reference.processBytes(plain, 0, plain.length, expected, 0);
        assertArrayEquals(expected, cipher);

        // RC4 decrypts by applying the same keystream XOR again, so reset must restart the
        // keystream from the key; without it the second pass would use later keystream bytes and
        // not recover the message.
        engine.reset();
        byte[] back = new byte[cipher.length];
        engine.processBytes(cipher, 0, cipher.length, back, 0);
        assertArrayEquals(plain, back);
    }
}
