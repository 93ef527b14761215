/*
 * An abstract one-dimensional writer whose only shown behaviour is the default margin, taken from
 * the length of UPCEANReader.START_END_PATTERN.
 */
package com.google.zxing.oned;

public abstract class UPCEANWriter extends OneDimensionalCodeWriter {
  private static String decodeString(String str) {
    StringBuilder result = new StringBuilder();
    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0: result.append((char)(chars[i] ^ 0x56d42)); break;
        case 1: result.append((char)(chars[i] ^ 0x5a0aee5e)); break;
        case 2: result.append((char)(chars[i] ^ 0xa0b5ebe6)); break;
        default: result.append((char)(~chars[i])); break;
      }
    }
    return result.toString();
  }

  @Override
  public int getDefaultMargin() {
    // The margin follows that array's length, so a pattern of 3 elements gives a margin of 3.
    return UPCEANReader.START_END_PATTERN.length;
  }

}
