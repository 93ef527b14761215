/*
 * Turns clicks on the settings screen into one of several actions, chosen by an integer fixed when
 * the listener is built. The actions are an update check, one of several setting dialogs, a
 * sub-screen, or a permission request. The held activity serves as the context for each action,
 * and some branches also set its dialogType. The proxy branch builds its dialog in place: it sizes
 * and shows the window, fills in the saved proxy and a QR code of the server address, registers
 * the dialog with EventBus, and wires its buttons and text field.
 */
package app.settings.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.activity.SettingActivity;
import com.tornerix.android.tv.ui.activity.SettingCustomActivity;
import com.tornerix.android.tv.ui.activity.SettingDanmuActivity;
import com.taoxijuxs.R;

import org.greenrobot.eventbus.EventBus;
import click.ProxyConfirmListener;
import app.prefs.AppSettings;
import app.prefs.ClickDispatcher;
import app.prefs.Updater;
import app.ui.dialog.ProxyDialog;
import app.ui.dialog.SettingChoiceDialog;
import app.ui.dialog.SettingDialogHolder;
import app.ui.dialog.SettingInputDialog;
import dialog.ProxyTextWatcher;
import app.ui.dialog.ConfigDialog;
import app.input.content.CallbackDispatcher;
import app.prefs.Prefs;
import com.permissionx.guolindev.PermissionX;
import server.Server;
import app.task.PendingTask;
import app.image.QrCodeUtils;
import app.util.ResUtil;
import utils.ToastUtils;

public final class SettingClickListener implements View.OnClickListener {
    
    /**
     * type picks the branch in onClick; any value outside 0–8 falls to the default branch, which
     * opens the danmu settings screen.
     */
    public SettingClickListener(final SettingActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    // type selects which setting action this listener performs
    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                final SettingActivity settingActivity = this.activity;
                // The toast appears at once; the preference flag is written before the PendingTask
                // (updater, activity, code 10) is handed to App.execute.
                final Updater updater = Updater.Holder.INSTANCE;
                ToastUtils.show(R.string.update_check);
                Prefs.put(xorDecode("").intern(), true);
                App.execute(new PendingTask(updater, settingActivity, 10));
                break;
            }
            case 1: {
                final SettingActivity settingActivity = this.activity;
                final SettingDialogHolder settingDialogHolder = new SettingDialogHolder(settingActivity);
                // The container is made visible before show() so the dialog opens with it already
                // displayed.
                settingDialogHolder.binding.container.setVisibility(View.VISIBLE);
                settingDialogHolder.show();
                break;
            }
            case 2: {
                final SettingActivity settingActivity = this.activity;
                final SettingInputDialog settingInputDialog = new SettingInputDialog(settingActivity);
                settingInputDialog.options.enabled = true;
                settingInputDialog.show();
                break;
            }
            case 3: {
                final SettingActivity settingActivity = this.activity;
                final SettingChoiceDialog settingChoiceDialog = new SettingChoiceDialog(settingActivity);
                // The activity's dialogType and the dialog's own type are both set to 1 before
                // showing, so the two agree.
                settingActivity.dialogType = 1;
                settingChoiceDialog.type = 1;
                settingChoiceDialog.show();
                break;
            }
            case 4: {
                final SettingActivity settingActivity = this.activity;
                final ConfigDialog configDialog = new ConfigDialog(settingActivity);
                // As in case 3, activity and dialog get the same type value before show().
                settingActivity.dialogType = 1;
                configDialog.type = 1;
                configDialog.show();
                break;
            }
            case 5: {
                final SettingActivity settingActivity = this.activity;
                settingActivity.startActivity(new Intent(settingActivity, SettingCustomActivity.class));
                break;
            }
            case 6: {
                this.activity.binding.valueText.setText(xorDecode("").intern());
                break;
            }
            case 7: {
                final SettingActivity settingActivity = this.activity;
                final ProxyDialog proxyDialog = new ProxyDialog(settingActivity);
                final WindowManager.LayoutParams attributes = proxyDialog.dialog.getWindow().getAttributes();
                // The width is 55% of the screen width, truncated to an int; for example, a 1920
                // px screen gives 1056 px.
                attributes.width = (int)(ResUtil.getScreenWidth() * 0.55f);
                proxyDialog.dialog.getWindow().setAttributes(attributes);
                // A dim amount of zero leaves the settings screen behind the dialog undimmed.
                proxyDialog.dialog.getWindow().setDimAmount(0.0f);
                proxyDialog.dialog.setOnDismissListener(proxyDialog);
                proxyDialog.dialog.show();
                final String proxy = AppSettings.getProxy();
                proxyDialog.binding.text.setText(proxy);
                // The cursor goes to the end of the saved proxy text, or to 0 when it is null or
                // empty; isEmpty accepts null, so length() is only called on a non-null string.
                proxyDialog.binding.text.setSelection(TextUtils.isEmpty(proxy) ? 0 : proxy.length());
                // The QR image is 200 in size and encodes the server address returned for argument
                // 3.
                proxyDialog.binding.code.setImageBitmap(QrCodeUtils.createQrBitmap(Server.Holder.INSTANCE.getAddress(3), 200, 0));
                proxyDialog.binding.info.setText(ResUtil.getString(R.string.push_info, Server.Holder.INSTANCE.getAddress(false)).replace(xorDecode("").intern(), xorDecode("").intern()));
                // The dialog is registered only after its contents are filled in, so posted events
                // reach a fully built dialog.
                EventBus.getDefault().register(proxyDialog);
                proxyDialog.binding.positive.setOnClickListener(new ProxyConfirmListener(proxyDialog, 5));
                proxyDialog.binding.negative.setOnClickListener(new ClickDispatcher(proxyDialog, 8));
                proxyDialog.binding.text.addTextChangedListener(new ProxyTextWatcher(proxyDialog));
                proxyDialog.binding.text.setOnEditorActionListener(new EditorActionListener(proxyDialog, 2));
                break;
            }
            case 8: {
                final SettingActivity settingActivity = this.activity;
                // Requests one runtime permission through PermissionX; the result goes to a
                // CallbackDispatcher bound to the activity with code 7.
                PermissionX.init(settingActivity).permissions(xorDecode("").intern()).request(new CallbackDispatcher(settingActivity, 7));
                break;
            }
            default: {
                final SettingActivity settingActivity = this.activity;
                settingActivity.startActivity(new Intent(settingActivity, SettingDanmuActivity.class));
                break;
            }
        }
    }
    
    // Decodes an obfuscated string literal.
    private static String xorDecode(final String input) {
        // Builds the output one char at a time; the input length equals the output length.
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = input.toCharArray();
        for (int i = 0; i < charArray.length; ++i) {
            // The index modulo 4 picks the transform: positions 0–2 XOR with a constant, and the
            // char cast keeps only the low 16 bits; position 3 is bitwise-complemented.
            switch (i % 4) {
                case 0: {
                    sb.append((char)(charArray[i] ^ 0x36b0a));
                    break;
                }
                case 1: {
                    sb.append((char)(charArray[i] ^ 0x582b43db));
                    break;
                }
                case 2: {
                    sb.append((char)(charArray[i] ^ 0x50d0a18f));
                    break;
                }
                default: {
                    sb.append((char)(~charArray[i]));
                    break;
                }
            }
        }
        return sb.toString();
    }
    
    /**
     * Branch selector read on every click; final, so one listener always performs the same action.
     */
    public final int type;
    /**
     * Context for dialogs and intents; several branches also write its dialogType.
     */
    public final SettingActivity activity;
}
