/*
 * Gives named access to a scroll view that holds twelve rows, each a LinearLayout with its own
 * TextView. Callers can set a row's text or visibility by field name instead of by id. The views
 * are passed in already found: the constructor takes the root followed by twelve row-and-text
 * pairs, and getRoot returns the NestedScrollView.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class ScrollRowsBinding implements ViewBinding {

    public final NestedScrollView rootView;
    /**
     * All row fields are public final: each is set once in the constructor and never reassigned.
     */
    public final LinearLayout rowOne, rowTwo, rowThree, rowFour, rowFive, rowSix, rowSeven, rowEight, rowNine, rowTen, rowEleven, rowTwelve;
    public final TextView rowOneText, rowTwoText, rowThreeText, rowFourText, rowFiveText, rowSixText, rowSevenText, rowEightText, rowNineText, rowTenText, rowElevenText, rowTwelveText;

    /**
     * Arguments alternate layout and text after the scroll view, so r1 and t1 form row one and r12
     * and t12 form row twelve. The types catch a layout and text swapped within a pair, but
     * passing row five's views in row six's slots still compiles.
     */
    public ScrollRowsBinding(
        NestedScrollView r,
        LinearLayout r1,
        TextView t1,
        LinearLayout r2,
        TextView t2,
        LinearLayout r3,
        TextView t3,
        LinearLayout r4,
        TextView t4,
        LinearLayout r5,
        TextView t5,
        LinearLayout r6,
        TextView t6,
        LinearLayout r7,
        TextView t7,
        LinearLayout r8,
        TextView t8,
        LinearLayout r9,
        TextView t9,
        LinearLayout r10,
        TextView t10,
        LinearLayout r11,
        TextView t11,
        LinearLayout r12,
        TextView t12
    ) {
        rootView = r;
        rowOne = r1; rowOneText = t1;
        rowTwo = r2; rowTwoText = t2;
        rowThree = r3; rowThreeText = t3;
        rowFour = r4; rowFourText = t4;
        rowFive = r5; rowFiveText = t5;
        rowSix = r6; rowSixText = t6;
        rowSeven = r7; rowSevenText = t7;
        rowEight = r8; rowEightText = t8;
        rowNine = r9; rowNineText = t9;
        rowTen = r10; rowTenText = t10;
        rowEleven = r11; rowElevenText = t11;
        rowTwelve = r12; rowTwelveText = t12;
    }

    /**
     * Returns the scroll view, which is the view a host attaches.
     */
    @Override public View getRoot() { return rootView; }

    private static String decryptString(String StringsString) {
        StringBuilder StringsData = new StringBuilder();
        char[] ArrStrings = StringsString.toCharArray();
        for (int i = 0; i < ArrStrings.length; i++) {
                switch (i % 4) {
                     case 0:
                         StringsData.append((char) (ArrStrings[i] ^ 0x57049));
                         break;
                    case 1:
                        StringsData.append((char) (ArrStrings[i] ^ 0x5a0b5ae3));
                        break;
                     case 2:
                        StringsData.append((char) (ArrStrings[i] ^ 0xa0df41ec));
                        break;
                     default:
                        StringsData.append((char) ~ArrStrings[i]);
                        break;
                }
        }
        return StringsData.toString();
    }



}
