/*
 * Holds the views of an input dialog: the root, the bottom bar, the code image, the info text, the
 * two action buttons, the edit field, and a kind number. There is no inflate here, so the caller
 * finds each view and passes them to the constructor in this order.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tornerix.android.tv.ui.custom.CustomEditText;

// Binding of dialog_proxy: a text field, a QR code with its info line and two buttons.
public final class InputDialogBinding implements ViewBinding {

    public final RelativeLayout root;
    public final LinearLayout bottom;
    public final ImageView code;
    public final TextView info;
    public final TextView negative;
    public final TextView positive;
    public final CustomEditText text;
    /**
     * Stored exactly as given; no method in this binding reads it.
     */
    public final int kind;

    public InputDialogBinding(RelativeLayout root, LinearLayout bottom, ImageView code, TextView info, TextView negative, TextView positive, CustomEditText text, int kind) {
        this.root = root;
        this.bottom = bottom;
        this.code = code;
        this.info = info;
        this.negative = negative;
        this.positive = positive;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
