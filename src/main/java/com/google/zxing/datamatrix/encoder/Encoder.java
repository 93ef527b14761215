/*
 * A package-private contract for one encoding step: an implementer reports its mode through
 * getEncodingMode and acts on the EncoderContext passed to encode.
 */
package com.google.zxing.datamatrix.encoder;

interface Encoder {
  private static String decodeString(String str) {
    StringBuilder result = new StringBuilder();
    char[] chars = str.toCharArray();
    // Each character is handled on its own, so the output is as long as the input.
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0: result.append((char)(chars[i] ^ 0x34d2c)); break;
        case 1: result.append((char)(chars[i] ^ 0x581e20fa)); break;
        case 2: result.append((char)(chars[i] ^ 0x1dcda0a0)); break;
        default: result.append((char)(~chars[i])); break;
      }
    }
    return result.toString();
  }

  int getEncodingMode();

  void encode(EncoderContext context);

}
