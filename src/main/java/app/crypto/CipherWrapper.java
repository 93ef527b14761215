package app.crypto;

import cipherspec.ProxyAuthenticator;

/**
 * Holds a {@link ByteCopy}, a copy of the given bytes and an int mode.
 */
public final class CipherWrapper implements ProxyAuthenticator {
    public ByteCopy inner;
    public byte[] key;
    public int mode;
    public byte[] iv;

    public CipherWrapper(ByteCopy byteCopy, int opMode, byte[] salt) {
        this.inner = byteCopy;
        this.key = com.bumptech.glide.OoOoOo0O0o0oO0o0.OoOo0o0oOoO0oOo0(salt);
        this.mode = opMode;
        this.iv = com.bumptech.glide.OoOoOo0O0o0oO0o0.OoOo0o0oOoO0oOo0(null);
    }
}
