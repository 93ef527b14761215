package com.tornerix.android.tv.ui.activity;

import com.taoxijuxs.R;

import app.image.FileUtils;
import app.callback.AsyncCallback;

// The settings screen's callback of the cache size (ByteSizeTask's size mode) and of the backup
// restore, made after the storage permission prompt: a restore fills the cache, so it asks again.
public final class CacheSettingListener extends AsyncCallback {

    public final SettingActivity activity;

    public CacheSettingListener(SettingActivity activity, boolean granted) {
        this.activity = activity;
    }

    @Override
    public void onResult(String size) {
        activity.binding.cache.setText(activity.getString(R.string.setting_cache, size));
    }

    @Override
    public void onSuccess() {
        FileUtils.postTask(this);
    }
}
