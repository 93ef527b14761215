/*
 * Holds two untyped slots whose meaning is chosen by kind, so one class serves several roles.
 * Those roles are a hex digit table (kind 11), a logger with a per-thread one-shot tag and a list
 * of log adapters (kind 9), and a linked Node queue with first as head and second as tail. The
 * others are a pair of maps read by getMap, the root view of a view binding, a permission request
 * built from an activity or fragment, and a Glide encoder that turns a drawable resource into a
 * bitmap resource. Methods cast first and second to the types their role needs, so calling one on
 * a holder built for another role fails with a ClassCastException.
 */
package app.ui.holder;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.tornerix.android.tv.ui.custom.CustomTypeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import com.permissionx.guolindev.request.PermissionBuilder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.EncodeStrategy;
import queue.Node;
import com.orhanobut.logger.LogAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import androidx.collection.ArrayMap;
import com.permissionx.guolindev.dialog.PermissionMapKt;

public final class PairHolder implements ResourceEncoder, ViewBinding {
    /**
     * Fixed at construction; the constructor and getRoot switch on it.
     */
    public final int kind;
    /**
     * Its meaning depends on kind, as set by the constructors; each method assumes the slot holds
     * the type its role gives it.
     */
    public Object first;

    public Object second;


    public PairHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                // Hex digit lookup: first holds the digits, second maps a character to its value (-1 if none)
                this.first = new byte[]{(byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7', (byte) '8', (byte) '9', (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f'};
                // 128 slots cover every ASCII code, so a character below 128 indexes it directly.
                // All slots start at -1, meaning not a hex digit.
                this.second = new byte[128];
                for (int i = 0; i < ((byte[]) this.second).length; i++) {
                    ((byte[]) this.second)[i] = -1;
                }
                // Each digit's code gets its position in the digit list; for example 'a' (97) gets
                // 10 and '7' (55) gets 7.
                for (int i = 0; i < ((byte[]) this.first).length; i++) {
                    ((byte[]) this.second)[((byte[]) this.first)[i]] = (byte) i;
                }
                // Uppercase letters share the values of the lowercase ones
                ((byte[]) this.second)[65] = ((byte[]) this.second)[97];
                ((byte[]) this.second)[66] = ((byte[]) this.second)[98];
                ((byte[]) this.second)[67] = ((byte[]) this.second)[99];
                ((byte[]) this.second)[68] = ((byte[]) this.second)[100];
                ((byte[]) this.second)[69] = ((byte[]) this.second)[101];
                ((byte[]) this.second)[70] = ((byte[]) this.second)[102];
                break;
            case 9:
                // Kind 9: first holds the tag for the next log call on each thread, and second
                // holds the adapters that notifyListeners sends to.
                this.first = new ThreadLocal<String>();
                this.second = new ArrayList<LogAdapter>();
                break;
            // Kind 12 leaves both slots null, which is the empty state that enqueue starts from.
            case 12:
                break;
            case 3:
                this.first = new AtomicReference<String[]>();
                this.second = new ArrayMap<PairHolder, Object>();
                break;
            default:
                // Every other kind gets two empty maps; getMap(false) returns first and
                // getMap(true) returns second.
                this.first = new HashMap<Object, Object>();
                this.second = new HashMap<Object, Object>();
                break;
        }
    }

    /**
     * Kind 10, for splitPermissions with an activity. second stays null, so the fragment fallback
     * there is not used.
     */
    public PairHolder(FragmentActivity activity) {
        this.kind = 10;
        this.first = activity;
    }

    /**
     * For the view-binding roots, for the encoder (first a BitmapPool, second the wrapped
     * ResourceEncoder), and for a permission request from a fragment, which needs first null and
     * second the Fragment.
     */
    public PairHolder(Object objFirst, Object objSecond, int kind) {
        this.kind = kind;
        this.first = objFirst;
        this.second = objSecond;
    }

    /**
     * Changes each character by its position modulo 4: XOR with a fixed constant at positions 0 to
     * 2, keeping the low 16 bits, and bitwise complement at position 3.
     */
    private static String mixChars(String s) {
        StringBuilder out = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    out.append((char) (chars[i] ^ 0x140b6));
                    break;
                case 1:
                    out.append((char) (chars[i] ^ 0x32c9cb9));
                    break;
                case 2:
                    out.append((char) (chars[i] ^ 0x63d2229d));
                    break;
                default:
                    out.append((char) (~chars[i]));
                    break;
            }
        }
        return out.toString();
    }

    /**
     * With a tail present, the node is linked after it and becomes the tail. With neither head nor
     * tail, it becomes both. A head without a tail throws IllegalStateException.
     */
    public final synchronized void enqueue(Node node) {
        if (this.second != null) {
            ((Node) this.second).next = node;
            this.second = node;
        } else if (this.first != null) {
            throw new IllegalStateException(mixChars("").intern());
        } else {
            this.second = node;
            this.first = node;
        }
        // Wakes any thread blocked in awaitNode so it can poll the new node.
        this.notifyAll();
    }

    public final synchronized Node pollNode() {
        Node res = (Node) this.first;
        // Advances the head to the next node. When that empties the queue, the tail is cleared
        // too, so the next enqueue starts a fresh list instead of linking after a removed node.
        if (res != null && (this.first = ((Node) this.first).next) == null) {
            this.second = null;
        }
        return res;
    }

    /**
     * Waits at most once, for up to one second, releasing the lock meanwhile. It can wake early
     * through enqueue or spuriously, and it returns null if the queue is still empty, so callers
     * must handle null.
     */
    public final synchronized Node awaitNode() throws InterruptedException {
        if (this.first == null) {
            this.wait(1000L);
        }
        return pollNode();
    }

    public final void debug(String message, Object... args) {
        log(3, message, args);
    }

    public final Map getMap(boolean key) {
        return (Map) (key ? this.second : this.first);
    }

    public final synchronized void notifyListeners(int level, String tag, String message) {
        // A null or empty message is replaced by a fixed text, so the adapters always receive some
        // text.
        if ((message == null || message.length() == 0 ? 1 : 0) != 0) {
            message = mixChars("").intern();
        }
        // Each adapter decides through isLoggable whether it takes this level and tag.
        for (LogAdapter listener : (List<LogAdapter>) this.second) {
            if (listener.isLoggable(level, tag))
            listener.log(level, tag, message);
        }
    }

    public final synchronized void log(int level, String format, Object... args) {
        // The tag set on this thread is used for this one message and then removed, so later
        // messages carry a null tag until a new one is set.
        String tag = (String) ((ThreadLocal) this.first).get();
        if (tag != null) {
            ((ThreadLocal) this.first).remove();
        } else {
            tag = null;
        }
        // Formatting runs only when arguments are given, so a message with a percent sign and no
        // arguments passes through unchanged.
        String message = args.length != 0 ? String.format(format, args) : format;
        notifyListeners(level, tag, message);
    }

    public final void logValue(Object value) {
        String text;
        // Arrays are matched by their JVM class name; for example an int[] is "[I" and prints as
        // [1, 2]. Object arrays go through deepToString, so nested arrays print their contents.
        if (value == null) {
            text = mixChars("").intern();
        } else if (value.getClass().isArray()) {
            switch (value.getClass().getName()) {
                case "[Z":
                    text = Arrays.toString((boolean[]) value);
                    break;
                case "[B":
                    text = Arrays.toString((byte[]) value);
                    break;
                case "[C":
                    text = Arrays.toString((char[]) value);
                    break;
                case "[S":
                    text = Arrays.toString((short[]) value);
                    break;
                case "[I":
                    text = Arrays.toString((int[]) value);
                    break;
                case "[J":
                    text = Arrays.toString((long[]) value);
                    break;
                case "[F":
                    text = Arrays.toString((float[]) value);
                    break;
                case "[D":
                    text = Arrays.toString((double[]) value);
                    break;

                default:
                    if (value instanceof Object[]) {
                        text = Arrays.deepToString((Object[]) value);
                    } else {
                        text = mixChars("").intern();
                    }

                    break;
            }
        } else {
            text = value.toString();
        }
        // The text goes in as the format with no arguments, so a percent sign in it is not treated
        // as a format.
        log(3, text, new Object[0]);
    }

    /**
     * Sorts the requested permissions into two ordered, duplicate-free sets: those in the
     * special-permission list go to safePermissions and the rest to unsafePermissions. Two of the
     * special ones are then moved to unsafePermissions, depending on the device API level and the
     * app's target SDK.
     */
    public final PermissionBuilder splitPermissions(String... permission) {
        List<String> permissions = kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(permission, permission.length));
        LinkedHashSet<String> unsafePermissions = new LinkedHashSet<>();
        LinkedHashSet<String> safePermissions = new LinkedHashSet<>();
        int myAPILevel = Build.VERSION.SDK_INT;
        Context lifecycleHost = (FragmentActivity) this.first;
        if (lifecycleHost == null) {
            // Without an activity, the fragment in second must be attached, because requireContext
            // throws if it is not.
            lifecycleHost = ((Fragment) this.second).requireContext();
        }
        int targetSdk = lifecycleHost.getApplicationInfo().targetSdkVersion;

        for (String permission1 : permissions) {
            if (PermissionMapKt.getAllSpecialPermissions().contains(permission1)) {
                safePermissions.add(permission1);
            } else {
                unsafePermissions.add(permission1);
            }
        }
        String sdk29Permission = mixChars("").intern();
        if (safePermissions.contains(sdk29Permission)) {
            // Example: on API 30 with targetSdk 29 this is true and the permission moves; with
            // targetSdk 30 it stays special. On API 29 it moves whatever the target.
            boolean supportsScopedStorage = myAPILevel == 29 || myAPILevel == 30 && targetSdk < 30;
            if (supportsScopedStorage) {
                safePermissions.remove(sdk29Permission);
                unsafePermissions.add(sdk29Permission);
            }
        }
        String sdk33Permission = mixChars("").intern();
        if (safePermissions.contains(sdk33Permission)) {
            // Both the device and the app must be at API 33 or above; for example, API 34 with
            // targetSdk 32 leaves it special.
            boolean supportsScopedStorage = myAPILevel >= 33 && targetSdk >= 33;
            if (supportsScopedStorage) {
                safePermissions.remove(sdk33Permission);
                unsafePermissions.add(sdk33Permission);
            }
        }
        return new PermissionBuilder(
                (FragmentActivity) this.first,
                (Fragment) this.second,
                unsafePermissions,
                safePermissions
        );
    }

    @Override
    public final View getRoot() {
        // Kinds 4 to 7 name the root's view type, and any other kind is taken as a
        // NestedScrollView. The cast only checks the type, so a kind that does not match the held
        // view throws ClassCastException.
        switch (kind) {
            case 4:
                return (ImageView) this.first;
            case 5:
                return (CustomTypeView) this.first;
            case 6:
                return (LinearLayout) this.first;
            case 7:
                return (FrameLayout) this.first;
        }
        return (NestedScrollView) this.first;
    }

    @Override
    public final boolean encode(Object obj, File file, Options resourceOptions) {
        Resource part = (Resource) obj;
        // Expects a resource that wraps a BitmapDrawable. Its bitmap is rewrapped as a
        // BitmapResource with the pool from first, so that the bitmap encoder in second can write
        // it to the file.
        Bitmap bitmap = ((BitmapDrawable) part.get()).getBitmap();
        return ((ResourceEncoder) this.second).encode(new BitmapResource(bitmap, (BitmapPool) this.first), file, resourceOptions);
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options resourceOptions) {
        // Reports the wrapped encoder's strategy, so Glide treats the result as that encoder's
        // output.
        return ((ResourceEncoder) this.second).getEncodeStrategy(resourceOptions);
    }
}
