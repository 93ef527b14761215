package androidx.activity;

import app.server.ConfigLoadCallback;

/**
 * An R8-merged Runnable of which the project holds only kind 16: the follow-up that a server
 * ConfigLoadCallback posts after a config load, which runs its owner.
 */
public final class ConfigFollowUpRunnable implements Runnable {

    public final Object target;
    public final int type;

    public ConfigFollowUpRunnable(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 16) {
            ConfigLoadCallback listener = (ConfigLoadCallback) target;
            if (listener.target != null) listener.target.run();
        }
    }
}
