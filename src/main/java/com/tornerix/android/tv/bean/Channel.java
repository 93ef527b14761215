package com.tornerix.android.tv.bean;

import java.util.Objects;

/**
 * A live channel of a group.
 */
public class Channel {

    private String name;
    private String url;
    private int number;
    private transient Live live;

    /** A channel of the given name and play URL (used by parser.LiveParser). */
    public static Channel create(String name, String url) {
        Channel item = new Channel();
        item.name = name;
        item.url = url;
        return item;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /** Ties the channel to the live source it came from. */
    public Channel live(Live live) {
        this.live = live;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Channel && Objects.equals(getName(), ((Channel) other).getName());
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }
}
