/*
 * Supplies fallback bodies for three ChunkExtractor.Factory operations, each taking the factory as
 * its first argument in place of a receiver. The two configuration methods ignore their settings
 * and return the same factory, so calls can still be chained, and the format query passes its
 * input through unchanged.
 */
package androidx.media3.exoplayer.source.chunk;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleParser;

public final class ChunkExtractorFactoryDefaults {

    /**
     * The parser factory is discarded; returning me lets a caller keep chaining on the unchanged
     * factory.
     */
    public static ChunkExtractor.Factory setSubtitleParserFactory(ChunkExtractor.Factory me, SubtitleParser.Factory subtitleParserFactory) {
        return me;
    }

    /**
     * The flag has no effect here; the factory comes back exactly as passed.
     */
    public static ChunkExtractor.Factory experimentalParseSubtitlesDuringExtraction(ChunkExtractor.Factory me, boolean parseSubtitlesDuringExtraction) {
        return me;
    }

    /**
     * Returns the sideloaded format as given, so this fallback reports the same format it
     * received.
     */
    public static Format getOutputTextFormat(ChunkExtractor.Factory me, Format sideloadedFormat) {
        return sideloadedFormat;
    }

    private static String btl(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: result.append((char) (chars[i] ^ 0x431A7)); break;
                case 1: result.append((char) (chars[i] ^ 0x5871D7E9)); break;
                case 2: result.append((char) (chars[i] ^ 0x85A802C3)); break;
                default: result.append((char) ~chars[i]); break;
            }
        }
        return result.toString();
    }

}
