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
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.activity.SettingActivity;
import com.tornerix.android.tv.ui.activity.SettingActivity$CacheSettingListener;

import java.io.File;
import java.util.List;

/**
 * One class serves three roles, and each role reads the two Object fields as different types. As a
 * listener event they are an EventTime and a payload. As a track info factory they are Parameters
 * and a String. As the settings callback they are a SettingActivity and a File. A mismatch only
 * shows up as ClassCastException when the method runs.
 */
public final class oOoOoO0Oo0oO0o0O implements ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, OoOo0o0oO0Oo0o0o.OoOoOo0O0o0oO0o0 {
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

    @Override // androidx.media3.exoplayer.analytics.OoOo0o0oO0Oo0o0o.OoOoOo0O0o0oO0o0
    public final void oOo0oOo0Oo0oO0Oo(boolean correct, List list, List list2) {
        // These casts throw at once if this instance was built for another role.
        SettingActivity activity = (SettingActivity) this.oOoOo0O0Oo0o0OoO;
        File file = (File) this.OoOoO0O0o0oOoO0O;
        int i = SettingActivity.$r8$clinit;
        // getClass() throws NullPointerException here when the activity is null, before any work
        // is queued.
        activity.getClass();
        SettingActivity$CacheSettingListener listener = new SettingActivity$CacheSettingListener(activity, correct);
        // The work is handed to App.execute instead of running on the caller's thread. The
        // listener carries the correct flag into that task.
        App.execute(new oOoO0oO0oOo0o0o0.oOoOo0O0Oo0o0OoO_2(file, listener, 14));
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

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // Delegates with the stored Parameters and String. The index, track group and support
        // array pass through untouched.
        return DefaultTrackSelector.oOoOo0O0Oo0o0OoO((DefaultTrackSelector.Parameters) this.oOoOo0O0Oo0o0OoO, (String) this.OoOoO0O0o0oOoO0O, i, trackGroup, iArr);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Codes 0 to 8 each expect a specific payload type. Any other value, negatives included,
        // treats the payload as VideoSize, so a wrong code surfaces as ClassCastException.
        switch (this.OoOoOo0O0o0oO0o0) {
            case 0:
                DefaultAnalyticsCollector.oOoOo0oOo0OoO0Oo((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (String) this.OoOoO0O0o0oOoO0O, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.oOoOo0Oo0OoOo0Oo((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (PlaybackParameters) this.OoOoO0O0o0oOoO0O, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.oOoOo0oOoOo0O0oO((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (Player.Commands) this.OoOoO0O0o0oOoO0O, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.oOoO0OoO0oOo0oOo((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (Tracks) this.OoOoO0O0o0oOoO0O, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.oOoOoOo0oO0oO0o0((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (List) this.OoOoO0O0o0oOoO0O, (AnalyticsListener) obj);
                return;
            case 5:
                DefaultAnalyticsCollector.oOoOoOoOo0Oo0o0o((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (AudioSink.AudioTrackConfig) this.OoOoO0O0o0oOoO0O, (AnalyticsListener) obj);
                return;
            case 6:
                DefaultAnalyticsCollector.oOoOo0o0OoO0Oo0o((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (Metadata) this.OoOoO0O0o0oOoO0O, (AnalyticsListener) obj);
                return;
            case 7:
                DefaultAnalyticsCollector.OoOo0OoO0OoO0oO0((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (MediaMetadata) this.OoOoO0O0o0oOoO0O, (AnalyticsListener) obj);
                return;
            case 8:
                DefaultAnalyticsCollector.OoOoOo0O0Oo0O0Oo((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (AudioAttributes) this.OoOoO0O0o0oOoO0O, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.OoOoOo0O0Oo0o0oO((AnalyticsListener.EventTime) this.oOoOo0O0Oo0o0OoO, (VideoSize) this.OoOoO0O0o0oOoO0O, (AnalyticsListener) obj);
                return;
        }
    }
}
