package app.ui.dialog;

import android.util.TypedValue;

import androidx.media3.ui.SubtitleView;

import com.google.android.material.slider.Slider;

import app.listener.SpeedCallback;

public final class SliderValueListener implements Slider.OnChangeListener {

    public final Object target;
    public final int kind;

    public void setValue(float y) {
        switch (kind) {
        case 0: {
            SliderDialog dialog = (SliderDialog) target;
            dialog.callback.setInterval((int) y);
            break;
        }
        case 1: {
            SliderDialog dialog = (SliderDialog) target;
            dialog.callback.setBuffer((int) y);
            break;
        }
        case 2: {
            SliderDialog dialog = (SliderDialog) target;
            dialog.callback.setThread((int) y);
            break;
        }
        case 3: {
            SliderDialog dialog = (SliderDialog) target;
            SpeedCallback presenter = dialog.callback;
            // Round to two decimal places
            presenter.setSpeed((float) (Math.round(y * 100.0) / 100.0));
            break;
        }
        default: {
            SliderDialog adapter = (SliderDialog) target;
            ((SubtitleView) adapter.binding.subtitle)
                .setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, y);
            break;
        }
        }
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (kind) {
        case 0:
            setValue(value);
            break;
        case 1:
            setValue(value);
            break;
        case 2:
            setValue(value);
            break;
        case 3:
            setValue(value);
            break;
        default:
            setValue(value);
            break;
        }
    }

    public SliderValueListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Decodes an obfuscated string literal
    private static String decode(String s) {
        StringBuilder builder = new StringBuilder();
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (cs[i] ^ 0x44201));
                    break;
                case 1:
                    builder.append((char) (cs[i] ^ 0x5873ff99));
                    break;
                case 2:
                    builder.append((char) (cs[i] ^ 0x87960490));
                    break;
                default:
                    builder.append((char) ~cs[i]);
                    break;
            }
        }
        return builder.toString();
    }
}
