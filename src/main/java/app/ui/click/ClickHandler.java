/*
 * Routes view clicks to selection callbacks. Each handler holds a target, an argument and an
 * integer kind. onClick casts both objects to the types that kind expects, then hands the argument
 * to a listener reached through the target. Kind 0 restarts the app from the crash screen, kind 1
 * deletes a file and prunes a list, and kinds 10, 12 and 13 reach a VideoActivity through a
 * listener's host field. The kind must match the target and argument types, or the casts in
 * onClick throw ClassCastException.
 */
package app.ui.click;

import adapters.ConfigAdapter;
import app.ui.adapter.FileListAdapter;
import adapters.LiveAdapter;
import adapters.SelectAdapter;

import control.FuncListener;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import detail.ClassAdapter;
import detail.FuncList;
import detail.EpisodeAdapter;
import detail.CastDeviceList;
import detail.ParseAdapter;
import detail.FlagAdapter;
import detail.VodAdapter;

import app.ui.dialog.ListDialog;
import dialogs.LiveDialog;
import app.ui.dialog.SettingChoiceDialog;
import dialogs.SettingSelectDialog;

import model.ItemInfo;


import presenter.VodGridAdapter;
import app.presenter.VodPresenter;
import presenter.VodRowPresenter;


import video.FlagParseListener;
import video.VideoListener;

import android.view.View;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.tornerix.android.tv.bean.Config;
import com.tornerix.android.tv.bean.Episode;
import com.tornerix.android.tv.bean.Flag;
import com.tornerix.android.tv.bean.Func;
import com.tornerix.android.tv.bean.Live;
import com.tornerix.android.tv.bean.Parse;
import com.tornerix.android.tv.bean.Vod;
import com.tornerix.android.tv.ui.activity.VideoActivity;

import java.io.File;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Object whose listener or dialog receives the click; its runtime type is fixed by kind.
     */
    public final Object target;
    public final Object argument;
    /**
     * Values 0 to 13 each have their own case, and every other value falls to the ClassAdapter
     * branch.
     */
    public final int kind;

    // Dispatches the click to the handler selected by kind.
    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Restarts the application from the crash screen with the given crash configuration.
            case 0 -> {
                DefaultErrorActivity a = (DefaultErrorActivity) target;
                CaocConfig e = (CaocConfig) argument;
                CustomActivityOnCrash.restartApplication(a, e);
            }
            case 1 -> {
                FileListAdapter source = (FileListAdapter) target;
                String name = (String) argument;
                ListDialog dialog = source.dialog;
                // The entry is removed from the adapter held by the dialog, not directly from
                // source.
                FileListAdapter adapter = dialog.adapter;
                // Remove the cached file and its entry; close the dialog once the list is empty.
                File file = new File(com.bumptech.glide.AppFileHelpers.backupDir(), name.replace(decodeXorText("").intern(), decodeXorText("").intern()
                ));
                // Because of the exists check, a name with no file on disk is still removed from
                // the list.
                if (file.exists()) {
                    file.delete();
                }
                adapter.items.remove(name);
                adapter.notifyDataSetChanged();
                // Runs after notifyDataSetChanged; for example, deleting the only entry leaves a
                // count of 0 and closes the dialog.
                if (adapter.getItemCount() == 0) {
                    dialog.dialog.dismiss();
                }
            }
            // Kinds 2 to 4 share one pattern: the adapter's listener is the owning dialog, whose
            // own listener gets the item before the dialog is dismissed.
            case 2 -> {
                ConfigAdapter source = (ConfigAdapter) target;
                Config config = (Config) argument;
                SettingChoiceDialog dialog = (SettingChoiceDialog) source.listener;
                dialog.listener.onConfigSelected(config);
                dialog.dialog.dismiss();
            }
            case 3 -> {
                SelectAdapter source = (SelectAdapter) target;
                ItemInfo info = (ItemInfo) argument;
                SettingSelectDialog dialog = (SettingSelectDialog) source.listener;
                dialog.listener.onItemSelected(info);
                dialog.dialog.dismiss();
            }
            case 4 -> {
                LiveAdapter source = (LiveAdapter) target;
                Live live = (Live) argument;
                LiveDialog dialog = (LiveDialog) source.listener;
                dialog.listener.onLiveSelected(live);
                dialog.dialog.dismiss();
            }
            // Kinds 5 to 7 pass the Vod straight to the listener held by the presenter or grid
            // adapter, and nothing is dismissed.
            case 5 -> {
                VodPresenter listener = (VodPresenter) target;
                Vod vod = (Vod) argument;
                listener.listener.onVodClick(vod);
            }
            case 6 -> {
                VodGridAdapter listener = (VodGridAdapter) target;
                Vod vod = (Vod) argument;
                listener.listener.onVodSelected(vod);
            }
            case 7 -> {
                VodRowPresenter listener = (VodRowPresenter) target;
                Vod vod = (Vod) argument;
                listener.listener.onVodSelected(vod);
            }
            // Only the device data from the clicked row is passed on.
            case 8 -> {
                CastDeviceList holder = (CastDeviceList) target;
                CastDeviceList.Row t = (CastDeviceList.Row) argument;
                holder.listener.onCastSelected(t.device.data);
            }
            case 9 -> {
                EpisodeAdapter listener = (EpisodeAdapter) target;
                Episode episode = (Episode) argument;
                listener.listener.onEpisodeSelected(episode);
            }
            // The adapter's listener must be a FlagParseListener, and its host activity handles
            // the flag; kind 12 takes the same route with a Parse.
            case 10 -> {
                FlagAdapter listener = (FlagAdapter) target;
                Flag flag = (Flag) argument;
                FlagParseListener c = (FlagParseListener) listener.listener;
                VideoActivity a = c.host;
                a.onFlagSelected(flag);
            }
            case 11 -> {
                FuncList listener = (FuncList) target;
                Func func = (Func) argument;
                FuncListener q = (FuncListener) listener.listener;
                q.onFuncSelected(func);
            }
            case 12 -> {
                ParseAdapter listener = (ParseAdapter) target;
                Parse parse = (Parse) argument;
                FlagParseListener c = (FlagParseListener) listener.listener;
                VideoActivity a = c.host;
                a.onParseSelected(parse);
            }
            case 13 -> {
                VodAdapter holder = (VodAdapter) target;
                Vod vod = (Vod) argument;
                VideoListener l = (VideoListener) holder.listener;
                VideoActivity a = l.host;
                // autoMode is cleared before onVodPlayed runs, so the activity handles this play
                // with the flag already off.
                a.autoMode = false;
                a.onVodPlayed(vod);
            }
            // Catches every unlisted kind, so any unexpected kind is treated as a class selection
            // and fails on the cast unless target is a ClassAdapter.
            default -> {
                ClassAdapter listener = (ClassAdapter) target;
                com.tornerix.android.tv.bean.Class type = (com.tornerix.android.tv.bean.Class) argument;
                listener.listener.onClassSelected(type);
            }
        }
    }

    /**
     * XORs each char with one of three keys chosen by index modulo 4 and complements every fourth
     * char; the char cast keeps only the low 16 bits of each key. At index 6, 6 % 4 is 2, so the
     * third key applies.
     */
    private static String decodeXorText(String s) {
        char[] chars = s.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            char c;
            switch (i % 4) {
                case 0 -> c = (char) (chars[i] ^ 0x2f8eb);
                case 1 -> c = (char) (chars[i] ^ 0x56d92b07);
                case 2 -> c = (char) (chars[i] ^ 0x14117956);
                default -> c = (char) ~chars[i];
            }
            sb.append(c);
        }
        return sb.toString();
    }

    public ClickHandler(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
