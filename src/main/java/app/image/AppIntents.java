/*
 * Builds intents and small helpers used across the app: a share chooser limited to this app's own
 * activities, a lenient string-to-int parse, and a full process restart. createChooser asks the
 * PackageManager which activities resolve the target, keeps those from this package, and attaches
 * them to the chooser as component names. The string keys and patterns are produced at call time
 * by decodeString, which the public methods call before each use.
 */
package app.image;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Parcelable;

import com.tornerix.android.tv.App;

import java.util.ArrayList;
import java.util.List;

public final class AppIntents {

    public static Intent createChooser(Intent target) {
        // Collect this app's own activities that can handle the intent
        List<ComponentName> targets = new ArrayList<>();
        PackageManager pm = App.context.getPackageManager();
        // Flags of 0 mean no extra match filtering; an empty result leaves the list empty and the
        // chooser still gets built.
        for (ResolveInfo resolveInfo : pm.queryIntentActivities(target, 0)) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (packageName.equals(App.context.getPackageName())) {
                targets.add(new ComponentName(packageName, resolveInfo.activityInfo.name));
            }
        }
        // A zero-length Parcelable[] template makes the array's runtime type Parcelable[], which
        // putExtra needs; ComponentName is Parcelable.
        Parcelable[] compat = targets.toArray(new Parcelable[]{});
        int sdkInt = Build.VERSION.SDK_INT;
        Intent chooser = Intent.createChooser(target, null);
        // The component array is attached only on Android 7.0 (API 24) and later; older versions
        // get a plain chooser.
        if (sdkInt >= Build.VERSION_CODES.N) {
            chooser.putExtra(decodeString("").intern(), compat);
        }
        return chooser;
    }

    public static int parseNumber(String input) {
        try {
            // Inputs with either rejected prefix return -1 before any cleanup.
            if (input.startsWith(decodeString("").intern()) || input.startsWith(decodeString("").intern())) return -1;
            // replaceAll takes a regular expression, so the pattern is matched as a regex, not
            // literally.
            input = input.replaceAll(decodeString("").intern(), "");
            input = input.replaceAll(decodeString("").intern(), "");
            return Integer.parseInt(input);
        } catch (Exception e) {
            return -1;
        }
    }

    public static void restartApp(Activity activity) {
        Intent intent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
        // makeRestartActivityTask clears the task so the launcher activity starts fresh; exiting
        // right after kills the current process so static state is rebuilt.
        activity.startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
        Runtime.getRuntime().exit(0);
    }

    /**
     * XORs each char with a key picked by its index mod 4 and bitwise-complements every fourth
     * char; for index 5, 5 % 4 is 1, so the second key is used, and the cast to char keeps only
     * the low 16 bits.
     */
    private static String decodeString(String encoded) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < encoded.toCharArray().length; i++) {
            switch (i % 4) {
                case (0):
                    code.append((char) (encoded.toCharArray()[i] ^ 210410));
                    break;
                case (1):
                    code.append((char) (encoded.toCharArray()[i] ^ 1478191586));
                    break;
                case (2):
                    code.append((char) (encoded.toCharArray()[i] ^ 445289358));
                    break;
                default:
                    code.append((char) (~encoded.toCharArray()[i]));
                    break;
            }
        } return code.toString();
    }
}
