package com.tornerix.android.tv.bean;

/**
 * A parser of the config that turns a play page into a video URL.
 */
public class Parse {

    private String name;
    private String url;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}
