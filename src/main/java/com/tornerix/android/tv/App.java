/*
 * An Application subclass that publishes itself through static fields and offers static helpers
 * for running work. attachBaseContext stores the instance before onCreate runs. onCreate then
 * initializes the stored settings and installs the crash screen, in that order. execute hands work
 * to one shared thread pool, while post and removeCallbacks go through a single Handler bound to
 * the main looper.
 */
package com.tornerix.android.tv;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import app.prefs.StoredSettings;
import app.util.ExitReason;

public class App extends Application {

    public static App instance;
    public static Context context;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool creates threads as tasks arrive and reuses idle ones, so the number of threads
     * has no fixed bound.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public final Gson gson = new Gson();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here rather than in onCreate, so the instance is non-null during onCreate's setup
        // calls.
        instance = this;
        context = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StoredSettings.initialize(this);
        CustomActivityOnCrash.install(this);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void post(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * Removes only pending posts of this same Runnable object, so callers must pass the instance
     * they gave to post.
     */
    public static void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    public static void exit(ExitReason reason) {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
