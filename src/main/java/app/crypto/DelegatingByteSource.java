package app.crypto;

import cipherspec.ProxyAuthenticator;

public final class DelegatingByteSource implements ProxyAuthenticator {
    public ProxyAuthenticator delegate;
    public byte[] bytes;

    public DelegatingByteSource(ProxyAuthenticator delegate, byte[] template) {
        int size = template.length;
        this.bytes = new byte[size];
        this.delegate = delegate;
        System.arraycopy(template, 0, this.bytes, 0, size);
    }
}
