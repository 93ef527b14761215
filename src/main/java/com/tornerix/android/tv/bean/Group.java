/*
 * A named channel group, either built by name or resource, or parsed from a JSON array with Gson.
 * The channel list is created lazily on first access. add skips channels already present, and
 * Channel equality compares names only.
 */
package com.tornerix.android.tv.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taoxijuxs.R;
import com.tornerix.android.tv.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named group of live channels.
 */
public class Group {

    private String name;
    private boolean pass;
    private List<Channel> channel;

    public static Group create(String name, boolean pass) {
        Group item = new Group();
        item.name = name;
        item.pass = pass;
        return item;
    }

    /**
     * Uses the resolved text of the resource as the name, with pass off.
     */
    public static Group create(int resId) {
        return create(App.instance.getString(resId), false);
    }

    /** The groups of a JSON array; none when the text is no such array. */
    public static List<Group> arrayFrom(String json) {
        try {
            // Gson returns null for empty input, which yields an empty list; malformed JSON throws
            // and also yields an empty list. Both empty lists are immutable.
            List<Group> items = new Gson().fromJson(json, new TypeToken<List<Group>>() {}.getType());
            return items == null ? Collections.emptyList() : items;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isPass() {
        return pass;
    }

    public List<Channel> getChannel() {
        if (channel == null) channel = new ArrayList<>();
        return channel;
    }

    /** The favourites group that is put first. */
    public boolean isKeep() {
        // Compares the name against the keep string in the current locale's resources.
        return getName().equals(App.instance.getString(R.string.keep));
    }

    public boolean isEmpty() {
        return getChannel().isEmpty();
    }

    public void add(Channel item) {
        // Since Channel.equals compares only names, a second channel named "CCTV1" with another
        // URL is dropped. Each add scans the whole list.
        if (!getChannel().contains(item)) getChannel().add(item);
    }
}
