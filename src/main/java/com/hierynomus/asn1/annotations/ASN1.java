/*
 * An interface that holds member annotations read at runtime; the nested ASN1Integer names its
 * parser class through ParsedBy and supplies a string default.
 */
package com.hierynomus.asn1.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface ASN1 {
  private static String decodeString(String str) {
    StringBuilder result = new StringBuilder();
    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0: result.append((char)(chars[i] ^ 0x4494c)); break;
        case 1: result.append((char)(chars[i] ^ 0x587e2117)); break;
        case 2: result.append((char)(chars[i] ^ 0xb730b462)); break;
        default: result.append((char)(~chars[i])); break;
      }
    }
    return result.toString();
  }

  /**
   * The FIELD and METHOD targets with RUNTIME retention let reflection find this annotation on
   * fields and methods while the program runs.
   */
  @Target({ElementType.FIELD, ElementType.METHOD})
  @ParsedBy(parser = com.hierynomus.asn1.types.primitive.ASN1Integer.Parser.class)
  @Retention(RetentionPolicy.RUNTIME)
  @interface ASN1Integer {
    // The value is held as a String, so any conversion to a number happens in the code that reads
    // it; if omitted, it is "0".
    String defaultValue() default "0";

  }

}
