/*
 * Packs many small deferred actions into one Runnable. The int type picks a branch in run, and
 * target and arg are cast to whatever that branch expects, so each type must be paired with
 * matching object kinds or run throws ClassCastException. Branches forward media playback events,
 * settle futures, chain serial work, refresh list adapters, check a remote JSON for an update,
 * load a config, or write bytes to a file. Any type outside 0 to 15 falls to the default branch,
 * which writes arg's bytes into target.
 */
package app.task;

import app.network.Http;
import app.settings.listener.ItemListener;
import app.settings.listener.PartListener;
import app.ui.adapter.SearchWordAdapter;
import app.prefs.Updater;
import app.prefs.Prefs;
import app.callback.AsyncCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.TransactionExecutor;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.gson.JsonParser;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.activity.SearchWordCallback;
import com.tornerix.android.tv.ui.activity.VideoActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public final class PendingTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    /**
     * Argument order is target, arg, type, which differs from the field order.
     */
    public PendingTask(final Object target, final Object arg, final int type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }
    /**
     * Same index-mod-4 char mapping as the other helpers: three XOR constants, then a complement.
     */
    private static String decrypt(String encrypted) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = encrypted.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            char c;
            switch (i % 4) {
                case 0: c = (char)(charArray[i] ^ 0x37ee4); break;
                case 1: c = (char)(charArray[i] ^ 0x582d8ab0); break;
                case 2: c = (char)(charArray[i] ^ 0x52c1f725); break;
                default: c = (char)(~charArray[i]); break;
            }
            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }

    /** The callback a DownloadHelper was prepared with; DownloadHelper keeps it private. */
    private static DownloadHelper.Callback callbackOf(DownloadHelper helper) {
        // Looks the field up by its declared name. A missing or inaccessible field is rethrown
        // unchecked, so case 8 fails loudly instead of dropping the prepare error.
        try {
            Field field = DownloadHelper.class.getDeclaredField("callback");
            field.setAccessible(true);
            return (DownloadHelper.Callback) field.get(helper);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                final TransactionExecutor runner = (TransactionExecutor) target;
                final Runnable runnable = (Runnable) arg;
                // The finally block ensures scheduleNext runs even when the task throws, so the
                // executor keeps draining its queue; the exception still propagates afterwards.
                try {
                    runnable.run();
                } finally {
                    runner.scheduleNext();
                }
                return;
            }
            // The network type is read when this runs, not when the task was created.
            case 1: {
                ((NetworkTypeObserver.Listener) arg).onNetworkTypeChanged(((NetworkTypeObserver) target).getNetworkType());
                return;
            }
            case 2: {
                // Cancellation flows one way: the inner future is cancelled without interrupting
                // only if the outer one was cancelled; otherwise nothing happens.
                if (((SettableFuture) target).isCancelled()) ((ListenableFuture) arg).cancel(false);
                return;
            }
            // Cases 3 to 5 replay an audio event on the dispatcher with arg as the payload: a sink
            // error, the enable counters, or the released decoder's name.
            case 3: {
                ((AudioRendererEventListener.EventDispatcher) target).audioSinkError((Exception) arg);
                return;
            }
            case 4: {
                ((AudioRendererEventListener.EventDispatcher) target).enabled((DecoderCounters) arg);
                return;
            }
            case 5: {
                ((AudioRendererEventListener.EventDispatcher) target).decoderReleased((String) arg);
                return;
            }
            case 6: {
                ((AudioSink.Listener) target).onAudioTrackReleased((AudioSink.AudioTrackConfig) arg);
                return;
            }
            // The callback comes from arg here, and false is passed as the second flag.
            case 7: {
                ((DownloadHelper.Callback) arg).onPrepared((DownloadHelper) target, false);
                return;
            }
            case 8: {
                // Unlike case 7, the callback is read out of the helper itself rather than taken
                // from arg.
                callbackOf((DownloadHelper) target).onPrepareError((DownloadHelper) target, (IOException) arg);
                return;
            }
            case 9: {
                final ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) target;
                final Context context = (Context) arg;
                Handler startDelayed;
                // Handler.createAsync exists from API 28 and posts messages that bypass sync
                // barriers; older versions fall back to a plain main-looper handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    startDelayed = Handler.createAsync(Looper.getMainLooper());
                }
                else {
                    startDelayed = new Handler(Looper.getMainLooper());
                }
                // The delay is 5000 plus nextInt(1000), because Math.max(1000, 1) is 1000 and the
                // bound is exclusive. For example, a draw of 250 gives 5250 ms, so the range is
                // 5000 to 5999.
                startDelayed.postDelayed(new ContextRunnable(context, 1), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
            }
            case 10: {
                final Updater updater = (Updater) target;
                final Activity activity = (Activity) arg;
                try {
                    // Any exception from the fetch or the JSON parsing is caught below and only
                    // printed, so a failed check posts nothing.
                    final JSONObject jsonObject = new JSONObject(Http.getString(com.bumptech.glide.AppFileHelpers.updateUrl(decrypt("").intern())));
                    final String optString = jsonObject.optString(decrypt("").intern());
                    final String optString2 = jsonObject.optString(decrypt("").intern());
                    // optInt gives 0 for a missing or non-numeric key, and 0 fails the >= 242 test
                    // below.
                    final int optInt = jsonObject.optInt(decrypt("").intern());
                    // All three conditions must hold: a stored boolean preference, a string that
                    // differs from a fixed value, and a number of at least 242. For example, 241
                    // posts nothing.
                    if (Prefs.getBoolean(decrypt("").intern(), false) && !optString.equals(decrypt("").intern()) && optInt >= 242) {
                        App.post(new androidx.media3.exoplayer.source.DeliverResultRunnable(updater, activity, optString, optString2, 1));
                    }
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                return;
            }
            case 11: {
                final VodConfig vodConfig = (VodConfig) target;
                final AsyncCallback callback = (AsyncCallback) arg;
                // The cached JSON is used only when it is non-empty and the config reports
                // isCache. Otherwise the code falls back to loadConfig, and both paths report
                // through the same callback. A cached value that is not a JSON object makes
                // getAsJsonObject throw.
                if (!TextUtils.isEmpty(vodConfig.config.getJson()) && vodConfig.config.isCache()) {
                    vodConfig.parseConfig(JsonParser.parseString(vodConfig.config.getJson()).getAsJsonObject(), callback);
                    return;
                }
                vodConfig.loadConfig(callback);
                return;
            }
            // Hands the callback the file's absolute path rather than the File itself.
            case 12: {
                ((AsyncCallback)target).onResult(((File)arg).getAbsolutePath());
                return;
            }
            case 13: {
                final SearchWordCallback callback = (SearchWordCallback) target;
                final List words = (List) arg;
                final SearchWordAdapter adapter = callback.activity.wordAdapter;
                // Replaces the contents wholesale: clear, then addAll, then a single full
                // notifyDataSetChanged.
                adapter.items.clear();
                adapter.items.addAll(words);
                adapter.notifyDataSetChanged();
                return;
            }
            case 14: {
                final ItemListener itemListener = (ItemListener) target;
                final List list = (List) arg;
                // Appends to the existing items rather than replacing them, unlike case 13.
                itemListener.host.adapter.addItems(list);
                return;
            }
            case 15: {
                final PartListener partListener = (PartListener) target;
                final List parts = (List) arg;
                final VideoActivity activity = partListener.activity;
                // Makes the part area visible before filling its adapter, then schedules an update
                // 1000 ms later.
                activity.binding.part.setVisibility(View.VISIBLE);
                activity.partAdapter.setItems(parts);
                activity.scheduleUpdate(1000L);
                return;
            }
            default: {
                // Reached by every unmatched type, so a wrong type silently becomes a file write
                // and fails on the casts.
                com.tornerix.quickjs.utils.Module.write((File)target, (byte[])arg);
                return;
            }
        }
    }
}
