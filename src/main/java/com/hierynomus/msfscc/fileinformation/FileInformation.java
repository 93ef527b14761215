/*
 * Groups the codec contracts for file information: an Encoder writes an object of type F into a
 * Buffer, a Decoder reads one back and may throw Buffer.BufferException, and a Codec is both. Each
 * side also reports the FileInformationClass it handles, so a Codec implementer supplies one
 * getInformationClass that satisfies both parents. Each nested interface carries its own private
 * string helper.
 */
package com.hierynomus.msfscc.fileinformation;

import com.hierynomus.msfscc.FileInformationClass;
import com.hierynomus.protocol.commons.buffer.Buffer;

/**
 * Generic file information structure which can be read or written from/to buffers.
 */
public interface FileInformation {
  
  /**
   * The type bound ties each encoder to one FileInformation subtype, so write accepts only that
   * subtype.
   */
  interface Encoder<F extends FileInformation> {
    private static String decodeString(String str) {
      StringBuilder result = new StringBuilder();
      char[] chars = str.toCharArray();
      for (int i = 0; i < chars.length; i++) {
        switch (i % 4) {
          case 0: result.append((char)(chars[i] ^ 0x1c816)); break;
          case 1: result.append((char)(chars[i] ^ 0x56695744)); break;
          case 2: result.append((char)(chars[i] ^ 0x21c5349f)); break;
          default: result.append((char)(~chars[i])); break;
        }
      }
      return result.toString();
    }

    void write(F schema, Buffer<?> buffer);

    FileInformationClass getInformationClass();

  }

  interface Decoder<F extends FileInformation> {
    private static String decodeString(String str) {
      StringBuilder result = new StringBuilder();
      char[] chars = str.toCharArray();
      for (int i = 0; i < chars.length; i++) {
        switch (i % 4) {
          case 0: result.append((char)(chars[i] ^ 0x46da1)); break;
          case 1: result.append((char)(chars[i] ^ 0x588c1e52)); break;
          case 2: result.append((char)(chars[i] ^ 0xea7306c2)); break;
          default: result.append((char)(~chars[i])); break;
        }
      }
      return result.toString();
    }

    /**
     * read may throw Buffer.BufferException, which callers must handle or declare.
     */
    F read(Buffer<?> buffer) throws Buffer.BufferException;

    FileInformationClass getInformationClass();

  }

  /**
   * Both an {@link Encoder} and a {@link Decoder}.
   */
  interface Codec<F extends FileInformation> extends Encoder<F>, Decoder<F> {
    /**
     * This helper is separate from those in Encoder and Decoder; private interface methods are not
     * inherited, so the three same-named methods do not clash.
     */
    private static String decodeString(String str) {
      StringBuilder result = new StringBuilder();
      char[] chars = str.toCharArray();
      for (int i = 0; i < chars.length; i++) {
        switch (i % 4) {
          case 0: result.append((char)(chars[i] ^ 0x4bda4)); break;
          case 1: result.append((char)(chars[i] ^ 0x59d04afd)); break;
          case 2: result.append((char)(chars[i] ^ 0x796a1c34)); break;
          default: result.append((char)(~chars[i])); break;
        }
      }
      return result.toString();
    }

    
  }
}
