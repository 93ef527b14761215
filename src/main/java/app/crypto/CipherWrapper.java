package app.crypto;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Holds a {@link ByteCopy}, a copy of the given bytes and an int mode.
 */
public final class CipherWrapper implements CipherParameters {
    public ByteCopy inner;
    public byte[] key;
    public int mode;
    public byte[] iv;

    public CipherWrapper(ByteCopy byteCopy, int opMode, byte[] salt) {
        this.inner = byteCopy;
        this.key = org.bouncycastle.util.Arrays.clone(salt);
        this.mode = opMode;
        this.iv = org.bouncycastle.util.Arrays.clone((byte[]) null);
    }
}
