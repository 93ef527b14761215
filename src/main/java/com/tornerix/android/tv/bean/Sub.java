package com.tornerix.android.tv.bean;

import java.io.File;

/**
 * An external subtitle file.
 */
public class Sub {

    private String name;
    private String url;

    /** The subtitle of a local file, named after the file. */
    public static Sub from(String path) {
        Sub item = new Sub();
        item.url = path;
        item.name = new File(path).getName();
        return item;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
