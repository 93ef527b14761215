/*
 * A favourite row holder backed by the keep DAO. Equality and hash use only the key, so
 * List.contains treats two favourites with the same key as one. sync relies on this to store only
 * the remote favourites the local list lacks. delete removes a row by key.
 */
package com.tornerix.android.tv.bean;

import com.tornerix.android.tv.db.AppDatabase;

import java.util.List;
import java.util.Objects;

/**
 * A favourite (a vod or a live channel), a row of the keep table; the key is the primary key.
 */
public class Keep {

    private String key;
    private String siteName;
    private String vodName;
    private String vodPic;
    private long createTime;
    private int type;
    private int cid;

    /** The favourite live channels. */
    public static List<Keep> getLive() {
        // Applies no filter of its own; which rows come back is up to the DAO's findAll.
        return AppDatabase.get().getKeepDao().findAll();
    }

    /** Stores each remote favourite that the local list does not hold yet. */
    public static void sync(List<Keep> local, List<Keep> remote) {
        // Matching is by key alone. A remote favourite whose key is already local is skipped even
        // when its name or picture differ, and times are never compared.
        for (Keep item : remote) if (!local.contains(item)) item.save();
    }

    public void save() {
        AppDatabase.get().getKeepDao().update(this);
    }

    public void delete() {
        // Deletes by key alone, whatever this object's cid or type.
        AppDatabase.get().getKeepDao().deleteByKey(key);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getVodName() {
        return vodName;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals makes two favourites with null keys equal to each other.
        return other instanceof Keep && Objects.equals(key, ((Keep) other).key);
    }

    @Override
    public int hashCode() {
        // Matches equals; a null key hashes to 0.
        return Objects.hashCode(key);
    }
}
