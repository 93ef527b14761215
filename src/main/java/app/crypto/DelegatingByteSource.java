/*
 * Pairs cipher parameters, held by reference, with its own copy of a template byte array.
 */
package app.crypto;

import org.bouncycastle.crypto.CipherParameters;

public final class DelegatingByteSource implements CipherParameters {
    public CipherParameters delegate;
    public byte[] bytes;

    public DelegatingByteSource(CipherParameters delegate, byte[] template) {
        // A null template throws NullPointerException.
        int size = template.length;
        this.bytes = new byte[size];
        this.delegate = delegate;
        System.arraycopy(template, 0, this.bytes, 0, size);
    }
}
