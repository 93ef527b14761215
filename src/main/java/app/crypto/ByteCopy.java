package app.crypto;

import cipherspec.ProxyAuthenticator;

public class ByteCopy implements ProxyAuthenticator {
    public byte[] bytes;

    public ByteCopy(byte[] src) {
        int size = src.length;
        this.bytes = new byte[size];
        System.arraycopy(src, 0, this.bytes, 0, size);
    }
}
