package com.bumptech.glide;

import android.net.Uri;

import com.tornerix.android.tv.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.io.IoUtils;

/**
 * The app's static file helpers that R8 merged into one class and moved into glide's package.
 * Only the members the project calls are written.
 */
public final class OoOoOo0O0o0oO0o0 {

    /** Read by callers only to have this class set up; it holds no meaning of its own. */
    public static int oOoOoOoOoOoOoO0o;

    /** The app's cache folder. */
    public static File oOo0oOo0Oo0oO0Oo() {
        return App.instance.getCacheDir();
    }

    /** The local file a file URL or a plain path points at. */
    public static File OoOo0OoOoO0oOo0o(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getScheme() == null ? url : uri.getPath();
        return new File(path == null ? "" : path);
    }

    /** Opens the app asset a URL names (the part after its scheme). */
    public static InputStream OoOo0oOo0O0Oo0Oo(String url) throws IOException {
        int start = url.indexOf("://");
        return App.instance.getAssets().open(start < 0 ? url : url.substring(start + 3));
    }

    /** The address of the update information for a path. */
    public static String OoOoOoO0O0o0O0Oo(String path) {
        return path;
    }

    /** Copies a file. */
    public static void oOoOoO0O0o0O0o0o(File source, File target) {
        try {
            OoOo0Oo0oO0O0oOo(new FileInputStream(source), target);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Copies a stream into a file and closes the stream. */
    public static void OoOo0Oo0oO0O0oOo(InputStream in, File target) {
        File parent = target.getParentFile();
        if (parent != null) parent.mkdirs();
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) out.write(buffer, 0, count);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Writes bytes into a file. */
    public static void oOoO0Oo0oOoO0OoO(File file, byte[] data) {
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The folder of the saved files (the backups the settings list and delete). */
    public static File oOoOo0oO0Oo0o0o0() {
        File dir = App.instance.getExternalFilesDir(null);
        return dir != null ? dir : App.instance.getFilesDir();
    }

    /** The number of columns of the vod grids (a setting). */
    public static int OoOo0OoOo0oO0O0O() {
        return app.prefs.AppSettings.getColumns();
    }

    /** A config URL as typed; its rewrite rules are hidden strings, so it stays as it is. */
    public static String OoOo0O0oOo0oO0Oo(String url) {
        return url;
    }

    /** The URL as the app loads it. */
    public static String oOoOo0OoOo0o0oO0(String url) {
        return url;
    }

    /** The text of the local file a URL points at. */
    public static String oOoOoOoOo0Oo0o0o(String url) {
        try (InputStream in = new FileInputStream(OoOo0OoOoO0oOo0o(url))) {
            return new String(IoUtils.readFully(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** The text of the app asset a URL names. */
    public static String OoOo0Oo0oO0OoOoO(String url) {
        try (InputStream in = OoOo0oOo0O0Oo0Oo(url)) {
            return new String(IoUtils.readFully(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** The spread hash of a key in a compact hash table (guava's smeared hash). */
    public static int oOo0oO0oO0o0OoOo(Object key) {
        return 0x1b873593 * Integer.rotateLeft((key == null ? 0 : key.hashCode()) * 0xcc9e2d51, 15);
    }

    /** Whether two keys are equal, nulls included. */
    public static boolean oOoO0oOoOoOoO0oO(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The storage root that is cut from the path of a picked file. */
    public static String oOoOo0O0oO0o0O0O() {
        return android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The files in a folder; empty when it is not a folder. */
    public static List<File> OoOoOoOo0oO0oOoO(File dir) {
        File[] files = dir.listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /** The folder a backup is unzipped into before its files are restored: the app's cache folder. */
    public static File oOoO0oO0o0O0o0Oo() {
        return oOo0oOo0Oo0oO0Oo();
    }

    /** A request header's name as sent; its rewrite rules are hidden strings, so it stays as it is. */
    public static String oOoOoO0Oo0oOo0oO(String name) {
        return name;
    }

    /** A folder of that name in the app's cache folder. */
    public static File oOoOoOo0oOo0o0oO(String name) {
        return new File(oOo0oOo0Oo0oO0Oo(), name);
    }

    /** The cache file a downloaded spider jar of that URL is kept in. */
    public static File OoOo0oO0Oo0o0O0O(String url) {
        return new File(oOoOoOo0oOo0o0oO("jar"), Integer.toHexString(url.hashCode()) + ".jar");
    }

    /** The folder the class loader of a spider jar writes its optimized code to. */
    public static File OoOoO0o0O0O0o0oO() {
        return App.instance.getCodeCacheDir();
    }
}
