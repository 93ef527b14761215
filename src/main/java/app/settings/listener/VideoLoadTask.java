package app.settings.listener;

import com.github.catvod.crawler.Spider;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Flag;
import com.tornerix.android.tv.bean.Result;
import com.tornerix.android.tv.bean.Site;
import com.tornerix.android.tv.bean.Vod;
import com.tornerix.android.tv.ui.activity.VideoActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.Http;
import app.task.VodConfig;
import app.task.ArgumentDispatcher;
import app.viewmodel.SiteRunnable;

/**
 * The detail load of the video screen, through the spider of the screen's site: the vod's flags go to the screen,
 * the first flag's episodes through ArgumentDispatcher kind 19 and the danmaku text through kind 18. A vod with no
 * flags is looked for by its name on the other searchable sites (the screen's quick-search list).
 */
public class VideoLoadTask implements Runnable {

    public final VideoActivity activity;
    public final String id;

    public VideoLoadTask(VideoActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void run() {
        try {
            String key = (String) activity.spiders.siteKey;
            ((Map<String, Spider>) activity.spiders.root).computeIfAbsent(key, k -> VodConfig.Holder.INSTANCE.createSpider(VodConfig.Holder.INSTANCE.parseSite(k)));
            Result result = App.instance.gson.fromJson(activity.spiders.getSpider(new HashMap<>()).detailContent(Collections.singletonList(id)), Result.class);
            if (result == null) result = new Result();
            List<Flag> flags = result.getList().isEmpty() ? new ArrayList<>() : result.getList().get(0).getVodFlags();
            App.post(() -> activity.setFlags(flags));
            if (flags.isEmpty()) {
                List<Vod> found = new ArrayList<>();
                for (Site site : VodConfig.Holder.INSTANCE.getSites()) if (site.isSearchable() && !key.equals(site.getKey())) found.addAll(new SiteRunnable(null, site, activity.getIntent().getStringExtra("name"), null, 1).call().getList());
                App.post(() -> activity.quickAdapter.setItems(found));
            } else {
                App.post(new ArgumentDispatcher(this, flags.get(0).getEpisodes(), 19));
            }
            if (!result.getDanmaku().isEmpty()) App.post(new ArgumentDispatcher(activity, Http.getString(result.getDanmaku()), 18));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
