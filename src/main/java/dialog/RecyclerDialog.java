package dialog;

import android.content.Context;

import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

/** A dialog holding one list of choices; its list is scrolled to the chosen row when shown. */
public final class RecyclerDialog {

    public static final class Binding {
        public final CustomRecyclerView recycler;

        public Binding(CustomRecyclerView recycler) {
            this.recycler = recycler;
        }
    }

    public final Binding binding;

    public RecyclerDialog(Context context) {
        this.binding = new Binding(new CustomRecyclerView(context, null));
    }
}
