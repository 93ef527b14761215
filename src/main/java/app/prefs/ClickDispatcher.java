/*
 * Routes clicks from many screens through one listener. The constructor stores a target object and
 * a type code. onClick switches on the code, casts the target to the class that code expects and
 * runs that screen's action, so a mismatched pair fails with ClassCastException only when the view
 * is clicked. The actions include closing dialogs, clearing input, playing clipboard text,
 * choosing a subtitle file and starting an update download. Preference keys, service names, intent
 * actions, types and extra names pass through decode before use.
 */
package app.prefs;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.activity.CrashActivity;
import com.tornerix.android.tv.ui.activity.HistoryActivity;
import com.tornerix.android.tv.ui.activity.HomeActivity;
import com.tornerix.android.tv.ui.activity.PushActivity;
import com.tornerix.android.tv.ui.activity.VideoActivity;
import com.tornerix.android.tv.ui.custom.CustomTitleView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.taoxijuxs.R;

import java.io.File;

import app.config.SettingReader;
import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import app.holder.RunnableHolder;
import app.image.DownloadTask;
import app.image.UpdateFile;
import app.image.TextFormatter;
import app.settings.listener.DeleteListener;
import app.ui.adapter.HistoryAdapter;
import app.ui.dialog.DownloadDialog;
import app.ui.dialog.ProxyDialog;
import app.ui.dialog.SubtitleChooser;
import app.ui.dialog.SettingListDialog;
import app.ui.dialog.SliderDialog;
import app.ui.dialog.TrackDialog;
import app.ui.view.InputView;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch of onClick; code 12 and any code above 13 fall to the default branch.
     */
    public final int type;
    /**
     * Its runtime class must match the type; for example, type 9 needs a DownloadDialog.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
            {
                PromptDialog promptDialog = (PromptDialog) target;
                // The flag is persisted before the prompt closes, so the preference reads false
                // from then on.
                Prefs.put(decode("").intern(), Boolean.FALSE);
                promptDialog.close();
                break;
            }
            case 1:
            {
                Activity activity = (CrashActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.crash_details_title);
                // Builds the crash report text from the extras the crash library put on this
                // activity's launching intent.
                String details = CustomActivityOnCrash.getAllErrorDetailsFromIntent(activity, activity.getIntent());
                builder.setMessage(details);
                // A null listener on the close button simply dismisses the dialog.
                builder.setPositiveButton(R.string.crash_details_close, null).show();
                break;
            }
            case 2:
            {
                HistoryActivity activity = (HistoryActivity) target;
                HistoryAdapter adapter = activity.adapter;
                // Three states: in edit mode the click asks to confirm deletion, with rows it
                // turns edit mode on, and with no rows it only hides the empty view.
                if (adapter.editing) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 0);
                    builder.setTitle(R.string.dialog_delete_record);
                    builder.setMessage(R.string.dialog_delete_history);
                    // DeleteListener with code 0 runs only from the positive button; the negative
                    // button just dismisses.
                    builder.setNegativeButton(R.string.dialog_negative, null).setPositiveButton(R.string.dialog_positive, new DeleteListener(activity, 0)).show();
                }
                else if (adapter.getItemCount() > 0) {
                    activity.adapter.setEditing(true);
                }
                else {
                    activity.binding.emptyView.setVisibility(View.GONE);
                }
                break;
            }
            case 3:
            {
                PushActivity activity = (PushActivity) target;
                // getText returns null when the clipboard holds no clip, and TextUtils.isEmpty
                // treats null and zero length alike, so nothing is played then.
                CharSequence text = ((ClipboardManager) App.context.getSystemService(decode("").intern())).getText();
                if (!TextUtils.isEmpty(text)) {
                    // The trimmed text goes into both the third and fourth arguments of
                    // VideoActivity.start; for example, "  abc\n" becomes "abc".
                    String url = TextFormatter.formatText(text.toString());
                    VideoActivity.start(activity, decode("").intern(), url, url, null, null, false, false, false);
                }
                break;
            }
            case 4:
            {
                // The second cast requires the listener to be a HomeActivity; any other
                // CustomTitleView.Listener throws here.
                CustomTitleView.Listener listener = (CustomTitleView.Listener) target;
                ((HomeActivity) listener).showSettings();
                break;
            }
            case 5:
            {
                ((SettingListDialog) target).dialog.dismiss();
                break;
            }
            case 6:
            {
                SliderDialog sliderDialog = (SliderDialog) target;
                // The slider's float value is truncated toward zero on each read, so 1.9 becomes
                // 1. The locator gets the value first, then StoredSettings stores it, then the
                // dialog closes.
                sliderDialog.locator.apply((int) sliderDialog.binding.slider.getValue());
                StoredSettings.apply((int) sliderDialog.binding.slider.getValue());
                sliderDialog.dialog.dismiss();
                break;
            }
            case 7:
            {
                TrackDialog trackDialog = (TrackDialog) target;
                // With a listener, which the cast requires to be a VideoActivity, a
                // SubtitleChooser bound to that activity's player is shown. Without one, a system
                // picker intent is built and started.
                TrackDialog.Listener listener = trackDialog.listener;
                if (listener != null) {
                    VideoActivity activity = (VideoActivity) listener;
                    SubtitleChooser subtitleChooser = new SubtitleChooser();
                    subtitleChooser.player = activity.player;
                    subtitleChooser.trackDialog = trackDialog;
                    subtitleChooser.show(activity);
                }
                else {
                    // Six decoded strings, later put on the picker intent together as one String[]
                    // extra.
                    String[] mimeTypes = {decode("").intern(), decode("").intern(), decode("").intern(), decode("").intern(), decode("").intern(), decode("").intern()};
                    PackageManager packageManager = App.context.getPackageManager();
                    // Television mode forces the fallback action without any probing.
                    int currentModeType = ((UiModeManager) App.context.getSystemService(decode("").intern())).getCurrentModeType();
                    String category = decode("").intern();
                    String openAction = decode("").intern();
                    // Pick the fallback action on TV-like devices or where no usable document picker is available
                    boolean useFallback;
                    // The fallback is chosen on television or when the device has the first
                    // decoded feature; otherwise it depends on whether the open action resolves.
                    if (Configuration.UI_MODE_TYPE_TELEVISION != currentModeType && !packageManager.hasSystemFeature(decode("").intern())) {
                        int sdk = Build.VERSION.SDK_INT;
                        boolean canOpen;
                        // The probe runs only on KitKat (API 19) and later; below that, canOpen
                        // stays false and the fallback is used.
                        if (sdk >= Build.VERSION_CODES.KITKAT) {
                            Intent probe = new Intent(openAction);
                            probe.addCategory(category);
                            probe.setType(decode("").intern());
                            // resolveActivity returns null when no activity matches, so canOpen is
                            // true only if some app handles the open action with this category and
                            // type.
                            canOpen = probe.resolveActivity(App.context.getPackageManager()) != null;
                        }
                        else {
                            canOpen = false;
                        }
                        // && binds tighter than ||. The open action is kept only when it resolves
                        // and either the SDK is R (API 30) or newer, or the device has the second
                        // feature, lacks the third and its maker differs from the decoded name,
                        // ignoring case. For example, on API 29 with the features as required, a
                        // different maker keeps the open action and a matching maker falls back.
                        useFallback = !(canOpen && (sdk >= Build.VERSION_CODES.R
                                || packageManager.hasSystemFeature(decode("").intern())
                                && !packageManager.hasSystemFeature(decode("").intern())
                                && !Build.MANUFACTURER.equalsIgnoreCase(decode("").intern())));
                    }
                    else {
                        useFallback = true;
                    }
                    // When useFallback is false, the action just probed is reused, so the final
                    // intent asks for what resolved.
                    String action = useFallback ? decode("").intern() : openAction;
                    Intent intent = new Intent(action);
                    intent.setType(decode("").intern());
                    intent.addCategory(category);
                    // The String[] goes under one decoded extra name, and the false and true
                    // booleans go under two more.
                    intent.putExtra(decode("").intern(), mimeTypes);
                    intent.putExtra(decode("").intern(), false);
                    intent.putExtra(decode("").intern(), true);
                    // When no activity resolves, nothing is started, but the dialog still closes
                    // below.
                    if (intent.resolveActivity(App.context.getPackageManager()) != null) {
                        Intent chooser = Intent.createChooser(intent, "");
                        trackDialog.startActivityForResult(chooser, 0);
                    }
                }
                // Runs on both branches, after the subtitle chooser is shown or the picker is
                // started.
                trackDialog.dialog.dismiss();
                break;
            }
            case 8:
            {
                ((ProxyDialog) target).dialog.dismiss();
                break;
            }
            case 9:
            {
                DownloadDialog downloadDialog = (DownloadDialog) target;
                // running blocks double starts: the first click sets it and disables the button,
                // and later clicks do nothing. Nothing in this method clears it.
                if (!downloadDialog.running) {
                    downloadDialog.running = true;
                    downloadDialog.binding.button.setEnabled(false);
                    File file = UpdateFile.getFile();
                    // Removes a leftover file from an earlier download before the new task writes
                    // to the path.
                    if (file.exists()) {
                        file.delete();
                    }
                    String url = SettingReader.SettingKeys.key.getString(decode("").intern());
                    File updateFile = UpdateFile.getFile();
                    // The URL is read from settings under a decoded key, and the task is given the
                    // dialog along with the target file.
                    new DownloadTask(url, updateFile, downloadDialog).start();
                }
                break;
            }
            case 10:
            {
                ((RunnableHolder) target).listener.run();
                break;
            }
            case 11:
            {
                // MaterialDatePicker's header toggle: runs the click listener the picker set on its toggle button.
                ((MaterialDatePicker) target).requireView().findViewById(R.id.mtrl_picker_header_toggle).callOnClick();
                break;
            }
            case 13:
            {
                InputView inputView = (InputView) target;
                EditText input = inputView.input;
                // A null input field skips both the clear and the onCleared callback.
                if (input != null) {
                    Editable text = input.getText();
                    // The Editable is cleared in place, so the EditText keeps the same text
                    // object; onCleared runs even when getText returned null.
                    if (text != null) {
                        text.clear();
                    }
                    inputView.onCleared();
                }
                break;
            }
            default:
            {
                // Code 12 and any unlisted code land here, so their target must be a ClickHandler.
                ClickHandler handler = (ClickHandler) target;
                handler.onDefault();
            }
        }
    }

    // Reverses the per-position character encoding of the string constants above
    private static String decode(String s) {
        StringBuilder builder = new StringBuilder();
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            // Slots 0 to 2 XOR with int constants reduced to their low 16 bits by the char cast,
            // and slot 3 complements the char. The result has one char per input char.
            switch (i % 4) {
                case 0:
                {
                    builder.append((char) (cs[i] ^ 0x4d231));
                    break;
                }
                case 1:
                {
                    builder.append((char) (cs[i] ^ 0x59d29ba0));
                    break;
                }
                case 2:
                {
                    builder.append((char) (cs[i] ^ 0x7b66480c));
                    break;
                }
                default:
                {
                    // ~ promotes the char to int, so the cast back to char keeps only the low 16
                    // bits.
                    builder.append((char) ~cs[i]);
                    break;
                }
            }
        }
        return builder.toString();
    }
}
