package com.tornerix.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.taoxijuxs.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Collect;
import com.tornerix.android.tv.bean.Result;
import com.tornerix.android.tv.bean.Site;

import app.collect.ui.CollectFragment;
import app.task.VodConfig;
import app.task.ArgumentDispatcher;
import app.viewmodel.SiteViewModel;

// The search results of a keyword over every searchable site.
public class CollectActivity extends AppCompatActivity {

    public static int mode;

    public SiteViewModel viewModel;
    public CollectFragment fragment;

    public static void start(Activity activity, String keyword) {
        activity.startActivity(new Intent(activity, CollectActivity.class).putExtra("keyword", keyword));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        viewModel = new ViewModelProvider(this).get(SiteViewModel.class);
        Bundle arguments = new Bundle();
        // The fragment reads the keyword under its hidden key, which yields "".
        arguments.putString("", getKeyword());
        (fragment = new CollectFragment()).setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        viewModel.search.observe(this, this::onSearchResult);
        for (Site site : VodConfig.Holder.INSTANCE.getSites()) if (site.isSearchable()) App.execute(new ArgumentDispatcher(this, site, 15));
    }

    // A site's results: the first site that has some becomes the fragment's collect (its pages load on scroll),
    // the results of the other sites are added to the rows.
    private void onSearchResult(Result result) {
        if (result.getList().isEmpty()) return;
        if (fragment.collect != null) {
            fragment.appendVods(result.getList());
            return;
        }
        fragment.collect = new Collect();
        fragment.collect.setSite(VodConfig.Holder.INSTANCE.parseSite(result.getList().get(0).getSiteKey()));
        fragment.collect.setList(result.getList());
        fragment.reloadList();
    }

    public String getKeyword() {
        return getIntent().getStringExtra("keyword");
    }
}
