package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;
import com.tornerix.android.tv.bean.Track;

import java.util.ArrayList;
import java.util.List;

// Lists the tracks of one kind (audio, video or text); the selected one is marked.
public final class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.ViewHolder> {

    public final List<Track> tracks = new ArrayList<>();

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Track track = tracks.get(position);
        holder.text.setText(track.getName());
        holder.text.setActivated(track.isSelected());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
