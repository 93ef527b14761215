/*
 * Holds only what its parent takes, namely a file index, a long created-time value and a file
 * name, all passed unchanged to FileDirectoryQueryableInformation.
 */
package com.hierynomus.msfscc.fileinformation;

public class FileNamesInformation extends FileDirectoryQueryableInformation {

  public FileNamesInformation(long fileIndex, long createdTime, String fileName) {
    // No checks happen here, so any validation rests with the parent constructor.
    super(fileIndex, createdTime, fileName);
  }
  private static String decodeString(String str) {
    StringBuilder result = new StringBuilder();
    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0: result.append((char)(chars[i] ^ 0x37eb9)); break;
        case 1: result.append((char)(chars[i] ^ 0x582d8a1c)); break;
        case 2: result.append((char)(chars[i] ^ 0x52c1f040)); break;
        default: result.append((char)(~chars[i])); break;
      }
    }
    return result.toString();
  }

}
