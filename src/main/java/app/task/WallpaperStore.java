/*
 * Keeps the current wallpaper configuration in one shared instance and writes the wallpaper image
 * to a file. currentUrl reads the shared instance's config, or Config.wall() when none is set.
 * saveImage picks a copy method by URL prefix: a local file copy, an asset stream, or a blocking
 * HTTP download. It then re-encodes the file with Glide at screen size as a JPEG. setConfig
 * records whether the URL equals VodConfig's wall URL, and setHomeType stores a preference and
 * posts a refresh event.
 */
package app.task;

import app.event.RefreshEvent;
import app.image.ScreenSize;
import app.prefs.Prefs;
import app.network.HttpClientFactory;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.FutureTarget;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Config;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

public final class WallpaperStore {

    public Config config;
    public boolean isDefaultUrl;

    /**
     * Reads InstanceHolder.instance rather than any particular object, so callers get the shared
     * store's URL.
     */
    public static String currentUrl() {
        Config config = InstanceHolder.instance.config;
        return (config == null ? Config.wall() : config).getUrl();
    }

    public static void setHomeType(int type) {
        // Saves the type under a key produced by decryptString, then posts RefreshEvent(7) on the
        // default EventBus so subscribers reload.
        Prefs.put(decryptString("").intern(), type);
        EventBus.getDefault().post(new RefreshEvent(7));
    }

    /**
     * Prefix checks run in order and only the first match copies; with no match the file keeps its
     * contents and only re-encoding runs. The HTTP call and the Glide get both block, so callers
     * run this off the main thread.
     */
    public File saveImage(File file) throws Exception {
        if (currentUrl().startsWith(decryptString("").intern())) com.bumptech.glide.AppFileHelpers.copyFile(com.bumptech.glide.AppFileHelpers.localFile(currentUrl()), file);
        else if (currentUrl().startsWith(decryptString("").intern())) com.bumptech.glide.AppFileHelpers.copyStream(com.bumptech.glide.AppFileHelpers.openAsset(currentUrl()), file);
        else if (currentUrl().startsWith(decryptString("").intern())) com.bumptech.glide.AppFileHelpers.writeBytes(file, HttpClientFactory.newCall(currentUrl()).execute().body().bytes());
        // Any decode or write failure is swallowed, so the file is returned holding whatever the
        // copy step left.
        try {
            // Decode the stored file and write it back over itself as a JPEG
            RequestBuilder<Bitmap> requestBuilder = Glide.with(App.instance)
                    .asBitmap()
                    .load(file)
                    .centerCrop()
                    .override(ScreenSize.getWidth(), ScreenSize.getHeight())
                    .disallowHardwareConfig()
                    .format(DecodeFormat.DEFAULT);
            // get() blocks until Glide has loaded, center-cropped and scaled the image to the
            // override size.
            FutureTarget<Bitmap> futureTarget = requestBuilder.submit();
            Bitmap bitmap = futureTarget.get();
            // Opening the stream truncates the source file, which works because the bitmap is
            // already fully decoded in memory; quality 100 keeps JPEG loss lowest.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }
            // Frees the bitmap's pixel memory; the bitmap must not be used afterwards.
            bitmap.recycle();
        } catch (Exception ignored) {
        }
        return file;
    }

    /**
     * Goes through setConfig so isDefaultUrl is recomputed, and returns this for chaining.
     */
    public WallpaperStore resetToWall() {
        setConfig(Config.wall());
        return this;
    }

    public WallpaperStore setConfig(Config config) {
        this.config = config;
        // A null URL still replaces the config but leaves isDefaultUrl at its previous value, e.g.
        // true stays true.
        if (config.getUrl() == null) return this;
        this.isDefaultUrl = config.getUrl().equals(VodConfig.InstanceHolder.instance.getWallUrl());
        return this;
    }

    public static final class InstanceHolder {
        /**
         * Created eagerly when the holder class loads; volatile makes a replaced instance visible
         * to other threads.
         */
        public static volatile WallpaperStore instance = new WallpaperStore();

        private static String decryptString(String holderString) {
            StringBuilder holderData = new StringBuilder();
            char[] ArrHolder = holderString.toCharArray();
            for (int i = 0; i < ArrHolder.length; i++) {
                    switch (i % 4) {
                         case 0:
                             holderData.append((char) (ArrHolder[i] ^ 0x1aa9c));
                             break;
                         case 1:
                            holderData.append((char) (ArrHolder[i] ^ 0x565c8999));
                            break;
                         case 2:
                            holderData.append((char) (ArrHolder[i] ^ 0xf010bffc));
                            break;
                         default:
                            holderData.append((char) ~ArrHolder[i]);
                            break;
                    }
            }
            return holderData.toString();
        }
    }

    /**
     * Maps each character by its index mod 4: indexes 0, 1 and 2 are XORed with fixed constants,
     * index 3 is bitwise complemented. The cast keeps the low 16 bits, so the output has the same
     * length as the input.
     */
    private static String decryptString(String questionsString) {
        StringBuilder questionsData = new StringBuilder();
        char[] ArrQuestions = questionsString.toCharArray();
        for (int i = 0; i < ArrQuestions.length; i++) {
                switch (i % 4) {
                     case 0:
                         questionsData.append((char) (ArrQuestions[i] ^ 0x3a69d));
                         break;
                     case 1:
                        questionsData.append((char) (ArrQuestions[i] ^ 0x583ba955));
                        break;
                     case 2:
                        questionsData.append((char) (ArrQuestions[i] ^ 0xde263036));
                        break;
                     default:
                        questionsData.append((char) ~ArrQuestions[i]);
                        break;
                }
        }
        return questionsData.toString();
    }



}
