/*
 * Implements the RC4 stream cipher behind the StreamCipher interface. init accepts only ByteCopy
 * parameters, keeps their bytes as the key and calls setKey, which builds a 256-entry permutation
 * and zeroes index and j. The permutation and both indices persist between calls, so consecutive
 * processBytes and returnByte calls continue one keystream, and reset replays the key schedule to
 * restart it. State starts null, so init or setKey must run before any processing.
 */
package app.crypto;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;
import org.bouncycastle.crypto.StreamCipher;

import app.text.PathBuilder;

public final class Rc4Engine implements StreamCipher
{
    public byte[] key;
    public byte[] state;
    public int   index;
    public int   j;

    public Rc4Engine() {
        this.state = null;
        this.index = 0;
        this.j = 0;
        this.key = null;
    }

    @Override
    public final void init(final boolean forEncryption, final CipherParameters params) {
        if (!(params instanceof ByteCopy)) {
            // A null params also reaches this branch, because instanceof is false for null, and
            // then fails at getClass with a NullPointerException.
            throw new IllegalArgumentException(PathBuilder.start(decodeText("").intern()).append(params.getClass().getName()).toString());
        }
        // The array is kept by reference, so reset re-keys from whatever it holds at that time.
        this.key = ((ByteCopy)params).bytes;
        this.setKey(this.key);
    }

    private static String decodeText(final String text) {
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = text.toCharArray();
        for (int i = 0; i < charArray.length; ++i) {
            switch (i % 4) {
                case 0: {
                    sb.append((char)(charArray[i] ^ 0x5067E));
                    break;
                }
                case 1: {
                    sb.append((char)(charArray[i] ^ 0x59E26DF7));
                    break;
                }
                case 2: {
                    sb.append((char)(charArray[i] ^ 0xD58132F1));
                    break;
                }
                default: {
                    sb.append((char)(~charArray[i]));
                    break;
                }
            }
        }
        return sb.toString();
    }

    // RC4 key scheduling
    public final void setKey(final byte[] key) {
        this.key = key;
        this.index = 0;
        this.j = 0;
        if (this.state == null) {
            this.state = new byte[256];
        }
        for (int i = 0; i < 256; ++i) {
            this.state[i] = (byte)i;
        }
        int n = 0;
        int n2 = 0;
        for (int i = 0; i < 256; ++i) {
            // The & 0xFF makes the signed byte sum equal the unsigned sum mod 256: state[i] =
            // (byte)200 reads as -56, so key byte 10 with n2 = 0 gives -46 & 0xFF = 210, the same
            // as 10 + 200.
            n2 = (key[n] & 0xFF) + this.state[i] + n2 & 0xFF;
            final byte b = this.state[i];
            this.state[i] = this.state[n2];
            this.state[n2] = b;
            n = (n + 1) % key.length;
        }
    }

    // XORs the input with the RC4 keystream
    @Override
    public final int processBytes(final byte[] array, final int n, final int n2, final byte[] array2, final int n3) {
        // Both bounds checks run before any byte is written or any index moves, so a too-short
        // input or output array leaves the keystream position unchanged.
        if (n + n2 > array.length) {
            throw new DataLengthException(decodeText("").intern());
        }
        if (n3 + n2 > array2.length) {
            throw new OutputLengthException(decodeText("").intern());
        }
        for (int i = 0; i < n2; ++i) {
            this.index = (this.index + 1 & 0xFF);
            this.j = (this.j + this.state[this.index] & 0xFF);
            final byte b = this.state[this.index];
            this.state[this.index] = this.state[this.j];
            this.state[this.j] = b;
            array2[i + n3] = (byte)(array[i + n] ^ this.state[this.state[this.index] + this.state[this.j] & 0xFF]);
        }
        return n2;
    }

    @Override
    public final void reset() {
        this.setKey(this.key);
    }

    @Override
    public final String getAlgorithmName() {
        return "RC4";
    }

    @Override
    public final byte returnByte(final byte in) {
        final byte[] out = new byte[1];
        this.processBytes(new byte[]{in}, 0, 1, out, 0);
        return out[0];
    }
}
