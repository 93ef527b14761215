/*
 * Checks how spiders are made for a site. VodConfig.createSpider registers a class loader for the
 * site's jar under the site key, yet it returns a SpiderNull. releaseAll then empties that loader
 * map. SpiderHolder gives a SpiderNull when the request names a site it does not know.
 */
package app.spider;

import static org.junit.Assert.assertTrue;

import app.task.VodConfig;

import com.github.catvod.crawler.Spider;
import com.google.gson.Gson;
import com.github.catvod.crawler.SpiderNull;
import com.tornerix.android.tv.bean.Site;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DexSpiderLoaderTest {

    @Test
    public void siteSpiderLoadsItsJarIntoALoaderAndFallsBackToTheNullSpider() {
        // The site's key, demo, is the key the containsKey check below looks up in the loader map.
        Site site = new Gson().fromJson("{\"key\":\"demo\",\"api\":\"csp_Demo\",\"jar\":\"spider.jar\"}", Site.class);
        VodConfig config = VodConfig.StoreHolder.instance;
        Spider spider = config.createSpider(site);
        // The jar gets its own class loader; its entry class names are hidden, so no spider class is found.
        assertTrue(((Map) config.spiderLoader.loaders).containsKey("demo"));
        assertTrue(spider instanceof SpiderNull);
        // This runs after the containsKey check because it empties the same shared map that the
        // check read.
        config.spiderLoader.releaseAll();
        assertTrue(((Map) config.spiderLoader.loaders).isEmpty());
    }

    @Test
    public void proxyRequestNamingAnUnknownSiteGetsTheNullSpider() {
        Map<String, String> params = new HashMap<>();
        params.put("", "missing");
        // An unknown site leads to a SpiderNull and not to an exception.
        assertTrue(new SpiderHolder().getSpider(params) instanceof SpiderNull);
    }
}
