/*
 * Declares the single query isEnabled for implementing classes, plus a private static helper that
 * unmasks a string.
 */
package app.proxy.api;

/*
 * Marker interface for switchable implementations.
 */
public interface Switchable {

	// Decodes a string masked per character position.
	private static String decode(final String s) {
		// Each character is XORed with a constant chosen by its index modulo 4, except every
		// fourth one, which is bitwise inverted; the char cast keeps only the low 16 bits.
		final StringBuilder builder = new StringBuilder();
		final char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			switch (i % 4) {
			case 0:
				builder.append((char) (chars[i] ^ 0x37253));
				break;
			case 1:
				builder.append((char) (chars[i] ^ 0x582bd701));
				break;
			case 2:
				builder.append((char) (chars[i] ^ 0x50fe7cdf));
				break;
			default:
				builder.append((char) ~chars[i]);
				break;
			}
		}
		return builder.toString();
	}

	public boolean isEnabled();

}
