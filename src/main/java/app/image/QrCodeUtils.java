/*
 * Renders text as a QR-code Bitmap with ZXing. createQrBitmap sets the character set and
 * quiet-zone margin as encode hints, encodes at a square size given in dp, and copies the
 * resulting bit matrix into ARGB pixels, black for set modules and white for the rest. Any failure
 * during encoding or bitmap creation returns null, so callers must handle a missing image.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import app.util.ResUtil;

import java.util.EnumMap;
import java.util.Map;

public final class QrCodeUtils {

    public static Bitmap createQrBitmap(String content, int size, int margin) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, decodeString("").intern());
            // ZXing counts the margin in modules, not pixels.
            hints.put(EncodeHintType.MARGIN, margin);
            // size is in dp and converted to pixels, so the same size gives a larger bitmap on
            // denser screens.
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, ResUtil.dp2px(size), ResUtil.dp2px(size), hints);
            // Dimensions are read back from the matrix instead of being taken from the requested
            // size.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // Pixels are stored row by row: in a 3-wide matrix, (x=1, y=1) lands at index 1*3
                // + 1 = 4.
                int offset = y * width;
                for (int x = 0; x < width; x++) pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
            Bitmap qr = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qr.setPixels(pixels, 0, width, 0, 0, width, height);
            return qr;
        } catch (Exception e) {
            return null;
        }
    }

    private static String decodeString(String encoded) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < encoded.toCharArray().length; i++) {
            switch (i % 4) {
                case (0):
                    code.append((char) (encoded.toCharArray()[i] ^ 334626));
                    break;
                case (1):
                    code.append((char) (encoded.toCharArray()[i] ^ 1508788902));
                    break;
                case (2):
                    // This key is a long, so the char is widened to long and the cast back to char
                    // keeps only the low 16 bits.
                    code.append((char) (encoded.toCharArray()[i] ^ 3789095248L));
                    break;
                default:
                    code.append((char) (~encoded.toCharArray()[i]));
                    break;
            }
        } return code.toString();
    }
}
