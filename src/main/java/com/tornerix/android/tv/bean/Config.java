/*
 * A stored source config, looked up or created by URL and type through the config DAO. find(url,
 * type) reads the row for that pair and inserts a new one when none exists, keeping the returned
 * id. update stamps the current time and writes the row again, but only for a non-empty URL. The
 * in-memory find and wall fall back to unsaved configs with an empty URL.
 */
package com.tornerix.android.tv.bean;

import com.tornerix.android.tv.db.AppDatabase;

import java.util.List;

/**
 * A source config (vod, live or wallpaper URL), a row of the config table.
 */
public class Config {

    /**
     * The type that wall() queries by.
     */
    public static final int WALL = 2;

    private int id;
    private int type;
    private long time;
    private String url;
    private String json;
    private String name;
    private String logo;
    private String home;
    private String parse;
    /**
     * Transient, so serializers that honour the modifier, such as Gson, skip it.
     */
    private transient boolean cache;

    public static Config create(String url, int type) {
        Config item = new Config();
        item.setUrl(url);
        item.setType(type);
        // The creation time; update overwrites it each time the config is written again.
        item.setTime(System.currentTimeMillis());
        return item;
    }

    /** The stored config of this URL and type, made and stored first when there is none. */
    public static Config find(String url, int type) {
        Config item = AppDatabase.get().getConfigDao().findByUrlAndType(url, type);
        if (item != null) return item;
        item = create(url, type);
        // The Long id from the insert is narrowed to int before it is stored on the object.
        item.setId(AppDatabase.get().getConfigDao().insertAndReturnId(item).intValue());
        return item;
    }

    public static Config find(String url, String name, int type) {
        Config item = find(url, type);
        item.setName(name);
        // The name reaches the table only through update, so with an empty URL the name is set on
        // this object alone.
        return item.update();
    }

    /** The first config of the type in a list held in memory, or a new one of that type. */
    public static Config find(List<Config> items, int type) {
        // Takes the first match in list order. With an empty list or no match, the result is a
        // new, unsaved config with an empty URL.
        for (Config item : items) if (item.getType() == type) return item;
        return create("", type);
    }

    public static void delete(String url, int type) {
        AppDatabase.get().getConfigDao().deleteByUrlAndType(url, type);
    }

    /** The wallpaper config last used, or a new one with no URL. */
    public static Config wall() {
        Config item = AppDatabase.get().getConfigDao().findByType(WALL);
        return item == null ? create("", WALL) : item;
    }

    public Config url(String url) {
        setUrl(url);
        return this;
    }

    public Config update() {
        // A null or empty URL skips both the timestamp and the write, so placeholder configs from
        // wall() or find(list, type) never reach the table.
        if (url == null || url.isEmpty()) return this;
        setTime(System.currentTimeMillis());
        // The time is refreshed before the insert, so the stored row carries the moment of this
        // update.
        AppDatabase.get().getConfigDao().insert(this);
        return this;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getParse() {
        return parse;
    }

    public void setParse(String parse) {
        this.parse = parse;
    }
}
