/*
 * Search screen with a keyword field, a suggestion list and a list of past words. Typing asks for
 * suggestions through a shared watcher. The editor action, or a spoken text, runs search(), which
 * records the word and opens CollectActivity. The mic button first requests the record-audio
 * permission, and the mic reports recognised text to the same watcher.
 */
package com.tornerix.android.tv.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.permissionx.guolindev.PermissionX;
import com.taoxijuxs.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.custom.CustomMic;
import com.tornerix.android.tv.ui.custom.CustomSearchView;

import app.input.content.CallbackDispatcher;
import app.network.HttpClientFactory;
import app.ui.adapter.SearchAdapter;
import app.ui.adapter.SearchWordAdapter;
import app.ui.presenter.AbstractSpeechWatcher;
import app.task.ArgumentDispatcher;

public class SearchActivity extends AppCompatActivity implements SearchWordAdapter.SearchCallback {

    public SearchAdapter adapter;
    public SearchWordAdapter wordAdapter;
    public SearchWordCallback wordCallback;
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        binding = new Binding(this);
        binding.wordRecycler.setAdapter(wordAdapter = new SearchWordAdapter(this));
        binding.recordRecycler.setAdapter(adapter = new SearchAdapter(this));
        // The listener returns search()'s result, so an empty keyword leaves the editor action
        // unhandled.
        binding.keyword.setOnEditorActionListener((view, actionId, event) -> search());
        wordCallback = new SearchWordCallback(this);
        // One object serves as both the mic's speech listener and the field's text watcher.
        AbstractSpeechWatcher watcher = new AbstractSpeechWatcher() {
            @Override
            public void onSpeechText(String text) {
                // setText also fires afterTextChanged, so a spoken word asks for suggestions
                // before the search runs.
                binding.keyword.setText(text);
                search();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so leading or trailing spaces do not change the request.
                getSuggest(editable.toString().trim());
            }
        };
        binding.mic.listener = watcher;
        binding.keyword.addTextChangedListener(watcher);
        // CallbackDispatcher kind 8 receives the mic view and handles the permission result.
        binding.mic.setOnClickListener(view -> PermissionX.init(this).permissions(Manifest.permission.RECORD_AUDIO).request(new CallbackDispatcher(binding.mic, 8)));
    }

    // The word goes to the top of the search history and its results open on the collect screen.
    private boolean search() {
        // Because of the trim, input made only of spaces counts as empty.
        String keyword = binding.keyword.getText().toString().trim();
        if (keyword.isEmpty()) return false;
        // This is posted rather than run now, so the history update happens after this method has
        // started the collect screen.
        App.post(new ArgumentDispatcher(this, keyword, 16));
        CollectActivity.start(this, keyword);
        return true;
    }

    // Typing asks for the suggested words of the text; the request's URL is hidden (""), so its answer is empty.
    private void getSuggest(String text) {
        // The request runs on a worker, and onResponse posts any words it finds back to the main
        // thread.
        App.execute(() -> wordCallback.onResponse(HttpClientFactory.parseEmbedded("" + text)));
    }

    // A picked word closes the suggestion list.
    public void dismissSearch() {
        binding.wordRecycler.setVisibility(View.GONE);
    }

    public void onRecordCountChanged(int count) {
        // The record list is hidden while it holds no words.
        binding.recordRecycler.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    public static final class Binding {

        public final CustomSearchView keyword;
        public final CustomMic mic;
        public final RecyclerView wordRecycler;
        public final RecyclerView recordRecycler;

        Binding(SearchActivity activity) {
            keyword = activity.findViewById(R.id.keyword);
            mic = activity.findViewById(R.id.mic);
            wordRecycler = activity.findViewById(R.id.wordRecycler);
            recordRecycler = activity.findViewById(R.id.recordRecycler);
        }
    }
}
