// Stands for the danmaku XML text parser built on DanmakuFlameMaster's BaseDanmakuParser, which no
// registry serves. It reads items written as <d p="time,type,size,color,...">text</d>.
package app.danmaku.text;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.danmaku.source.DanmakuSource;
import app.tracking.OffsetTracker;
import app.tracking.ScrollItem;

public class StringSource extends DanmakuSource {

    private static final Pattern ITEM = Pattern.compile("<d p=\"([^\"]*)\">([^<]*)</d>");

    public final String text;

    public StringSource(String text) {
        this.text = text;
        this.tracker = new OffsetTracker();
    }

    @Override
    public List<ScrollItem> parse() {
        List<ScrollItem> items = new ArrayList<>();
        Matcher matcher = ITEM.matcher(text == null ? "" : text);
        while (matcher.find()) {
            String[] values = matcher.group(1).split(",");
            if (values.length < 4) continue;
            try {
                ScrollItem item = new ScrollItem();
                item.time = (long) (Float.parseFloat(values[0]) * 1000);
                item.type = Integer.parseInt(values[1]);
                item.textSize = Float.parseFloat(values[2]);
                item.textColor = (int) (0xFF000000L | Long.parseLong(values[3]));
                item.text = matcher.group(2);
                items.add(item);
            } catch (NumberFormatException ignored) {
                // an item with a broken attribute is skipped
            }
        }
        return items;
    }
}
