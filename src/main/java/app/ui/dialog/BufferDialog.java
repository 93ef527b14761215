package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.taoxijuxs.R;

// A slider dialog; each move of the slider goes to the host's setBuffer.
public final class BufferDialog {

    public final Callback callback;
    public final Slider slider;
    public final AlertDialog dialog;

    public BufferDialog(Activity activity) {
        this.callback = (Callback) activity;
        this.slider = (Slider) LayoutInflater.from(activity).inflate(R.layout.dialog_slider, null, false);
        this.slider.addOnChangeListener(new SliderValueListener(this, 1));
        this.dialog = new MaterialAlertDialogBuilder(activity, 0).setView(slider).create();
    }

    public void show() {
        dialog.show();
    }

    public interface Callback {

        void setBuffer(int value);
    }
}
