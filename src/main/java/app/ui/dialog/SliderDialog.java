package app.ui.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;

/** A dialog with one slider; its OK button hands the value on (ErrorListener kind 6). */
public final class SliderDialog {
    public final Binding binding;
    public final AlertDialog dialog;
    public final Locator locator;

    public SliderDialog(Activity activity, Locator locator) {
        this.binding = new Binding(new Slider(activity));
        this.locator = locator;
        this.dialog = new MaterialAlertDialogBuilder(activity).setView(binding.slider).create();
    }

    public interface Locator {
        void apply(int value);
    }

    public static final class Binding {
        public final Slider slider;

        Binding(Slider slider) {
            this.slider = slider;
        }
    }
}
