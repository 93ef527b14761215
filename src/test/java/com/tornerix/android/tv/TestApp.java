package com.tornerix.android.tv;

import app.language.AppHolder;

/**
 * The app as the tests start it (robolectric.properties): Robolectric starts a new App for each test in one
 * process, and the language init may run once a process, so each start clears the one before.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        AppHolder.instance = null;
        super.onCreate();
    }
}
