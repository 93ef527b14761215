// Stands for DanmakuFlameMaster's DanmakuView (master.flame.danmaku.ui.widget), which no registry
// serves: the view that shows danmaku, driven by its DrawHandler.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;

public class DanmakuView extends View {

    /** The view's handler, made by OoOoOo0O0o0oO0o0(). */
    public DrawHandler OoOoO0O0o0oOoO0O;

    /** The listener told when the handler has prepared its items. */
    public DrawHandler.Callback OoOoOo0O0o0oO0o0;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes the handler on the main thread if there is none yet. */
    public void OoOoOo0O0o0oO0o0() {
        if (OoOoO0O0o0oOoO0O == null) OoOoO0O0o0oOoO0O = new DrawHandler(Looper.getMainLooper());
    }
}
