/*
 * A history row holder whose writes all go through save, which calls the history DAO. sync looks
 * up the stored record for each incoming item by cid and key, and saves the item only when it is
 * newer. saveAll writes every item with no comparison. The rest are plain accessors for the resume
 * state kept per item.
 */
package com.tornerix.android.tv.bean;

import com.tornerix.android.tv.db.AppDatabase;

import java.util.List;

/**
 * A watched item with its resume position, a row of the history table; the key is the primary key.
 */
public class History {

    private String key;
    private String vodPic;
    private String vodName;
    private String vodFlag;
    private String vodRemarks;
    private String episodeUrl;
    private boolean revSort;
    private boolean revPlay;
    private long createTime;
    private long opening;
    private long ending;
    private long position;
    private long duration;
    private float speed;
    private int player;
    private int scale;
    /**
     * Together with key, it picks the stored record that sync compares against, so the same key
     * under two cids counts as two records.
     */
    private int cid;

    /** Stores each history item that is newer than the one stored for its key. */
    public static void sync(List<History> items) {
        for (History item : items) {
            // One DAO lookup per item, so a list of n items costs n queries plus the saves.
            History stored = AppDatabase.get().getHistoryDao().find(item.getCid(), item.getKey());
            // With a stored createTime of 1000, an item at 2000 is saved, an item at 1000 or 500
            // is skipped, and an item with no stored record is always saved.
            if (stored == null || stored.getCreateTime() < item.getCreateTime()) item.save();
        }
    }

    public static void saveAll(List<History> items) {
        // Unlike sync, this writes every item even when the stored record is newer.
        for (History item : items) item.save();
    }

    public void save() {
        // The single write path used by sync and saveAll.
        AppDatabase.get().getHistoryDao().update(this);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVodPic() {
        return vodPic;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public String getVodName() {
        return vodName;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public String getVodFlag() {
        return vodFlag;
    }

    public void setVodFlag(String vodFlag) {
        this.vodFlag = vodFlag;
    }

    public String getVodRemarks() {
        return vodRemarks;
    }

    public void setVodRemarks(String vodRemarks) {
        this.vodRemarks = vodRemarks;
    }

    public String getEpisodeUrl() {
        return episodeUrl;
    }

    public void setEpisodeUrl(String episodeUrl) {
        this.episodeUrl = episodeUrl;
    }

    public boolean isRevSort() {
        return revSort;
    }

    public void setRevSort(boolean revSort) {
        this.revSort = revSort;
    }

    public boolean isRevPlay() {
        return revPlay;
    }

    public void setRevPlay(boolean revPlay) {
        this.revPlay = revPlay;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getOpening() {
        return opening;
    }

    public void setOpening(long opening) {
        this.opening = opening;
    }

    public long getEnding() {
        return ending;
    }

    public void setEnding(long ending) {
        this.ending = ending;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }
}
