package app.input.content;

import app.callback.PositionListener;
import app.collect.ui.CollectFragment;
import app.event.CallbackRegistry;
import app.nodes.Node;
import app.nodes.NodeText;
import app.permission.RequestCallback;
import app.select.NodeListener;
import app.task.TaskEvent;
import app.text.PathBuilder;
import app.ui.adapter.FileListAdapter;
import app.ui.chooser.SelectionHolder;
import app.ui.dialog.FileDialog;
import app.ui.dialog.ListDialog;
import app.ui.dialog.SettingToggleDialog;
import app.ui.presenter.GridSpacingDecoration;
import app.util.ScreenUtil;
import app.view.receive.ClipBuilder;
import app.view.receive.ContentHelper;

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

public final class CallbackDispatcher implements XorDecoder, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DecoderOutputBuffer.Owner, VideoFrameReleaseHelper.DisplayHelper.Listener, BinarySearchSeeker.SeekTimestampConverter, Consumer, PositionListener, SelectionHolder.Listener, Observer, RequestCallback, NodeListener {
    public final Object target;
    public final int type;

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
        SubtitleExtractor.oOoOoOoOoOoOoO0o((SubtitleExtractor) target, (CuesWithTiming) value);
    }

    @Override
    public final void invoke(Object listener) {
        SimpleBasePlayer.oOoOo0o0o0o0O0Oo((MediaMetadata) target, (Player.Listener) listener);
    }

    @Override
    public final void invoke(Object listener, FlagSet flags) {
        SimpleBasePlayer.OoOo0Oo0OoOoO0O0((SimpleBasePlayer) target, (Player.Listener) listener, flags);
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        switch (type) {
            case 7:
                SettingActivity activity = (SettingActivity) target;
                {
                    int i = SettingActivity.REQUEST_CODE;
                    if (granted) {
                        ListDialog dialog = new ListDialog(activity);
                        dialog.binding.recycler.setHasFixedSize(true);
                        RecyclerView recycler = dialog.binding.recycler;
                        FileListAdapter adapter = dialog.adapter;
                        {
                            adapter.items = new ArrayList<>();
                            for (File file : (List<File>) com.bumptech.glide.OoOoOo0O0o0oO0o0.OoOoOoOo0oO0oOoO(com.bumptech.glide.OoOoOo0O0o0oO0o0.oOoOo0oO0Oo0o0o0())) if (file.getAbsolutePath().endsWith(decodeXorString4("").intern())) adapter.items.add(file.getName().replace(decodeXorString4("").intern(), ""));
                            Collections.sort(adapter.items);
                        }
                        recycler.setAdapter(adapter);
                        dialog.binding.recycler.addItemDecoration(new GridSpacingDecoration(1, 16));
                        if (dialog.adapter.getItemCount() != 0) {
                            WindowManager.LayoutParams attributes = dialog.dialog.getWindow().getAttributes();
                            attributes.width = (int) (ScreenUtil.getWidth() * 0.4f);
                            dialog.dialog.getWindow().setAttributes(attributes);
                            dialog.dialog.getWindow().setDimAmount(0.0f);
                            dialog.dialog.show();
                        }
                        dialog.binding.recycler.requestFocus();
                    }
                }
                return;
            case 8:
                CustomMic.onPermissionResult((CustomMic) target, granted);
                return;
            default:
                final SettingToggleDialog toggleDialog = (SettingToggleDialog) target;
                toggleDialog.binding.toggleView.setVisibility(granted ? 8 : 0);
                return;
        }
    }

    @Override
    public final void onChanged(Object value) {
        CollectFragment fragment = (CollectFragment) target;
        Result result = (Result) value;
        fragment.adapter.setResult(result);
        fragment.showList(result.getList());
    }

    @Override
    public final void leaveNode(Node node, int depth) {
    }

    @Override
    public final void visitNode(Node node, int depth) {
        NodeText.append(node, (StringBuilder) target);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.oOoOoOoOoOoOoO0o((VideoFrameReleaseHelper) target, display);
    }

    @Override
    public final void releaseOutputBuffer(DecoderOutputBuffer buffer) {
        ((Gav1Decoder) target).releaseOutputBuffer((VideoDecoderOutputBuffer) buffer);
    }

    public final void onFileSelected(File f) {
        {
            FileDialog fileDialog = (FileDialog) target;
            if (fileDialog.subtitleCallback != null) {
                fileDialog.subtitleCallback.onSubSelected(Sub.from(f.getAbsolutePath()));
            }
            if (fileDialog.flag) {
                String path = PathBuilder.newBuilder(decodeXorString4("").intern()).append(f.getAbsolutePath().replace(com.bumptech.glide.OoOoOo0O0o0oO0o0.oOoOo0O0oO0o0O0O(), "")).toString();
                CallbackRegistry.getInstance().post(new TaskEvent(3, path));
            }
            if (fileDialog.bottomDialog != null) fileDialog.bottomDialog.dialog.dismiss();
            if (fileDialog.sheet != null) fileDialog.sheet.OoOoO0o0O0O0OoOo();
        }
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
    }

    public final boolean commitContent(InputContentCompat content, int flags, Bundle extras) {
        InputContentInfo inputContentInfo;
        // flag bit 1 asks for a read permission grant on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                content.impl.requestPermission();
            } catch (Exception e) {
                Log.w(decodeXorString4("").intern(), decodeXorString4("").intern(), e);
                return false;
            }
            inputContentInfo = (InputContentInfo) content.impl.getInputContentInfo();
            if (extras == null) extras = new Bundle();
            else extras = new Bundle(extras);
            extras.putParcelable(decodeXorString4("").intern(), inputContentInfo);
        }
        ClipData clip = new ClipData(content.impl.getDescription(), new ClipData.Item(content.impl.getContentUri()));
        ClipBuilder.Builder builder = Build.VERSION.SDK_INT >= 31 ? new ClipBuilder.Api31Builder(clip, 2) : new ClipBuilder.LegacyBuilder(clip, 2);
        builder.setLinkUri(content.impl.getLinkUri());
        builder.setExtras(extras);
        // a null remainder means the view consumed the content
        return ContentHelper.resolveContent((View) target, builder.build()) == null;
    }

}
