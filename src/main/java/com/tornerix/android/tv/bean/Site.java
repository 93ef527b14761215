/*
 * A vod site whose searchable and changeable flags are nullable Integers, with null read as on.
 * The boolean setters store 1 or 0 and return the site for chaining. save inserts the whole site
 * through the site DAO. activated is transient and not part of what serializers write.
 */
package com.tornerix.android.tv.bean;

import com.tornerix.android.tv.db.AppDatabase;

/**
 * A site of the vod config; its searchable and changeable flags are kept in the site table (key is the
 * primary key, a missing flag counts as on).
 */
public class Site {

    private String key;
    private String name;
    private String api;
    private String jar;
    /**
     * An Integer so that a missing value stays null and stays separate from an explicit 0.
     */
    private Integer searchable;
    private Integer changeable;
    private transient boolean activated;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The spider class of the site. */
    public String getApi() {
        return api;
    }

    public String getJar() {
        return jar == null ? "" : jar;
    }

    public Integer getSearchable() {
        return searchable;
    }

    public void setSearchable(Integer searchable) {
        this.searchable = searchable;
    }

    public Integer getChangeable() {
        return changeable;
    }

    public void setChangeable(Integer changeable) {
        this.changeable = changeable;
    }

    public boolean isSearchable() {
        // A null or 1 gives true. A 0, or any other number such as 2, gives false. The null check
        // comes first so the unboxing in the comparison cannot throw.
        return searchable == null || searchable == 1;
    }

    public Site setSearchable(boolean searchable) {
        this.searchable = searchable ? 1 : 0;
        return this;
    }

    public boolean isChangeable() {
        return changeable == null || changeable == 1;
    }

    public Site setChangeable(boolean changeable) {
        this.changeable = changeable ? 1 : 0;
        return this;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public boolean isEmpty() {
        // A null or empty key counts as empty.
        return key == null || key.isEmpty();
    }

    public void save() {
        AppDatabase.get().getSiteDao().insert(this);
    }
}
