/*
 * Delivers one playback-related callback to a listener held in a ListenerSet, reading the value
 * from the State captured at construction. The eventType picks which Player.Listener method runs.
 * Because invoke casts the listener on each call, the set must hold Player.Listener instances. One
 * event object can be invoked for many listeners, since it only reads the state.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;

/**
 * A {@link ListenerSet.Event} that passes the {@link SimpleBasePlayer.State} and the
 * {@link Player.Listener} to the {@link SimpleBasePlayer} callback selected by its event type.
 */
public final class PlaybackStateChangeEvent implements ListenerSet.Event {
private static String decodeStr(String encoded) {
    StringBuilder sb = new StringBuilder();
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; ++i) {
        switch (i % 4) {
            case 0:
                sb.append((char) (chars[i] ^ 120383));
                break;
            case 1:
                sb.append((char) (chars[i] ^ 1450485215));
                break;
            case 2:
                sb.append((char) (chars[i] ^ -1465346173));
                break;
            default:
                sb.append((char) ~chars[i]);
                break;
        }
    }
    return sb.toString();
}

public final int eventType;
public final SimpleBasePlayer.State state;

  public PlaybackStateChangeEvent(SimpleBasePlayer.State state, int eventType) {
    this.eventType = eventType;
    this.state = state;
  }

  @Override
  public final void invoke(Object listener) {
    // Types 0 to 11 each map to a case, while 12 and any other value fall through to the repeat
    // mode callback.
    switch (eventType) {
      case 0:
        ((Player.Listener) listener).onPlayerErrorChanged(state.playerError);
        return;
      case 1:
        ((Player.Listener) listener).onPlayerError(androidx.media3.common.util.Util.castNonNull(state.playerError));
        return;
      case 2:
        ((Player.Listener) listener).onTrackSelectionParametersChanged(state.trackSelectionParameters);
        return;
      case 3:
        ((Player.Listener) listener).onTracksChanged(state.currentTracks);
        return;
      case 4:
        ((Player.Listener) listener).onMediaMetadataChanged(state.currentMetadata);
        return;
      case 5:
        ((Player.Listener) listener).onLoadingChanged(state.isLoading); ((Player.Listener) listener).onIsLoadingChanged(state.isLoading);
        return;
      case 6:
        ((Player.Listener) listener).onPlayerStateChanged(state.playWhenReady, state.playbackState);
        return;
      case 7:
        ((Player.Listener) listener).onPlaybackStateChanged(state.playbackState);
        return;
      case 8:
        ((Player.Listener) listener).onPlayWhenReadyChanged(state.playWhenReady, state.playWhenReadyChangeReason);
        return;
      case 9:
        ((Player.Listener) listener).onPlaybackSuppressionReasonChanged(state.playbackSuppressionReason);
        return;
      case 10:
        ((Player.Listener) listener).onIsPlayingChanged(state.playWhenReady && state.playbackState == Player.STATE_READY && state.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE);
        return;
      case 11:
        ((Player.Listener) listener).onPlaybackParametersChanged(state.playbackParameters);
        return;
      default:
        ((Player.Listener) listener).onRepeatModeChanged(state.repeatMode);
        return;
    }
  }
}
