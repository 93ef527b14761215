/*
 * Renders scroll items onto an Android Canvas: drawItem() passes each item to an ItemDrawer
 * together with one shared TextStyle, which configures and reuses the paints for text fill,
 * stroke, border and highlight. setViewSize() stores the view size and derives a camera distance
 * from the width, and updateTextSize() derives a base text size from the width and a font scale.
 * Drawing holds the renderer's own monitor.
 */
package app.drawing;

import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.util.HashMap;

import app.tracking.ScrollItem;
import app.tracking.AbsDisplayer;

public final class CanvasTextRenderer
        extends AbsDisplayer<Canvas, Typeface> {
    public Camera camera = new Camera();
    public Matrix matrix = new Matrix();
    public Canvas canvas;
    public final TextStyle style = new TextStyle();

    public ItemDrawer drawer = new ItemDrawer();

    public float scale = 1.0F;
    public float viewDistance;
    public int viewWidth;
    public int viewHeight;
    public int density = 160;
    public float fontScale = 1.0F;
    public int textSize = 0;
    public boolean drawEnabled = true;
    public int maxWidth = 2048;
    public int maxHeight = 2048;


    /**
     * Turns a ScrollItem's colours and size into a ready paint; obtainTextPaint() returns one of
     * the same two TextPaint instances on every call, so a caller must finish with one before the
     * next call reconfigures it.
     */
    public static final class TextStyle {
        public final TextPaint fillPaint;
        public final TextPaint strokePaint;
        public Paint highlightPaint;
        public Paint basePaint;
        public Paint borderPaint;
        public int strokeWidth;
        public int padding;

        public float textStrokeWidth;
        public float outlineScale;
        public float shadowRadius;
        public boolean useAlpha;
        public int fillAlpha;
        public int strokeAlpha;
        public float opacityScale;
        public boolean antiAlias;
        public boolean useBoldEnabled;
        public boolean outlineEnabled;
        public boolean fillEnabled;
        public boolean fillOnly;
        public boolean blurEnabled;
        public boolean useBold;
        public boolean shadowEnabled;

        /**
         * Scale factor the size cache was filled with; it starts at 0, so with the default
         * fontScaleFactor of 1 the first cached lookup counts as a scale change.
         */
        public float lastScale;




        public float fontScaleFactor;

        public boolean sizeCacheEnabled;



        /**
         * Maps an item's text size to that size times lastScale; read only when sizeCacheEnabled
         * is set, and emptied whenever the scale factor changes.
         */
        public final HashMap sizeCache = new HashMap(10);

        public TextStyle() {
            this.strokeWidth = 4;
            this.shadowRadius = 4.0F;


            this.textStrokeWidth = 3.5F;

            this.outlineScale = 1.0F;
            this.opacityScale = 1.0F;
            this.strokeAlpha = 204;
            this.useBold = false;
            this.shadowEnabled = false;

            this.outlineEnabled = true;
            this.fillEnabled = true;
            this.useBoldEnabled = false;
            this.fillOnly = false;
            this.blurEnabled = true;
            this.antiAlias = true;
            this.fillAlpha = 255;
            this.fontScaleFactor = 1.0F;
            this.sizeCacheEnabled = false;
            this.padding = 0;


            this.fillPaint = new TextPaint();
            // Set before strokePaint is copied from it, so both paints start with the same stroke
            // width.
            this.fillPaint.setStrokeWidth(this.textStrokeWidth);

            this.strokePaint = new TextPaint(this.fillPaint);




            this.basePaint = new Paint();
            this.borderPaint = new Paint();
            this.borderPaint.setStrokeWidth(this.strokeWidth);
            this.borderPaint.setStyle(Style.STROKE);
            this.highlightPaint = new Paint();
            this.highlightPaint.setStyle(Style.STROKE);
            this.highlightPaint.setStrokeWidth(4.0F);
        }

        /**
         * True only when filling is on in either mode, the text stroke width is positive and the
         * item has a nonzero stroke colour.
         */
        public final boolean hasVisibleStroke(ScrollItem info) {
            return (this.fillEnabled || this.fillOnly) && this.textStrokeWidth > 0.0F && info.strokeColor
                != 0;
        }

        public final TextPaint obtainTextPaint(ScrollItem info, boolean fillOnly) {
            Float cachedSize;
            // The fill paint is used as it is, while the stroke paint is reset from the fill paint
            // on each call so that settings from an earlier item do not carry over.
            TextPaint paint = fillOnly ? this.fillPaint : this.strokePaint;
            if (!fillOnly) paint.set(this.fillPaint);
            paint.setTextSize(info.textSize);
            if (this.sizeCacheEnabled) {
                cachedSize = (Float) this.sizeCache.get(info.textSize);
                // Recomputes when the size is missing or the scale changed since the cache was
                // filled; for example textSize 20 with fontScaleFactor 1.5 stores and applies 30.
                if (cachedSize == null || this.lastScale != this.fontScaleFactor) {
                    if (this.lastScale != this.fontScaleFactor) this.sizeCache.clear();
                    this.lastScale = this.fontScaleFactor;
                    cachedSize = info.textSize * this.lastScale;
                    this.sizeCache.put(info.textSize, cachedSize);
                }
                paint.setTextSize(cachedSize);
            }
            // A shadow with zero offsets in the stroke colour is added only when shadows are on,
            // the radius is positive and the stroke colour is nonzero; otherwise any shadow left
            // on the shared paint is removed.
            if (!this.shadowEnabled || this.shadowRadius <= 0.0F || info.strokeColor == 0)
                paint.clearShadowLayer();
            else
                paint.setShadowLayer(this.shadowRadius, 0.0F, 0.0F, info.strokeColor);
            paint.setAntiAlias(this.antiAlias);
            return paint;
        }

        /**
         * Sets style, colour and alpha for either the stroke or the fill pass; colours are masked
         * to their RGB bits, dropping the alpha byte, and alpha is set separately afterwards.
         */
        public final void applyPaint(ScrollItem info, Paint paint, boolean isStroke) {
            if (this.useAlpha) {
                if (isStroke) {
                    paint.setStyle(this.fillOnly ? Style.FILL : Style.FILL_AND_STROKE);
                    paint.setColor(info.strokeColor & 16777215);
                    // With fillOnly the stroke alpha is scaled by the fill alpha: fillAlpha 128
                    // and strokeAlpha 204 give 128 / 255 * 204 = 102.4, truncated to 102;
                    // otherwise the fill alpha is used unchanged.
                    int alpha = this.fillOnly
                            ? (int) ((float) this.fillAlpha / 255.0F * (float) this.strokeAlpha)
                            : this.fillAlpha;
                    paint.setAlpha(alpha);



                } else {
                    paint.setStyle(Style.FILL);
                    paint.setColor(info.textColor & 16777215);
                    paint.setAlpha(this.fillAlpha);
                }

            } else if (isStroke) {
                paint.setStyle(this.fillOnly ? Style.FILL : Style.FILL_AND_STROKE);
                paint.setColor(info.strokeColor & 16777215);
                paint.setAlpha(this.fillOnly ? this.strokeAlpha : 255);
            } else {
                paint.setStyle(Style.FILL);
                paint.setColor(info.textColor & 16777215);
                paint.setAlpha(255);
            }

            // For items of type 7 the item's own alpha replaces whatever alpha the branches above
            // chose.
            if (info.getType() == 7) paint.setAlpha(info.alpha);
        }

        // Decodes a string literal kept in obfuscated form.
        private static String decodeString(String s) {
            StringBuilder sb = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: sb.append((char)(chars[i] ^ 0x4d384)); break;
                    case 1: sb.append((char)(chars[i] ^ 0x59d2f633)); break;
                    case 2: sb.append((char)(chars[i] ^ 0x7b83db8b)); break;
                    default: sb.append((char)~chars[i]); break;
                }
            }
            return sb.toString();
        }
    }

    public final void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        // Distance at which half the view width fills the camera's field of view.
        this.viewDistance = (float) ((double) ((float) width / 2.0F) / Math.tan(0.4799655442984406D));
    }


    /**
     * The base is 25 times the larger of fontScale and viewWidth / 682, and a fontScale above 1 is
     * multiplied in once more: width 682 with fontScale 1.5 gives 37.5, then 56.25, stored as 56;
     * width 1364 with fontScale 1 gives 50.
     */
    public final void updateTextSize(float fontScale) {
        float baseSize = 25.0F * Math.max(fontScale, (float) viewWidth / 682.0F);
        textSize = (int) baseSize;
        if (fontScale > 1.0F) textSize = (int) (baseSize * fontScale);
    }

    public final void reset() {
    }

    @Override
    public final void drawItem(ScrollItem item, Object target) {
        // The target must be a Canvas or the cast throws ClassCastException; the draw is skipped
        // when no ItemDrawer is set and otherwise starts at offset 0, 0 with the shared style.
        Canvas canvas = (Canvas) target;
        synchronized (this) {
            if (this.drawer == null) return;
            this.drawer.draw(item, canvas, 0f, 0f, true, this.style);

        }
    }


    // Decodes a string literal kept in obfuscated form.
    private static String decodeString(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: sb.append((char)(chars[i] ^ 0x3ac22)); break;
                case 1: sb.append((char)(chars[i] ^ 0x5845b8a5)); break;
                case 2: sb.append((char)(chars[i] ^ 0xe8b7b671)); break;
                default: sb.append((char)~chars[i]); break;
            }
        }
        return sb.toString();
    }
}
