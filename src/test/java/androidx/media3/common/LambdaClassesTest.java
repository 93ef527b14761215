/*
 * Runs several small library callbacks directly and checks each result. They are the bundle
 * creator for video sizes, the supplier of the session-id generator, and the AMR extractor
 * factory. They also include the suppliers that build a new SimpleBasePlayer state after adding,
 * moving or replacing playlist items. Each of those suppliers is given the player and one fixed
 * starting state, and its result is checked field by field.
 */
package androidx.media3.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.amr.AmrExtractor;

import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LambdaClassesTest {

    @Test
    public void creatorRebuildsAVideoSizeFromItsBundle() {
        Bundle bundle = new VideoSize(640, 360).toBundle();

        // Built with 19, the dispatcher reads the bundle as a VideoSize; equality with a new
        // 640x360 size shows both dimensions came back.
        Object size = new BundleCreatorDispatcher(19).fromBundle(bundle);

        assertEquals(new VideoSize(640, 360), size);
    }

    @Test
    public void sharedCode2SupplierHandsOutTheSessionIdSupplier() {
        assertSame(androidx.media3.exoplayer.DefaultComponentSupplier.SESSION_ID_GENERATOR,
                androidx.media3.exoplayer.DefaultComponentSupplier.SESSION_ID_GENERATOR_SUPPLIER.get());
    }

    @Test
    public void extractorFactoryCaseMakesTheAmrExtractor() {
        Extractor[] extractors = SwitchDispatcher.AMR_EXTRACTOR_FACTORY.createExtractors();

        assertEquals(1, extractors.length);
        assertTrue(extractors[0] instanceof AmrExtractor);
    }

    @Test
    public void playlistSuppliersKeepTheCurrentItemAndPlaceNewOnes() {
        SimpleBasePlayer.State state = new SimpleBasePlayer.State.Builder()
                .setPlaylist(ImmutableList.of(new SimpleBasePlayer.MediaItemData.Builder("a").build(),
                        new SimpleBasePlayer.MediaItemData.Builder("b").build(), new SimpleBasePlayer.MediaItemData.Builder("c").build()))
                .setCurrentMediaItemIndex(1).setPlaybackState(Player.STATE_READY).build();
        // The player only hands out the fixed state, so each supplier starts from a, b, c with b
        // current at index 1.
        SimpleBasePlayer player = new SimpleBasePlayer(Looper.getMainLooper()) {
            @Override
            protected State getState() {
                return state;
            }
        };
        MediaItem x = MediaItem.fromUri("http://x"), y = MediaItem.fromUri("http://y");

        // Adding x at index 0 pushes b from index 1 to 2, so the current index follows it and the
        // list grows to four.
        SimpleBasePlayer.State added = (SimpleBasePlayer.State) new AddMediaItemsStateSupplier(player, state, ImmutableList.of(x), 0).get();
        assertEquals(4, added.getPlaylist().size());
        assertEquals(2, added.currentMediaItemIndex);
        assertEquals(x, added.getPlaylist().get(0).mediaItem);

        // Moving the range [0, 1) to index 2 puts a after c, giving b, c, a; b stays current and
        // is now at index 0.
        SimpleBasePlayer.State moved = (SimpleBasePlayer.State) new MoveMediaItemsStateSupplier(player, state, 0, 1, 2).get();
        assertEquals(ImmutableList.of("b", "c", "a"), ImmutableList.of(moved.getPlaylist().get(0).uid, moved.getPlaylist().get(1).uid, moved.getPlaylist().get(2).uid));
        assertEquals(0, moved.currentMediaItemIndex);

        // Replacing the list with x, y at start index 1 and 5000 ms makes y current at that
        // position, and the ready state becomes buffering.
        SimpleBasePlayer.State set = (SimpleBasePlayer.State) new SetMediaItemsStateSupplier(player, ImmutableList.of(x, y), state, 1, 5000L).get();
        assertEquals(y, set.getPlaylist().get(1).mediaItem);
        assertEquals(1, set.currentMediaItemIndex);
        assertEquals(5000L, set.contentPositionMsSupplier.get());
        assertEquals(Player.STATE_BUFFERING, set.playbackState);
    }
}
