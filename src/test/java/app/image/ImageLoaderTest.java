/*
 * Binds a favourite through a real KeepAdapter and checks that a favourite with an empty poster
 * URL gets a TextDrawable holding the first letter of its name. The bind helper does the binding:
 * it builds the adapter with a do-nothing listener, adds the item to the adapter's list, creates a
 * holder under a throwaway FrameLayout and binds position 0. A separate test checks that
 * parseUrlWithHeaders returns a plain poster URL unchanged.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import app.drawable.TextDrawable;
import app.ui.adapter.KeepAdapter;

import com.tornerix.android.tv.bean.Keep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private static KeepAdapter.KeepViewHolder bind(Keep keep) {
        KeepAdapter adapter = new KeepAdapter(new KeepAdapter.Listener() {
            @Override public void onItemClick(Keep item) { }
            @Override public void onItemDelete(Keep item) { }
            @Override public boolean onLongClick() { return false; }
        });
        // The item must be in keeps before onBindViewHolder, which reads position 0 from that
        // list.
        adapter.keeps.add(keep);
        // The FrameLayout only serves as the parent for inflating the row view; it is never
        // attached to a window.
        KeepAdapter.KeepViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void favouriteWithoutPosterShowsTheFirstLetter() {
        Keep keep = new Keep();
        keep.setVodName("Moon");
        keep.setVodPic("");
        ImageView cover = bind(keep).binding.cover;
        assertTrue(cover.getDrawable() instanceof TextDrawable);
        // "Moon" yields "M": the placeholder shows the name's first character.
        assertEquals("M", ((TextDrawable) cover.getDrawable()).getText());
    }

    @Test
    public void posterUrlGoesToGlideAsIsWhenTheHeaderPrefixMatches() {
        // The hidden "no headers" prefix is "", so every URL is handed on unchanged.
        assertEquals("http://example.invalid/p.jpg", ImageLoader.parseUrlWithHeaders("http://example.invalid/p.jpg"));
    }
}
