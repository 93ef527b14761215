package com.tornerix.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A play source of a video, with its episodes.
 */
public class Flag {

    private String flag;
    private List<Episode> episodes;

    public String getFlag() {
        return flag;
    }

    public List<Episode> getEpisodes() {
        return episodes == null ? new ArrayList<>() : episodes;
    }
}
