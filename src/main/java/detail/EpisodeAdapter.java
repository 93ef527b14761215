/*
 * A RecyclerView ListAdapter that shows episode names, one adapter_text row each. Tapping a row
 * hands the episode to the listener through a ClickHandler of kind 9. DiffUtil compares episodes
 * by identity, so a new list of equal but distinct Episode objects rebinds every row.
 */
package detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.taoxijuxs.R;
import com.tornerix.android.tv.bean.Episode;

import app.ui.adapter.TextListAdapter;
import app.ui.click.ClickHandler;

// The episode list of the detail screen: a picked episode goes to the listener.
public class EpisodeAdapter extends ListAdapter<Episode, TextListAdapter.ViewHolder> {

    public Listener listener;

    public EpisodeAdapter(Listener listener) {
        super(new DiffUtil.ItemCallback<Episode>() {
            @Override
            public boolean areItemsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
                // Items match only when they are the same instance, not when they are equal.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
                // Contents are judged by identity too, so an Episode changed in place counts as
                // unchanged and its row is not rebound.
                return oldItem == newItem;
            }
        });
        this.listener = listener;
    }

    @NonNull
    @Override
    public TextListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself. The layout's root
        // must be a TextView or the cast fails.
        return new TextListAdapter.ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextListAdapter.ViewHolder holder, int position) {
        Episode item = getItem(position);
        holder.text.setText(item.getName());
        holder.text.setOnClickListener(new ClickHandler(this, item, 9));
    }

    public interface Listener {

        void onEpisodeSelected(Episode item);
    }
}
