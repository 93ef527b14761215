/*
 * Watches the User-Agent field and, while autoFillPending is set, replaces text that matches a
 * trigger text (ignoring case) with a preset. The flag is cleared before setText because setting
 * the text fires this callback again; with the flag down, the new text is not matched a second
 * time.
 */
package app.ui.dialog;

import okhttp3.OkHttp;

import app.ui.presenter.AbstractSpeechWatcher;

public final class UserAgentWatcher extends AbstractSpeechWatcher {
    public final UserAgentDialog dialog;

    public UserAgentWatcher(UserAgentDialog dialog) {
        super();
        this.dialog = dialog;
    }

    // Decodes an obfuscated string literal
    private static String decode(String s) {
        StringBuilder builder = new StringBuilder();
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            // Each character is changed by its position modulo 4: positions 0 to 2 are XORed with
            // their own constant, keeping the low 16 bits of the result, and position 3 is bitwise
            // complemented.
            switch (i % 4) {
                case 0:
                    builder.append((char) (cs[i] ^ 0x2c748));
                    break;
                case 1:
                    builder.append((char) (cs[i] ^ 0x56ca1065));
                    break;
                case 2:
                    builder.append((char) (cs[i] ^ 0xdf39a8aa));
                    break;
                default:
                    builder.append((char) ~cs[i]);
                    break;
            }
        }
        return builder.toString();
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        String string = text.toString();
        if (dialog.autoFillPending && decode("").intern().equalsIgnoreCase(string)) {
            dialog.autoFillPending = false;
            dialog.binding.text.setText(decode("")
                    .intern());
        } else {
            if (dialog.autoFillPending && decode("").intern().equalsIgnoreCase(string)) {
                dialog.autoFillPending = false;
                dialog.binding.text.setText("okhttp/" + OkHttp.VERSION);
            } else if (string.length() > 1) {
                dialog.autoFillPending = false;
            } else if (string.length() == 0) {
                // An emptied field arms the fill again for the next text.
                dialog.autoFillPending = true;
            }
        }
    }
}
