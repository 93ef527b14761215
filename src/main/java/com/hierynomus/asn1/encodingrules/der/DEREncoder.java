/*
 * Implements ASN1Encoder, which declares no abstract methods, so this class compiles with nothing
 * but its private string helper.
 */
package com.hierynomus.asn1.encodingrules.der;

import com.hierynomus.asn1.encodingrules.ASN1Encoder;

public class DEREncoder implements ASN1Encoder {
  private static String decodeString(String str) {
    StringBuilder result = new StringBuilder();
    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0: result.append((char)(chars[i] ^ 0x3b3c3)); break;
        case 1: result.append((char)(chars[i] ^ 0x5846a0cb)); break;
        case 2: result.append((char)(chars[i] ^ 0xe099119)); break;
        // Index 3 needs no mask, because complementing a character twice gives back the original.
        default: result.append((char)(~chars[i])); break;
      }
    }
    return result.toString();
  }

}
