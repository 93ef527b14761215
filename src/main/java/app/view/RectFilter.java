/*
 * Filters scroll items by position: apply copies each item's bounds into the shared holder rect
 * and, when that rect overlaps a box centred on (offsetX, offsetY) with the holder's half-extents,
 * adds the item to the callback collection, which must be a Danmakus.
 */
package app.view;

import android.graphics.RectF;

import app.drawing.Danmakus;

import app.tracking.ScrollItem;

import app.tracking.IDanmakus;

public final class RectFilter extends IDanmakus.Filter
{
    public final IDanmakus callback;
    public final RectHolder holder;
    public final float offsetX;
    public final float offsetY;

    public RectFilter(final RectHolder holder, final float offsetX, final float offsetY, final IDanmakus callback) {
        this.holder  = holder;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.callback = callback;
    }

    @Override
    public final int apply(final Object item) {
        // Any item that is not a ScrollItem throws ClassCastException here.
        final ScrollItem scrollItem = (ScrollItem) item;
        this.holder.rect.set(scrollItem.left(), scrollItem.top(), scrollItem.right(), scrollItem.bottom());
        // RectF.intersect also shrinks the rect to the overlap when it returns true; with offset
        // (100, 50) and half-extents 10 and 5 the box is 90..110 by 45..55, so an item spanning
        // 105..120 by 40..60 is added and the rect becomes 105..110 by 45..55.
        final RectF rect = this.holder.rect;
        // the item is passed on only if it overlaps the area around the offset point
        if (rect.intersect(this.offsetX - this.holder.halfWidth, this.offsetY - this.holder.halfHeight, this.offsetX + this.holder.halfWidth, this.offsetY + this.holder.halfHeight)) {
            ((Danmakus)this.callback).addItem(scrollItem);
        }

        return 0;
    }

    private static String decodeText(final String text) {
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = text.toCharArray();
        for (int i = 0; i < charArray.length; ++i) {
            switch (i % 4) {
                case 0: {
                    sb.append((char)(charArray[i] ^ 0x400A4));
                    break;
                }
                case 1: {
                    sb.append((char)(charArray[i] ^ 0x5862C44D));
                    break;
                }
                case 2: {
                    sb.append((char)(charArray[i] ^ 0x50D0C47C));
                    break;
                }
                default: {
                    sb.append((char)(~charArray[i]));
                    break;
                }
            }
        }
        return sb.toString();
    }
}
