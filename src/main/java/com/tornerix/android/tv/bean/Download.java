/*
 * A download row holder with plain getters and setters. The constructor fills only the name,
 * picture, URL and header. Until their setters are called, id stays null and createTime stays 0.
 */
package com.tornerix.android.tv.bean;

/**
 * A download record, a row of the download table; the id is the primary key.
 */
public class Download {

    private String id;
    private String vodPic;
    private String vodName;
    private String url;
    private String header;
    private long createTime;

    /**
     * The argument order puts the name before the picture, unlike the field order, so swapping the
     * two arguments compiles but stores them in the wrong fields.
     */
    public Download(String vodName, String vodPic, String url, String header) {
        this.vodName = vodName;
        this.vodPic = vodPic;
        this.url = url;
        this.header = header;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVodPic() {
        return vodPic;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public String getVodName() {
        return vodName;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
