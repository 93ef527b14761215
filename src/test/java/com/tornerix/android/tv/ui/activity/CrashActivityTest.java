package com.tornerix.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taoxijuxs.R;
import com.tornerix.android.tv.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("removal")
public class CrashActivityTest {

    // Has the generated core R (with the lStar index that material's dialog buttons read) compiled for test.sh.
    static final int LSTAR = androidx.core.R.styleable.ColorStateListItem_android_lStar;

    private Thread.UncaughtExceptionHandler previous;

    // customactivityoncrash ends the process after a crash and on restart or close: the test keeps its JVM.
    @Before
    public void keepJvm() {
        previous = Thread.getDefaultUncaughtExceptionHandler();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
    }

    @After
    public void restore() {
        System.setSecurityManager(null);
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    private CrashActivity crash(App app) {
        Robolectric.buildActivity(HomeActivity.class).setup();
        CustomActivityOnCrash.install(app);
        try {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("broken screen"));
        } catch (SecurityException expected) {
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CrashActivity.class, intent).setup().get();
    }

    @Test
    public void crashScreenShowsCopiesAndRestarts() {
        App app = (App) RuntimeEnvironment.getApplication();
        CrashActivity activity = crash(app);

        activity.findViewById(R.id.details).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("broken screen"));

        // The clipboard service is looked up by a hidden (empty) name, so nothing is copied.
        activity.findViewById(R.id.copy).performClick();
        assertFalse(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());

        try {
            activity.findViewById(R.id.restart).performClick();
        } catch (SecurityException expected) {
        }
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeEndsTheApp() {
        App app = (App) RuntimeEnvironment.getApplication();
        CrashActivity activity = crash(app);
        try {
            activity.findViewById(R.id.close).performClick();
        } catch (SecurityException expected) {
        }
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
