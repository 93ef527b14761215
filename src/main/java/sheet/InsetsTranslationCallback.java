package sheet;

import android.view.View;

import java.util.Iterator;
import java.util.List;

import insets.InsetsAnimation;
import insets.ViewInsets;

/**
 * Anchors the view during an inset animation. updateTranslation offsets it to sheetOffset, then
 * applyChildTranslation eases that offset back toward zero.
 */
public final class InsetsTranslationCallback extends InsetsAnimation.OffsetListener {
    public final int[] location = new int[2];
    public int sheetOffset;
    public int translationY;
    public final View view;

    @Override
    public final ViewInsets applyChildTranslation(ViewInsets insets, List<InsetsAnimation> children) {

        Iterator<InsetsAnimation> it;
        it = children.iterator();

        while (true) {
            if (!it.hasNext()) {
                break;
            }

            InsetsAnimation childAnimation = it.next();
            // Only the first animation whose type mask has bit 8 drives the view, and later
            // matches are skipped by the break. If none match, the translation stays as it was.
            if ((childAnimation.impl.getTypeMask() & 8) != 0) {

                float translationY = motion.MotionMath.lerp(this.translationY, 0, childAnimation.impl.getInterpolatedFraction());
                this.view.setTranslationY(translationY);
                break;
            }
        }

        // Insets are returned unchanged; only the view's translation is altered.
        return insets;
    }

    public InsetsTranslationCallback(View view) {
        this.view = view;
    }

    // Decodes a string obfuscated with a position-dependent XOR.
    private static String decodeText(String input) {
        StringBuilder result = new StringBuilder();
        char[] chars = input.toCharArray();

        for (int index = 0; index < chars.length; index++) {
            switch (index % 4) {
                case 0:
                    result.append((char) (chars[index] ^ 261054));
                    break;

                case 1:
                    result.append((char) (chars[index] ^ 1482835266));
                    break;

                case 2:
                    result.append((char) (chars[index] ^ 1353024053));
                    break;

                default:
                    result.append((char) ~chars[index]);
                    break;
            }
        }

        return result.toString();
    }

    @Override
    public final InsetsAnimation.Bounds updateTranslation(InsetsAnimation.Bounds animation) {
        // location[1] receives the view's on-screen y, and the x in location[0] is unused.
        this.view.getLocationOnScreen(this.location);
        // If sheetOffset is 800 and the view sits at y 650, translationY becomes 150. sheetOffset
        // defaults to 0 if never set.
        this.translationY = this.sheetOffset - this.location[1];
        this.view.setTranslationY(this.translationY);
        return animation;
    }
}
