/*
 * Push screen whose one control, the clip button, is handled by ClickDispatcher kind 3 with this
 * activity as its context.
 */
package com.tornerix.android.tv.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taoxijuxs.R;

import app.prefs.ClickDispatcher;

public class PushActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        findViewById(R.id.clip).setOnClickListener(new ClickDispatcher(this, 3));
    }
}
