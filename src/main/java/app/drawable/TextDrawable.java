/*
 * Paints a ShapeDrawable fill in the builder's colour, then an optional border stroke in a 10%
 * darker shade, then the text in bold, centred on the bounds. All style is read from a Builder
 * once in the constructor. After that the paints are fixed, except the text size, which draw
 * recomputes from the current bounds on every call.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * A letter avatar: a filled shape with a border and its text centred on it.
 */
public class TextDrawable extends ShapeDrawable {
    private final Paint textPaint;
    private final Paint borderPaint;
    private final String text;
    private final float radius;
    private final int borderWidth;

    public TextDrawable(Builder builder) {
        super(builder.shape);
        this.text = builder.text;
        this.radius = builder.radius;
        this.borderWidth = builder.borderWidth;
        getPaint().setColor(builder.color);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(darker(builder.color));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    /**
     * Scales each channel by 0.9 and truncates, with alpha forced to 255: (200, 100, 51) becomes
     * (180, 90, 45).
     */
    private static int darker(int color) {
        return Color.rgb((int) (Color.red(color) * 0.9f), (int) (Color.green(color) * 0.9f), (int) (Color.blue(color) * 0.9f));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        // A border width of 0 or less draws no border at all.
        if (borderWidth > 0) {
            RectF rect = new RectF(bounds);
            // A stroke is centred on its path, so insetting by half the width keeps the whole
            // border inside the bounds; a width of 4 insets each side by 2.
            rect.inset(borderWidth / 2f, borderWidth / 2f);
            // Only an OvalShape gets an oval border. Any other shape gets a rounded rectangle
            // using the builder's radius, so a radius of 0 gives square corners.
            if (getShape() instanceof android.graphics.drawable.shapes.OvalShape) {
                canvas.drawOval(rect, borderPaint);
            } else {
                canvas.drawRoundRect(rect, radius, radius, borderPaint);
            }
        }
        // The size is half the shorter side: bounds of 100x60 give text size 30.
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down until the glyphs sit centred on centerY.
        float y = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.centerX(), y, textPaint);
    }

    public String getText() {
        return text;
    }

    /** The parts of a TextDrawable. */
    public static class Builder {
        /** The inner rectangle of RoundRectShape; none: the shape is filled. */
        public static final RectF SHAPE_INSET = null;

        public int borderWidth;
        public int color = Color.GRAY;
        public float radius;
        public Shape shape = new RectShape();
        public int textColor = Color.WHITE;
        public String text = "";
    }
}
