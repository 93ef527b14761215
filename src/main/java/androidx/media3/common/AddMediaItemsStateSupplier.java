/*
 * Builds the player State that results from inserting media items at a given index, computed
 * lazily as a Guava Supplier when get() is called. get() copies the old playlist and splices in
 * placeholder item data made by the player. It then either keeps the old index and position, when
 * the old timeline is empty, or follows the current item into the new playlist by its period uid.
 * Both paths finish in withNewPosition, which sets playback state, current item, ad and buffered
 * positions on a Builder copied from the old state.
 */
package androidx.media3.common;

import androidx.media3.common.util.Assertions;

import java.util.ArrayList;
import java.util.List;

public final class AddMediaItemsStateSupplier implements com.google.common.base.Supplier {
    public final SimpleBasePlayer player;
    public final List mediaItems;
    public final int index;
    public final SimpleBasePlayer.State state;

    public AddMediaItemsStateSupplier(SimpleBasePlayer player, SimpleBasePlayer.State state, List mediaItems, int index) {
        this.player = player;
        this.state = state;
        this.mediaItems = mediaItems;
        this.index = index;
    }

    private static String decodeXorText(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        int length = charArray.length;
        int i = 0;

        while (true) {
            if (i >= length) return sb.toString();
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 225392));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 1479263351));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 1358709189));
                    break;
                default:
                    sb.append((char) (~charArray[i]));

            }
            i++;
        }
    }

    @Override
    public final Object get() {
        // The placeholder state of SimpleBasePlayer.addMediaItems: the new items are inserted at index.
        List<SimpleBasePlayer.MediaItemData> playlist = new ArrayList<>(this.state.getPlaylist());
        // index must lie in 0 to the old playlist size, or addAll throws
        // IndexOutOfBoundsException; with three old items and index 1, the new items take slots
        // from 1 and old items 1 and 2 shift right by the number inserted.
        playlist.addAll(this.index, placeholders(this.player, this.mediaItems));
        // An empty old timeline has no period uid to follow, so the old currentMediaItemIndex and
        // content position are passed through unchanged.
        return this.state.timeline.isEmpty() ? withNewPlaylistAndPosition(this.state, playlist, this.state.currentMediaItemIndex, this.state.contentPositionMsSupplier.get()) : withNewPlaylist(this.state, playlist);
    }

    // The placeholder playlist work of SimpleBasePlayer (its private getStateWithNewPlaylist,
    // getStateWithNewPlaylistAndPosition and buildStateForNewPosition), done with its public State
    // API. The suppliers of setMediaItems, addMediaItems and moveMediaItems use it.

    static List<SimpleBasePlayer.MediaItemData> placeholders(SimpleBasePlayer player, List<?> mediaItems) {
        List<SimpleBasePlayer.MediaItemData> items = new ArrayList<>();
        for (Object mediaItem : mediaItems) {
            // Every element is cast to MediaItem, so a list holding anything else throws
            // ClassCastException here.
            items.add(player.getPlaceholderMediaItemData((MediaItem) mediaItem));
        }
        return items;
    }

    static SimpleBasePlayer.State withNewPlaylist(SimpleBasePlayer.State state, List<SimpleBasePlayer.MediaItemData> playlist) {
        Timeline.Window window = new Timeline.Window();
        Timeline.Period period = new Timeline.Period();
        // A throwaway State is built only to derive the Timeline matching the new playlist.
        Timeline timeline = new SimpleBasePlayer.State.Builder().setPlaylist(playlist).build().timeline;
        long contentPositionMs = state.contentPositionMsSupplier.get();
        int currentIndex = currentIndex(state);
        int newIndex = indexInNewPlaylist(state.timeline, timeline, currentIndex, period, window);
        long newPositionMs = newIndex == C.INDEX_UNSET ? C.TIME_UNSET : contentPositionMs;
        // If the current item is gone, the search moves forward through the old windows; with old
        // items A, B, C, current B removed and C kept, newIndex becomes C's new index, and if none
        // survive it stays unset with an unset position.
        for (int i = currentIndex + 1; newIndex == C.INDEX_UNSET && i < state.timeline.getWindowCount(); i++) {
            // The current item was removed: continue with the first following item that is kept.
            newIndex = indexInNewPlaylist(state.timeline, timeline, i, period, window);
        }
        SimpleBasePlayer.State.Builder builder = state.buildUpon();
        // When no old item from the current one onward survives and the player is not idle,
        // playback is marked ended and loading stops.
        if (state.playbackState != Player.STATE_IDLE && newIndex == C.INDEX_UNSET) {
            builder.setPlaybackState(Player.STATE_ENDED).setIsLoading(false);
        }
        return withNewPosition(builder, state, contentPositionMs, timeline, playlist, newIndex, newPositionMs, true, window);
    }

    static SimpleBasePlayer.State withNewPlaylistAndPosition(SimpleBasePlayer.State state, List<SimpleBasePlayer.MediaItemData> playlist, int index, long positionMs) {
        Timeline.Window window = new Timeline.Window();
        Timeline timeline = new SimpleBasePlayer.State.Builder().setPlaylist(playlist).build().timeline;
        SimpleBasePlayer.State.Builder builder = state.buildUpon();
        if (state.playbackState != Player.STATE_IDLE) {
            // An unset index is allowed and resolved later; an empty playlist or an index past the
            // last window ends playback, anything else makes the player buffer.
            if (timeline.isEmpty() || (index != C.INDEX_UNSET && index >= timeline.getWindowCount())) {
                builder.setPlaybackState(Player.STATE_ENDED).setIsLoading(false);
            } else {
                builder.setPlaybackState(Player.STATE_BUFFERING);
            }
        }
        return withNewPosition(builder, state, state.contentPositionMsSupplier.get(), timeline, playlist, index, positionMs, false, window);
    }

    private static SimpleBasePlayer.State withNewPosition(SimpleBasePlayer.State.Builder builder, SimpleBasePlayer.State state, long oldPositionMs, Timeline timeline, List<SimpleBasePlayer.MediaItemData> playlist, int newIndex, long newPositionMs, boolean keepAds, Timeline.Window window) {
        // An unset old position is replaced by the old current window's default position, or 0 on
        // an empty timeline, so the comparisons below use real numbers.
        oldPositionMs = positionOrDefault(oldPositionMs, state, window);
        // An unset or out-of-range index falls back to the first window at its default position.
        if (!timeline.isEmpty() && (newIndex == C.INDEX_UNSET || newIndex >= timeline.getWindowCount())) {
            newIndex = 0;
            newPositionMs = C.TIME_UNSET;
        }
        if (!timeline.isEmpty() && newPositionMs == C.TIME_UNSET) {
            newPositionMs = timeline.getWindow(newIndex, window).getDefaultPositionMs();
        }
        boolean oldOrNewEmpty = state.timeline.isEmpty() || timeline.isEmpty();
        // Both lookups share one Window object, which is safe here because the first uid is read
        // before the second getWindow call overwrites the window.
        boolean itemChanged = !oldOrNewEmpty && !state.timeline.getWindow(currentIndex(state), window).uid.equals(timeline.getWindow(newIndex, window).uid);
        if (timeline.isEmpty()) {
            builder.setPlaylist(timeline, Tracks.EMPTY, null);
        } else {
            builder.setPlaylist(timeline, playlist.get(newIndex).tracks, playlist.get(newIndex).mediaMetadata);
        }
        // A changed item or a backward move resets the ad, sets buffered position to the new
        // position and clears buffered duration; an equal position keeps buffering; a forward move
        // in the same item trims it.
        if (oldOrNewEmpty || itemChanged || newPositionMs < oldPositionMs) {
            builder.setCurrentMediaItemIndex(newIndex).setCurrentAd(C.INDEX_UNSET, C.INDEX_UNSET).setContentPositionMs(newPositionMs)
                    .setContentBufferedPositionMs(SimpleBasePlayer.PositionSupplier.getConstant(newPositionMs))
                    .setTotalBufferedDurationMs(SimpleBasePlayer.PositionSupplier.ZERO);
        } else if (newPositionMs == oldPositionMs) {
            builder.setCurrentMediaItemIndex(newIndex);
            if (state.currentAdGroupIndex != C.INDEX_UNSET && keepAds) {
                builder.setTotalBufferedDurationMs(SimpleBasePlayer.PositionSupplier.getConstant(state.adBufferedPositionMsSupplier.get() - state.adPositionMsSupplier.get()));
            } else {
                builder.setCurrentAd(C.INDEX_UNSET, C.INDEX_UNSET).setTotalBufferedDurationMs(SimpleBasePlayer.PositionSupplier.getConstant(positionOrDefault(state.contentBufferedPositionMsSupplier.get(), state, window) - oldPositionMs));
            }
        } else {
            long bufferedPositionMs = Math.max(positionOrDefault(state.contentBufferedPositionMsSupplier.get(), state, window), newPositionMs);
            // The buffered duration shrinks by the jump, floored at 0: old 10000 ms, new 15000 ms
            // and 8000 ms buffered gives 3000 ms, while a 9000 ms jump gives 0.
            long bufferedDurationMs = Math.max(0, state.totalBufferedDurationMsSupplier.get() - (newPositionMs - oldPositionMs));
            builder.setCurrentMediaItemIndex(newIndex).setCurrentAd(C.INDEX_UNSET, C.INDEX_UNSET).setContentPositionMs(newPositionMs)
                    .setContentBufferedPositionMs(SimpleBasePlayer.PositionSupplier.getConstant(bufferedPositionMs))
                    .setTotalBufferedDurationMs(SimpleBasePlayer.PositionSupplier.getConstant(bufferedDurationMs));
        }
        return builder.build();
    }

    private static int indexInNewPlaylist(Timeline oldTimeline, Timeline newTimeline, int oldIndex, Timeline.Period period, Timeline.Window window) {
        if (oldTimeline.isEmpty()) {
            // Without old periods the index is kept only if it exists in the new timeline; old
            // index 2 with two new windows yields INDEX_UNSET.
            return oldIndex < newTimeline.getWindowCount() ? oldIndex : C.INDEX_UNSET;
        }
        // The uid of the old window's first period identifies the item; passing true makes
        // getPeriod fill in the uid, and checkNotNull throws if it is still null.
        Object periodUid = Assertions.checkNotNull(oldTimeline.getPeriod(oldTimeline.getWindow(oldIndex, window).firstPeriodIndex, period, true).uid);
        if (newTimeline.getIndexOfPeriod(periodUid) == C.INDEX_UNSET) {
            return C.INDEX_UNSET;
        }
        return newTimeline.getPeriodByUid(periodUid, period).windowIndex;
    }

    private static long positionOrDefault(long positionMs, SimpleBasePlayer.State state, Timeline.Window window) {
        if (positionMs != C.TIME_UNSET) {
            return positionMs;
        }
        return state.timeline.isEmpty() ? 0 : state.timeline.getWindow(currentIndex(state), window).getDefaultPositionMs();
    }

    private static int currentIndex(SimpleBasePlayer.State state) {
        // An unset current index is read as the first item.
        return state.currentMediaItemIndex != C.INDEX_UNSET ? state.currentMediaItemIndex : 0;
    }
}
