package com.tornerix.android.tv.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.taoxijuxs.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Live;

import app.settings.listener.SettingLongClickListener;
import base.BaseActivity;
import dialogs.LiveDialog;

public class LiveActivity extends AppCompatActivity implements BaseActivity, LiveDialog.Listener {

    private View control;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        control = findViewById(R.id.control);
        control.setOnLongClickListener(new SettingLongClickListener(this, 0));
    }

    /** A picked live source gets its groups and channels built off the main thread. */
    @Override
    public void onLiveSelected(Live item) {
        App.execute(() -> {
            try {
                new androidx.media3.datasource.oOoOoOo0oOo0o0oO_2(this, item, 2).call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void hideControl() {
        control.setVisibility(View.GONE);
    }
}
