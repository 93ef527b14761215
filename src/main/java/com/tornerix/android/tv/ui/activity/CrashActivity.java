/*
 * Crash screen with restart, close, details and copy buttons. Restart and close both need the
 * crash library's config, which is read from the launching intent once in onCreate and shared by
 * both lambdas.
 */
package com.tornerix.android.tv.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taoxijuxs.R;

import app.prefs.ClickDispatcher;
import app.ui.click.DialogClickHandler;
import base.BaseActivity;
import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

// The screen customactivityoncrash opens after a crash (found by the ERROR action in the manifest).
public class CrashActivity extends AppCompatActivity implements BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);
        // This is read before any listener is set, so the restart and close lambdas capture the
        // same settings object that the library calls take.
        CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        findViewById(R.id.restart).setOnClickListener(view -> CustomActivityOnCrash.restartApplication(this, config));
        findViewById(R.id.close).setOnClickListener(view -> CustomActivityOnCrash.closeApplication(this, config));
        // The details button is handled by ClickDispatcher kind 1, with this activity as its
        // context.
        findViewById(R.id.details).setOnClickListener(new ClickDispatcher(this, 1));
        // The copy button reuses DialogClickHandler's neutral-button path with a null dialog, so
        // that handler must not use its DialogInterface argument.
        findViewById(R.id.copy).setOnClickListener(view -> new DialogClickHandler(this, 0).onClick(null, DialogInterface.BUTTON_NEUTRAL));
    }
}
