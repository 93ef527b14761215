package app.crypto;

import org.bouncycastle.crypto.DerivationParameters;

/**
 * Holds a copy of a key, an optional IV (empty when none is given)
 * and a key size of 8, 16, 24 or 32.
 */
public final class AesKeyParams implements DerivationParameters {

    public byte[] key; //-- 密钥
    public byte[] mac;
    public byte[] iv;  //-- 初始向量

    public int keySize;

    public AesKeyParams(byte[] key, byte[] iv, int keySize) {
        if (key == null) {
            throw new IllegalArgumentException("");
        }

        this.key = org.bouncycastle.util.Arrays.clone(key);
        this.mac = new byte[0];

        if (iv == null) {
            this.iv = new byte[0];
        } else {
            this.iv = org.bouncycastle.util.Arrays.clone(iv);
        }

        if (!(keySize == 8 || keySize == 16 || keySize == 24 || keySize == 32)) {
            throw new IllegalArgumentException("");
        }

        this.keySize = keySize;
    }
}
