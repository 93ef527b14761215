/*
 * Launches the app's launcher activity under Robolectric with native graphics, prints its visible
 * view tree and saves a 1280 × 720 PNG of the screen. The launcher is found by querying the
 * package for a MAIN/LAUNCHER activity, and the package's launch intent is used when that query
 * finds none. print walks the view tree depth first and skips invisible or gone views together
 * with all their children.
 */
package example;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The host's part: starts the manifest's launcher activity as Android would, prints each visible
 * view (class, id name, text) and writes a picture of the screen to target/start.png.
 * Run: mvn test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
        // When the query comes back empty, the class name is taken from the package manager's
        // launch intent instead.
        String name = found.isEmpty() ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName() : found.get(0).activityInfo.name;
        Class<? extends Activity> launcher = Class.forName(name).asSubclass(Activity.class);
        // The launch intent is copied and pointed at the class explicitly, so the activity
        // receives a real launcher intent.
        Activity activity = Robolectric.buildActivity(launcher, new Intent(launch).setClassName(context, name)).setup().get();
        // Idling runs the posted startup work before the tree is read.
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        print(decor, 0);
        // The tree printed above shows the state before this measure and layout, which happen only
        // for the picture.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1280, 720);
        Bitmap bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/start.png");
    }

    private static void print(View view, int depth) {
        // Returning here for an invisible or gone view also keeps all of its children from
        // printing.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // An id created at runtime has no resource entry, so its number is printed
                // instead.
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = String.valueOf(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Each depth level indents the line by two spaces, and the id is shown only when the view
        // has one.
        System.out.println("  ".repeat(depth) + view.getClass().getName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }
}
