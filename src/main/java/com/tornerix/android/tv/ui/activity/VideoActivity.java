package com.tornerix.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Flag;
import com.tornerix.android.tv.bean.Parse;
import com.tornerix.android.tv.bean.Vod;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.danmaku.TrackListHolder;
import master.flame.danmaku.ui.widget.DanmakuView;

public class VideoActivity extends AppCompatActivity implements app.ui.dialog.TrackListHolder.Listener {

    public ExoPlayer player;
    public Binding binding;
    public TrackListHolder trackListHolder;
    public TextAdapter listAdapter;
    public PartAdapter partAdapter;
    public boolean autoMode;
    public Flag flag;
    public Parse parse;
    public Vod vod;

    private final Runnable update = () -> binding.listLayout.setVisibility(View.GONE);

    public static void start(Activity activity, String key, String id, String name, String pic, String mark, boolean collect, boolean cast, boolean autoMode) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic).putExtra("mark", mark);
        intent.putExtra("collect", collect).putExtra("cast", cast).putExtra("autoMode", autoMode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        binding = new Binding(this);
        autoMode = getIntent().getBooleanExtra("autoMode", false);
        player = new ExoPlayer.Builder(this).build();
        binding.video.setPlayer(player);
        binding.list.setAdapter(listAdapter = new TextAdapter());
        binding.part.setAdapter(partAdapter = new PartAdapter());
        trackListHolder = new TrackListHolder();
        binding.tracks.setOnClickListener(view -> showTracks());
    }

    private void showTracks() {
        app.ui.dialog.TrackListHolder dialog = new app.ui.dialog.TrackListHolder(this);
        dialog.listener = this;
        dialog.show();
    }

    public void onFlagSelected(Flag flag) {
        this.flag = flag;
    }

    public void onParseSelected(Parse parse) {
        this.parse = parse;
    }

    public void onVodPlayed(Vod vod) {
        this.vod = vod;
    }

    // The episode list hides again after the delay.
    public void scheduleUpdate(long delay) {
        App.removeCallbacks(update);
        App.post(update, delay);
    }

    public void startDelay(long delay) {
        scheduleUpdate(delay);
    }

    @Override
    protected void onDestroy() {
        App.removeCallbacks(update);
        player.release();
        super.onDestroy();
    }

    public static final class Binding {

        public final PlayerView video;
        public final DanmakuView danmaku;
        public final View listLayout;
        public final RecyclerView list;
        public final RecyclerView part;
        public final View tracks;

        Binding(VideoActivity activity) {
            video = activity.findViewById(R.id.video);
            danmaku = activity.findViewById(R.id.danmaku);
            listLayout = activity.findViewById(R.id.listLayout);
            list = activity.findViewById(R.id.list);
            part = activity.findViewById(R.id.part);
            tracks = activity.findViewById(R.id.tracks);
        }
    }

    static final class TextHolder extends RecyclerView.ViewHolder {

        TextHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        void bind(Object item) {
            ((TextView) itemView).setText(String.valueOf(item));
        }
    }

    public static final class TextAdapter extends ListAdapter<Object, TextHolder> {

        TextAdapter() {
            super(new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return Objects.equals(oldItem, newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return Objects.equals(oldItem, newItem);
                }
            });
        }

        @NonNull
        @Override
        public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TextHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull TextHolder holder, int position) {
            holder.bind(getItem(position));
        }
    }

    public static final class PartAdapter extends RecyclerView.Adapter<TextHolder> {

        private final List<Object> items = new ArrayList<>();

        public void setItems(List<?> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TextHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull TextHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
