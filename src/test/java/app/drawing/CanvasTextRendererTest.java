/*
 * Draws a danmaku item with CanvasTextRenderer onto a real 200 by 60 bitmap and counts pixels in
 * the text colour and the stroke colour. A second test fills TextStyle's size cache at the default
 * scale, then changes fontScaleFactor and checks that the entries already cached are rescaled.
 */
package app.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.tracking.ScrollItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasTextRendererTest {

    /** A danmaku is drawn onto the canvas in its text colour, with its stroke. */
    @Test
    public void drawsTheDanmakuText() {
        Bitmap bitmap = Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888);
        ScrollItem item = new ScrollItem();
        item.text = "WWWW";
        item.textSize = 40;
        item.textColor = Color.RED;
        item.strokeColor = Color.BLACK;

        new CanvasTextRenderer().drawItem(item, new Canvas(bitmap));

        int red = 0;
        int black = 0;
        // Only exact colour matches are counted: antialiased edges blend colours, but the glyph
        // interiors of a 40 px text are solid red and its stroke solid black.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                if (pixel == Color.RED) red++;
                if (pixel == Color.BLACK) black++;
            }
        }
        assertTrue(red > 0);
        assertTrue(black > 0);
        // The top-right pixel (199, 0) must keep alpha 0, which shows the renderer did not fill
        // the background; >>> 24 takes the alpha byte of the ARGB int.
        assertEquals(0, bitmap.getPixel(199, 0) >>> 24);
    }

    /** With the size cache on, every cached size follows a new scale. */
    @Test
    public void cachedTextSizesFollowANewScale() {
        CanvasTextRenderer.TextStyle style = new CanvasTextRenderer.TextStyle();
        style.sizeCacheEnabled = true;
        ScrollItem small = new ScrollItem();
        small.textSize = 20;
        ScrollItem large = new ScrollItem();
        large.textSize = 30;
        style.obtainTextPaint(small, true);
        style.obtainTextPaint(large, true);
        // The scale is changed only after both sizes are cached, so 20 and 30 must come back as 40
        // and 60 rather than as stale cached sizes.
        style.fontScaleFactor = 2.0F;
        assertEquals(40F, style.obtainTextPaint(small, true).getTextSize(), 0F);
        assertEquals(60F, style.obtainTextPaint(large, true).getTextSize(), 0F);
    }
}
