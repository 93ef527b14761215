/*
 * A track choice row holder with plain getters and setters. The constructor sets only the type and
 * name. id, group, track and player stay 0, key stays null, and both flags stay false until their
 * setters are called, so the caller fills in the item key and player before the row is stored.
 */
package com.tornerix.android.tv.bean;

/**
 * A remembered audio, video or subtitle track choice of an item and player, a row of the track table.
 */
public class Track {

    private int id;
    private int type;
    private int group;
    private int track;
    private int player;
    private String key;
    private String name;
    /**
     * Defaults to false; nothing in this class sets it other than its setter.
     */
    private boolean selected;
    private boolean adaptive;

    /**
     * Leaves every field other than type and name at its Java default.
     */
    public Track(int type, String name) {
        this.type = type;
        this.name = name;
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

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getTrack() {
        return track;
    }

    public void setTrack(int track) {
        this.track = track;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isAdaptive() {
        return adaptive;
    }

    public void setAdaptive(boolean adaptive) {
        this.adaptive = adaptive;
    }
}
