/*
 * Runs one step chosen by kind, casting the stored target and argument to the types that step
 * needs. Callers in this code build it with a kind and hand it to App.post or App.execute, so the
 * step runs on whatever thread that queue uses. Kinds 0 to 22 each have a case, and any other
 * value falls through to the XLTaskHelper call. The steps cover font and media3 callbacks, Room
 * invalidation, config and wallpaper loading, backup restore, search history and results, and the
 * video screen's episodes and danmaku.
 */
package app.task;

import app.settings.listener.SearchResultHolder;
import app.settings.listener.VideoLoadTask;

import app.image.ErrorForwarder;
import app.image.FileUtils;

import app.callback.AsyncCallback;

import com.google.common.util.concurrent.ListenableFuture;
import app.concurrent.PlayerItemHolder;

import app.tracking.OffsetTracker;

import app.ui.adapter.SearchAdapter;

import app.danmaku.DanmakuContext;
import app.danmaku.source.DanmakuSource;
import app.danmaku.text.StringSource;

import androidx.core.content.res.ResourcesCompat;

import app.player.PlayerItem;

import app.prefs.Prefs;

import app.queue.TaskQueue;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.View;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.exoplayer.LibraryPrivateCall;
import androidx.room.MultiInstanceInvalidationClient;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Config;
import com.tornerix.android.tv.bean.Keep;
import com.tornerix.android.tv.bean.Site;
import com.tornerix.android.tv.ui.activity.CollectActivity;
import com.tornerix.android.tv.ui.activity.SearchActivity;
import com.tornerix.android.tv.ui.activity.VideoActivity;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.GetTaskId;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.ui.widget.DanmakuView;

/** A Runnable standing for many one-argument steps: its kind picks the step of its target that receives its argument. */
public final class ArgumentDispatcher implements Runnable {
    /**
     * Selects the case in run; a kind whose case casts to a type the target is not fails there
     * with a ClassCastException.
     */
    public final int kind;
    public final Object target;
    /**
     * Must match the cast its kind's case applies; it is passed through as given, so null reaches
     * the step unless a case dereferences it first.
     */
    public final Object argument;

    /**
     * Takes target and argument before kind; e.g. VodConfig posts new ArgumentDispatcher(this,
     * callback, 11) to reach notifyLoaded.
     */
    public ArgumentDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 1:
                // Hands LibraryPrivateCall the class name of SimpleBasePlayer, a method name, the
                // target and the future.
                LibraryPrivateCall.call(SimpleBasePlayer.class.getName(), "lambda$updateStateForPendingOperation$62", this.target, (ListenableFuture) this.argument);
                return;
            case 2:
                ((AudioRendererEventListener.EventDispatcher) this.target).enabled((DecoderCounters) this.argument);
                return;
            case 3:
                ((AudioRendererEventListener.EventDispatcher) this.target).audioSinkError((Exception) this.argument);
                return;
            case 4:
                ((AudioSink.Listener) this.target).onAudioTrackReleased((AudioSink.AudioTrackConfig) this.argument);
                return;
            case 5:
                ((VideoRendererEventListener.EventDispatcher) this.target).enabled((DecoderCounters) this.argument);
                return;
            case 6:
                ((VideoRendererEventListener.EventDispatcher) this.target).decoderReleased((String) this.argument);
                return;
            case 7:
                LibraryPrivateCall.call(SphericalGLSurfaceView.class.getName(), "lambda$onSurfaceTextureAvailable$1", this.target, (SurfaceTexture) this.argument);
                return;
            case 8:
                MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) this.target;
                String[] tables = (String[]) this.argument;
                app.decode.Utils.checkNotNullMessage(client, decodeString("").intern());
                app.decode.Utils.checkNotNullMessage(tables, decodeString("").intern());
                // The notify call gets its own copy of the table names, not the caller's array.
                String[] tableCopy = Arrays.copyOf(tables, tables.length);
                // notifies the local observers; the client's own remote observer is skipped
                client.getInvalidationTracker().notifyObserversByTableNames(tableCopy);
                return;
            case 9:
                Runnable queuedTask = (Runnable) this.target;
                // The argument goes to TaskQueue first, and the target runs only after that call
                // returns.
                TaskQueue.handle(this.argument);
                app.decode.Utils.checkNotNullMessage(queuedTask, decodeString("").intern());
                queuedTask.run();
                return;
            case 10:
                ((ResultReadyListener) this.target).onResultReady((AsyncCallback) this.argument);
                return;
            case 11:
                ((VodConfig) this.target).notifyLoaded((AsyncCallback) this.argument);
                return;
            case 12:
                WallpaperStore wallpaperStore = (WallpaperStore) this.target;
                AsyncCallback wallpaperCallback = (AsyncCallback) this.argument;
                // Calling getClass() on the store, and later on the callback, throws
                // NullPointerException for null before any file work.
                wallpaperStore.getClass();
                try {
                    File imageFile = FileUtils.getIndexedFile(0);
                    wallpaperStore.saveImage(imageFile);
                    // A missing or zero-length image falls back to the stored config found for 2;
                    // otherwise the home type is set to 0.
                    if (!imageFile.exists() || imageFile.length() <= 0) {
                        wallpaperStore.setConfig(Config.find(VodConfig.Holder.INSTANCE.getConfigs(), 2));
                    } else {
                        WallpaperStore.setHomeType(0);
                    }
                    wallpaperCallback.getClass();
                    // Success is posted as ByteSizeTask kind 2 before the config record is
                    // updated.
                    App.post(new ByteSizeTask(wallpaperCallback, 2));
                    wallpaperStore.config.update();
                    return;
                } catch (Throwable th) {
                    // Any failure posts ErrorRunnable kind 1, which passes the throwable's message
                    // to onFailure, and also falls back to the config found for 2.
                    App.post(new ErrorRunnable(wallpaperCallback, th, 1));
                    wallpaperStore.setConfig(Config.find(VodConfig.Holder.INSTANCE.getConfigs(), 2));
                    th.printStackTrace();
                    return;
                }
            case 13:
                Keep.sync((List) this.target, (List) this.argument);
                return;
            case 14:
                File file = (File) this.target;
                AsyncCallback restoreCallback = (AsyncCallback) this.argument;
                // Kind 14 restores a backup: the zip is unpacked only when the restore directory
                // exists; otherwise the case returns without posting anything.
                File backupDir = com.bumptech.glide.AppFileHelpers.restoreDir();
                if (backupDir.exists()) {
                    FileUtils.unzip(file, backupDir);
                    File file2 = new File(backupDir, decodeString("").intern());
                    File file3 = new File(backupDir, decodeString("").intern());
                    File file4 = new File(backupDir, decodeString("").intern());
                    File file5 = new File(backupDir, decodeString("").intern());
                    // Each of the first three entries, if unpacked, is copied to the app's
                    // database path under its own file name; the fourth goes to Prefs.restore.
                    if (file2.exists()) {
                        com.bumptech.glide.AppFileHelpers.copyFile(file2, App.instance.getDatabasePath(file2.getName()).getAbsoluteFile());
                    }
                    if (file3.exists()) {
                        com.bumptech.glide.AppFileHelpers.copyFile(file3, App.instance.getDatabasePath(file3.getName()).getAbsoluteFile());
                    }
                    if (file4.exists()) {
                        com.bumptech.glide.AppFileHelpers.copyFile(file4, App.instance.getDatabasePath(file4.getName()).getAbsoluteFile());
                    }
                    if (file5.exists()) {
                        Prefs.restore(file5);
                    }
                    restoreCallback.getClass();
                    // Completion is reported as ByteSizeTask kind 3, after all copies are done.
                    App.post(new ByteSizeTask(restoreCallback, 3));
                    return;
                }
                return;
            case 15:
                CollectActivity collectActivity = (CollectActivity) this.target;
                Site site = (Site) this.argument;
                collectActivity.getClass();
                try {
                    // Searches the site with the screen's current keyword; any throwable is
                    // dropped here.
                    collectActivity.viewModel.searchContent(site, collectActivity.getKeyword(), false);
                    return;
                } catch (Throwable unused) {
                    return;
                }
            case 16:
                SearchActivity searchActivity = (SearchActivity) this.target;
                String word = (String) this.argument;
                SearchAdapter searchAdapter = searchActivity.adapter;
                // Kind 16 keeps the words most recent first: with [a, b, c] and word b, b is
                // removed from index 1 and reinserted at 0, giving [b, a, c] and a change notice
                // over all 3 rows.
                int indexOf = searchAdapter.items.indexOf(word);
                if (indexOf == -1) {
                    searchAdapter.items.add(0, word);
                    searchAdapter.notifyItemInserted(0);
                } else {
                    searchAdapter.items.remove(indexOf);
                    searchAdapter.items.add(0, word);
                    searchAdapter.notifyItemRangeChanged(0, searchAdapter.items.size());
                }
                // Only a new word grows the list, so a list that held 8 reaches 9 after the insert
                // and loses index 8, its oldest word.
                if (searchAdapter.items.size() > 8) {
                    searchAdapter.items.remove(8);
                    searchAdapter.notifyItemRemoved(8);
                }
                ((SearchActivity) searchAdapter.listener).onRecordCountChanged(searchAdapter.getItemCount());
                // After the listener hears the new count, the list is saved as JSON in Prefs, so
                // the stored history matches what is shown.
                String toJson = App.instance.gson.toJson(searchAdapter.items);
                Prefs.put(decodeString("").intern(), toJson);
                return;
            // Kind 17 replaces the suggestion list with the argument instead of adding to it.
            case 17:
                ((SearchResultHolder) this.target).adapter.items.clear();
                ((SearchResultHolder) this.target).adapter.addItems((List) this.argument);
                return;
            case 18:
                VideoActivity videoActivity = (VideoActivity) this.target;
                String danmakuText = (String) this.argument;
                DanmakuView danmakuView = videoActivity.binding.danmaku;
                DanmakuSource stringSource = new StringSource(danmakuText);
                DanmakuContext danmakuContext = videoActivity.danmakuContext;
                // Kind 18 loads danmaku from text: prepare runs first, then the handler gets the
                // screen's context and a StringSource over the text.
                danmakuView.prepare();
                danmakuView.handler.context = danmakuContext;
                danmakuView.handler.source = stringSource;
                OffsetTracker offsetTracker = stringSource.tracker;
                // The source's tracker replaces the handler's only when present; a null one leaves
                // the earlier tracker in place.
                if (offsetTracker != null) {
                    danmakuView.handler.tracker = offsetTracker;
                }
                danmakuView.handler.callback = danmakuView.mCallback;
                // Before the start message, the handler is marked not ready, given a new frame
                // callback and has separateThread cleared.
                danmakuView.handler.ready = false;
                danmakuView.handler.frameCallback = danmakuView.handler.new FrameCallback();
                danmakuView.handler.separateThread = false;
                // Message 5 starts preparing the danmaku handler
                danmakuView.handler.sendEmptyMessage(5);
                return;
            case 19:
                VideoLoadTask videoLoadTask = (VideoLoadTask) this.target;
                List list = (List) this.argument;
                VideoActivity videoActivity2 = videoLoadTask.activity;
                // Kind 19 comes from VideoLoadTask with the first flag's episodes: it shows the
                // list layout, submits them and schedules an update 1000 ms later.
                videoActivity2.binding.listLayout.setVisibility(View.VISIBLE);
                videoActivity2.listAdapter.submitList(list);
                videoActivity2.scheduleUpdate(1000L);
                return;
            case 20:
                ErrorForwarder errorForwarder = (ErrorForwarder) this.target;
                Exception exc = (Exception) this.argument;
                // Only the exception's message, which may be null, reaches the forwarder's
                // callback; VodConfig.loadConfig wires that callback to onFailure.
                errorForwarder.callback.error(exc.getMessage());
                return;
            // Kind 21 gives the string argument to the callback's onResult.
            case 21:
                ((AsyncCallback) this.target).onResult((String) this.argument);
                return;
            case 22:
                PlayerItemHolder playerItemHolder = (PlayerItemHolder) this.target;
                PlayerItem playerItem = (PlayerItem) this.argument;
                playerItemHolder.handleItem(playerItem);
                return;
            default:
                // Any kind not matched above, negative or 23 and up, runs this call with the
                // target and argument.
                XLTaskHelper.oOoOoOoOoOoOoO0o((XLTaskHelper) this.target, (GetTaskId) this.argument);
                return;
        }
    }

    /**
     * Maps each char by its index mod 4, using XOR with a fixed value at indexes 0 to 2 and
     * bitwise complement at 3; the char cast keeps the low 16 bits, so the output is as long as
     * the input.
     */
    private static String decodeString(String s) {
        StringBuilder builder = new StringBuilder();
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            switch (i % 4) {
                case 0:
                    {
                        builder.append((char) (cs[i] ^ 0x33eb3));
                        break;
                    }
                case 1:
                    {
                        builder.append((char) (cs[i] ^ 0x581c5aa7));
                        break;
                    }
                case 2:
                    {
                        builder.append((char) (cs[i] ^ 0x1c07eae7));
                        break;
                    }
                default:
                    {
                        builder.append((char) ~cs[i]);
                        break;
                    }
            }
        }
        return builder.toString();
    }
}
