package app.ui.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A text field with a clear button (ClickDispatcher kind 13 empties it). */
public class InputView extends LinearLayout {
    public final EditText input;

    public InputView(Context context) {
        super(context);
        input = new EditText(context);
        addView(input);
    }

    public void onCleared() {
        input.requestFocus();
    }
}
