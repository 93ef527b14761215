/*
 * Base class for fragments built on view binding. onCreateView stores the arguments and returns
 * the root of the binding the subclass creates; onViewCreated then calls initView and after it
 * reloadList, which subclasses may override.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment extends Fragment {

    /**
     * Set from getArguments in onCreateView, so it is null until then, or when none were supplied.
     */
    public Bundle arguments;

    public abstract ViewBinding onCreateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initView();

    // Fills the view with the fragment's data once the view is set up.
    public void reloadList() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arguments = getArguments();
        return onCreateBinding(inflater, container).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initView();
        reloadList();
    }
}
