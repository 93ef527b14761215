package app.ui.dialog;

import app.collect.ui.FragmentCollectBinding;

/**
 * Holds the binding of a grid of rows; ViewRunnable kind 2 focuses the grid's item at a position.
 */
public class GridHolder {

    public final FragmentCollectBinding container;

    public GridHolder(FragmentCollectBinding container) {
        this.container = container;
    }
}
