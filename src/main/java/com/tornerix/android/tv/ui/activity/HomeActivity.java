/*
 * Start screen. It wires the title and menu controls, builds the favourites grid and starts
 * loading the vod config. Menu picks arrive in selectMenu by index. Favourites are read off the
 * main thread and posted back to replace the adapter's list. The adapter's listener callbacks open
 * or delete an item, and a long press makes items selectable.
 */
package com.tornerix.android.tv.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Keep;
import com.tornerix.android.tv.ui.custom.CustomTitleView;

import java.util.List;

import app.listener.MenuHost;
import app.prefs.ClickDispatcher;
import app.task.VodConfig;
import app.ui.adapter.KeepAdapter;
import app.ui.dialog.HomeMenuDialog;

public class HomeActivity extends AppCompatActivity implements CustomTitleView.Listener, MenuHost, KeepAdapter.Listener {

    private KeepAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.title).setOnClickListener(new ClickDispatcher(this, 4));
        findViewById(R.id.menu).setOnClickListener(view -> new HomeMenuDialog(this).dialog.show());
        ((RecyclerView) findViewById(R.id.recycler)).setAdapter(adapter = new KeepAdapter(this));
        // The config load starts once per creation of this screen, and its callback is built with
        // null.
        VodConfig.Holder.INSTANCE.load(new app.server.ConfigLoadCallback(null));
    }

    public void showSettings() {
        startActivity(new Intent(this, SettingActivity.class));
    }

    // The home menu's entries (R.array.select_home_menu_key); favourites fill the home grid.
    @Override
    public void selectMenu(int index) {
        // Indexes 0 to 4 map to fixed screens or to the favourites list; any other index,
        // negatives included, opens the live screen.
        switch (index) {
            case 0:
                showSettings();
                break;
            case 1:
                startActivity(new Intent(this, HistoryActivity.class));
                break;
            case 2:
                // Keep.getLive() runs on a worker, and showKeeps posts its result back to the main
                // thread.
                App.execute(() -> showKeeps(Keep.getLive()));
                break;
            case 3:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case 4:
                startActivity(new Intent(this, PushActivity.class));
                break;
            default:
                startActivity(new Intent(this, LiveActivity.class));
                break;
        }
    }

    private void showKeeps(List<Keep> items) {
        // Clearing before addAll replaces the whole list, so an empty result leaves an empty grid.
        App.post(() -> {
            adapter.keeps.clear();
            adapter.keeps.addAll(items);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onItemClick(Keep item) {
        // The keep's key is passed both as the site key and as the vod id, and autoMode is false.
        VideoActivity.start(this, item.getKey(), item.getKey(), item.getVodName(), item.getVodPic(), null, false, false, false);
    }

    @Override
    public void onItemDelete(Keep item) {
        // The database delete runs on a worker while the row leaves the list at once, so the grid
        // does not wait for the delete.
        App.execute(item::delete);
        adapter.keeps.remove(item);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onLongClick() {
        // Returning true consumes the long press, so no click follows it.
        adapter.setSelectable(true);
        return true;
    }
}
