/*
 * Lists the watch history of the current config. onCreate reads all history rows for the config's
 * id on a worker thread. show() then posts the rows to the main thread, where they are appended to
 * the adapter and MultiTaskRunnable kind 17 runs. The delete button goes to ClickDispatcher kind
 * 2.
 */
package com.tornerix.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.MultiTaskRunnable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.History;
import com.tornerix.android.tv.db.AppDatabase;

import java.util.List;

import app.prefs.ClickDispatcher;
import app.task.VodConfig;
import app.ui.adapter.HistoryAdapter;

public class HistoryActivity extends AppCompatActivity {

    public HistoryAdapter adapter;
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        binding = new Binding(this);
        binding.recycler.setAdapter(adapter = new HistoryAdapter());
        binding.delete.setOnClickListener(new ClickDispatcher(this, 2));
        // The query runs off the main thread even though the database allows main-thread queries.
        // The config id is read on the worker when the task runs.
        App.execute(() -> show(AppDatabase.get().getHistoryDao().findAll(VodConfig.Holder.INSTANCE.config.getId())));
    }

    // The delete button shows only while there is history.
    private void show(List<History> items) {
        // Adapter changes must happen on the main thread, so the rows are posted. addAll appends,
        // so a second call would add the rows again instead of replacing them.
        App.post(() -> {
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
            // This runs after the rows are in the adapter, so it sees the new item count.
            new MultiTaskRunnable(this, 17).run();
        });
    }

    public static final class Binding {

        public final RecyclerView recycler;
        public final ImageView delete;
        public final ImageView emptyView;

        Binding(HistoryActivity activity) {
            recycler = activity.findViewById(R.id.recycler);
            delete = activity.findViewById(R.id.delete);
            emptyView = activity.findViewById(R.id.emptyView);
        }
    }
}
