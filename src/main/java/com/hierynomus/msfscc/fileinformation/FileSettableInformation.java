/*
 * Extends FileInformation without adding abstract methods, so one class may implement both this
 * and the queryable interface with no conflicting members to resolve.
 */
package com.hierynomus.msfscc.fileinformation;

/**
 * Marker interface indicating that the file information is settable.
 */
public interface FileSettableInformation extends FileInformation {
  private static String decodeString(String str) {
    StringBuilder result = new StringBuilder();
    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        // Every fourth character starts the mask cycle again.
        case 0: result.append((char)(chars[i] ^ 0x3156f)); break;
        case 1: result.append((char)(chars[i] ^ 0x580e2d18)); break;
        case 2: result.append((char)(chars[i] ^ 0xe8acaeff)); break;
        default: result.append((char)(~chars[i])); break;
      }
    }
    return result.toString();
  }

}
