package com.tornerix.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A site's answer: a list of video items.
 */
public class Result {

    private List<Vod> list;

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
}
