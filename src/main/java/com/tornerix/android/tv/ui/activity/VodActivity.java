/*
 * Shows a site's class list and, for the class picked, a grid of its vods. start turns the Result
 * into JSON with the app's Gson and puts it, with the site key, into the intent extras. onCreate
 * reads the types back into the class list and binds the view model's result LiveData to the grid.
 * Picking a class asks the view model to refresh that result for the class, and picking a vod
 * either reopens this screen for a folder or opens the player.
 */
package com.tornerix.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Class;
import com.tornerix.android.tv.bean.Result;
import com.tornerix.android.tv.bean.Vod;

import app.task.VodConfig;
import app.viewmodel.SiteViewModel;
import app.viewmodel.SiteRunnable;
import detail.ClassAdapter;
import presenter.VodGridAdapter;

// The classes of a site's result and, for a picked class, its vods as the site lists them.
public class VodActivity extends AppCompatActivity implements ClassAdapter.Listener, VodGridAdapter.Listener {

    public boolean locked;
    public ClassAdapter typeAdapter;
    public VodGridAdapter vodAdapter;
    public SiteViewModel viewModel;

    public static void start(Activity activity, String key, Result result) {
        Intent intent = new Intent(activity, VodActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("result", App.instance.gson.toJson(result));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod);
        ((RecyclerView) findViewById(R.id.type)).setAdapter(typeAdapter = new ClassAdapter(this));
        ((RecyclerView) findViewById(R.id.grid)).setAdapter(vodAdapter = new VodGridAdapter(this));
        // Needs the "result" extra that start puts. The types are added once, at creation.
        typeAdapter.items.addAll(App.instance.gson.fromJson(getIntent().getStringExtra("result"), Result.class).getTypes());
        viewModel = new ViewModelProvider(this).get(SiteViewModel.class);
        // Each new result replaces the grid's items. The observer is tied to this activity's
        // lifecycle.
        viewModel.result.observe(this, result -> vodAdapter.setItems(result.getList()));
    }

    @Override
    public void onClassSelected(Class item) {
        // The site is looked up by the key again on each pick. The outcome lands in
        // viewModel.result, and the observer set in onCreate turns it into the grid.
        viewModel.refresh(viewModel.result, new SiteRunnable(viewModel, VodConfig.Holder.INSTANCE.parseSite(getKey()), item.getTypeId(), "1", 2));
    }

    // A picked vod opens as on the collect page: a folder lists its own vods, any other opens in the player.
    @Override
    public void onVodSelected(Vod item) {
        // A folder opens another instance of this screen with the same key, so each nested folder
        // adds one screen to the back stack.
        if (item.isFolder()) start(this, getKey(), Result.folder(item));
        else VideoActivity.start(this, getKey(), item.getVodId(), item.getVodName(), item.getVodPic(), null, false, false, false);
    }

    /**
     * The site key given to start, or null if the activity was launched without it.
     */
    public String getKey() {
        return getIntent().getStringExtra("key");
    }
}
