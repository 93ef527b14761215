/*
 * Player settings screen. It shows its layout and sends long presses on the player row to
 * SettingLongClickListener kind 1, the listener LiveActivity uses with kind 0.
 */
package com.tornerix.android.tv.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taoxijuxs.R;

import app.settings.listener.SettingLongClickListener;
import base.BaseActivity;

public class SettingPlayerActivity extends AppCompatActivity implements BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_player);
        findViewById(R.id.player).setOnLongClickListener(new SettingLongClickListener(this, 1));
    }
}
