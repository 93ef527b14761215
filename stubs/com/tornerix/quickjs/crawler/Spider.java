// Stands for the app's QuickJS spider (com.tornerix.quickjs.crawler.Spider): a CatVod spider whose
// functions are JavaScript run by the QuickJS engine, which no registry serves. Only invoke, which
// the merged Callable androidx.media3.datasource.LoadCallable calls, is written. With no
// JavaScript engine here no script runs, so a call yields no result (null).
package com.tornerix.quickjs.crawler;

import java.util.HashMap;

public class Spider extends com.github.catvod.crawler.Spider {

    /** Calls the spider's script with the request parameters; its answer, or null without one. */
    public static Object invoke(Spider spider, HashMap<String, String> params) {
        return null;
    }

    /** Runs the spider's pending script task; with no JavaScript engine no script runs. */
    public static void runTask(Spider spider) {
    }
}
