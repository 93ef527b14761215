// Stands for DanmakuFlameMaster's DanmakuView (master.flame.danmaku.ui.widget), which no registry
// serves: the view that shows danmaku, driven by its DrawHandler.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;

public class DanmakuView extends View {

    /** The view's handler, made by prepare(). */
    public DrawHandler handler;

    /** The listener told when the handler has prepared its items. */
    public DrawHandler.Callback mCallback;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes the handler on the main thread if there is none yet. */
    public void prepare() {
        if (handler == null) handler = new DrawHandler(Looper.getMainLooper());
    }
}
