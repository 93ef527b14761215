package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.ui.SubtitleView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.taoxijuxs.R;

// The subtitle-size dialog: the slider sets the text size of a preview subtitle.
public final class SubtitleDialog {

    public final Binding binding;
    public final AlertDialog dialog;

    public SubtitleDialog(Activity activity) {
        this.binding = new Binding((LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_subtitle, null, false));
        this.binding.slider.addOnChangeListener(new SliderValueListener(this, 4));
        this.dialog = new MaterialAlertDialogBuilder(activity, 0).setView(binding.root).create();
    }

    public void show() {
        dialog.show();
    }

    public static final class Binding {

        public final LinearLayout root;
        public final Slider slider;
        public final SubtitleView subtitle;

        Binding(LinearLayout root) {
            this.root = root;
            this.slider = root.findViewById(R.id.slider);
            this.subtitle = root.findViewById(R.id.subtitle);
        }
    }
}
