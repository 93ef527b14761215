package com.tornerix.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.taoxijuxs.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Site;

import app.collect.ui.CollectFragment;
import app.task.ConfigListener;
import app.view3.DispatchRunnable;
import app.viewmodel.LiveListener;

// The search results of a keyword over every searchable site.
public class CollectActivity extends AppCompatActivity {

    public static int mode;

    public LiveListener viewModel;

    public static void start(Activity activity, String keyword) {
        activity.startActivity(new Intent(activity, CollectActivity.class).putExtra("keyword", keyword));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        viewModel = new ViewModelProvider(this).get(LiveListener.class);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new CollectFragment()).commitNow();
        for (Site site : ConfigListener.Holder.INSTANCE.getSites()) if (site.isSearchable()) App.execute(new DispatchRunnable(this, site, 15));
    }

    public String getKeyword() {
        return getIntent().getStringExtra("keyword");
    }
}
