/*
 * Reuses FileRenameInformation entirely: the constructor passes the replace flag and file name
 * through and fixes the middle long argument at 0L.
 */
package com.hierynomus.msfscc.fileinformation;

public class FileLinkInformation extends FileRenameInformation {
    public FileLinkInformation(boolean replaceIfExists, String fileName) {
        // The 0L is fixed here, so a caller of this constructor cannot choose that value.
        super(replaceIfExists, 0L, fileName);
    }
  private static String decodeString(String str) {
    StringBuilder result = new StringBuilder();
    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0: result.append((char)(chars[i] ^ 0x29f64)); break;
        case 1: result.append((char)(chars[i] ^ 0x56bba26c)); break;
        case 2: result.append((char)(chars[i] ^ 0xabc3adc1)); break;
        default: result.append((char)(~chars[i])); break;
      }
    }
    return result.toString();
  }

}
