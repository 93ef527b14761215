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
import com.tornerix.android.tv.ui.activity.SettingActivity$CacheSettingListener;

import app.task.ArgumentDispatcher;

import java.io.File;
import java.util.List;

/**
 * One class serves three roles, and each role reads the two Object fields as different types. As a
 * listener event they are an EventTime and a payload. As a track info factory they are Parameters
 * and a String. As the settings callback they are a SettingActivity and a File. A mismatch only
 * shows up as ClassCastException when the method runs.
 */
public final class oOoOoO0Oo0oO0o0O implements ListenerSet.Event, RequestCallback {
    public final int OoOoOo0O0o0oO0o0;
    public final Object oOoOo0O0Oo0o0OoO;
    public final Object OoOoO0O0o0oOoO0O;

    /**
     * The int is read only by invoke; the other two entry points ignore it.
     */
    public oOoOoO0Oo0oO0o0O(Object obj, Object obj2, int i) {
        this.OoOoOo0O0o0oO0o0 = i;
        this.oOoOo0O0Oo0o0OoO = obj;
        this.OoOoO0O0o0oOoO0O = obj2;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean correct, List list, List list2) {
        // These casts throw at once if this instance was built for another role.
        SettingActivity activity = (SettingActivity) this.oOoOo0O0Oo0o0OoO;
        File file = (File) this.OoOoO0O0o0oOoO0O;
        int i = SettingActivity.REQUEST_CODE;
        // getClass() throws NullPointerException here when the activity is null, before any work
        // is queued.
        activity.getClass();
        SettingActivity$CacheSettingListener listener = new SettingActivity$CacheSettingListener(activity, correct);
        // The work is handed to App.execute instead of running on the caller's thread. The
        // listener carries the correct flag into that task.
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
        // Delegates with the stored Parameters and String. The index, track group and support
        // array pass through untouched.
        return (List) LibraryPrivateCall.call("androidx.media3.exoplayer.trackselection.DefaultTrackSelector", "lambda$selectTextTrack$4", null, (DefaultTrackSelector.Parameters) this.oOoOo0O0Oo0o0OoO, (String) this.OoOoO0O0o0oOoO0O, null, i, trackGroup, iArr);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Codes 0 to 8 each expect a specific payload type. Any other value, negatives included,
        // treats the payload as VideoSize, so a wrong code surfaces as ClassCastException.
        switch (this.OoOoOo0O0o0oO0o0) {
            case 0:
                ((AnalyticsListener) obj).onVideoDecoderReleased((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (String) this.OoOoO0O0o0oOoO0O);
                return;
            case 1:
                ((AnalyticsListener) obj).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (PlaybackParameters) this.OoOoO0O0o0oOoO0O);
                return;
            case 2:
                ((AnalyticsListener) obj).onAvailableCommandsChanged((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (Player.Commands) this.OoOoO0O0o0oOoO0O);
                return;
            case 3:
                ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (Tracks) this.OoOoO0O0o0oOoO0O);
                return;
            case 4:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (List) this.OoOoO0O0o0oOoO0O);
                return;
            case 5:
                ((AnalyticsListener) obj).onAudioTrackInitialized((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (AudioSink.AudioTrackConfig) this.OoOoO0O0o0oOoO0O);
                return;
            case 6:
                ((AnalyticsListener) obj).onMetadata((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (Metadata) this.OoOoO0O0o0oOoO0O);
                return;
            case 7:
                ((AnalyticsListener) obj).onMediaMetadataChanged((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (MediaMetadata) this.OoOoO0O0o0oOoO0O);
                return;
            case 8:
                ((AnalyticsListener) obj).onAudioAttributesChanged((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (AudioAttributes) this.OoOoO0O0o0oOoO0O);
                return;
            default:
                VideoSize videoSize = (VideoSize) this.OoOoO0O0o0oOoO0O;
                ((AnalyticsListener) obj).onVideoSizeChanged((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, videoSize);
                ((AnalyticsListener) obj).onVideoSizeChanged((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, videoSize.width, videoSize.height, 0, videoSize.pixelWidthHeightRatio);
                return;
        }
    }
}
