package app.ui.presenter;

import androidx.leanback.widget.OoOo0OoO0OoO0oO0_2;

public final class SpanConfig extends OoOo0OoO0OoO0oO0_2 {

    public final int spanSize;
    public final int lookupMode;

    public SpanConfig() {
        super(0);
        this.spanSize = 8;
        this.lookupMode = 0;
        this.oOoO0OoO0oOo0oOo = false;
        this.oOoOo0O0Oo0o0OoO = false;
        this.OoOoOo0O0Oo0o0oO = false;
    }

    public SpanConfig(int spanSize) {
        super(1);
        this.spanSize = spanSize;
        this.lookupMode = 1;
        this.oOoO0OoO0oOo0oOo = false;
        this.oOoOo0O0Oo0o0OoO = false;
        this.OoOoOo0O0Oo0o0oO = false;
    }

    private static String unmaskHint(final String input) {
        final StringBuilder result = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    result.append((char) (chars[i] ^ 358820));
                    break;
                case 1:
                    result.append((char) (chars[i] ^ 1510757024));
                    break;
                case 2:
                    result.append((char) (chars[i] ^ -1570932804));
                    break;
                default:
                    result.append((char) ~chars[i]);
                    break;
            }
        }
        return result.toString();
    }
}
