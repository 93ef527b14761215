/*
 * Runs one deferred action on a stored target, with the action chosen by the integer type given at
 * construction, so one Runnable class can be posted for unrelated targets. Each case casts the
 * target to the type it expects. If the target and type don't match, run throws
 * ClassCastException.
 */
package app.ui.dialog;

import app.collect.ui.CollectFragment;
import app.image.CallbackHolder;
import app.ui.chooser.SelectionHolder;
import app.ui.adapter.TrackAdapter;

import com.tornerix.android.tv.ui.custom.CustomRecyclerView;
import com.tornerix.android.tv.ui.custom.CustomVerticalGridView;
import com.tornerix.quickjs.crawler.Spider;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;

import android.widget.AutoCompleteTextView;

public final class ViewPostRunner implements Runnable {

    public final int type;
    public final Object target;

    public ViewPostRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Decodes an obfuscated string constant.
    private static String decryptText(String s) {
        StringBuilder b = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            b.append((char)((i % 4 == 0) ? (c ^ 0x52603)
                    : (i % 4 == 1) ? (c ^ 0x59EFA01D)
                    : (i % 4 == 2) ? (c ^ 0xE37EC34E)
                    : (char) ~c));
        }
        return b.toString();
    }

    // The type picks which deferred action runs on the target.
    @Override
    public void run() {
        switch (type) {
            case 0:
                CustomRecyclerView list = ((TrackDialog) target).binding.trackList;
                TrackAdapter adapter = ((TrackDialog) target).adapter;
                // Scrolls to the first selected track. If no track is selected, position stays 0
                // and the list goes to the top. For example, selection flags false, true, true
                // give position 1.
                int position = 0;
                for (int i = 0; i < adapter.tracks.size(); i++) {
                    if (adapter.tracks.get(i).isSelected()) {
                        position = i;
                        break;
                    }
                }
                list.scrollToPosition(position);
                break;
            case 1:
                CustomVerticalGridView gridView = ((CollectFragment) target).binding.gridView;
                // Moves the grid's focus back to its first item.
                gridView.setSelectedPosition(0);
                break;
            case 2:
                ((CallbackHolder) target).invoke();
                break;
            case 3:
                Spider.runTask((Spider) target);
                break;
            case 5:
                // Setting the alignment again refreshes the keylines.
                ((CarouselLayoutManager) target).setCarouselAlignment(((CarouselLayoutManager) target).getCarouselAlignment());
                break;
            case 6:
                TextInputLayout popupHolder = (TextInputLayout) target;
                // The end icon's activated state mirrors whether the dropdown popup is open. The
                // edit text must be an AutoCompleteTextView, or this cast throws.
                boolean popupShowing = ((AutoCompleteTextView) popupHolder.getEditText()).isPopupShowing();
                popupHolder.setEndIconActivated(popupShowing);
                break;
            case 7:
                ((TextInputLayout) target).getEditText().requestLayout();
                break;
            case 8:
                ((SelectionHolder) target).spinner.setSelection(((SelectionHolder) target).position);
                break;
            // Type 4, like any other unlisted type, lands here. It expects the inner holder and
            // resets the outer holder's spinner to the first item.
            default:
                ((SelectionHolder.SelectionHolderInner) target).outer.spinner.setSelection(0);
                break;
        }
    }
}
