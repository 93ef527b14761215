/*
 * Keeps its own copy of a byte array as cipher parameters.
 */
package app.crypto;

import org.bouncycastle.crypto.CipherParameters;

public class ByteCopy implements CipherParameters {
    public byte[] bytes;

    public ByteCopy(byte[] src) {
        // A null src throws NullPointerException.
        int size = src.length;
        this.bytes = new byte[size];
        System.arraycopy(src, 0, this.bytes, 0, size);
    }
}
