/*
 * Binds Vod items into Leanback cards inflated from AdapterVodBinding. onCreateViewHolder stores
 * the binding as the root view's tag, and each bind reads it back to set the title and hide the
 * check view. A click goes to a ClickHandler of kind 5 built with this presenter and the vod. A
 * long press goes to listener.filter, whose boolean result tells the view whether the press was
 * consumed.
 */
package app.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.tornerix.android.tv.bean.Style;
import com.tornerix.android.tv.bean.Vod;

import app.ui.adapter.AdapterVodBinding;
import app.ui.click.ClickHandler;

// Shows a vod as a card; a click opens it, a long press goes to the listener's filter.
public final class VodPresenter extends Presenter {

    public final OnClickListener listener;
    public final Style style;

    public VodPresenter(OnClickListener listener, Style style) {
        this.listener = listener;
        this.style = style;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        AdapterVodBinding binding = AdapterVodBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        // The tag lets onBindViewHolder reach the same binding for a recycled view without
        // inflating it again.
        binding.getRoot().setTag(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        Vod vod = (Vod) item;
        AdapterVodBinding binding = (AdapterVodBinding) holder.view.getTag();
        binding.title.setText(vod.getVodName());
        binding.check.setVisibility(View.GONE);
        // New listeners are set on every bind, so a recycled view never acts on the vod it showed
        // before.
        holder.view.setOnClickListener(new ClickHandler(this, vod, 5));
        holder.view.setOnLongClickListener(view -> listener.filter(vod));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder holder) {
    }

    public interface OnClickListener {

        void onVodClick(Vod item);

        boolean filter(Vod item);
    }
}
