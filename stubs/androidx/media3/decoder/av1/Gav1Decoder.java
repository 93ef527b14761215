// Stands for media3's decoder-av1 Gav1Decoder (a native libgav1 extension, not served): a plain
// stand-in with the one member the project calls. It decodes nothing; a released output buffer is
// cleared for reuse.
package androidx.media3.decoder.av1;

import androidx.media3.decoder.VideoDecoderOutputBuffer;

public final class Gav1Decoder {

    public void releaseOutputBuffer(VideoDecoderOutputBuffer buffer) {
        buffer.clear();
    }
}
