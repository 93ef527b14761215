/*
 * Lists the configured sites, each with a label and a check box, and behaves according to mode. In
 * mode 0 the check box is hidden and a tap sets the home site. In modes 1 and 2 a tap toggles the
 * site's searchable or changeable flag and saves it. A long press in any mode asks the listener to
 * configure the site. setAllChecked applies one value to every stored site in the current mode and
 * redraws all rows.
 */
package app.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.task.VodConfig;
import app.media.tracks.CommonUtils;
import app.prefs.AppSettings;
import app.spider.SpiderHolder;
import androidx.viewbinding.ViewBindings;

import com.tornerix.android.tv.bean.Site;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.taoxijuxs.R;

import java.util.List;

public final class SiteAdapter extends RecyclerView.Adapter<SiteAdapter.SiteViewHolder> {

    /**
     * Taken from the shared store at construction, and getItemCount and onBindViewHolder index
     * into it.
     */
    public final List<Site> sites;
    public final Listener listener;
    /**
     * Read on every bind and click, so callers must notify the adapter after changing it.
     */
    public int mode; // 0:无 1:搜索 2:换源

    public SiteAdapter(Listener listener) {
        this.listener = listener;
        this.sites = VodConfig.Instance.store.getSites();
    }

    @Override
    public int getItemCount() {
        return sites.size();
    }

    @Override
    public SiteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.adapter_site, parent, false);
        // id records which child is being looked up, so the exception below names the first one
        // missing.
        int id = R.id.check;
        MaterialCheckBox check = (MaterialCheckBox) ViewBindings.findChildViewById(view, R.id.check);
        if (check != null) {
            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.text);
            if (text != null) {
                LinearLayout root = (LinearLayout) view;
                // Wraps the root and both children in a SpiderHolder, and the bind code reaches
                // them through its siteKey and content fields.
                SpiderHolder holder = new SpiderHolder(root, check, text, 3);
                return new SiteViewHolder(holder);
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(id);
        String message = decodeText("")
                .intern().concat(resourceName);
        // Fails fast when the layout lacks either child.
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull SiteViewHolder holder, int position) {
        // The label shows the site name and is both selected and activated for the active site.
        // The check box mirrors searchable in mode 1 and changeable in mode 2, and is unchecked
        // and hidden in mode 0. Label gravity is centered when the alignment setting is 0 and
        // start otherwise.
        Site site = sites.get(position);
        ((TextView) holder.binding.siteKey).setText(site.getName());
        ((MaterialCheckBox) holder.binding.content).setChecked(mode == 1 ? site.isSearchable() : mode == 2 && site.isChangeable());
        ((TextView) holder.binding.siteKey).setSelected(site.isActivated());
        ((TextView) holder.binding.siteKey).setActivated(site.isActivated());
        ((MaterialCheckBox) holder.binding.content).setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        // Returning true consumes the long press, so it does not also trigger the click handler.
        holder.binding.getRoot().setOnLongClickListener(view -> {
            listener.setConfig(site);
            return true;
        });
        holder.binding.getRoot().setOnClickListener(view -> {
            // Only mode 0 hands the site to the listener. Modes 1 and 2 flip the flag and persist
            // it with save, and any other mode does nothing but the redraw below.
            if (mode == 0) listener.setHome(site);
            else if (mode == 1) site.setSearchable(!site.isSearchable()).save();
            else if (mode == 2) site.setChangeable(!site.isChangeable()).save();
            // Redraws this row so the check box reflects the flag just toggled, using the position
            // captured when the row was bound.
            notifyItemChanged(position);
        });
        ((TextView) holder.binding.siteKey).setGravity(AppSettings.getAlignment() == 0 ? Gravity.CENTER : Gravity.START);
    }


    /**
     * Callbacks for mode 0 taps (setHome) and for long presses in any mode (setConfig).
     */
    public interface Listener {

        void setHome(Site item);

        void setConfig(Site item);

        private static String decodeText(String s) {
                StringBuilder sb = new StringBuilder();
                char[] chars = s.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                        char c = chars[i];
                        switch (i % 4) {
                             case 0:
                            sb.append((char)(c ^ 0x33d04));
                            break;
                             case 1:
                            sb.append((char)(c ^ 0x581c4b45));
                            break;
                             case 2:
                            sb.append((char)(c ^ 0x1bfc8e5c));
                            break;
                            default:
                            sb.append((char)~c);
                            break;
                            }
                        }
            return sb.toString();
            }
    }

    /**
     * Keeps the SpiderHolder so bind code can reach the label and check box directly.
     */
    public static final class SiteViewHolder extends RecyclerView.ViewHolder {

        public final SpiderHolder binding;

        public SiteViewHolder(@NonNull SpiderHolder binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private static String decodeText(String s) {
                StringBuilder sb = new StringBuilder();
                char[] chars = s.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                        char c = chars[i];
                        switch (i % 4) {
                             case 0:
                            sb.append((char)(c ^ 0x228c6));
                            break;
                             case 1:
                            sb.append((char)(c ^ 0x56914fe6));
                            break;
                             case 2:
                            sb.append((char)(c ^ 0x10a330e2));
                            break;
                            default:
                            sb.append((char)~c);
                            break;
                            }
                        }
            return sb.toString();
            }
    }

    public void setAllChecked(boolean checked) {
        // Iterates the store's list rather than the sites field and saves each changed site. In
        // mode 0 nothing is changed or saved.
        if (mode == 1) for (Site site : VodConfig.Instance.store.getSites()) site.setSearchable(checked).save();
        if (mode == 2) for (Site site : VodConfig.Instance.store.getSites()) site.setChangeable(checked).save();
        // Redraws all rows in every mode so the check boxes show the new values.
        notifyItemRangeChanged(0, getItemCount());
    }

    private static String decodeText(String s) {
            StringBuilder sb = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                    char c = chars[i];
                    switch (i % 4) {
                         case 0:
                        sb.append((char)(c ^ 0x3d642));
                        break;
                         case 1:
                        sb.append((char)(c ^ 0x58543cc9));
                        break;
                         case 2:
                        sb.append((char)(c ^ 0x1d57fc2e));
                        break;
                        default:
                        sb.append((char)~c);
                        break;
                        }
                    }
        return sb.toString();
        }
}
