/*
 * Watches the URL field of the config dialog. While the owner's prefixPending flag is set, text
 * that matches a fixed string, ignoring case, gets another fixed string appended to the field. The
 * flag is cleared by any such append or once the text is longer than one character, and is set
 * again when the field is emptied. As a result, text is appended at most once each time the field
 * is emptied.
 */
package app.ui.dialog;

import app.ui.presenter.AbstractSpeechWatcher;

public final class ConfigUrlWatcher extends AbstractSpeechWatcher {

    public final ConfigDialog owner;

    public ConfigUrlWatcher(ConfigDialog owner) {
        this.owner = owner;
    }

    // Decodes an obfuscated string constant.
    private static String decryptText(String s) {
        StringBuilder b = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            // Each char is transformed by its index mod 4: the first three of every four are XORed
            // with a key and cast back to char, which keeps the low 16 bits, and the fourth is
            // bitwise complemented.
            b.append((char)((i % 4 == 0) ? (c ^ 0x38493)
                    : (i % 4 == 1) ? (c ^ 0x58379D09)
                    : (i % 4 == 2) ? (c ^ 0xD934277C)
                    : (char) ~c));
        }
        return b.toString();
    }

    @Override
    public void onTextChanged(CharSequence input, int start, int before, int count) {
        String query = input.toString();
        // The flag is cleared before the append because append changes the text and calls this
        // method again. With the flag already false, that nested call skips every completion
        // branch.
        if (owner.prefixPending && decryptText("").intern().equalsIgnoreCase(query)) {
            owner.prefixPending = false;
            owner.binding.urlInput.append(decryptText("").intern());
        } else if (owner.prefixPending && decryptText("").intern().equalsIgnoreCase(query)) {
            owner.prefixPending = false;
            owner.binding.urlInput.append(decryptText("").intern());
        } else if (owner.prefixPending && decryptText("").intern().equalsIgnoreCase(query)) {
            owner.prefixPending = false;
            owner.binding.urlInput.append(decryptText("").intern());
        } else if (query.length() > 1) {
            owner.prefixPending = false;
        } else if (query.length() == 0) {
            owner.prefixPending = true;
        }
    }

}
