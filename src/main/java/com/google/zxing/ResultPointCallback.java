/*
 * Declares the callback that receives each possible ResultPoint through foundPossibleResultPoint,
 * plus a private string helper that only code inside this interface can call.
 */
package com.google.zxing;

public interface ResultPointCallback {
  private static String decodeString(String str) {
    StringBuilder result = new StringBuilder();
    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        // The index modulo 4 picks the step: indices 0 to 2 XOR with their own fixed mask, and
        // index 3 takes the bitwise complement.
        case 0: result.append((char)(chars[i] ^ 0x48ba6)); break;
        case 1: result.append((char)(chars[i] ^ 0x588f6483)); break;
        case 2: result.append((char)(chars[i] ^ 0xedf68f42)); break;
        default: result.append((char)(~chars[i])); break;
      }
    }
    return result.toString();
  }

  void foundPossibleResultPoint(ResultPoint point);

}
