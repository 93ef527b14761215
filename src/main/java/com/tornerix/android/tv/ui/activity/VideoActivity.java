/*
 * Detail and playback screen for one vod. start() passes the site key, id, name and auto mode.
 * onCreate builds the player and adapters, and load() then points the spider holder at the site
 * and runs VideoLoadTask with this activity. Picking an episode asks the spider for a play URL on
 * a worker. A result that needs parsing keeps its page in url and hands it to ParseWorker, whose
 * onResult plays it. Picking another vod reloads the screen through load().
 */
package com.tornerix.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ParseWorker;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Episode;
import com.tornerix.android.tv.bean.Flag;
import com.tornerix.android.tv.bean.Parse;
import com.tornerix.android.tv.bean.Result;
import com.tornerix.android.tv.bean.Track;
import com.tornerix.android.tv.bean.Vod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.danmaku.DanmakuContext;
import app.settings.listener.VideoLoadTask;
import app.spider.SpiderHolder;
import app.task.VodConfig;
import app.ui.adapter.TextListAdapter;
import app.ui.dialog.TrackDialog;
import detail.EpisodeAdapter;
import detail.FlagAdapter;
import detail.ParseAdapter;
import detail.VodAdapter;
import listener.ParseListener;
import master.flame.danmaku.ui.widget.DanmakuView;
import video.FlagParseListener;
import video.VideoListener;

public class VideoActivity extends AppCompatActivity implements TrackDialog.Listener, EpisodeAdapter.Listener, ParseListener {

    public ExoPlayer player;
    public Binding binding;
    public DanmakuContext danmakuContext;
    public EpisodeAdapter listAdapter;
    public FlagAdapter flagAdapter;
    public ParseAdapter parseAdapter;
    public VodAdapter quickAdapter;
    public PartAdapter partAdapter;
    // The spider of the screen's site (its siteKey), asked for the detail and the play URLs.
    public final SpiderHolder spiders = new SpiderHolder();
    /**
     * This is read from the intent in onCreate and is false when the extra is missing.
     */
    public boolean autoMode;
    /**
     * The flag whose episodes are listed; it is null when the loaded vod has no flags.
     */
    public Flag flag;
    /**
     * The parser the user picked; null means all of the config's parsers are tried.
     */
    public Parse parse;
    public Vod vod;
    // The play page of the episode that waits for a parse.
    public String url;

    /**
     * This hides the episode list. It is kept as one field so that scheduleUpdate and onDestroy
     * can cancel the same pending run.
     */
    private final Runnable update = () -> binding.listLayout.setVisibility(View.GONE);

    /**
     * Opens the screen for one vod: key selects the site's spider and id names the vod on that
     * site.
     */
    public static void start(Activity activity, String key, String id, String name, String pic, String mark, boolean collect, boolean cast, boolean autoMode) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("autoMode", autoMode);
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
        // The flag and parse adapters each get their own FlagParseListener instance.
        binding.flag.setAdapter(flagAdapter = new FlagAdapter(new FlagParseListener(this)));
        binding.list.setAdapter(listAdapter = new EpisodeAdapter(this));
        binding.part.setAdapter(partAdapter = new PartAdapter());
        binding.parse.setAdapter(parseAdapter = new ParseAdapter(new FlagParseListener(this)));
        binding.quick.setAdapter(quickAdapter = new VodAdapter(new VideoListener(this)));
        // The parser list is taken from the config as it stands when the screen is created.
        parseAdapter.setItems(VodConfig.Holder.INSTANCE.getParses());
        danmakuContext = new DanmakuContext();
        binding.tracks.setOnClickListener(view -> showTracks());
        load(getIntent().getStringExtra("key"), getIntent().getStringExtra("id"));
    }

    // Loads the vod's detail in the background through the spider of its site.
    private void load(String key, String id) {
        // This is set before the task starts, so the task's spider lookups use this site.
        spiders.siteKey = key;
        App.execute(new VideoLoadTask(this, id));
    }

    // The track dialog lists the player's tracks.
    private void showTracks() {
        TrackDialog dialog = new TrackDialog(this);
        dialog.listener = this;
        // Every track of every group is listed along with its selected state, so the dialog shows
        // a snapshot taken when it opens.
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            for (int i = 0; i < group.length; i++) {
                // Format.toLogString gives a readable summary of the format, which serves as the
                // track's label.
                Track track = new Track(group.getType(), Format.toLogString(group.getTrackFormat(i)));
                track.setSelected(group.isTrackSelected(i));
                dialog.adapter.tracks.add(track);
            }
        }
        dialog.show();
    }

    // The loaded vod's flags; the first one's episodes come with the load.
    public void setFlags(List<Flag> flags) {
        flagAdapter.setItems(flags);
        flag = flags.isEmpty() ? null : flags.get(0);
    }

    public void onFlagSelected(Flag flag) {
        this.flag = flag;
        // submitList replaces the episode list with the episodes of this flag.
        listAdapter.submitList(flag.getEpisodes());
    }

    // The spider turns the episode into a play URL; a page that needs a parse goes to the parsers first.
    @Override
    public void onEpisodeSelected(Episode item) {
        // The flag name is read on the main thread before the worker starts, so a flag change
        // during the request does not affect it.
        String name = flag.getFlag();
        App.execute(() -> {
            try {
                // The spider gets the flag name, the episode URL and an empty list, and its JSON
                // answer is parsed into a Result.
                Result result = App.instance.gson.fromJson(spiders.getSpider(new HashMap<>()).playerContent(name, item.getUrl(), new ArrayList<>()), Result.class);
                App.post(() -> {
                    // A parse value of 1 means the URL is a page for the parsers, and any other
                    // value plays the URL directly. For example, parse 1 with page P stores P and
                    // calls parse(), while parse 0 clears url and plays.
                    url = result.getParse() == 1 ? result.getUrl() : null;
                    if (url == null) play(result.getUrl());
                    else parse();
                });
            } catch (Throwable e) {
                // Any spider or JSON failure is printed and dropped, and playback is left as it
                // was.
                e.printStackTrace();
            }
        });
    }

    // The parse job of the waiting page: the picked parser, or else every parser of the config.
    private void parse() {
        // With no parser picked, every config parser is passed; otherwise a one-item list holding
        // the pick.
        new ParseWorker(this).start(parse == null ? VodConfig.Holder.INSTANCE.getParses() : Collections.singletonList(parse), url);
    }

    public void onParseSelected(Parse parse) {
        this.parse = parse;
        // A pick made while a page waits restarts parsing with the new parser; with no waiting
        // page, the pick is only stored.
        if (url != null) parse();
    }

    @Override
    public void onResult(Map<String, String> headers, String url, String from) {
        // Only the parsed URL is used here.
        play(url);
    }

    private void play(String url) {
        // The current item is replaced, then prepared and started.
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
    }

    public void onVodPlayed(Vod vod) {
        this.vod = vod;
        // The new vod's site and id reload the detail along the same path as onCreate.
        load(vod.getSiteKey(), vod.getVodId());
    }

    // The episode list hides again after the delay.
    public void scheduleUpdate(long delay) {
        // Removing first keeps a single pending hide, so repeated calls push the hide back instead
        // of stacking it. For example, calls at 0s and 2s with a delay of 5s hide the list at 7s.
        App.removeCallbacks(update);
        App.post(update, delay);
    }

    @Override
    protected void onDestroy() {
        // The pending hide is cancelled so it cannot touch the views of a destroyed screen, and
        // then the player is released.
        App.removeCallbacks(update);
        player.release();
        super.onDestroy();
    }

    public static final class Binding {

        public final PlayerView video;
        public final DanmakuView danmaku;
        public final View listLayout;
        public final RecyclerView flag;
        public final RecyclerView list;
        public final RecyclerView part;
        public final RecyclerView parse;
        public final RecyclerView quick;
        public final View tracks;

        Binding(VideoActivity activity) {
            video = activity.findViewById(R.id.video);
            danmaku = activity.findViewById(R.id.danmaku);
            listLayout = activity.findViewById(R.id.listLayout);
            flag = activity.findViewById(R.id.flag);
            list = activity.findViewById(R.id.list);
            part = activity.findViewById(R.id.part);
            parse = activity.findViewById(R.id.parse);
            quick = activity.findViewById(R.id.quick);
            tracks = activity.findViewById(R.id.tracks);
        }
    }

    public static final class PartAdapter extends TextListAdapter<Object> {

        @Override
        protected void bind(ViewHolder holder, Object item) {
            // Each item is shown through String.valueOf, so a null item shows as "null".
            holder.text.setText(String.valueOf(item));
        }
    }
}
