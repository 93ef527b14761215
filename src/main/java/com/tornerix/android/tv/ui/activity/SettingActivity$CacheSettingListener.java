package com.tornerix.android.tv.ui.activity;

import app.view2.ViewHelper;

// The settings screen's callback of the backup-restore task, made after the storage permission prompt.
public final class SettingActivity$CacheSettingListener extends ViewHelper {

    public final SettingActivity activity;
    public final boolean granted;

    public SettingActivity$CacheSettingListener(SettingActivity activity, boolean granted) {
        this.activity = activity;
        this.granted = granted;
    }
}
