package com.tornerix.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A site's answer: a list of video items.
 */
public class Result {

    private List<Vod> list;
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

    public List<Class> getTypes() {
        if (types == null) types = new ArrayList<>();
        return types;
    }
}
