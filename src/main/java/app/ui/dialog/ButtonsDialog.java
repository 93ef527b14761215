/*
 * Builds an alert dialog whose only content is a recycler list backed by a new ButtonAdapter. The
 * constructor inflates the dialog_buttons layout and looks up the recycler child. It then wraps
 * both in a DialogBinding, attaches the adapter and creates the dialog with a Material builder.
 * Callers fill the list through the public adapter and show it through the public dialog, which is
 * created but not shown here.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.tornerix.android.tv.ui.custom.CustomRecyclerView;
import com.taoxijuxs.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.binding.DialogBinding;
import app.ui.adapter.ButtonAdapter;
import androidx.viewbinding.ViewBindings;

public final class ButtonsDialog {
    public final ButtonAdapter adapter;
    public final DialogBinding binding;
    public final AlertDialog dialog;

    public ButtonsDialog(Activity activity) {
        super();
        this.adapter = new ButtonAdapter();
        // The layout is inflated without a parent, so its root is cast to LinearLayout below and
        // used directly as the dialog's view.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_buttons, null, false);
        CustomRecyclerView recycler = (CustomRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
        if (recycler == null) {
            // The recycler view is missing from the layout
            String resourceName = view.getResources().getResourceName(R.id.recycler);
            // Fails at construction with the missing view's resource name appended, so a layout
            // without the recycler id is caught here and not later as a null access.
            throw new NullPointerException(decode("")
                    .intern().concat(resourceName));
        }
        this.binding = new DialogBinding((LinearLayout) view, recycler, 6);
        this.binding.recycler.setAdapter(this.adapter);
        this.dialog = new MaterialAlertDialogBuilder(activity, 0).setView(this.binding.root).create();
    }

    // Decodes an obfuscated string literal
    private static String decode(String s) {
        StringBuilder builder = new StringBuilder();
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            // Position modulo 4 picks the transform. Three positions are XORed with fixed
            // constants and the fourth is bitwise inverted, and each result is cast back to char.
            switch (i % 4) {
                case 0:
                    builder.append((char) (cs[i] ^ 0x3356e));
                    break;
                case 1:
                    builder.append((char) (cs[i] ^ 0x581b633f));
                    break;
                case 2:
                    builder.append((char) (cs[i] ^ 0x1a802a49));
                    break;
                default:
                    builder.append((char) ~cs[i]);
                    break;
            }
        }
        return builder.toString();
    }
}
