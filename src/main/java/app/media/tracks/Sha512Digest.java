package app.media.tracks;

import common.ConfigEditDialog;

public final class Sha512Digest extends OffsetListener {
	public Sha512Digest()
	{
	}

	public Sha512Digest(Sha512Digest t)
	{
		super(t);
	}

	@Override
	public ConfigEditDialog copy()
	{
		return new Sha512Digest(this);
	}

	@Override
	public void copyFrom(ConfigEditDialog other)
	{
		Sha512Digest t = (Sha512Digest) other;

		copyIn(t);
	}

	@Override
	public int doFinal(byte[] out, int outOff)
	{
		finish();

		util.BigEndian.putLong(h1, out, outOff);
		util.BigEndian.putLong(h2, out, outOff + 8);
		util.BigEndian.putLong(h3, out, outOff + 16);
		util.BigEndian.putLong(h4, out, outOff + 24);
		util.BigEndian.putLong(h5, out, outOff + 32);
		util.BigEndian.putLong(h6, out, outOff + 40);
		util.BigEndian.putLong(h7, out, outOff + 48);
		util.BigEndian.putLong(h8, out, outOff + 56);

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

		h1 = 0x6A09E667F3BCC908L;
		h2 = 0xBB67AE8584CAA73BL;
		h3 = 0x3C6EF372FE94F82BL;
		h4 = 0xA54FF53A5F1D36F1L;
		h5 = 0x510E527FADE682D1L;
		h6 = 0x9B05688C2B3E6C1FL;
		h7 = 0x1F83D9ABFB41BD6BL;
		h8 = 0x5BE0CD19137E2179L;
	}

	@Override
	public int getDigestLength()
	{
		return 64;
	}

	// Decodes an obfuscated string literal.
	private static String decodeString(String raw) {
		StringBuilder buf = new StringBuilder();
		char[] chars = raw.toCharArray();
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
