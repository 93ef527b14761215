/*
 * Fills text rows from a list of strings and reports each row tap, by position, to a listener
 * fixed at construction.
 */
package app.ui.adapter;

import java.util.ArrayList;

// Lists the languages; a click hands the language's position to the listener.
public final class LanguageAdapter extends TextListAdapter<String> {

    public final LanguageSelectListener listener;

    public LanguageAdapter(LanguageSelectListener listener, ArrayList<String> items) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected void bind(ViewHolder holder, String item) {
        holder.text.setText(item);
        // The position is read when the row is tapped, not when it is bound, so a recycled or
        // shifted row reports its current slot.
        holder.text.setOnClickListener(view -> listener.onLanguageSelected(holder.getLayoutPosition()));
    }

    public interface LanguageSelectListener {

        void onLanguageSelected(int position);
    }
}
