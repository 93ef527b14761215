/*
 * A bare playback screen: onCreate builds an ExoPlayer and attaches it to the layout's video view,
 * and onDestroy releases it. Nothing here gives the player a media item.
 */
package com.tornerix.android.tv.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.taoxijuxs.R;

public class CastActivity extends AppCompatActivity {

    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cast);
        player = new ExoPlayer.Builder(this).build();
        ((PlayerView) findViewById(R.id.video)).setPlayer(player);
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
