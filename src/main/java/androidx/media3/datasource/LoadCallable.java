/*
 * Callable that runs one of several jobs chosen by the id fixed at construction. Ids 0 and 1 hand
 * a byte array or a Uri to a DataSourceBitmapLoader and block on the future it returns. Id 2 loads
 * the spider jar named by a Live, fills the Live's groups from fetched text in one of three
 * formats, drops empty groups and puts a keep group first. Any other id invokes a Spider with a
 * HashMap. The casts are untyped, so the types of receiver and argument must match the id or call
 * throws ClassCastException.
 */
package androidx.media3.datasource;

import android.net.Uri;

import com.tornerix.android.tv.bean.Channel;
import com.tornerix.android.tv.bean.Group;
import com.tornerix.android.tv.bean.Keep;
import com.tornerix.android.tv.bean.Live;
import com.tornerix.quickjs.crawler.Spider;

import com.google.common.base.Throwables;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import parser.LiveParser;
import app.spider.DexSpiderLoader;
import store.Keys;
import app.task.VodConfig;

public final class LoadCallable implements Callable {
    public final int id;
    public final Object receiver;
    public final Object argument;

    public LoadCallable(Object receiver, Object argument, int id) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.id) {
            case 0:
                return await(((DataSourceBitmapLoader) this.receiver).decodeBitmap((byte[]) this.argument));
            case 1:
                return await(((DataSourceBitmapLoader) this.receiver).loadBitmap((Uri) this.argument));
            case 2:
                Object activity = this.receiver;
                Live live = (Live) this.argument;
                // Throws NullPointerException when receiver is null; the result is not used.
                activity.getClass();
                VodConfig vodConfig = VodConfig.Holder.instance;
                String jar = live.getJar();
                // The loader is created once on the shared VodConfig instance and reused by later
                // calls.
                if (vodConfig.spiderLoader == null)
                    vodConfig.spiderLoader = new DexSpiderLoader();
                vodConfig.spiderLoader.loadSpider(Keys.key(jar), jar);
                vodConfig.spiderLoader.label = jar;
                Pattern pattern = LiveParser.pattern;
                // Parsing runs only when the Live has no groups yet, so a Live that already holds
                // groups goes straight to the cleanup below.
                if (live.getGroups().size() <= 0) {
                    if (live.getType() == 0)
                        LiveParser.parse(live, LiveParser.fetch(live));
                    // Type 1 text is read as an array of groups, and each channel is then linked
                    // back to this Live.
                    if (live.getType() == 1) {
                        String fetch = LiveParser.fetch(live);
                        live.getGroups().addAll(Group.arrayFrom(fetch));
                        Iterator<Group> it = live.getGroups().iterator();
                        while (it.hasNext()) {
                            Iterator<Channel> it2 = it.next().getChannel().iterator();
                            while (it2.hasNext())
                                it2.next().live(live);
                        }
                    }
                    if (live.getType() == 2) {
                        // Channels are numbered from 1 across all nested entries. For example,
                        // entries with 3 and 2 channels give the numbers 1 to 5.
                        int i = 0;
                        for (Live live2 : Live.arrayFrom(LiveParser.fetch(live))) {
                            Group find = live.find(Group.create(live2.getGroup(), live.isPass()));
                            for (Channel channel : live2.getChannels()) {
                                i++;
                                channel.setNumber(i);
                                channel.live(live);
                                find.add(channel);
                            }
                        }
                    }
                }
                // Iterator.remove drops empty groups during the loop. Removing through the list
                // instead would throw ConcurrentModificationException.
                Iterator<Group> it3 = live.getGroups().iterator();
                while (it3.hasNext())
                    if (it3.next().isEmpty())
                        it3.remove();
                // The check on the first group stops a repeated call from adding a second keep
                // group at index 0.
                if (!live.getGroups().isEmpty() && !live.getGroups().get(0).isKeep()) {
                    live.getGroups().add(0, Group.create(com.taoxijuxs.R.string.keep));
                    List<Group> groups = live.getGroups();
                    ArrayList arrayList = new ArrayList();
                    for (Keep keep : Keep.getLive())
                        arrayList.add(keep.getKey());
                    // Channels whose names match a saved key are added to group 0 and also stay in
                    // their own group. Only group 0's channel list changes, not the groups list
                    // being iterated, and the keep group itself is skipped.
                    for (Group group : groups) {
                        if (!group.isKeep())
                            for (Channel channel2 : group.getChannel())
                                if (arrayList.contains(channel2.getName()))
                                    groups.get(0).add(channel2);
                    }
                }
                return live;
            default:
                return Spider.invoke((Spider) this.receiver, (HashMap) this.argument);
        }
    }

    // The loader's public method runs the same work on the loader's executor: waits for it, rethrows its failure.
    private static Object await(Future<?> task) throws IOException {
        try {
            return task.get();
        } catch (ExecutionException e) {
            // An IOException cause is rethrown as it is, and an unchecked cause is rethrown
            // unwrapped. Any other checked cause is wrapped in an IOException.
            Throwables.throwIfInstanceOf(e.getCause(), IOException.class);
            Throwables.throwIfUnchecked(e.getCause());
            throw new IOException(e.getCause());
        } catch (InterruptedException e) {
            // Restores the interrupt flag that get cleared, so callers further up can still see
            // the interruption.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        }
    }

    // XORs each character with a key picked by its position.
    private static String decode(String s) {
        StringBuilder builder = new StringBuilder();
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (cs[i] ^ 0x2a0cb));
                    break;
                case 1:
                    builder.append((char) (cs[i] ^ 0x56bbffc8));
                    break;
                case 2:
                    builder.append((char) (cs[i] ^ 0xabeb3649));
                    break;
                default:
                    // The bitwise complement flips all 16 bits of the char, which matches an XOR
                    // with 0xFFFF.
                    builder.append((char) ~cs[i]);
                    break;
            }
        }
        return builder.toString();
    }
}
