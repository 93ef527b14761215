/*
 * Feeds one second of a mono 16-bit sine tone through the processor at double speed and counts the
 * bytes that come out.
 */
package androidx.media3.exoplayer.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// The deprecated SonicAudioProcessor forwards to the served processor and changes the speed.
@RunWith(RobolectricTestRunner.class)
public class SonicAudioProcessorTest {

    @Test
    public void doubleSpeedHalvesTheAudio() throws Exception {
        SonicAudioProcessor processor = new SonicAudioProcessor();
        processor.setSpeed(2f);
        processor.configure(new AudioFormat(44100, 1, C.ENCODING_PCM_16BIT));
        // flush() makes the configured format and speed take effect before any input is queued.
        processor.flush();
        assertTrue(processor.isActive());

        ByteBuffer input = ByteBuffer.allocateDirect(44100 * 2).order(ByteOrder.nativeOrder());
        for (int i = 0; i < 44100; i++) input.putShort((short) (Math.sin(i / 10.0) * 10000));
        input.flip();
        processor.queueInput(input);
        processor.queueEndOfStream();
        int bytes = 0;
        while (!processor.isEnded()) {
            ByteBuffer output = processor.getOutput();
            // An empty output before the end means nothing more is ready, so the loop stops
            // instead of spinning.
            if (!output.hasRemaining()) break;
            bytes += output.remaining();
            output.position(output.limit());
        }
        // 44100 samples of 2 bytes make 88200 bytes in; at speed 2 about 44100 bytes come out,
        // allowed to be off by 5 percent, 2205 bytes.
        assertEquals(44100, bytes, 44100 * 0.05);
    }
}
