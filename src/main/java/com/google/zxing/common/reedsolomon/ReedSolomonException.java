/*
 * A checked exception that carries only a message, so callers must catch or declare it; a private
 * helper rewrites strings one character at a time.
 */
package com.google.zxing.common.reedsolomon;

/**
 * The "serial" warning is suppressed because the class declares no serialVersionUID.
 */
@SuppressWarnings("serial")
public final class ReedSolomonException extends Exception {

  public ReedSolomonException(String message) {
    // The message goes unchanged to Exception, so getMessage returns it.
    super(message);
  }

  private static String decodeString(String str) {
    StringBuilder result = new StringBuilder();
    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0: result.append((char)(chars[i] ^ 0x373a3)); break;
        case 1: result.append((char)(chars[i] ^ 0x582c341c)); break;
        case 2: result.append((char)(chars[i] ^ 0x5125b5d3)); break;
        default: result.append((char)(~chars[i])); break;
      }
    }
    return result.toString();
  }
}
