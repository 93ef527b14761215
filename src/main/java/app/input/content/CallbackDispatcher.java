/*
 * Routes many unrelated callback interfaces through one class: each instance holds a target object
 * and an int type, and each interface method casts target to the class that method expects before
 * acting on it. The player-listener, decoder-buffer, subtitle-cue, display-change and FLAC seek
 * methods simply forward to target. onResult branches on type. The file-selection, LiveData,
 * HTML-text and committed-content handlers carry their own logic. The target must match the
 * interface the instance is registered under, because a mismatched target fails with
 * ClassCastException only when the callback fires.
 */
package app.input.content;

import app.callback.FileSelectedListener;
import app.collect.ui.CollectFragment;
import org.greenrobot.eventbus.EventBus;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import com.permissionx.guolindev.callback.RequestCallback;
import org.jsoup.select.NodeVisitor;
import app.event.ServerEvent;
import app.text.PathBuilder;
import app.ui.adapter.FileListAdapter;
import app.ui.chooser.SelectionHolder;
import app.ui.dialog.FileDialog;
import app.ui.dialog.ListDialog;
import app.ui.dialog.ConfigDialog;
import app.ui.presenter.GridSpacingDecoration;
import app.util.ResUtil;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.media3.exoplayer.LibraryPrivateCall;

import androidx.lifecycle.Observer;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Gav1Decoder;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.tv.bean.Result;
import com.tornerix.android.tv.bean.Sub;
import com.tornerix.android.tv.ui.activity.SettingActivity;
import com.tornerix.android.tv.ui.custom.CustomMic;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputContentInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CallbackDispatcher implements CommitContentListener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DecoderOutputBuffer.Owner, Consumer, FileSelectedListener, SelectionHolder.Listener, Observer, RequestCallback, NodeVisitor {
    /**
     * Every handler casts this to its own expected class, so one instance can serve only the
     * interfaces whose expected class target actually is.
     */
    public final Object target;
    /**
     * Read only by onResult, where 7 and 8 pick a branch and any other value treats target as a
     * ConfigDialog.
     */
    public final int type;

    /**
     * XORs each char with one of four keys picked by position modulo 4 and casts the result back
     * to char, so the output has the same length as the input.
     */
    private static String decodeXorString4(String encodedStr) {
        StringBuilder decodedStr = new StringBuilder();
        char[] chars = encodedStr.toCharArray();
        
        // 定义4个不同的密钥
        int[] keys = {
            0x0004D3DE,
            0x59D2F9D5,
            0x7B844C86,
            0x0000FFFF
        };
        
        for (int i = 0; i < chars.length; i++) {
            // 根据位置使用不同的密钥异或解密
            int key = keys[i % keys.length];
            // Position 5, for example, uses keys[5 % 4] = keys[1].
            char decodedChar = (char) (chars[i] ^ key);
            decodedStr.append(decodedChar);
        }
        return decodedStr.toString();
    }

    // type selects which callback body the shared instance runs
    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Passes SubtitleExtractor's class name, a method name, target and the value to
        // LibraryPrivateCall; the value must be a CuesWithTiming or the cast throws.
        LibraryPrivateCall.call(SubtitleExtractor.class.getName(), "lambda$parseAndWriteToOutput$0", target, (CuesWithTiming) value);
    }

    /**
     * Single-argument ListenerSet event: target must be the MediaMetadata handed to each listener.
     */
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onMediaMetadataChanged((MediaMetadata) target);
    }

    /**
     * Iteration-finished event: wraps the collected FlagSet in Player.Events and reports target, a
     * SimpleBasePlayer, as the player.
     */
    @Override
    public final void invoke(Object listener, FlagSet flags) {
        ((Player.Listener) listener).onEvents((SimpleBasePlayer) target, new Player.Events(flags));
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        // 7 shows the backup list on a settings screen, 8 forwards the result to a mic control,
        // and anything else updates a config dialog.
        switch (type) {
            case 7:
                SettingActivity activity = (SettingActivity) target;
                {
                    // When permission is denied, nothing happens on the settings screen.
                    if (granted) {
                        ListDialog dialog = new ListDialog(activity);
                        dialog.binding.recycler.setHasFixedSize(true);
                        RecyclerView recycler = dialog.binding.recycler;
                        FileListAdapter adapter = dialog.adapter;
                        {
                            adapter.items = new ArrayList<>();
                            // Keeps the files in the backup directory whose absolute path ends
                            // with the decoded suffix, and strips that string from each name
                            // before adding it.
                            for (File file : (List<File>) com.bumptech.glide.AppFileHelpers.listFiles(com.bumptech.glide.AppFileHelpers.backupDir())) if (file.getAbsolutePath().endsWith(decodeXorString4("").intern())) adapter.items.add(file.getName().replace(decodeXorString4("").intern(), ""));
                            // Natural String order compares characters, so "b10" sorts before
                            // "b9".
                            Collections.sort(adapter.items);
                        }
                        recycler.setAdapter(adapter);
                        dialog.binding.recycler.addItemDecoration(new GridSpacingDecoration(1, 16));
                        // With no matching files, the dialog is built but never shown.
                        if (dialog.adapter.getItemCount() != 0) {
                            WindowManager.LayoutParams attributes = dialog.dialog.getWindow().getAttributes();
                            // The width is 40% of the screen, for example 768 px on a 1920 px wide
                            // screen.
                            attributes.width = (int) (ResUtil.getScreenWidth() * 0.4f);
                            dialog.dialog.getWindow().setAttributes(attributes);
                            dialog.dialog.getWindow().setDimAmount(0.0f);
                            dialog.dialog.show();
                        }
                        // Focus is requested whether or not the dialog was shown.
                        dialog.binding.recycler.requestFocus();
                    }
                }
                return;
            case 8:
                // Hands the grant result to CustomMic's static handler, with target as the mic.
                CustomMic.onPermissionResult((CustomMic) target, granted);
                return;
            default:
                final ConfigDialog configDialog = (ConfigDialog) target;
                // The storage row stays visible only while the permission is missing.
                configDialog.binding.storage.setVisibility(granted ? View.GONE : View.VISIBLE);
                return;
        }
    }

    @Override
    public final void onChanged(Object value) {
        // LiveData observer that appends the result's list to the fragment and then clears the
        // listener's loading flag.
        CollectFragment fragment = (CollectFragment) target;
        Result result = (Result) value;
        fragment.appendVods(result.getList());
        fragment.listener.loading = false;
    }

    /**
     * Leaving a node does nothing; all text is gathered in head.
     */
    @Override
    public final void tail(Node node, int depth) {
    }

    @Override
    public final void head(Node node, int depth) {
        // Appends the whole text of each TextNode in visiting order, so <p>a<b>b</b></p> builds
        // "ab"; target must be a StringBuilder.
        if (node instanceof TextNode) ((StringBuilder) target).append(((TextNode) node).getWholeText());
    }

    public final void onDefaultDisplayChanged(Display display) {
        // Passes VideoFrameReleaseHelper's class name, a method name, target and the new display
        // to LibraryPrivateCall.
        LibraryPrivateCall.call(VideoFrameReleaseHelper.class.getName(), "updateDefaultDisplayRefreshRateParams", target, display);
    }

    /**
     * Returns a frame buffer to the Gav1Decoder in target; the buffer must be a
     * VideoDecoderOutputBuffer.
     */
    @Override
    public final void releaseOutputBuffer(DecoderOutputBuffer buffer) {
        ((Gav1Decoder) target).releaseOutputBuffer((VideoDecoderOutputBuffer) buffer);
    }

    public final void onFileSelected(File f) {
        {
            // The steps are independent: a null callback, bottom dialog or sheet is skipped, and
            // with pushPath false no event is posted.
            FileDialog fileDialog = (FileDialog) target;
            if (fileDialog.subtitleCallback != null) {
                fileDialog.subtitleCallback.onSubSelected(Sub.from(f.getAbsolutePath()));
            }
            if (fileDialog.pushPath) {
                // Builds a path from the decoded prefix plus the file path with the storage root
                // removed. With a root of /storage/emulated/0, the file /storage/emulated/0/a.srt
                // contributes /a.srt. The path is then posted as a ServerEvent with code 3.
                String path = PathBuilder.newBuilder(decodeXorString4("").intern()).append(f.getAbsolutePath().replace(com.bumptech.glide.AppFileHelpers.storageRoot(), "")).toString();
                EventBus.getDefault().post(new ServerEvent(3, path));
            }
            // Closes whichever of the two containers is present.
            if (fileDialog.bottomDialog != null) fileDialog.bottomDialog.dialog.dismiss();
            if (fileDialog.sheet != null) fileDialog.sheet.dismiss();
        }
    }

    /**
     * Maps a time in microseconds to a sample number through the FLAC stream metadata held in
     * target.
     */
    public final long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
    }

    @Override
    public final boolean commitContent(InputContentCompat content, int flags, Bundle extras) {
        InputContentInfo inputContentInfo;
        // flag bit 1 asks for a read permission grant on the content URI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                // The grant must succeed before the URI is used; if it fails, the commit is
                // rejected with false.
                content.impl.requestPermission();
            } catch (Exception e) {
                Log.w(decodeXorString4("").intern(), decodeXorString4("").intern(), e);
                return false;
            }
            inputContentInfo = (InputContentInfo) content.impl.getInputContentInfo();
            // Copies the extras instead of writing into them, so the caller's Bundle is not
            // changed.
            if (extras == null) extras = new Bundle();
            else extras = new Bundle(extras);
            // Stores the platform InputContentInfo in the extras under the decoded key.
            extras.putParcelable(decodeXorString4("").intern(), inputContentInfo);
        }
        // Wraps the content URI and its description in a one-item ClipData tagged as coming from
        // the input method.
        ClipData clip = new ClipData(content.impl.getDescription(), new ClipData.Item(content.impl.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(content.impl.getLinkUri());
        builder.setExtras(extras);
        // a null remainder means the view consumed the content
        return ViewCompat.performReceiveContent((View) target, builder.build()) == null;
    }

}
