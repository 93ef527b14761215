package app.ui.adapter;

import com.tornerix.android.tv.bean.Track;

import java.util.List;

// Lists the tracks of one kind (audio, video or text); the selected one is marked.
public final class TrackAdapter extends TextListAdapter<Track> {

    public final List<Track> tracks = items;

    @Override
    protected void bind(ViewHolder holder, Track track) {
        holder.text.setText(track.getName());
        holder.text.setActivated(track.isSelected());
    }
}
