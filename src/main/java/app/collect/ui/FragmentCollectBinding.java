/*
 * View binding for a layout whose root element is itself the grid, so the one held view and the
 * root are the same object.
 */
package app.collect.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.taoxijuxs.R;
import com.tornerix.android.tv.ui.custom.CustomVerticalGridView;

// Binding of fragment_collect: the grid of result rows.
public final class FragmentCollectBinding implements ViewBinding {

    public final CustomVerticalGridView gridView;

    public FragmentCollectBinding(CustomVerticalGridView gridView) {
        this.gridView = gridView;
    }

    /**
     * Inflates with attachToRoot false, leaving the caller to add the view. The cast holds only
     * while the layout's root element is a CustomVerticalGridView; otherwise it throws
     * ClassCastException.
     */
    public static FragmentCollectBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new FragmentCollectBinding((CustomVerticalGridView) inflater.inflate(R.layout.fragment_collect, container, false));
    }

    @Override
    public CustomVerticalGridView getRoot() {
        return gridView;
    }
}
