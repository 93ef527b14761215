package parser;

import com.tornerix.android.tv.bean.Channel;
import com.tornerix.android.tv.bean.Group;
import com.tornerix.android.tv.bean.Live;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.network.HttpClientFactory;

/** Reads a live source's text (txt "group,#genre#" / "name,url" lines, or m3u) into its groups. */
public final class LiveParser {

    /** The group named in an m3u "#EXTINF" line. */
    public static final Pattern pattern = Pattern.compile(".*group-title=\"(.*?)\".*");

    private LiveParser() {}

    /** The text of the live source: downloaded when its url is http(s), else read from the file. */
    public static String fetch(Live live) throws IOException {
        String url = live.getUrl() == null ? "" : live.getUrl();
        if (url.startsWith("http")) return HttpClientFactory.newCall(url).execute().body().string();
        File file = new File(url.startsWith("file://") ? url.substring(7) : url);
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    public static void parse(Live live, String text) {
        if (text.trim().startsWith("#EXTM3U")) parseM3u(live, text);
        else parseTxt(live, text);
    }

    private static void parseTxt(Live live, String text) {
        Group group = null;
        for (String line : text.split("\n")) {
            String[] parts = line.trim().split(",", 2);
            if (parts.length < 2) continue;
            if (parts[1].trim().startsWith("#genre#")) {
                group = live.find(Group.create(parts[0].trim(), live.isPass()));
            } else if (group != null) {
                group.add(Channel.create(parts[0].trim(), parts[1].trim()).live(live));
            }
        }
    }

    // An "#EXTINF" line names the channel and its group; the next line that is no tag is its URL.
    private static void parseM3u(Live live, String text) {
        String group = "", name = null;
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF:") && line.contains(",")) {
                Matcher matcher = pattern.matcher(line);
                group = matcher.matches() ? matcher.group(1) : "";
                name = line.substring(line.lastIndexOf(',') + 1).trim();
            } else if (name != null && !line.isEmpty() && !line.startsWith("#")) {
                live.find(Group.create(group, live.isPass())).add(Channel.create(name, line).live(live));
                name = null;
            }
        }
    }
}
