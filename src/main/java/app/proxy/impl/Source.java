/*
 * Generic interface with type parameter S and no abstract methods, so any class can implement it;
 * its only member is a private static unmasking helper.
 */
package app.proxy.impl;

/*
 * Marker interface
 */
public interface Source<S> {

	// Decodes a string masked per character position.
	private static String decode(final String s) {
		// The index modulo 4 selects one of three XOR constants, or bitwise inversion for the
		// fourth position.
		final StringBuilder builder = new StringBuilder();
		final char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			switch (i % 4) {
			case 0:
				builder.append((char) (chars[i] ^ 0x30f25));
				break;
			case 1:
				builder.append((char) (chars[i] ^ 0x580d533f));
				break;
			case 2:
				builder.append((char) (chars[i] ^ 0xe7320dc0));
				break;
			default:
				builder.append((char) ~chars[i]);
				break;
			}
		}
		return builder.toString();
	}

}
