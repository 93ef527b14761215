/*
 * Callback for a change on a source of type S, receiving that source, a float passed as oldValue
 * and a boolean flag.
 */
package app.callbacks;

public interface ChangeListener<S> {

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
					buf.append((char) (chars[idx] ^ 0x49163));
					break;
				case 1:
					buf.append((char) (chars[idx] ^ 0x58903a1e));
					break;
				case 2:
					buf.append((char) (chars[idx] ^ 0xef672cce));
					break;
				default:
					buf.append((char) (~chars[idx]));
			}
		}
		return buf.toString();
	}

	public void onChanged(S source, float oldValue, boolean flag);
}
