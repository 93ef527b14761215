/*
 * Adds no abstract methods to FileInformation, so an implementer only gains a type it can be
 * checked against and has nothing more to implement.
 */
package com.hierynomus.msfscc.fileinformation;

/**
 * Marker interface indicating that the file information is queryable.
 */
public interface FileQueryableInformation extends FileInformation {
  private static String decodeString(String str) {
    StringBuilder result = new StringBuilder();
    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        // Index 3 is complemented rather than masked.
        case 0: result.append((char)(chars[i] ^ 0x464d7)); break;
        case 1: result.append((char)(chars[i] ^ 0x5881504c)); break;
        case 2: result.append((char)(chars[i] ^ 0xba9e22c3)); break;
        default: result.append((char)(~chars[i])); break;
      }
    }
    return result.toString();
  }

}
