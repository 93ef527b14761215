package app.viewmodel;

import com.github.catvod.crawler.Spider;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Result;
import com.tornerix.android.tv.bean.Site;
import com.tornerix.android.tv.bean.Vod;

import java.util.HashMap;
import java.util.concurrent.Callable;

import app.task.VodConfig;

// One request to a site's spider; kind 1 searches the site for a keyword, page by page; kind 2 lists the vods of
// a class (its id in keyword).
public final class SiteRunnable implements Callable<Result> {

    public final SiteViewModel viewModel;
    public final Site site;
    public final String keyword;
    public final String page;
    public final int kind;

    public SiteRunnable(SiteViewModel viewModel, Site site, String keyword, String page, int kind) {
        this.viewModel = viewModel;
        this.site = site;
        this.keyword = keyword;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Result call() throws Exception {
        Spider spider = VodConfig.Instance.store.createSpider(site);
        String json = kind == 2 ? spider.categoryContent(keyword, page, false, new HashMap<>()) : page == null ? spider.searchContent(keyword, true) : spider.searchContent(keyword, false, page);
        Result result = App.instance.gson.fromJson(json, Result.class);
        if (result == null) result = new Result();
        for (Vod vod : result.getList()) vod.setSiteKey(site.getKey());
        return result;
    }
}
