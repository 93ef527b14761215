/*
 * Loads spider plugin jars into per-key DexClassLoaders and keeps three concurrent maps keyed by
 * spider key: class loaders, a looked-up Map-taking method, and Spider instances. loadSpider reads
 * the jar text as a location plus an optional checksum, reuses a cached file whose digest matches,
 * and otherwise writes, downloads, maps or re-fetches the jar before handing the file to loadDex.
 * loadDex runs a Context-taking setup method and records the Map-taking method. Built with views
 * instead, the same fields hold a layout binding whose root class depends on type.
 */
package app.spider;

import app.decode.Utils;
import app.network.HttpClientFactory;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.AppFileHelpers;

import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornerix.android.tv.App;
import com.github.catvod.crawler.Spider;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DexSpiderLoader implements ViewBinding {

    // Depending on type, these hold either the loader maps or the bound views.
    public final int type;
    public Object loaders;
    public Object methods;
    public Object spiders;
    public Object label;

    /**
     * Loader mode uses type 0 and three empty concurrent maps; label stays null.
     */
    public DexSpiderLoader() {
        type = 0;
        loaders = new ConcurrentHashMap<>();
        methods = new ConcurrentHashMap<>();
        spiders = new ConcurrentHashMap<>();
    }

    /**
     * View mode reuses the same fields for the root layout, two child views and a label, and type
     * decides how getRoot casts the root.
     */
    public DexSpiderLoader(ViewGroup root, View first, View second, TextView label, int type) {
        this.type = type;
        this.loaders = root;
        this.methods = first;
        this.spiders = second;
        this.label = label;
    }

    @Override
    public View getRoot() {
        // Types 1 and 2 cast the root to LinearLayout and any other type to RelativeLayout, so a
        // root of another class throws ClassCastException.
        switch (type) {
            case 1:
            case 2:
                return getLinearRoot();
            default:
                return (RelativeLayout) loaders;
        }
    }

    public LinearLayout getLinearRoot() {
        return (LinearLayout) loaders;
    }

    public void loadSpider(String key, String jar) {
        // A key that already has a loader is never loaded again, even if its class setup failed,
        // until releaseAll clears the maps.
        if (((ConcurrentHashMap) loaders).containsKey(key)) return;
        String md5 = "";
        String[] split = jar.split(decodeText("").intern());
        // Text after the first separator, trimmed, is the expected checksum; with no separator the
        // cache check below is skipped.
        if (split.length > 1) md5 = split[1].trim();
        jar = split[0];
        File file = null;
        if (md5.length() > 0) {
            File cache = AppFileHelpers.spiderJarFile(jar);
            String digest = "";
            // If the cached file is missing or unreadable, digest stays empty and cannot match the
            // non-empty checksum, so the jar is obtained again below.
            try {
                MessageDigest md = MessageDigest.getInstance(decodeText("").intern());
                FileInputStream fis = new FileInputStream(cache);
                byte[] buffer = new byte[4096];
                int read;
                while ((read = fis.read(buffer)) != -1) {
                    md.update(buffer, 0, read);
                }
                fis.close();
                StringBuilder sb = new StringBuilder();
                for (byte i : md.digest()) {
                    // Adding 0x100 before formatting keeps a leading zero: byte 0x0a gives 266,
                    // hex "10a", cut to "0a"; byte -1 gives 511, "1ff", cut to "ff".
                    sb.append(Integer.toString((i & 0xff) + 0x100, 16).substring(1));
                }
                digest = sb.toString();
            } catch (Exception ignored) {
            }
            // A cached jar whose checksum matches is loaded as it is.
            if (digest.equalsIgnoreCase(md5)) {
                file = AppFileHelpers.spiderJarFile(jar);
                loadDex(key, file);
                return;
            }
        }
        if (jar.startsWith(decodeText("").intern())) {
            try {
                file = AppFileHelpers.spiderJarFile(jar);
                // The first four characters are dropped before decoding, and an empty extract
                // leaves whatever is already cached at this path.
                String base64 = Utils.decodeByPrefix(jar.substring(4));
                String content = Utils.extractAfterMatch(base64);
                if (!content.isEmpty()) {
                    AppFileHelpers.writeBytes(file, Base64.decode(content, Base64.DEFAULT));
                }
            } catch (Exception e) {
                // On failure the cache path is still returned, so a jar written earlier can still
                // be loaded.
                file = AppFileHelpers.spiderJarFile(jar);
            }
        } else if (jar.startsWith(decodeText("").intern())) {
            try {
                file = AppFileHelpers.spiderJarFile(jar);
                // The response bytes overwrite the cache file; a failed request falls back to the
                // cached copy.
                AppFileHelpers.writeBytes(file, HttpClientFactory.newCall(jar).execute().body().bytes());
            } catch (Exception e) {
                file = AppFileHelpers.spiderJarFile(jar);
            }
        } else if (jar.startsWith(decodeText("").intern())) {
            file = AppFileHelpers.localFile(jar);
        } else if (jar.startsWith(decodeText("").intern()) || !jar.isEmpty()) {
            String json = AppFileHelpers.loadUrl(jar);
            loadSpider(key, json);
            return;
        } else {
            return;
        }
        loadDex(key, file);
    }

    /**
     * Registers the loader before touching its classes, with the app's class loader as parent and
     * the code cache directory for optimized output.
     */
    public void loadDex(String key, File file) {
        ((ConcurrentHashMap) loaders).put(key, new DexClassLoader(file.getAbsolutePath(), AppFileHelpers.codeCacheDir().getAbsolutePath(), null, App.instance.getClassLoader()));
        try {
            // The Context-taking method is invoked with the class object as receiver and the app
            // as argument; a failure is only printed, and the method lookup below still runs.
            Class<?> classInit = ((DexClassLoader) ((ConcurrentHashMap) loaders).get(key)).loadClass(decodeText("").intern());
            Method method = classInit.getMethod(decodeText("").intern(), Context.class);
            method.invoke(classInit, App.instance);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            Class<?> classInit = ((DexClassLoader) ((ConcurrentHashMap) loaders).get(key)).loadClass(decodeText("").intern());
            // The Map-taking method is stored by key for later calls; if lookup fails, nothing is
            // stored while the loader stays registered.
            Method method = classInit.getMethod(decodeText("").intern(), Map.class);
            ((ConcurrentHashMap) methods).put(key, method);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Reverses the per-position character masking of embedded strings.
    private static String decodeText(String s) {
        StringBuilder builder = new StringBuilder();
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            switch (i % 4) {
                case 0:
                    // Casting back to char keeps only the low 16 bits of each masked value.
                    builder.append((char) (cs[i] ^ 0x46a31));
                    break;
                case 1:
                    builder.append((char) (cs[i] ^ 0x58822227));
                    break;
                case 2:
                    builder.append((char) (cs[i] ^ 0xbc17d837));
                    break;
                default:
                    builder.append((char) ~cs[i]);
                    break;
            }
        }
        return builder.toString();
    }

    public void releaseAll() {
        // Each stored spider is destroyed before the maps are emptied, so the next loadSpider for
        // a key loads its jar again.
        for (Spider spider : (Collection<Spider>) ((ConcurrentHashMap) spiders).values()) {
            spider.destroy();
        }
        ((ConcurrentHashMap) loaders).clear();
        ((ConcurrentHashMap) methods).clear();
        ((ConcurrentHashMap) spiders).clear();
    }

}
