/*
 * One class serves three unrelated callback shapes, and each reads the two untyped arguments fixed
 * at construction. As a ListenerSet event, invoke uses the type code to pick which
 * AnalyticsListener callback gets firstArgument as the event time and secondArgument as the
 * payload. As a permission RequestCallback, onResult reads the arguments as a SettingActivity and
 * a File and queues work through App.execute. create reads them as DefaultTrackSelector parameters
 * and a String and forwards them along with the track group. In each case the argument types must
 * match the path and the code, and a mismatch surfaces as ClassCastException only when the method
 * runs.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.LibraryPrivateCall;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.permissionx.guolindev.callback.RequestCallback;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.activity.SettingActivity;
import com.tornerix.android.tv.ui.activity.CacheSettingListener;

import app.task.ArgumentDispatcher;

import java.io.File;
import java.util.List;

public final class AnalyticsCallbackDispatcher implements ListenerSet.Event, RequestCallback {
    /**
     * Used only by invoke: codes 0 to 8 each name one callback, and every other value, including
     * negatives, falls through to the video size case. onResult and create ignore it.
     */
    public final int type;
    /**
     * Typed as Object so one class can carry any pair of values. Each method casts it to the type
     * its own path needs.
     */
    public final Object firstArgument;
    public final Object secondArgument;

    /**
     * The two arguments come first and the code comes last.
     */
    public AnalyticsCallbackDispatcher(Object firstArgument, Object secondArgument, int type) {
        this.type = type;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        // On this path the arguments must be the activity and the target File. Any other types
        // throw ClassCastException here.
        SettingActivity activity = (SettingActivity) this.firstArgument;
        File file = (File) this.secondArgument;
        // getClass is called only for its side effect: a null activity throws NullPointerException
        // here, before any task is queued.
        activity.getClass();
        // The overall granted flag is captured now. The granted and denied lists are not passed
        // on, so only the overall result reaches the listener.
        CacheSettingListener listener = new CacheSettingListener(activity, allGranted);
        // The work is handed to App.execute instead of running on the caller's thread. The
        // listener carries the allGranted flag into that task.
        App.execute(new ArgumentDispatcher(file, listener, 14));
    }

    // Unmasks each character with a key chosen by its position.
    private static String bqr(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x3563a));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x581f1537));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x1f54f1a1));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ 65535));
                    break;
            }
        }
        return sb.toString();
    }

    // The track info factory of DefaultTrackSelector's text track selection.
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // Passes the index, track group and support array unchanged, together with the stored
        // parameters and String, and casts the returned value to List.
        return (List) LibraryPrivateCall.call("androidx.media3.exoplayer.trackselection.DefaultTrackSelector", "lambda$selectTextTrack$4", null, (DefaultTrackSelector.Parameters) this.firstArgument, (String) this.secondArgument, null, i, trackGroup, iArr);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Example: type 3 built with an EventTime and a Tracks object calls onTracksChanged once
        // on each listener it is invoked for.
        switch (this.type) {
            case 0:
                ((AnalyticsListener) obj).onVideoDecoderReleased((AnalyticsListener.EventTime) this.firstArgument, (String) this.secondArgument);
                return;
            case 1:
                ((AnalyticsListener) obj).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.firstArgument, (PlaybackParameters) this.secondArgument);
                return;
            case 2:
                ((AnalyticsListener) obj).onAvailableCommandsChanged((AnalyticsListener.EventTime) this.firstArgument, (Player.Commands) this.secondArgument);
                return;
            case 3:
                ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) this.firstArgument, (Tracks) this.secondArgument);
                return;
            case 4:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.firstArgument, (List) this.secondArgument);
                return;
            case 5:
                ((AnalyticsListener) obj).onAudioTrackInitialized((AnalyticsListener.EventTime) this.firstArgument, (AudioSink.AudioTrackConfig) this.secondArgument);
                return;
            case 6:
                ((AnalyticsListener) obj).onMetadata((AnalyticsListener.EventTime) this.firstArgument, (Metadata) this.secondArgument);
                return;
            case 7:
                ((AnalyticsListener) obj).onMediaMetadataChanged((AnalyticsListener.EventTime) this.firstArgument, (MediaMetadata) this.secondArgument);
                return;
            case 8:
                ((AnalyticsListener) obj).onAudioAttributesChanged((AnalyticsListener.EventTime) this.firstArgument, (AudioAttributes) this.secondArgument);
                return;
            default:
                // The fallback notifies each listener twice: once with the VideoSize, then through
                // the older overload with its width, height and pixel ratio, passing 0 for
                // unapplied rotation degrees. A listener that implements both methods gets two
                // calls per event.
                VideoSize videoSize = (VideoSize) this.secondArgument;
                ((AnalyticsListener) obj).onVideoSizeChanged((AnalyticsListener.EventTime) this.firstArgument, videoSize);
                ((AnalyticsListener) obj).onVideoSizeChanged((AnalyticsListener.EventTime) this.firstArgument, videoSize.width, videoSize.height, 0, videoSize.pixelWidthHeightRatio);
                return;
        }
    }
}
