/*
 * A subclass of BERDecoder that adds no behaviour of its own, so all of its decoding comes from
 * BERDecoder; the private helper is not visible to callers.
 */
package com.hierynomus.asn1.encodingrules.der;

import com.hierynomus.asn1.encodingrules.ber.BERDecoder;

public class DERDecoder extends BERDecoder {
  private static String decodeString(String str) {
    StringBuilder result = new StringBuilder();
    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        // XOR with the same mask twice gives the original character back, so the mapping undoes
        // itself.
        case 0: result.append((char)(chars[i] ^ 0x4e756)); break;
        case 1: result.append((char)(chars[i] ^ 0x59decb41)); break;
        case 2: result.append((char)(chars[i] ^ 0xace24eef)); break;
        default: result.append((char)(~chars[i])); break;
      }
    }
    return result.toString();
  }

}
