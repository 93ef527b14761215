package com.tornerix.android.tv.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A live source of the config with its channel groups. As a list entry of a type-2 source it is one group
 * name with its channels.
 */
public class Live {

    private String name;
    private int type;
    private String url;
    private String jar;
    private boolean pass;
    private String group;
    private List<Group> groups;
    private List<Channel> channels;

    /** The lives of a JSON array; none when the text is no such array. */
    public static List<Live> arrayFrom(String json) {
        try {
            List<Live> items = new Gson().fromJson(json, new TypeToken<List<Live>>() {}.getType());
            return items == null ? Collections.emptyList() : items;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /** The group of the same name, added first when the live has none yet. */
    public Group find(Group item) {
        for (Group group : getGroups()) if (group.getName().equals(item.getName())) return group;
        getGroups().add(item);
        return item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getJar() {
        return jar == null ? "" : jar;
    }

    public boolean isPass() {
        return pass;
    }

    public String getGroup() {
        return group == null ? "" : group;
    }

    public List<Group> getGroups() {
        if (groups == null) groups = new ArrayList<>();
        return groups;
    }

    public List<Channel> getChannels() {
        if (channels == null) channels = new ArrayList<>();
        return channels;
    }
}
