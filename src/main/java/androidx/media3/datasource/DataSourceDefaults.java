/*
 * Gives a DataSource a default of no response headers: getResponseHeaders never reads its argument
 * and returns an empty map, so any source, even null, gets the same result.
 */
package androidx.media3.datasource;

import androidx.media3.common.util.UnstableApi;

import java.util.Collections;
import java.util.Map;

public final class DataSourceDefaults {
  // XORs each character with a key picked by its position.
  private static String decode(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x3838c));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x5837923f));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0xd932d4e6));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

  /**
   * Collections.emptyMap returns an immutable shared map, so a caller that tries to add headers to
   * it gets UnsupportedOperationException.
   */
  @UnstableApi
  public static Map getResponseHeaders(DataSource dataSource) {
    return Collections.emptyMap();
  }
}
