package com.tornerix.android.tv.bean;

/**
 * An episode of a play source.
 */
public class Episode {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    /** The id that the site's spider turns into a play URL. */
    public String getUrl() {
        return url;
    }
}
