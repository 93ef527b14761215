/*
 * Groups file helpers for app storage: recursive zipping and size counting of folders, extraction
 * of a zip into a folder, building paths in the app files dir, and opening a file in another app
 * through a shareable URI. openFile relies on getShareUri, and the zip, path and intent strings
 * all come from the same private XOR helper. The methods keep no state of their own and reach the
 * app through the static App.context and App.instance.
 */
package app.image;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.tornerix.android.tv.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import app.media.tracks.TrackParametersCreator;
import app.text.PathBuilder;
import app.task.ByteSizeTask;
import app.callback.AsyncCallback;

public final class FileUtils {
    // Decodes an obfuscated string literal.
    private static String xorDecodeName(String str) {
        // Uses the same scheme as the package's other helpers: each char is XORed with one of four
        // keys by index modulo 4, and only the low 16 bits survive the char cast.
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x3ad78));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x584615c6));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xe8d5b275));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ -1));
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Writes one entry per regular file, named prefix plus the file name, and recurses into
     * subfolders with a longer prefix. Folders get no entry of their own, so an empty folder
     * leaves nothing in the archive. The caller owns zipOutputStream and closes it.
     */
    public static void addDirToZip(String prefix, File dir, ZipOutputStream zipOutputStream) throws IOException {
        for (File child : dir.listFiles()) {
            if (!child.isDirectory()) {
                zipOutputStream.putNextEntry(new ZipEntry(PathBuilder.of(prefix).append(child.getName()).toString()));
                try (FileInputStream fileInputStream = new FileInputStream(child)) {
                    // Copies in 4096-byte chunks until read returns -1, and try-with-resources
                    // closes each input file even if a write fails.
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        zipOutputStream.write(buffer, 0, read);
                    }
                }
            } else {
                addDirToZip(PathBuilder.of(prefix).append(child.getName()).append(xorDecodeName("").intern()).toString(), child, zipOutputStream);
            }
        }
    }

    /**
     * Sums lengths recursively. A folder holding a 10-byte file, a 5-byte file and an empty
     * subfolder gives 15, and a null file counts as 0.
     */
    public static long getFileSize(File file) {
        if (file == null) {
            return 0L;
        }
        if (file.isDirectory()) {
            long total = 0;
            for (File child : (List<File>) com.bumptech.glide.AppFileHelpers.listFiles(file)) {
                total += getFileSize(child);
            }
            return total;
        }
        // For a plain file, File.length is used, which returns 0 for a file that does not exist.
        return file.length();
    }

    public static File getIndexedFile(int i) {
        // The index is appended to a fixed base name, so each i maps to its own file directly
        // under the app files dir. The file is not created here.
        String name = TrackParametersCreator.appendInt(xorDecodeName("").intern(), i);
        return new File(App.context.getFilesDir(), name);
    }

    public static Uri getShareUri(File file) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(file) : FileProvider.getUriForFile(App.instance, App.instance.getPackageName() + xorDecodeName("").intern(), file);
    }

    public static void openFile(File file) {
        Intent intent = new Intent(xorDecodeName("").intern());
        // NEW_TASK is needed because the activity is started from the application object rather
        // than from an Activity. The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri shareUri = getShareUri(file);
        String guessContentTypeFromName = URLConnection.guessContentTypeFromName(file.getName());
        // guessContentTypeFromName returns null for an unknown extension, and in that case a fixed
        // fallback type is used.
        intent.setDataAndType(shareUri, TextUtils.isEmpty(guessContentTypeFromName) ? xorDecodeName("").intern() : guessContentTypeFromName);
        App.instance.startActivity(intent);
    }

    public static void postTask(AsyncCallback callback) {
        // Only hands the callback to a ByteSizeTask with kind 4 and posts it through App.post, so
        // the work itself runs elsewhere.
        App.post(new ByteSizeTask(callback, 4));
    }

    public static void unzip(File zip, File dir) {
        try {
            ZipFile zipFile = new ZipFile(zip);
            try {
                String base = dir.getCanonicalPath();
                // The trailing separator makes the prefix test below exact. With base /data/out/,
                // an entry resolving to /data/outside/x no longer passes merely because both
                // strings start with /data/out.
                if (!base.endsWith(File.separator)) {
                    base = base + File.separator;
                }
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    File target = new File(dir, entry.getName());
                    // Skip entries that would land outside the target folder.
                    if (!target.getCanonicalPath().startsWith(base)) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        target.mkdirs();
                    } else {
                        com.bumptech.glide.AppFileHelpers.copyStream(zipFile.getInputStream(entry), target);
                    }
                }
            } catch (Throwable e) {
                // On failure the zip is closed before the rethrow. The outer catch then prints any
                // Exception and swallows it, so the caller cannot tell a partial extraction from a
                // full one.
                try {
                    zipFile.close();
                } catch (Throwable ignored) {
                }
                throw e;
            }
            zipFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
