/*
 * Shows a text-input dialog built from the dialog_proxy layout and tied to the hosting activity.
 * The activity must implement ProxyCallback, or the constructor's cast fails. The constructor
 * checks each required child view in turn and only then builds the binding and the dialog. While
 * the object is registered on the default EventBus, a server event of type 3 fills the text field
 * and clicks the positive button. Dismissal unregisters it.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.tornerix.android.tv.ui.custom.CustomEditText;
import com.taoxijuxs.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.event.ServerEvent;
import app.listener.ProxyCallback;
import app.ui.binding.InputDialogBinding;
import androidx.viewbinding.ViewBindings;

public final class ProxyDialog implements DialogInterface.OnDismissListener {
    public final InputDialogBinding binding;
    public final AlertDialog dialog;
    public final ProxyCallback host;
    public boolean autoFillPending;

    public ProxyDialog(FragmentActivity activity) {
        super();
        // Throws ClassCastException when the activity does not implement ProxyCallback.
        this.host = (ProxyCallback) activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_proxy, null, false);
        // id always holds the id of the view currently being looked up. The code after the nested
        // checks can then name whichever view was null.
        int id = R.id.bottom;
        LinearLayout bottom = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom);
        if (bottom != null) {
            id = R.id.code;
            ImageView code = (ImageView) ViewBindings.findChildViewById(view, R.id.code);
            if (code != null) {
                id = R.id.info;
                TextView info = (TextView) ViewBindings.findChildViewById(view, R.id.info);
                if (info != null) {
                    id = R.id.negative;
                    TextView negative = (TextView) ViewBindings.findChildViewById(view, R.id.negative);
                    if (negative != null) {
                        id = R.id.positive;
                        TextView positive = (TextView) ViewBindings.findChildViewById(view, R.id.positive);
                        if (positive != null) {
                            id = R.id.text;
                            CustomEditText text = (CustomEditText) ViewBindings.findChildViewById(view, R.id.text);
                            if (text != null) {
                                this.binding = new InputDialogBinding((RelativeLayout) view, bottom,
                                        code, info, negative, positive, text, 0);
                                this.dialog = new MaterialAlertDialogBuilder(activity, 0).setView(this.binding.getRoot()).create();
                                this.autoFillPending = true;
                                // Returning here skips the exception below, which is reached only
                                // when one of the lookups returned null.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the layout
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode("")
                .intern().concat(resourceName));
    }

    /**
     * Delivered on the main thread, so changing views here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerEvent(ServerEvent event) {
        // Other event types are ignored. For type 3, the event's text goes into the input field,
        // and a click on the positive button is simulated. Whatever listener that button has then
        // runs as if the user had confirmed.
        if (event.type == 3) {
            this.binding.text.setText(event.text);
            this.binding.positive.performClick();
        }
    }

    // Decodes an obfuscated string literal
    private static String decode(String s) {
        StringBuilder builder = new StringBuilder();
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (cs[i] ^ 0x50627));
                    break;
                case 1:
                    builder.append((char) (cs[i] ^ 0x59e26a58));
                    break;
                case 2:
                    builder.append((char) (cs[i] ^ 0xd580bf6e));
                    break;
                default:
                    builder.append((char) ~cs[i]);
                    break;
            }
        }
        return builder.toString();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Unregisters from the default EventBus, so later server events no longer reach
        // onServerEvent or the dialog's views.
        EventBus.getDefault().unregister(this);
    }
}
