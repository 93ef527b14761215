/*
 * Forwards Material Slider value changes to a SliderDialog, with the kind number fixed at
 * construction selecting which setting the value drives. Kinds 0 to 2 pass the value, truncated to
 * int, to the callback's interval, buffer and thread setters. Kind 3 passes a speed rounded to two
 * decimals, and any other kind sets the subtitle's text size in sp. The target is held as Object
 * and cast on every change, so it must be a SliderDialog.
 */
package app.ui.dialog;

import android.util.TypedValue;

import com.google.android.material.slider.Slider;

import app.listener.SpeedCallback;

public final class SliderValueListener implements Slider.OnChangeListener {

    public final Object target;
    public final int kind;

    public void setValue(float value) {
        switch (kind) {
        case 0: {
            SliderDialog dialog = (SliderDialog) target;
            // The cast to int drops the fraction, so 2.9 becomes 2.
            dialog.callback.setInterval((int) value);
            break;
        }
        case 1: {
            SliderDialog dialog = (SliderDialog) target;
            dialog.callback.setBuffer((int) value);
            break;
        }
        case 2: {
            SliderDialog dialog = (SliderDialog) target;
            dialog.callback.setThread((int) value);
            break;
        }
        case 3: {
            SliderDialog dialog = (SliderDialog) target;
            SpeedCallback callback = dialog.callback;
            // Round to two decimal places
            callback.setSpeed((float) (Math.round(value * 100.0) / 100.0));
            break;
        }
        default: {
            SliderDialog dialog = (SliderDialog) target;
            dialog.binding.subtitle
                .setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, value);
            break;
        }
        }
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // Every branch calls setValue in the same way, and fromUser is ignored. Changes made from
        // code therefore reach the callback as well.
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
