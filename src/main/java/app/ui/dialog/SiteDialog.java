/*
 * Inflates dialog_site, attaches a SiteAdapter that reports back through SiteAdapter.Listener, and
 * wires the select and mode views to ButtonClickListener kinds 0 and 1. The host activity must
 * implement SiteListener. toggle sets the adapter's mode and rebinds every row. setHome passes the
 * picked site to the host and closes the dialog, while setConfig does nothing.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.taoxijuxs.R;
import com.tornerix.android.tv.bean.Site;

import app.listener.SiteListener;
import app.ui.adapter.SiteAdapter;

// The site chooser: picks the home site, or marks the sites to search or to change to.
public final class SiteDialog implements SiteAdapter.Listener {

    public final SiteListener listener;
    public final SiteAdapter adapter;
    public final LinearLayout root;
    public final TextView select;
    public final TextView mode;
    public final AlertDialog dialog;

    public SiteDialog(Activity activity) {
        // Casting the activity means a host without SiteListener fails with a ClassCastException
        // when the dialog is built.
        this.listener = (SiteListener) activity;
        this.adapter = new SiteAdapter(this);
        this.root = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_site, null, false);
        this.select = root.findViewById(R.id.select);
        this.mode = root.findViewById(R.id.mode);
        ((RecyclerView) root.findViewById(R.id.recycler)).setAdapter(adapter);
        select.setOnClickListener(new ButtonClickListener(this, 0));
        mode.setOnClickListener(new ButtonClickListener(this, 1));
        this.dialog = new MaterialAlertDialogBuilder(activity, 0).setView(root).create();
    }

    public void show() {
        dialog.show();
    }

    // 0: pick the home site, 1: mark searchable sites, 2: mark changeable sites.
    public void toggle(int mode) {
        adapter.mode = mode;
        // The mode view is activated for modes 1 and 2 and deactivated for 0. For example,
        // toggle(2) activates it and toggle(0) clears it.
        this.mode.setActivated(mode != 0);
        // Rebinds every current row after the mode changes; an empty adapter rebinds nothing.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    @Override
    public void setHome(Site item) {
        listener.onSite(item);
        // Dismisses only after the callback returns, so the host handles the site while the dialog
        // is still showing.
        dialog.dismiss();
    }

    @Override
    public void setConfig(Site item) {
        // A long press on a site does nothing here.
    }
}
