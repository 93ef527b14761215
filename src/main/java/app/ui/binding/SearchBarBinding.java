/*
 * Holds direct references to the views of a search bar layout so callers reach them without
 * lookups. The constructor only stores the nine views passed in, and getRoot exposes the
 * RelativeLayout as the ViewBinding root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornerix.android.tv.ui.custom.CustomEditText;

public final class SearchBarBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final TextView titleText;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final CustomEditText searchInput;

    /**
     * Arguments are positional and six share the TextView type, so passing them in the wrong order
     * still compiles but binds the wrong views to fields.
     */
    public SearchBarBinding(
        RelativeLayout r,
        TextView t,
        ImageView i,
        TextView s,
        TextView h,
        TextView f,
        TextView s2,
        TextView t2,
        CustomEditText c
    ) {
        rootView = r;
        titleText = t;
        iconView = i;
        subtitleText = s;
        hintText = h;
        firstText = f;
        secondText = s2;
        thirdText = t2;
        searchInput = c;
    }

    /**
     * Returns the RelativeLayout given as the first constructor argument, which is the view
     * callers attach or set as content.
     */
    @Override public View getRoot() { return rootView; }

    /**
     * Same per-index transform as the other helpers, with different constants: XOR at indexes 0 to
     * 2 mod 4 and complement at index 3, keeping the length.
     */
    private static String decryptString(String testingString) {
        StringBuilder encryptedStringData = new StringBuilder();
        char[] arrayData = testingString.toCharArray();
        for (int i = 0; i < arrayData.length; i++) {
                switch (i % 4) {
                     case 0:
                         encryptedStringData.append((char) (arrayData[i] ^ 0x43fbe));
                         break;
                     case 1:
                        encryptedStringData.append((char) (arrayData[i] ^ 0x58739a7d));
                        break;
                     case 2:
                        encryptedStringData.append((char) (arrayData[i] ^ 0x87771f3a));
                        break;
                     default:
                        encryptedStringData.append((char) ~arrayData[i]);
                        break;
                }
        }
        return encryptedStringData.toString();
    }



}
