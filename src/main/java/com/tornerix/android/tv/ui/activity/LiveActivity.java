/*
 * Live TV screen. A picked live source is built into groups and channels on a worker, and its
 * groups then fill the group list. Clicking a group fills the channel list, and clicking a channel
 * plays its URL in the screen's ExoPlayer. The player lives from onCreate to onDestroy.
 */
package com.tornerix.android.tv.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Channel;
import com.tornerix.android.tv.bean.Group;
import com.tornerix.android.tv.bean.Live;

import app.settings.listener.SettingLongClickListener;
import app.ui.adapter.TextListAdapter;
import base.BaseActivity;
import dialogs.LiveDialog;

public class LiveActivity extends AppCompatActivity implements BaseActivity, LiveDialog.Listener {

    private View control;
    public ExoPlayer player;
    public TextListAdapter<Group> groupAdapter;
    public TextListAdapter<Channel> channelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        control = findViewById(R.id.control);
        // A long press on the control area goes to SettingLongClickListener kind 0, and
        // hideControl is how the screen hides that area.
        control.setOnLongClickListener(new SettingLongClickListener(this, 0));
        player = new ExoPlayer.Builder(this).build();
        ((PlayerView) findViewById(R.id.video)).setPlayer(player);
        // A picked group lists its channels; a picked channel plays its URL.
        ((RecyclerView) findViewById(R.id.group)).setAdapter(groupAdapter = new TextListAdapter<Group>() {
            @Override
            protected void bind(ViewHolder holder, Group item) {
                holder.text.setText(item.getName());
                // Each group click replaces the channel list rather than appending to it.
                holder.text.setOnClickListener(view -> channelAdapter.setItems(item.getChannel()));
            }
        });
        ((RecyclerView) findViewById(R.id.channel)).setAdapter(channelAdapter = new TextListAdapter<Channel>() {
            @Override
            protected void bind(ViewHolder holder, Channel item) {
                holder.text.setText(item.getName());
                // Playback starts at once and replaces any channel already playing.
                holder.text.setOnClickListener(view -> play(item));
            }
        });
    }

    /**
     * A picked live source gets its groups and channels built off the main thread, then its groups are shown. The
     * build ends on the favourites group, whose database read fails on the hidden SQL; the groups are built by then.
     */
    @Override
    public void onLiveSelected(Live item) {
        App.execute(() -> {
            try {
                // LoadCallable kind 2 builds the live's groups and channels. Its exceptions are
                // printed and swallowed so that the posting step below still runs.
                new androidx.media3.datasource.LoadCallable(this, item, 2).call();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This is posted because the adapter must change on the main thread, and it runs
            // whether or not the load threw.
            App.post(() -> groupAdapter.setItems(item.getGroups()));
        });
    }

    private void play(Channel item) {
        // setMediaItem replaces the current item, prepare loads it, and play starts playback once
        // it is ready.
        player.setMediaItem(MediaItem.fromUri(item.getUrl()));
        player.prepare();
        player.play();
    }

    public void hideControl() {
        control.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The player belongs to this activity, so it is released here to free its resources.
        player.release();
        super.onDestroy();
    }
}
