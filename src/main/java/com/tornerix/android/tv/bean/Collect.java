package com.tornerix.android.tv.bean;

/**
 * The search results of one site on the collect page.
 */
public class Collect {

    private Site site;
    private java.util.List<Vod> list;

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public java.util.List<Vod> getList() {
        return list;
    }

    public void setList(java.util.List<Vod> list) {
        this.list = list;
    }
}
