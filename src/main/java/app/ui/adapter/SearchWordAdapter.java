/*
 * Backs a RecyclerView list of suggested search words, one TextView row per word. Words are
 * appended through addItems, and each row's view holder reads the shared items list by position to
 * bind and to handle taps. A tap copies the word into the search activity's keyword field and then
 * dismisses the search. The callback given to the constructor is cast to SearchActivity on every
 * tap, so it must be that activity.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.tracks.CommonUtils;
import app.ui.adapter.AdapterVodBinding;

import com.tornerix.android.tv.ui.activity.SearchActivity;
import com.tornerix.android.tv.ui.custom.CustomSearchView;
import com.taoxijuxs.R;

import java.util.ArrayList;
import java.util.List;

public final class SearchWordAdapter extends RecyclerView.Adapter {

    /**
     * Raw list holding String words; onBindViewHolder and onClick both cast its entries back to
     * String.
     */
    public final ArrayList items = new ArrayList();
    public final SearchCallback callback;

    // Shows at most the first 20 words of the list.
    public final void addItems(List<String> list) {
        // Appends rather than replaces, and caps each call at 20: a 35-word list adds its indices
        // 0 to 19, a 5-word list adds all 5, and an empty list adds nothing but still triggers a
        // refresh.
        this.items.addAll(list.subList(0, Math.min(list.size(), 20)));
        // A full refresh makes the RecyclerView re-read getItemCount and rebind rows after the
        // append.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((WordViewHolder) holder).binding.text.setText((CharSequence) this.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = CommonUtils.inflateView(parent, R.layout.adapter_search_word, parent, false);
        if (view == null) {
            throw new NullPointerException(decode("").intern());
        }
        // The layout's root is the TextView, so it serves as both the binding's root and its text
        // field.
        TextView textView = (TextView) view;
        return new WordViewHolder(new AdapterVodBinding.WordItemBinding(textView, textView, 6));
    }

    public SearchWordAdapter(SearchCallback searchCallback) {
        this.callback = searchCallback;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mod = i % 4;
            if (mod == 0) {
                sb.append((char) (chars[i] ^ 0x54bc4));
            } else if (mod == 1) {
                sb.append((char) (chars[i] ^ 0x59fda959));
            } else if (mod == 2) {
                sb.append((char) (chars[i] ^ 0x16cc4e47));
            } else {
                sb.append((char) ~chars[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Declares no methods; onClick casts the instance straight to SearchActivity.
     */
    public interface SearchCallback {
    }

    public final class WordViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {

        public final AdapterVodBinding.WordItemBinding binding;

        @Override
        public final void onClick(android.view.View view) {
            SearchWordAdapter searchWordAdapter = SearchWordAdapter.this;
            SearchCallback searchCallback = searchWordAdapter.callback;
            // Layout position matches the row the user tapped, which indexes the same items list
            // used for binding.
            String str = (String) searchWordAdapter.items.get(getLayoutPosition());
            SearchActivity searchActivity = (SearchActivity) searchCallback;
            ((CustomSearchView) searchActivity.binding.keyword).setText(str);
            // Runs after the keyword is set, so the field already holds the chosen word when the
            // search closes.
            searchActivity.dismissSearch();
        }

        public WordViewHolder(AdapterVodBinding.WordItemBinding wordItemBinding) {
            super(wordItemBinding.getRoot());
            this.binding = wordItemBinding;
            // The whole row reacts to taps, not only the text inside it.
            this.itemView.setOnClickListener(this);
        }
    }
}
