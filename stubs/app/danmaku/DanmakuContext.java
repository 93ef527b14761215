// Stands for DanmakuFlameMaster's DanmakuContext (master.flame.danmaku.danmaku.model.android), which
// no registry serves: the settings a danmaku view draws with, and its displayer.
package app.danmaku;

import app.drawing.CanvasTextRenderer;

public class DanmakuContext {

    public final CanvasTextRenderer displayer = new CanvasTextRenderer();
}
