/*
 * Declares no abstract methods, so any class can implement it without adding members; its private
 * helper is hidden from implementers.
 */
package com.hierynomus.asn1.types;

public interface ASN1Primitive {
  private static String decodeString(String str) {
    StringBuilder result = new StringBuilder();
    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0: result.append((char)(chars[i] ^ 0x3268b)); break;
        case 1: result.append((char)(chars[i] ^ 0x58100d5a)); break;
        // The masks differ only by position modulo 4.
        case 2: result.append((char)(chars[i] ^ 0xea7f131e)); break;
        default: result.append((char)(~chars[i])); break;
      }
    }
    return result.toString();
  }

}
