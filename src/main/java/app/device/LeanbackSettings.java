/*
 * Works out two Leanback rendering flags once, in the constructor. It asks the PackageManager for
 * broadcast receivers of an intent and takes the first receiver whose app has FLAG_SYSTEM and
 * whose Resources load, pairing those Resources with the package name in RemoteResources. On
 * Lollipop and later, each flag starts from a default and is replaced by a boolean resource from
 * that package when one is found. Below Lollipop, both flags are true. The intent action, the
 * resource names and type, and the service name all come from xorDecode.
 */
package app.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;

import androidx.leanback.widget.ShadowOverlayContainer;

import java.util.List;

/** Leanback's partner settings: static shadows and outline clipping, read from a system package's resources. */
public final class LeanbackSettings {

    /**
     * True below Lollipop; otherwise the package's boolean resource when it exists, else false.
     */
    public boolean preferStaticShadows;

    /**
     * True below Lollipop; otherwise the package's boolean resource when it exists, else whether
     * the device reports low RAM.
     */
    public boolean outlineClippingDisabled;

    public static LeanbackSettings instance;

    /**
     * Keeps the package name beside its Resources because getIdentifier needs that name to find
     * the package's resource ids.
     */
    public static final class RemoteResources {

        public Resources resources;
        public String packageName;

        public RemoteResources(Resources resources, String packageName) {
            this.resources = resources;
            this.packageName = packageName;
        }
    }

    public LeanbackSettings(Context context) {

        // Find a system package that receives the broadcast
        final PackageManager pm = context.getPackageManager();
        final Intent intent = new Intent(xorDecode("").intern());
        final List<ResolveInfo> l = pm.queryBroadcastReceivers(intent, 0);
        Resources resources = null;
        String resPkgName = null;
        // Receivers whose app lacks FLAG_SYSTEM, or whose package cannot be loaded, are passed
        // over. If none qualify, resources stays null and both flags keep their defaults.
        for (final ResolveInfo ri : l) {
            final ActivityInfo ai = ri.activityInfo;
            resPkgName = ai.packageName;
            if (resPkgName != null) {
                // need system App
                if ((ai.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    // A package removed between the query and this lookup throws
                    // NameNotFoundException, which is swallowed so the loop goes on to the next
                    // receiver.
                    try {
                        resources = pm.getResourcesForApplication(resPkgName);
                    } catch (final PackageManager.NameNotFoundException ignore) {}
                }
            }
            // Breaking here, straight after a successful load, keeps resPkgName paired with the
            // Resources it was loaded for.
            if (resources != null) {
                break;
            }
        }

        RemoteResources remoteRes = null;
        if (resources != null) {
            remoteRes = new RemoteResources(resources, resPkgName);
        }

        // prefer static shadows
        final boolean bounds = ShadowOverlayContainer.supportsShadow();
        final boolean hasBounds = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        // One resource type is shared by both lookups below.
        final String resValType = xorDecode("").intern();

        if (hasBounds) {
            // default false
            preferStaticShadows = false;

            if (remoteRes != null) {
                final int resId = remoteRes.resources.getIdentifier(xorDecode("").intern(), resValType,
                        remoteRes.packageName);
                // getIdentifier returns 0 when the package has no such resource, so the default
                // stands.
                if (resId > 0) {
                    preferStaticShadows = remoteRes.resources.getBoolean(resId);
                }
            }
        } else {
            // default true
            preferStaticShadows = true;
        }

        // outline clipping disabled, by default on a low-ram device
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final ActivityManager am = (ActivityManager) context.getSystemService(xorDecode("").intern());
            // On a low-RAM device outline clipping starts off disabled, unless the package
            // resource says otherwise.
            final boolean defaultVal = am.isLowRamDevice();
            outlineClippingDisabled = defaultVal;

            if (remoteRes != null) {
                final int resId = remoteRes.resources.getIdentifier(xorDecode("").intern(), resValType,
                        remoteRes.packageName);
                // As above, a missing resource gives id 0 and leaves the low-RAM default in place.
                if (resId > 0) {
                    outlineClippingDisabled = remoteRes.resources.getBoolean(resId);
                }
            }
        } else {
            // default true
            outlineClippingDisabled = true;
        }
    }

    // Decodes an obfuscated string with a key chosen by the character position
    private static String xorDecode(String s) {
        // Output has the same length as the input. Each char is XORed with a constant chosen by
        // its index mod 4, or bit-inverted when that remainder is 3; for example, index 5 gives
        // remainder 1, so the second constant applies. The char cast keeps only the low 16 bits of
        // each XOR result.
        final StringBuilder builder = new StringBuilder();
        final char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (cs[i] ^ 0x37896));
                    break;
                case 1:
                    builder.append((char) (cs[i] ^ 0x582cb0be));
                    break;
                case 2:
                    builder.append((char) (cs[i] ^ 0x5278ceee));
                    break;
                default:
                    builder.append((char) ~cs[i]);
                    break;
            }
        }
        return builder.toString();
    }
}
