/*
 * Acts either as a view binding over a layout chosen by type or, from the no-argument constructor,
 * as a spider lookup holding a map of spiders by key and a DexSpiderLoader. getSpider chooses
 * between a spider cached under siteKey and one built from site text carried in the request map,
 * using the shared VodConfig store to parse the site and create its spider.
 */
package app.spider;

import app.task.VodConfig;
import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tornerix.android.tv.bean.Site;
import com.tornerix.android.tv.ui.custom.CustomLeftRightLayout;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SpiderHolder implements ViewBinding {

    // Depending on type, these hold either the bound views or the spider lookup state
    // (root: spiders by site key, content: the dex loader).
    public final int type;
    public final Object content;
    public final Object root;
    public Object siteKey;

    /**
     * Lookup mode leaves siteKey unset, and a null key makes the ConcurrentHashMap lookup in
     * getSpider throw, so it must be assigned first.
     */
    public SpiderHolder() {
        type = 0;
        content = new DexSpiderLoader();
        root = new ConcurrentHashMap<>();
    }

    /**
     * View mode keeps the third view in siteKey.
     */
    public SpiderHolder(ViewGroup root, View content, View viewAll, int type) {
        this.type = type;
        this.root = root;
        this.content = content;
        this.siteKey = viewAll;
    }

    @Override
    public View getRoot() {
        // Types 1, 3 and 4 use a LinearLayout root, type 2 the custom left-right layout, and
        // anything else a FrameLayout.
        switch (type) {
            case 1:
            case 3:
            case 4:
                return getContentLayout();
            case 2:
                return (CustomLeftRightLayout) root;
            default:
                return (FrameLayout) root;
        }
    }

    public LinearLayout getContentLayout() {
        return (LinearLayout) root;
    }

    // Reverses the per-position character masking of embedded strings.
    private static String decodeKey(String s) {
        StringBuilder builder = new StringBuilder();
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            switch (i % 4) {
                case 0:
                    // Casting back to char keeps only the low 16 bits of each masked value.
                    builder.append((char) (cs[i] ^ 0x3b65d));
                    break;
                case 1:
                    builder.append((char) (cs[i] ^ 0x584706fb));
                    break;
                case 2:
                    builder.append((char) (cs[i] ^ 0xe28815b));
                    break;
                default:
                    builder.append((char) ~cs[i]);
                    break;
            }
        }
        return builder.toString();
    }

    public Spider getSpider(Map map) {
        String aKey = decodeKey("").intern();
        // Without that key, the spider cached under siteKey is returned, or null if none is
        // stored.
        if (!map.containsKey(aKey)) return (Spider) ((ConcurrentHashMap) root).get((String) siteKey);
        Site site = VodConfig.StoreHolder.instance.parseSite((String) map.get(aKey));
        // An empty parsed site yields a SpiderNull placeholder instead of a created spider.
        return site.isEmpty() ? new SpiderNull() : VodConfig.StoreHolder.instance.createSpider(site);
    }

}
