package app.config;

import app.prefs.Prefs;

/** Stored values by name (ClickDispatcher kind 9 reads the update file's address). */
public final class SettingReader {
    private SettingReader() {
    }

    public static final class SettingKeys {
        public static final SettingKeys key = new SettingKeys();

        public String getString(String name) {
            return Prefs.getString(name);
        }
    }
}
