/*
 * Lets a ConcatenatingMediaSource2 react to messages on an Android Handler: a Handler built with
 * this callback passes each message here, and a message whose what is 1 calls the source's
 * onChildSourceInfoRefreshed with fixed arguments.
 */
package androidx.media3.exoplayer.source;

import android.os.Handler;
import android.os.Message;

public final class TimelineUpdateCallback implements Handler.Callback {
    public final ConcatenatingMediaSource2 source;

    public TimelineUpdateCallback(ConcatenatingMediaSource2 concatenatingMediaSource2) {
        this.source = concatenatingMediaSource2;
    }

    private static String xorDecode(String s) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = s.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    stringBuilder.append((char) (charArray[i] ^ 0x3caa8));
                    break;
                case 1:
                    stringBuilder.append((char) (charArray[i] ^ 0x5849543e));
                    break;
                case 2:
                    stringBuilder.append((char) (charArray[i] ^ 0x1155b8e3));
                    break;
                default:
                    stringBuilder.append((char) (~charArray[i]));
                    break;
            }
        }
        return stringBuilder.toString();
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Message 1 updates the timeline: the source schedules that update on its playback handler.
        if (message.what == 1) {
            // The arguments are always 0 and two nulls, so nothing the message carries (arg1,
            // arg2, obj) reaches the source.
            this.source.onChildSourceInfoRefreshed(0, null, null);
        }
        // Returning true for every what value, including ones other than 1, tells the Handler the
        // message is consumed, so its own handleMessage is not called.
        return true;
    }
}
