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

import org.greenrobot.eventbus.ThreadMode;

import app.alert.DialogBuilder;
import app.bus.EventHub;
import app.bus.Subscriber;
import app.event.ServerEvent;
import app.listener.ProxyCallback;
import app.ui.binding.InputDialogBinding;
import app.view.ViewFinder;

public final class ProxyDialog implements DialogInterface.OnDismissListener {
    public final InputDialogBinding binding;
    public final AlertDialog dialog;
    public final ProxyCallback host;
    public boolean autoFillPending;

    public ProxyDialog(FragmentActivity activity) {
        super();
        this.host = (ProxyCallback) activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_proxy, null, false);
        int id = com.p2p.R.id.bottom;
        LinearLayout bottom = (LinearLayout) ViewFinder.find(view, com.p2p.R.id.bottom);
        if (bottom != null) {
            id = R.id.code;
            ImageView code = (ImageView) ViewFinder.find(view, R.id.code);
            if (code != null) {
                id = com.p2p.R.id.info;
                TextView info = (TextView) ViewFinder.find(view, com.p2p.R.id.info);
                if (info != null) {
                    id = R.id.negative;
                    TextView negative = (TextView) ViewFinder.find(view, R.id.negative);
                    if (negative != null) {
                        id = R.id.positive;
                        TextView positive = (TextView) ViewFinder.find(view, R.id.positive);
                        if (positive != null) {
                            id = com.p2p.R.id.text;
                            CustomEditText text = (CustomEditText) ViewFinder.find(view, com.p2p.R.id.text);
                            if (text != null) {
                                this.binding = new InputDialogBinding((RelativeLayout) view, bottom,
                                        code, info, negative, positive, text, 0);
                                this.dialog = new DialogBuilder(activity, 0).setView(this.binding.getRoot()).create();
                                this.autoFillPending = true;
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

    @Subscriber(threadMode = ThreadMode.MAIN)
    public void onServerEvent(ServerEvent event) {
        if (event.type == 3) {
            ((CustomEditText) this.binding.text).setText(event.text);
            this.binding.positive.performClick();
        }
        return;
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
        EventHub.getInstance().unregister(this);
        return;
    }
}
