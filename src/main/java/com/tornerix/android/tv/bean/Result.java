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

    /** The result that a folder item opens: the folder itself as its one entry. */
    public static Result folder(Vod item) {
        Result result = new Result();
        result.getList().add(item);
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
}
