package app.task;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Config;
import com.tornerix.android.tv.bean.Live;
import com.tornerix.android.tv.bean.Parse;
import com.tornerix.android.tv.bean.Site;
import com.tornerix.android.tv.db.AppDatabase;

import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.decode.Utils;
import app.image.ErrorForwarder;
import app.network.Http;
import app.spider.DexSpiderLoader;
import app.callback.AsyncCallback;

/**
 * The loaded vod config: its sites, the current (home) site, parses, lives and wallpaper URL, and the
 * spider loader of its jars. One instance, reached through the holders below.
 */
public final class VodConfig {

    private static final VodConfig store = new VodConfig();

    public Config config;
    public DexSpiderLoader spiderLoader;
    private List<Site> sites = new ArrayList<>();
    private List<Parse> parses = new ArrayList<>();
    private List<Live> lives = new ArrayList<>();
    private String wallUrl;
    private Site home;

    public static final class Holder {
        public static final VodConfig INSTANCE = store;
        public static final VodConfig instance = store;
    }

    public static final class InstanceHolder {
        public static final VodConfig instance = store;
    }

    public static final class StoreHolder {
        public static final VodConfig instance = store;
    }

    public static final class Instance {
        public static final VodConfig store = VodConfig.store;
    }

    /** The parts of a config's JSON that are kept. */
    private static final class Content {
        List<Site> sites;
        List<Parse> parses;
        List<Live> lives;
        String wallpaper;
    }

    /** Loads the config in the background; the callback hears of it on the main thread. */
    public void load(Config config, AsyncCallback callback) {
        this.config = config;
        App.execute(new PendingTask(this, callback, 11));
    }

    /** Loads the stored vod config; where none can be read, a new one, whose load ends in the callback's onFailure. */
    public void load(AsyncCallback callback) {
        App.execute(() -> {
            List<Config> items = new ArrayList<>();
            try {
                items = getConfigs();
            } catch (Throwable ignored) {
            }
            load(Config.find(items, 0), callback);
        });
    }

    /** Fetches the config's text from its URL, decrypts it and parses it. */
    public void loadConfig(AsyncCallback callback) {
        try {
            String text = Http.getString(config.getUrl());
            parseConfig(JsonParser.parseString(Utils.decrypt(text)).getAsJsonObject(), callback);
        } catch (Exception e) {
            App.post(new ArgumentDispatcher(new ErrorForwarder(callback::onFailure), e, 20));
        }
    }

    public void parseConfig(JsonObject object, AsyncCallback callback) {
        Content content = new Gson().fromJson(object, Content.class);
        sites = content.sites == null ? new ArrayList<>() : content.sites;
        parses = content.parses == null ? new ArrayList<>() : content.parses;
        lives = content.lives == null ? new ArrayList<>() : content.lives;
        wallUrl = content.wallpaper;
        if (wallUrl != null && !wallUrl.isEmpty()) App.execute(new ArgumentDispatcher(WallpaperStore.InstanceHolder.instance.setConfig(Config.create(wallUrl, Config.WALL)), new AsyncCallback(), 12));
        home = parseSite(config.getHome());
        if (home.isEmpty() && !sites.isEmpty()) home = sites.get(0);
        home.setActivated(true);
        config.setJson(object.toString());
        config.update();
        App.post(new ArgumentDispatcher(this, callback, 11));
    }

    public void notifyLoaded(AsyncCallback callback) {
        callback.onSuccess();
    }

    /** The stored configs of the vod, live and wallpaper types. */
    public List<Config> getConfigs() {
        List<Config> items = new ArrayList<>();
        for (int type = 0; type <= Config.WALL; type++) items.addAll(AppDatabase.get().getConfigDao().findAllByType(type));
        return items;
    }

    public List<Site> getSites() {
        return sites;
    }

    public List<Parse> getParses() {
        return parses;
    }

    public List<Live> getLives() {
        return lives;
    }

    public Site getHome() {
        return home;
    }

    /** Makes the site the home one, kept in the config record. */
    public void setHome(Site site) {
        home.setActivated(false);
        home = site;
        home.setActivated(true);
        config.setHome(site.getKey());
        config.update();
    }

    public String getWallUrl() {
        return wallUrl;
    }

    /** The site of the key, or an empty site. */
    public Site parseSite(String key) {
        for (Site site : sites) if (site.getKey().equals(key)) return site;
        return new Site();
    }

    /** A spider of the site's class, loaded from the site's jar; a no-op spider when it cannot be made. */
    public synchronized Spider createSpider(Site site) {
        try {
            if (spiderLoader == null) spiderLoader = new DexSpiderLoader();
            spiderLoader.loadSpider(site.getKey(), site.getJar());
            ClassLoader loader = (ClassLoader) ((Map) spiderLoader.loaders).get(site.getKey());
            return (Spider) loader.loadClass(site.getApi()).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            return new SpiderNull();
        }
    }
}
