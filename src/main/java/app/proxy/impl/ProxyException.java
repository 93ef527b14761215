/*
 * Unchecked exception that SwitchingProxy throws when a strategy lacks a forwarded method, an
 * activation hook fails, or a switch names an unknown class; callers need no throws clause.
 */
package app.proxy.impl;

/*
 * Proxy exception
 */
public final class ProxyException extends RuntimeException {

	public ProxyException(final String msg) {
		super(msg);
	}

	/**
	 * Keeps the underlying cause, so the failing reflective call's stack trace stays reachable.
	 */
	public ProxyException(final String msg, final Throwable e) {
		super(msg, e);
	}

	// Decodes a string masked per character position.
	private static String decode(final String s) {
		// Positions 0 to 2 of each group of four characters use their own XOR constant; position 3
		// is inverted.
		final StringBuilder builder = new StringBuilder();
		final char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			switch (i % 4) {
			case 0:
				builder.append((char) (chars[i] ^ 0x27b8c));
				break;
			case 1:
				builder.append((char) (chars[i] ^ 0x56adfaaa));
				break;
			case 2:
				builder.append((char) (chars[i] ^ 0x789e2063));
				break;
			default:
				builder.append((char) ~chars[i]);
				break;
			}
		}
		return builder.toString();
	}

}
