/*
 * Binds saved Keep entries to grid cards that all share one size, computed once from the screen
 * width and the column count. A tap goes to the listener as an open or a delete, depending on
 * selectable at that moment. setSelectable rebinds every row so the check marks follow the mode.
 * Callers fill keeps directly and must notify the adapter themselves, since nothing here watches
 * the list.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.util.ResUtil;

import com.tornerix.android.tv.bean.Keep;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

public final class KeepAdapter extends RecyclerView.Adapter<KeepAdapter.KeepViewHolder> {

    /**
     * Backs getItemCount and onBindViewHolder, and positions index straight into it, so it must
     * match what the adapter was last notified of.
     */
    public final ArrayList<Keep> keeps;
    public final Listener listener;
    /**
     * Read when a card is clicked, not when it is bound, so a tap routes by the current mode.
     * Change it through setSelectable so the visible check marks refresh.
     */
    public boolean selectable;
    public int itemWidth;
    public int itemHeight;

    public KeepAdapter(Listener listener) {
        this.keeps = new ArrayList<>();
        this.listener = listener;
        // Reserves 48dp of outer margin plus 16dp between each pair of columns. For example, with
        // 5 columns at density 1, space is 48 + 64 = 112 px.
        int space = ResUtil.dp2px(48) + ResUtil.dp2px((com.bumptech.glide.AppFileHelpers.vodColumns() - 1) * 16);
        // Splits the remaining width evenly, so a 1920 px screen gives (1920 - 112) / 5 = 361 px
        // after integer division.
        this.itemWidth = (ResUtil.getScreenWidth() - space) / com.bumptech.glide.AppFileHelpers.vodColumns();
        // Dividing the width by 0.75 gives a 3:4 portrait card, so 361 becomes 481 px after
        // truncation.
        this.itemHeight = (int) (itemWidth / 0.75f);
    }

    @NonNull
    @Override
    public KeepAdapter.KeepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KeepViewHolder holder = new KeepViewHolder(AdapterVodBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        // Every holder gets the size computed in the constructor, so changing itemWidth later
        // affects only holders created afterwards.
        holder.binding.getRoot().getLayoutParams().width = itemWidth;
        holder.binding.getRoot().getLayoutParams().height = itemHeight;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull KeepViewHolder holder, final int position) {
        Keep item = keeps.get(position);
        // Set on every bind because holders are recycled, and the click lambda below must capture
        // this position's item.
        holder.binding.getRoot().setOnFocusChangeListener(new FocusChangeListener(holder.binding, 0));
        // The listener's boolean becomes the long-click result, so returning true consumes the
        // event.
        holder.itemView.setOnLongClickListener(v -> listener.onLongClick());
        holder.itemView.setOnClickListener(v -> {
            if (!selectable) listener.onItemClick(item);
            else listener.onItemDelete(item);
        });
        holder.binding.title.setText(item.getVodName());
        holder.binding.remark.setVisibility(View.GONE);
        holder.binding.siteName.setVisibility(View.VISIBLE);
        holder.binding.siteName.setText(item.getSiteName());
        holder.binding.check.setVisibility(selectable ? View.VISIBLE : View.GONE);
        ImageLoader.loadImage(item.getVodName(), item.getVodPic(), holder.binding.cover);
    }

    @Override
    public int getItemCount() {
        return keeps.size();
    }


    /**
     * Callbacks for card interaction. Whether onItemClick or onItemDelete fires depends on
     * selectable at tap time.
     */
    public interface Listener {

        void onItemClick(Keep item);

        void onItemDelete(Keep item);

        boolean onLongClick();

        private static String decodeText(String s) {
                StringBuilder sb = new StringBuilder();
                char[] chars = s.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                        char c = chars[i];
                        switch (i % 4) {
                             case 0:
                            sb.append((char)(c ^ 0x45a2d));
                            break;
                             case 1:
                            sb.append((char)(c ^ 0x58804cea));
                            break;
                             case 2:
                            sb.append((char)(c ^ 0xba46cc7d));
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
     * Holds the inflated card binding so onBindViewHolder can reach its child views without
     * lookups.
     */
    public static final class KeepViewHolder extends RecyclerView.ViewHolder {

        public final AdapterVodBinding binding;

        public KeepViewHolder(@NonNull AdapterVodBinding view) {
            super(view.getRoot());
            this.binding = view;
        }

        private static String decodeText(String s) {
                StringBuilder sb = new StringBuilder();
                char[] chars = s.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                        char c = chars[i];
                        switch (i % 4) {
                             case 0:
                            sb.append((char)(c ^ 0x51b31));
                            break;
                             case 1:
                            sb.append((char)(c ^ 0x59ee4adf));
                            break;
                             case 2:
                            sb.append((char)(c ^ 0xe1d901f2));
                            break;
                            default:
                            sb.append((char)~c);
                            break;
                            }
                        }
            return sb.toString();
            }
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        // Rebinds every row so each card's check mark visibility matches the new mode.
        notifyItemRangeChanged(0, keeps.size());
    }

    private static String decodeText(String s) {
            StringBuilder sb = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                    char c = chars[i];
                    switch (i % 4) {
                         case 0:
                        sb.append((char)(c ^ 0x3d155));
                        break;
                         case 1:
                        sb.append((char)(c ^ 0x5853bda2));
                        break;
                         case 2:
                        sb.append((char)(c ^ 0x1c04cbf7));
                        break;
                        default:
                        sb.append((char)~c);
                        break;
                        }
                    }
        return sb.toString();
        }
}
