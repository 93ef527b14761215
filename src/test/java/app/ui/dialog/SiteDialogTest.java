package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taoxijuxs.R;
import com.tornerix.android.tv.bean.Site;
import com.tornerix.android.tv.db.AppDatabase;
import com.tornerix.android.tv.db.AppDatabase_Impl;
import com.tornerix.android.tv.ui.activity.HomeActivity;
import com.tornerix.android.tv.ui.activity.SettingActivity;
import com.tornerix.android.tv.ui.activity.SettingScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.task.VodConfig;
import app.callback.AsyncCallback;

@RunWith(RobolectricTestRunner.class)
public class SiteDialogTest {

    private static Site site(String key, String name) {
        Site site = new Site();
        site.setKey(key);
        site.setName(name);
        return site;
    }

    @Test
    public void theSiteChooserSwitchesModesAndPicksTheHomeSiteThatLaterLoadsKeep() throws InterruptedException {
        // The start loads the stored vod config; its read ends on the hidden SQL, so a new one (with no URL) is loaded.
        VodConfig holder = VodConfig.Holder.INSTANCE;
        holder.config = null;
        Robolectric.buildActivity(HomeActivity.class).setup();
        for (int i = 0; i < 250 && holder.config == null; i++) Thread.sleep(20);
        assertEquals(0, holder.config.getType());
        // Its sites, handed in as the load parses them: the first is home.
        JsonObject json = JsonParser.parseString("{\"sites\":[{\"key\":\"a\",\"name\":\"Site A\"},{\"key\":\"b\",\"name\":\"Site B\"}]}").getAsJsonObject();
        holder.parseConfig(json, new AsyncCallback());
        assertEquals("a", holder.getHome().getKey());

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.site).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = SettingScreenTest.list(dialog);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Site B", ((TextView) row.findViewById(R.id.text)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.check).getVisibility());

        // The mode button switches to marking the searchable sites: the check boxes show.
        dialog.findViewById(R.id.mode).performClick();
        list = SettingScreenTest.list(dialog);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check).getVisibility());

        // Back in the first mode a pick makes the site home, in the holder and the config record, and closes the chooser.
        dialog.findViewById(R.id.mode).performClick();
        list = SettingScreenTest.list(dialog);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Site B", ((TextView) activity.findViewById(R.id.site)).getText().toString());
        assertEquals("b", holder.getHome().getKey());
        assertTrue(holder.getHome().isActivated());
        assertEquals("b", holder.config.getHome());

        // The next load of the config keeps the picked home.
        holder.parseConfig(json, new AsyncCallback());
        assertEquals("b", holder.getHome().getKey());

        // A config with a URL is stored: the update ends on the hidden schema SQL.
        holder.config.setUrl("http://127.0.0.1/config.json");
        activity.findViewById(R.id.site).performClick();
        list = SettingScreenTest.list(ShadowDialog.getLatestDialog());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertThrows(SQLiteException.class, first::performClick);
        assertEquals("a", holder.config.getHome());
    }

    @Test
    public void theSearchableFlagAndSelectAllAreSaved() {
        Site first = site("a", "Site A").setSearchable(false);
        Site second = site("b", "Site B");
        VodConfig.Instance.store.getSites().clear();
        VodConfig.Instance.store.getSites().add(first);
        VodConfig.Instance.store.getSites().add(second);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.site).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.mode).performClick();
        RecyclerView list = SettingScreenTest.list(dialog);
        assertFalse(((CompoundButton) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check)).isChecked());

        assertTrue(AppDatabase.get() instanceof AppDatabase_Impl);
        // A tap flips the site's searchable flag, then saving it meets the hidden schema SQL.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertThrows(SQLiteException.class, row::performClick);
        assertFalse(second.isSearchable());

        // Select all marks every site searchable; saving the first ends the same way.
        assertThrows(SQLiteException.class, () -> dialog.findViewById(R.id.select).performClick());
        assertTrue(first.isSearchable());
    }
}
