/*
 * Listener with onStart and onStop callbacks; the type parameter S is used by neither method.
 */
package app.callbacks;

public interface LifecycleListener<S> {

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
					buf.append((char) (chars[idx] ^ 0x34f8e));
					break;
				case 1:
					buf.append((char) (chars[idx] ^ 0x581e379f));
					break;
				case 2:
					buf.append((char) (chars[idx] ^ 0x1dd9df0b));
					break;
				default:
					buf.append((char) (~chars[idx]));
			}
		}
		return buf.toString();
	}

	public void onStop();

	void onStart();

}
