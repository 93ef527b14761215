/*
 * Computes a 64-byte digest on Bouncy Castle's LongDigest, which buffers input and compresses it
 * into eight 64-bit chaining words H1–H8. This class seeds those words in reset and packs them in
 * doFinal. copy and reset(Memoable) clone and restore the shared state, so a partial hash can be
 * saved and resumed.
 */
package app.media.tracks;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.digests.LongDigest;
import org.bouncycastle.util.Memoable;
import org.bouncycastle.util.Pack;

public final class Sha512Digest extends LongDigest {
	public Sha512Digest()
	{
	}

	public Sha512Digest(Sha512Digest t)
	{
		super(t);
	}

	@Override
	public Memoable copy()
	{
		return new Sha512Digest(this);
	}

	@Override
	public void reset(Memoable other)
	{
		// The cast throws ClassCastException for any other Memoable; copyIn then overwrites this
		// digest's state with t's.
		Sha512Digest t = (Sha512Digest) other;

		copyIn(t);
	}

	@Override
	public int doFinal(byte[] out, int outOff)
	{
		// finish pads the message and processes the last block, so the chaining words hold the
		// final hash.
		finish();

		// Each word is written big-endian into the next 8 bytes, so with outOff 0 the hash fills
		// out[0..63]; out needs at least outOff + 64 bytes.
		Pack.longToBigEndian(H1, out, outOff);
		Pack.longToBigEndian(H2, out, outOff + 8);
		Pack.longToBigEndian(H3, out, outOff + 16);
		Pack.longToBigEndian(H4, out, outOff + 24);
		Pack.longToBigEndian(H5, out, outOff + 32);
		Pack.longToBigEndian(H6, out, outOff + 40);
		Pack.longToBigEndian(H7, out, outOff + 48);
		Pack.longToBigEndian(H8, out, outOff + 56);

		reset();

		return 64;
	}

	@Override
	public void reset()
	{
		super.reset();

		/*
		 * Initial Hash Value: These represent the first 64 bits of the fractional
		 * parts of the square roots of the first eight prime numbers, 2, 3, 5, 7, 11,
		 * 13, 17, 19. These are the initial values of the hash value H0–H7.
		 */

		H1 = 0x6A09E667F3BCC908L;
		H2 = 0xBB67AE8584CAA73BL;
		H3 = 0x3C6EF372FE94F82BL;
		H4 = 0xA54FF53A5F1D36F1L;
		H5 = 0x510E527FADE682D1L;
		H6 = 0x9B05688C2B3E6C1FL;
		H7 = 0x1F83D9ABFB41BD6BL;
		H8 = 0x5BE0CD19137E2179L;
	}

	@Override
	public int getDigestSize()
	{
		return 64;
	}

	@Override
	public String getAlgorithmName()
	{
		return decodeString("").intern();
	}

	@Override
	public byte[] getEncodedState()
	{
		// The extra byte past the serialised state carries the purpose ordinal, so restoring the
		// state also restores the purpose.
		byte[] state = new byte[getEncodedStateSize() + 1];
		populateState(state);
		state[state.length - 1] = (byte) purpose.ordinal();
		return state;
	}

	@Override
	protected CryptoServiceProperties cryptoServiceProperties()
	{
		return new CryptoServiceProperties() {
			public int bitsOfSecurity() { return 256; }
			public String getServiceName() { return getAlgorithmName(); }
			public CryptoServicePurpose getPurpose() { return purpose; }
			public Object getParams() { return null; }
		};
	}

	// Decodes an obfuscated string literal.
	private static String decodeString(String raw) {
		StringBuilder buf = new StringBuilder();
		char[] chars = raw.toCharArray();
		// Each character is XORed with a constant chosen by its position mod 4, keeping the low 16
		// bits; every fourth character is bit-complemented instead.
		for (int k = 0; k < chars.length; k++) {
			switch (k % 4) {
				case 0:
					buf.append((char) (chars[k] ^ 0x0003CBEF));
					break;
				case 1:
					buf.append((char) (chars[k] ^ 0x58496266));
					break;
				case 2:
					buf.append((char) (chars[k] ^ 0x11577B9D));
					break;
				default:
					buf.append((char) (~chars[k]));
					break;
			}
		}
		return buf.toString();
	}
}
