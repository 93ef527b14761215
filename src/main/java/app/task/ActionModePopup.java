package app.task;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * The action-mode popup state that PopupShowTask shows (appcompat's AppCompatDelegateImpl keeps
 * it in package-private fields): the popup window, the view it holds, the decor it sits in, and
 * the running fade.
 */
public class ActionModePopup {

    public PopupWindow window;
    public View view;
    public ViewGroup container;
    public boolean animate;
    public ViewPropertyAnimatorCompat animator;

    /** Ends a fade that is still running. */
    public void prepare() {
        if (animator != null) animator.cancel();
    }
}
