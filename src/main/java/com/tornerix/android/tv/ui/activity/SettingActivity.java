/*
 * Settings screen. onCreate sends ten rows to SettingClickListener by position and other rows to
 * their dialogs, then starts the cache-size task whose result fills the cache row. Dialog results
 * come back through the listener interfaces: the language, site, slider and config callbacks each
 * update their row and, where needed, the stored setting or the loaded config. A saved or picked
 * config is reloaded, after which its home site is shown.
 */
package com.tornerix.android.tv.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taoxijuxs.R;
import com.tornerix.android.tv.bean.Config;
import com.tornerix.android.tv.bean.Site;

import java.util.Locale;

import app.image.FileUtils;
import app.language.AppHolder;
import app.listener.LanguageHost;
import app.listener.ProxyCallback;
import app.listener.SiteListener;
import app.prefs.StoredSettings;
import app.settings.listener.SettingClickListener;
import app.task.VodConfig;
import app.ui.dialog.ButtonsDialog;
import app.ui.dialog.LanguageDialog;
import app.ui.dialog.SettingChoiceDialog;
import app.ui.dialog.ConfigDialog;
import app.ui.dialog.SiteDialog;
import app.ui.dialog.SliderDialog;
import app.ui.dialog.UserAgentDialog;

public class SettingActivity extends AppCompatActivity implements ProxyCallback, LanguageHost, SiteListener,
        SliderDialog.Callback, ConfigDialog.Listener, SettingChoiceDialog.Listener {

    public static int REQUEST_CODE;

    // The row ids in the order of SettingClickListener's kinds (the last one is its default case).
    private static final int[] ROWS = {R.id.update, R.id.holder, R.id.input, R.id.choice, R.id.toggle,
            R.id.custom, R.id.valueText, R.id.proxy, R.id.restore, R.id.danmu};

    public int dialogType;
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        binding = new Binding(this);
        // The loop index is the listener's kind, so reordering ROWS changes which action a row
        // runs; for example, restore at index 8 gets kind 8.
        for (int i = 0; i < ROWS.length; i++) findViewById(ROWS[i]).setOnClickListener(new SettingClickListener(this, i));
        findViewById(R.id.site).setOnClickListener(view -> new SiteDialog(this).show());
        binding.language.setOnClickListener(view -> new LanguageDialog(this).dialog.show());
        // Each slider opens at its kept value; its OK keeps the new one (the keys are hidden, so all share one).
        findViewById(R.id.interval).setOnClickListener(view -> new SliderDialog(this, 0, StoredSettings.getIntZero(), StoredSettings::setIntValue).dialog.show());
        // Each slider gets its index, its current stored value and the setter to call on OK.
        findViewById(R.id.buffer).setOnClickListener(view -> new SliderDialog(this, 1, StoredSettings.getIntZeroB(), StoredSettings::setIntValueB).dialog.show());
        findViewById(R.id.thread).setOnClickListener(view -> new SliderDialog(this, 2, StoredSettings.getClampedLevel(), StoredSettings::setIntValueC).dialog.show());
        // Speed and subtitle both store their values through StoredSettings.apply.
        findViewById(R.id.speed).setOnClickListener(view -> new SliderDialog(this, 3, StoredSettings.getIntOne(), StoredSettings::apply).dialog.show());
        findViewById(R.id.subtitle).setOnClickListener(view -> new SliderDialog(this, 4, StoredSettings.getClampedSize(), StoredSettings::apply).dialog.show());
        findViewById(R.id.userAgent).setOnClickListener(view -> new UserAgentDialog(this).show());
        findViewById(R.id.buttons).setOnClickListener(view -> new ButtonsDialog(this).dialog.show());
        findViewById(R.id.player).setOnClickListener(view -> startActivity(new Intent(this, SettingPlayerActivity.class)));
        // CacheSettingListener's onResult writes into binding.cache, so binding must exist before
        // this line.
        FileUtils.postTask(new CacheSettingListener(this, false));
    }

    // The pick is kept where the start reads it (StoredSettings.detectLocaleIndex), applied, and the screen redrawn in it.
    @Override
    public void onLanguage(int language) {
        StoredSettings.setIntValue(language);
        // 1 selects simplified Chinese, 2 selects traditional Chinese, and any other value selects
        // English.
        AppHolder.instance.applyLocale(this, language == 1 ? Locale.SIMPLIFIED_CHINESE : language == 2 ? Locale.TRADITIONAL_CHINESE : Locale.ENGLISH);
        // recreate rebuilds the screen so that its strings are read again in the new locale.
        recreate();
    }

    // The rows of the sub-dialogs show the values picked in them.
    @Override
    public void onSite(Site item) {
        ((TextView) findViewById(R.id.site)).setText(item.getName());
        // The row shows the site's name before the site becomes the home site.
        VodConfig.Holder.INSTANCE.setHome(item);
    }

    /**
     * The slider callbacks only display the value; storing it is done by the setter passed to each
     * SliderDialog.
     */
    @Override
    public void setInterval(int value) {
        ((TextView) findViewById(R.id.interval)).setText(String.valueOf(value));
    }

    @Override
    public void setBuffer(int value) {
        ((TextView) findViewById(R.id.buffer)).setText(String.valueOf(value));
    }

    @Override
    public void setThread(int value) {
        ((TextView) findViewById(R.id.thread)).setText(String.valueOf(value));
    }

    @Override
    public void setSpeed(float speed) {
        ((TextView) findViewById(R.id.speed)).setText(String.valueOf(speed));
    }

    @Override
    public void onConfigSaved(Config config) {
        // The row shows the config's URL at once, before the load finishes.
        binding.valueText.setText(config.getUrl());
        load(config);
    }

    @Override
    public void onConfigSelected(Config config) {
        // Selecting a config behaves the same as saving one.
        onConfigSaved(config);
    }

    // A loaded config shows its home site in the site row.
    private void load(Config config) {
        // The callback runs after the load, when getHome returns the new config's home site.
        VodConfig.Holder.INSTANCE.load(config, new app.server.ConfigLoadCallback(() -> ((TextView) findViewById(R.id.site)).setText(VodConfig.Holder.INSTANCE.getHome().getName())));
    }

    public static final class Binding {

        public final TextView valueText;
        public final TextView language;
        public final TextView cache;

        Binding(SettingActivity activity) {
            valueText = activity.findViewById(R.id.valueText);
            language = activity.findViewById(R.id.language);
            cache = activity.findViewById(R.id.cache);
        }
    }
}
