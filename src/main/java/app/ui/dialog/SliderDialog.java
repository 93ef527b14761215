package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.ui.SubtitleView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.taoxijuxs.R;

import app.listener.SpeedCallback;
import app.prefs.ClickDispatcher;

/**
 * The slider dialog of the settings rows. It opens at the kept value, each move goes to the host
 * (SliderValueListener: 0 interval, 1 buffer, 2 threads, 3 speed, 4 subtitle size preview), and its
 * OK button hands the value to the locator and keeps it (ClickDispatcher kind 6).
 */
public final class SliderDialog {
    public final Binding binding;
    public final AlertDialog dialog;
    public final Locator locator;
    public final Callback callback;

    public SliderDialog(Activity activity, int kind, float value, Locator locator) {
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_slider, null, false);
        this.binding = new Binding(root);
        this.callback = (Callback) activity;
        this.locator = locator;
        if (kind == 4) {
            // The subtitle size is kept between 14 and 48 (StoredSettings.getClampedSize).
            binding.subtitle.setVisibility(View.VISIBLE);
            binding.slider.setValueFrom(14);
            binding.slider.setValueTo(48);
        }
        binding.slider.setValue(value);
        binding.slider.addOnChangeListener(new SliderValueListener(this, kind));
        root.findViewById(R.id.positive).setOnClickListener(new ClickDispatcher(this, 6));
        this.dialog = new MaterialAlertDialogBuilder(activity, 0).setView(root).create();
    }

    public interface Locator {
        void apply(int value);
    }

    public interface Callback extends SpeedCallback {

        void setInterval(int value);

        void setBuffer(int value);

        void setThread(int value);
    }

    public static final class Binding {
        public final SubtitleView subtitle;
        public final Slider slider;

        Binding(View root) {
            this.subtitle = root.findViewById(R.id.subtitle);
            this.slider = root.findViewById(R.id.slider);
        }
    }
}
