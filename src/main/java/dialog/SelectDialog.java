package dialog;

import android.content.Context;

import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

/** A dialog holding one list of choices; its list is scrolled to the chosen row when shown. */
public final class SelectDialog {

    public static final class Binding {
        public final CustomRecyclerView list;

        public Binding(CustomRecyclerView list) {
            this.list = list;
        }
    }

    public final Binding binding;

    public SelectDialog(Context context) {
        this.binding = new Binding(new CustomRecyclerView(context, null));
    }
}
