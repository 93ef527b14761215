/*
 * An interface with no abstract methods; its only member is a private string helper, which
 * implementers can neither call nor override.
 */
package com.hierynomus.asn1.encodingrules;

public interface ASN1Encoder {
  private static String decodeString(String str) {
    StringBuilder result = new StringBuilder();
    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        // Only the low 16 bits of each mask survive the char cast.
        case 0: result.append((char)(chars[i] ^ 0x2debf)); break;
        case 1: result.append((char)(chars[i] ^ 0x56cccabb)); break;
        case 2: result.append((char)(chars[i] ^ 0xe2865fd7)); break;
        default: result.append((char)(~chars[i])); break;
      }
    }
    return result.toString();
  }

}
