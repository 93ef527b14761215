/*
 * Routes clicks from the buttons of a SiteDialog, with one listener class shared by several
 * buttons and the kind number fixed at construction picking the action. Kind 0 changes the
 * check-all state of the dialog's adapter. Every other kind calls the dialog's toggle with a value
 * taken from the clicked view's activated state.
 */
package app.ui.dialog;

import android.view.View;

import app.ui.adapter.SiteAdapter;

public final class ButtonClickListener implements View.OnClickListener {

    public final SiteDialog owner;
    public final int kind;

    @Override
    public void onClick(View view) {
        switch (kind) {
        case 0: {
            SiteAdapter adapter = owner.adapter;
            // Passes false when the adapter mode is 3 and true for any other mode. What mode 3
            // means is defined in SiteAdapter.
            adapter.setAllChecked(adapter.mode != 3);
            break;
        }
        default:
            // A view that is not activated passes 1, and an activated view passes 0.
            owner.toggle(!view.isActivated() ? 1 : 0);
            break;
        }
    }

    public ButtonClickListener(SiteDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Decodes an obfuscated string literal
    private static String decode(String s) {
        StringBuilder builder = new StringBuilder();
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (cs[i] ^ 0x3cc6f));
                    break;
                case 1:
                    builder.append((char) (cs[i] ^ 0x58496682));
                    break;
                case 2:
                    builder.append((char) (cs[i] ^ 0x1157f099));
                    break;
                default:
                    builder.append((char) ~cs[i]);
                    break;
            }
        }
        return builder.toString();
    }
}
