/*
 * Shows an action-mode popup window and fades its content view in. When animation is off or the
 * container is missing or not yet laid out, the view becomes fully visible at once. The code reads
 * the popup's window, view, container and animate fields directly. It keeps the running fade in
 * the popup's animator field and clears that field when the fade ends.
 */
package app.task;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class PopupShowTask implements Runnable {
    public final ActionModePopup popup;
    private static String decrypt(String encrypted) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = encrypted.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            char c;
            switch (i % 4) {
                case 0: c = (char)(charArray[i] ^ 0x60632); break;
                case 1: c = (char)(charArray[i] ^ 0x5a42deec); break;
                case 2: c = (char)(charArray[i] ^ 0x6f0437ca); break;
                default: c = (char)(~charArray[i]); break;
            }
            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }
    public PopupShowTask(final ActionModePopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        // Gravity 55 is Gravity.TOP | Gravity.FILL_HORIZONTAL (48 | 7), so the window is pinned to
        // the top with zero x and y offsets.
        this.popup.window.showAtLocation(this.popup.view, 55, 0, 0);
        this.popup.prepare();
        // The fade also needs a non-null container that has been laid out; otherwise the else
        // branch shows the view instantly.
        if (this.popup.animate && this.popup.container != null && ViewCompat.isLaidOut(this.popup.container)) {
            // Starting at alpha 0 gives the fade its full 0 to 1 range.
            this.popup.view.setAlpha(0.0f);
            (this.popup.animator = ViewCompat.animate(this.popup.view)).alpha(1.0f);
            // The listener makes the view visible when the fade starts. At the end it sets alpha
            // to 1, detaches itself and nulls the popup's animator.
            this.popup.animator.setListener(new ViewPropertyAnimatorListenerAdapter() {

                private static String decrypt(String encrypted) {
                    StringBuilder stringBuilder = new StringBuilder();
                    char[] charArray = encrypted.toCharArray();
                    for (int i = 0; i < charArray.length; i++) {
                        char c;
                        switch (i % 4) {
                            case 0: c = (char)(charArray[i] ^ 0x405a6); break;
                            case 1: c = (char)(charArray[i] ^ 0x5863413d); break;
                            case 2: c = (char)(charArray[i] ^ 0x50fbf398); break;
                            default: c = (char)(~charArray[i]); break;
                        }
                        stringBuilder.append(c);
                    }
                    return stringBuilder.toString();
                }


                @Override
                public final void onAnimationStart(View view) {
                    // Visibility is set here rather than before the call, so the view appears only
                    // once the fade begins.
                    PopupShowTask.this.popup.view.setVisibility(View.VISIBLE);
                }

                @Override
                public final void onAnimationEnd(View view) {
                    // Sets the final alpha explicitly instead of relying on the last animated
                    // value.
                    PopupShowTask.this.popup.view.setAlpha(1.0f);
                    // Detaching before dropping the reference keeps this listener from firing
                    // again if the animator is reused.
                    PopupShowTask.this.popup.animator.setListener(null);
                    PopupShowTask.this.popup.animator = null;
                }
            });
        }
        else {
            // No fade: the view is shown fully opaque at once.
            this.popup.view.setAlpha(1.0f);
            this.popup.view.setVisibility(View.VISIBLE);
        }
    }
}
