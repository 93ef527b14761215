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
 */
public final class AppFileHelpers {

    /** Read by callers only to have this class set up; it holds no meaning of its own. */
    public static int loadMarker;

    /** The app's cache folder. */
    public static File cacheDir() {
        return App.instance.getCacheDir();
    }

    /** The local file a file URL or a plain path points at. */
    public static File localFile(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getScheme() == null ? url : uri.getPath();
        return new File(path == null ? "" : path);
    }

    /** Opens the app asset a URL names (the part after its scheme). */
    public static InputStream openAsset(String url) throws IOException {
        int start = url.indexOf("://");
        return App.instance.getAssets().open(start < 0 ? url : url.substring(start + 3));
    }

    /** The address of the update information for a path. */
    public static String updateUrl(String path) {
        return path;
    }

    /** Copies a file. */
    public static void copyFile(File source, File target) {
        try {
            copyStream(new FileInputStream(source), target);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Copies a stream into a file and closes the stream. */
    public static void copyStream(InputStream in, File target) {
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
    public static void writeBytes(File file, byte[] data) {
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The folder of the saved files (the backups the settings list and delete). */
    public static File backupDir() {
        File dir = App.instance.getExternalFilesDir(null);
        return dir != null ? dir : App.instance.getFilesDir();
    }

    /** The number of columns of the vod grids (a setting). */
    public static int vodColumns() {
        return app.prefs.AppSettings.getColumns();
    }

    /** A config URL as typed, returned unchanged. */
    public static String configUrl(String url) {
        return url;
    }

    /** The URL as the app loads it. */
    public static String loadUrl(String url) {
        return url;
    }

    /** The text of the local file a URL points at. */
    public static String readFileText(String url) {
        try (InputStream in = new FileInputStream(localFile(url))) {
            return new String(IoUtils.readFully(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** The text of the app asset a URL names. */
    public static String readAssetText(String url) {
        try (InputStream in = openAsset(url)) {
            return new String(IoUtils.readFully(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** The spread hash of a key in a compact hash table (guava's smeared hash). */
    public static int smearedHash(Object key) {
        return 0x1b873593 * Integer.rotateLeft((key == null ? 0 : key.hashCode()) * 0xcc9e2d51, 15);
    }

    /** Whether two keys are equal, nulls included. */
    public static boolean keysEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The storage root that is cut from the path of a picked file. */
    public static String storageRoot() {
        return android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The files in a folder; empty when it is not a folder. */
    public static List<File> listFiles(File dir) {
        File[] files = dir.listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /** The folder a backup is unzipped into before its files are restored: the app's cache folder. */
    public static File restoreDir() {
        return cacheDir();
    }

    /** A request header's name as sent, returned unchanged. */
    public static String headerName(String name) {
        return name;
    }

    /** A folder of that name in the app's cache folder. */
    public static File cacheFolder(String name) {
        return new File(cacheDir(), name);
    }

    /** The cache file a downloaded spider jar of that URL is kept in. */
    public static File spiderJarFile(String url) {
        return new File(cacheFolder("jar"), Integer.toHexString(url.hashCode()) + ".jar");
    }

    /** The folder the class loader of a spider jar writes its optimized code to. */
    public static File codeCacheDir() {
        return App.instance.getCodeCacheDir();
    }
}
