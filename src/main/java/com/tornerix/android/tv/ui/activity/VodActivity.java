package com.tornerix.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Result;

public class VodActivity extends AppCompatActivity {

    public boolean locked;

    public static void start(Activity activity, String key, Result result) {
        Intent intent = new Intent(activity, VodActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("result", App.instance.gson.toJson(result));
        activity.startActivity(intent);
    }
}
