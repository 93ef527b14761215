package com.tornerix.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A video item of a site's result list.
 */
public class Vod {

    private static final String FOLDER = "folder";

    private String vodId;
    private String vodName;
    private String vodPic;
    private String vodTag;
    private String siteKey;
    private List<Flag> vodFlags;

    public String getVodId() {
        return vodId;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public String getSiteKey() {
        return siteKey;
    }

    public void setSiteKey(String siteKey) {
        this.siteKey = siteKey;
    }

    /** The play sources of the detail. */
    public List<Flag> getVodFlags() {
        return vodFlags == null ? new ArrayList<>() : vodFlags;
    }

    /** A folder opens a list of its own instead of playing. */
    public boolean isFolder() {
        return FOLDER.equals(vodTag);
    }
}
