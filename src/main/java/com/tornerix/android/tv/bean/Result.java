package com.tornerix.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A site's answer: a list of video items, the danmaku URL of a detail, or the play URL of an episode and whether it
 * needs a parse first.
 */
public class Result {

    private List<Vod> list;
    private String danmaku;
    private String url;
    private int parse;
    private List<Class> types;

    /** The result that a folder item opens: the folder as its one class, whose vods the site lists. */
    public static Result folder(Vod item) {
        Result result = new Result();
        result.getTypes().add(Class.create(item.getVodId(), item.getVodName()));
        return result;
    }

    public List<Vod> getList() {
        if (list == null) list = new ArrayList<>();
        return list;
    }

    public String getDanmaku() {
        return danmaku == null ? "" : danmaku;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public int getParse() {
        return parse;
    }

    public List<Class> getTypes() {
        if (types == null) types = new ArrayList<>();
        return types;
    }
}
