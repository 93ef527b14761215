// Stands for the CatVod spider base class (com.github.catvod.crawler.Spider), which no registry serves.
// Only the members the project calls; a site's spider class in a loaded jar extends it.
package com.github.catvod.crawler;

import java.util.List;

public class Spider {

    /** Frees what the spider holds; the base holds nothing. */
    public void destroy() {
    }

    /** One page of the vods of a class, as JSON; the base has none. */
    public String categoryContent(String tid, String pg, boolean filter, java.util.HashMap<String, String> extend) throws Exception {
        return "";
    }

    /** The search results for a keyword, as JSON; the base has none (a site's spider overrides it). */
    public String searchContent(String key, boolean quick) throws Exception {
        return "";
    }

    /** One page of the search results for a keyword, as JSON; the base has none. */
    public String searchContent(String key, boolean quick, String pg) throws Exception {
        return "";
    }

    /** The detail of the vods of the ids (their flags and episodes), as JSON; the base has none. */
    public String detailContent(List<String> ids) throws Exception {
        return "";
    }

    /** The play URL of an episode of a flag, as JSON (whether it needs a parse); the base has none. */
    public String playerContent(String flag, String id, List<String> vipFlags) throws Exception {
        return "";
    }
}
