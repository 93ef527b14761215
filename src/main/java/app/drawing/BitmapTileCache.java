/*
 * Holds one bitmap with its canvas plus a grid of tile bitmaps, and frees them: recycle() releases
 * the main bitmap, zeroes the tile coordinates and then releases every tile through
 * recycleTiles().
 */
package app.drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapTileCache {
    public Bitmap bitmap;
    public Canvas canvas;
    public Bitmap[][] tiles;
    public int tileSize;

    public int tileX;
    public int tileY;

    /**
     * Detaches the grid before recycling, so the field is already null while the tiles are freed;
     * null cells are skipped and each recycled cell is cleared.
     */
    public final void recycleTiles() {
        Bitmap[][] t = tiles;
        tiles = null;
        if (t != null) {
            for (int i = 0; i < t.length; i++) {
                for (int j = 0; j < t[i].length; j++) {
                    if (t[i][j] != null) {
                        t[i][j].recycle();
                        t[i][j] = null;
                    }
                }
            }
        }
    }


    /**
     * Synchronized on the cache while recycleTiles() is not, so only calls made through recycle()
     * are serialized against each other.
     */
    public final synchronized void recycle() {
        Bitmap b = bitmap;
        bitmap = null;
        tileY = 0;
        tileX = 0;
        if (b != null) b.recycle();
        recycleTiles();


    }
    // Decodes a string literal kept in obfuscated form.
    private static String decodeString(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: sb.append((char)(chars[i] ^ 0x3ba9d)); break;
                case 1: sb.append((char)(chars[i] ^ 0x58477efa)); break;
                case 2: sb.append((char)(chars[i] ^ 0xe5cbd02)); break;
                default: sb.append((char)~chars[i]); break;
            }
        }
        return sb.toString();
    }
}
