// Stands for the CatVod spider base class (com.github.catvod.crawler.Spider), which no registry serves.
// Only the members the project calls; a site's spider class in a loaded jar extends it.
package com.github.catvod.crawler;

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
}
