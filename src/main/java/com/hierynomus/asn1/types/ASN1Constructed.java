/*
 * A type that can be walked with for-each, yielding ASN1Object elements; an implementer must
 * supply iterator(), and the private helper stays hidden from it.
 */
package com.hierynomus.asn1.types;

public interface ASN1Constructed extends Iterable<ASN1Object> {
  private static String decodeString(String str) {
    StringBuilder result = new StringBuilder();
    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        // A cast back to char keeps 16 bits.
        case 0: result.append((char)(chars[i] ^ 0x2f553)); break;
        case 1: result.append((char)(chars[i] ^ 0x56d8ba2b)); break;
        case 2: result.append((char)(chars[i] ^ 0x13e7f9e5)); break;
        default: result.append((char)(~chars[i])); break;
      }
    }
    return result.toString();
  }

}
