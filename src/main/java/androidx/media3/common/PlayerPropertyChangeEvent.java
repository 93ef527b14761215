/*
 * Delivers one player-property callback (shuffle mode, seek increments, audio and video details,
 * volume or available commands) to a listener held in a ListenerSet. The eventType fixed at
 * construction picks both the Player.Listener method and the field read from the captured state.
 * Because invoke casts the listener on every call, only Player.Listener entries may be in the set.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;

/**
 * A {@link ListenerSet.Event} that passes the {@link SimpleBasePlayer.State} and the
 * {@link Player.Listener} to the {@link SimpleBasePlayer} callback selected by its event type.
 */
public final class PlayerPropertyChangeEvent implements ListenerSet.Event {

private static String decodeStr(String encoded) {
    StringBuilder sb = new StringBuilder();
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; ++i) {
        switch (i % 4) {
            case 0:
                sb.append((char) (chars[i] ^ 238364));
                break;
            case 1:
                sb.append((char) (chars[i] ^ 1480276154));
                break;
            case 2:
                sb.append((char) (chars[i] ^ -590035334));
                break;
            default:
                sb.append((char) ~chars[i]);
                break;
        }
    }
    return sb.toString();
}
    /**
     * Values 0 to 10 select a specific callback, while 11 and any other value give
     * onAvailableCommandsChanged.
     */
    public final int eventType;

    /**
     * Read-only source for every callback argument, so the same event reports the same values to
     * each listener.
     */
    public final SimpleBasePlayer.State state;

    public PlayerPropertyChangeEvent(SimpleBasePlayer.State state, int eventType) {
        this.eventType = eventType;
        this.state = state;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.eventType) {
            case 0:
                ((Player.Listener) listener).onShuffleModeEnabledChanged(this.state.shuffleModeEnabled);
                return;
            case 1:
                ((Player.Listener) listener).onSeekBackIncrementChanged(this.state.seekBackIncrementMs);
                return;
            case 2:
                ((Player.Listener) listener).onSeekForwardIncrementChanged(this.state.seekForwardIncrementMs);
                return;
            case 3:
                ((Player.Listener) listener).onMaxSeekToPreviousPositionChanged(this.state.maxSeekToPreviousPositionMs);
                return;
            case 4:
                ((Player.Listener) listener).onAudioAttributesChanged(this.state.audioAttributes);
                return;
            case 5:
                ((Player.Listener) listener).onVideoSizeChanged(this.state.videoSize);
                return;
            case 6:
                ((Player.Listener) listener).onDeviceInfoChanged(this.state.deviceInfo);
                return;
            case 7:
                ((Player.Listener) listener).onPlaylistMetadataChanged(this.state.playlistMetadata);
                return;
            case 8:
                ((Player.Listener) listener).onSurfaceSizeChanged(this.state.surfaceSize.getWidth(), this.state.surfaceSize.getHeight());
                return;
            case 9:
                ((Player.Listener) listener).onVolumeChanged(this.state.volume);
                return;
            case 10:
                ((Player.Listener) listener).onDeviceVolumeChanged(this.state.deviceVolume, this.state.isDeviceMuted);
                return;
            default:
                ((Player.Listener) listener).onAvailableCommandsChanged(this.state.availableCommands);
                return;
        }
    }
}
