/*
 * Default handlers for a Metadata.Entry that carries nothing extra. Both getters return null
 * whatever the entry is, and populateMediaMetadata leaves the builder unchanged, so a caller
 * looking for wrapped data finds none.
 */
package androidx.media3.common;

/**
 * Static handlers for a {@link Metadata.Entry} that supply no format, no bytes and add nothing to
 * the media metadata.
 */
public final class MetadataEntryDefaults {

  public static byte[] getWrappedMetadataBytes(Metadata.Entry metadataEntry) {
    // Returns null rather than an empty array to mean no wrapped bytes, and the argument is
    // ignored.
    return null;
  }

  public static Format getWrappedMetadataFormat(Metadata.Entry metadataEntry) {
    return null;
  }

  public static void populateMediaMetadata(Metadata.Entry entry, MediaMetadata.Builder builder) {}

  /**
   * Maps each char by its index mod 4, XORing it with one of three constants or complementing
   * every fourth one, and narrows each result to char.
   */
  private static String aJX(String encoded) {
    StringBuilder result = new StringBuilder();
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      char decodedChar;
      switch(i % 4) {
        case 0:
          decodedChar = (char)(chars[i] ^ 0x420cd);
          break;
        case 1:
          decodedChar = (char)(chars[i] ^ 0x586ffb07);
          break;
        case 2:
          decodedChar = (char)(chars[i] ^ 0x83d60edf);
          break;
        case 3:
        default:
          decodedChar = (char)(~chars[i]);
          break;
      }
      result.append(decodedChar);
    }
    return result.toString();
  }
}
