/*
 * Holds the views of one vod card, inflated from adapter_vod and found by id, so an adapter can
 * set the cover, title, remark, site name and check mark without looking them up again. inflate is
 * the factory; the constructor takes views that have already been found. The nested
 * WordItemBinding wraps a single TextView used as both root and text, and stores an int kind that
 * this binding never reads.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taoxijuxs.R;

// Binding of the vod card (adapter_vod); WordItemBinding binds the one-line rows (adapter_search_word).
public final class AdapterVodBinding implements ViewBinding {

    public final FrameLayout root;
    public final ShapeableImageView cover;
    public final TextView title;
    public final TextView remark;
    public final TextView siteName;
    public final ShapeableImageView check;

    public AdapterVodBinding(FrameLayout root, ShapeableImageView cover, TextView title, TextView remark, TextView siteName, ShapeableImageView check) {
        this.root = root;
        this.cover = cover;
        this.title = title;
        this.remark = remark;
        this.siteName = siteName;
        this.check = check;
    }

    public static AdapterVodBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params because attachToRoot is false, so the
        // RecyclerView can attach the card itself. The cast assumes the root of adapter_vod is a
        // FrameLayout.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.adapter_vod, parent, false);
        return new AdapterVodBinding(root, root.findViewById(R.id.cover), root.findViewById(R.id.title), root.findViewById(R.id.remark), root.findViewById(R.id.siteName), root.findViewById(R.id.check));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static final class WordItemBinding implements ViewBinding {

        /**
         * root and text may be the same TextView, and getRoot returns root.
         */
        public final TextView root;
        public final TextView text;
        public final int kind;

        public WordItemBinding(TextView root, TextView text, int kind) {
            this.root = root;
            this.text = text;
            this.kind = kind;
        }

        @Override
        public TextView getRoot() {
            return root;
        }
    }
}
