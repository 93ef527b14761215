/*
 * Lets an implementer supply a text label through getLabel.
 */
package app.callbacks;

public interface Labeled {

	/**
	 * Maps each char by index mod 4: XOR with one of three constants or, every fourth, a bitwise
	 * NOT.
	 */
	private static String decodeString(String str) {
		final StringBuilder buf = new StringBuilder();
		final char[] chars = str.toCharArray();
		for (int idx = 0; idx < chars.length; ++idx) {
			switch (idx % 4) {
				case 0:
					buf.append((char) (chars[idx] ^ 0x2acf2));
					break;
				case 1:
					buf.append((char) (chars[idx] ^ 0x56bd60c6));
					break;
				case 2:
					buf.append((char) (chars[idx] ^ 0xad92060a));
					break;
				default:
					buf.append((char) (~chars[idx]));
			}
		}
		return buf.toString();
	}

	public String getLabel();

}
