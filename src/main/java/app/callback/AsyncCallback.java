/*
 * Gathers helpers with no common purpose. An instance acts as an SLF4J logger factory that always
 * hands out the no-op logger, a Glide Lifecycle that starts each added listener at once, an OkHttp
 * Callback whose handlers do nothing, and a Glide Encoder that writes a ByteBuffer to a file. The
 * static members hold attribute id arrays and helpers for walking a jsoup tree, checking
 * permissions, loading key stores, copying map entries, waiting on futures, sizing maps, hashing
 * and loading classes. The view methods share one view tag for the saved alpha and cache
 * reflection handles, fetched on first use, in static fields.
 */
package app.callback;

import org.slf4j.helpers.NOPLogger;

import androidx.core.content.PermissionChecker;

import org.jsoup.nodes.Node;

import org.jsoup.select.NodeVisitor;

import org.slf4j.ILoggerFactory;
import com.bumptech.glide.load.Options;

import android.content.Context;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.taoxijuxs.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.urlstream.AbstractResourceConnection;

import com.bumptech.glide.load.Encoder;
import org.slf4j.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The callback of the app's background work (onSuccess, onResult, onFailure; each does nothing here),
 * merged with no-op logger factory, Glide lifecycle and OkHttp callback, Glide's byte-buffer encoder
 * and static view, reflection and collection helpers.
 */
public class AsyncCallback implements ILoggerFactory, Lifecycle, Callback, Encoder {

    /**
     * Each array lists attribute ids in a fixed order; code that reads values by position from an
     * array depends on that order.
     */
    public static final int[] ATTRS_NAME_ID_TAG = {
            android.R.attr.name,
            android.R.attr.id,
            android.R.attr.tag
    };

    public static final int[] ATTRS_NAME_TAG = {
            android.R.attr.name,
            android.R.attr.tag
    };

    public static final int[] ATTRS_VIEW_FADE = {
            android.R.attr.dither,
            android.R.attr.visible,
            android.R.attr.variablePadding,
            android.R.attr.constantSize,
            android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration
    };


    public static final int[] ATTRS_ID_DRAWABLE = {
            android.R.attr.id,
            android.R.attr.drawable
    };


    public static final int[] ATTRS_TRANSITION = {
            android.R.attr.drawable,
            android.R.attr.toId,
            android.R.attr.fromId,
            android.R.attr.reversible,
    };



    public static final int[] ATTRS_COORDINATOR = {
            R.attr.keylines,
            R.attr.statusBarBackground
    };


    public static final int[] ATTRS_BEHAVIOR_LAYOUT = {
            android.R.attr.layout_gravity,
            R.attr.layout_anchor,
            R.attr.layout_anchorGravity,
            R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge,
            R.attr.layout_keyline
    };


    /**
     * Builds a new CompatChecker for the context on every call and returns its result unchanged.
     */
    public static boolean isCompatible(Context context){
        compat.CompatChecker checker=new compat.CompatChecker(context);
        return checker.check();
    }

    /**
     * Walks the jsoup tree under the given root depth-first without recursion: head runs before a
     * node's children and tail after them, and depth counts from 0 at the root.
     */
    public static void traverseViewTree(NodeVisitor visitor, Node view) {
        app.decode.Utils.ensureNotNull(view);
        int depth = 0;
        Node item;
        Node parent, sibling;
        for (item = view; item != null; ) {
            // Parent, child count and next sibling are captured before head runs, so the walk can
            // still move on if the visitor removes the node.
            parent = item.parentNode();
            final int parentChildrenCount = parent != null ? parent.childNodeSize() : 0;
            sibling = item.nextSibling();
            // pre-order visit
            visitor.head(item, depth);
            // the visitor detached the item from its parent
            if (parent != null && item.parentNode() == null) {
                // If the parent lost a child, the walk moves to the saved sibling, or climbs to
                // the parent when there was none; if the count is unchanged the node was replaced,
                // and the node now at its old index is walked instead.
                if (parentChildrenCount != parent.childNodeSize()) {
                    if (sibling == null) {
                        depth--;
                        item = parent;
                        continue;
                    } else {
                        item = sibling;
                        continue;
                    }
                } else {
                    item = parent.childNode(item.siblingIndex());
                }
            }
            if (item.childNodeSize() > 0) {
                item = item.childNode(0);
                depth++;
            } else {
                // Climbs while the current node is a last child and depth is above 0, calling tail
                // on each node it leaves.
                for (; item.nextSibling() == null && depth > 0; depth--) {
                    // post-order visit
                    visitor.tail(item, depth);
                    item = item.parentNode();
                }
                // post-order visit
                visitor.tail(item, depth);
                // The walk ends once tail has run on the root, so the root's own siblings are not
                // visited.
                if (item == view) {
                    break;
                }
                item = item.nextSibling();
            }
        }
    }

    public static boolean isPermissionGranted(Context context, final String permission) {
        // 0 is PermissionChecker's granted result; every denied result gives false.
        return PermissionChecker.checkSelfPermission(context, permission) == 0;
    }

    public void onSuccess() {

    }

    /**
     * The cast to the type parameter is erased at run time, so a checked Throwable is thrown with
     * no throws clause; the RuntimeException return type only lets callers write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
    /**
     * Returns null for a null stream; otherwise it loads a store of the given type with no
     * password and closes the stream in finally, even when loading fails.
     */
    public static KeyStore loadKeyStore(InputStream keyStoreStream, String storeType)
            throws IOException, KeyStoreException, NoSuchAlgorithmException,
            CertificateException {
        KeyStore keyStore = null;
        if (keyStoreStream != null) {
            try {
                if (keyStoreStream == null) {
                    keyStoreStream = AbstractResourceConnection.fromString(null).getInputStream();
                }
                keyStore = KeyStore.getInstance(storeType);
                keyStore.load(keyStoreStream, null);
            } finally {
                if (keyStoreStream != null) {
                    keyStoreStream.close();
                }
            }
        }
        return keyStore;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decodeString(String paramString) {
        StringBuilder builder = new StringBuilder();
        char[] chars = paramString.toCharArray();
        // Index mod 4 picks the key for XOR, and every fourth char is complemented instead.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x481ea));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x588e6ba8));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0xed96b031));
                    break;
                default:
                    builder.append((char) ~chars[i]);
                    break;
            }
        }
        return builder.toString();
    }


    @Override
    public Logger getLogger(String name) {
        // The name is ignored and the shared no-op logger is returned, so nothing logged through
        // it is kept.
        return NOPLogger.NOP_LOGGER;
    }

    @Override
    public void removeListener(LifecycleListener listener) {

    }

    @Override
    public void addListener(LifecycleListener listener) {
        // Listeners are started at once and not recorded, so this class never calls their stop.
        listener.onStart();
    }
    /**
     * The flag is set after the first lookup even when it fails, so the lookup is not repeated and
     * the field stays null.
     */
    public static Field sViewFlagsField;
    public static boolean sViewFlagsFieldFetched;
    public void setTransitionAlpha(View view, float alpha) {
        // A saved alpha is scaled by the transition alpha: saved 0.8 with alpha 0.5 gives 0.4;
        // with no saved value the alpha is set directly.
        Float saveAlpha = (Float) view.getTag(com.taoxijuxs.R.id.save_non_transition_alpha);
        if (saveAlpha != null) {
            view.setAlpha(saveAlpha * alpha);
        } else {
            view.setAlpha(alpha);
        }
    }

    public static Method sSetFrameMethod;
    public static boolean sMethodFetched;
    /**
     * Undoes the scaling of setTransitionAlpha: 0.4 with a saved 0.8 gives back 0.5.
     */
    public  float getTransitionAlpha(View view) {
        Float saveAlpha = (Float) view.getTag(com.taoxijuxs.R.id.save_non_transition_alpha);
        float alpha = view.getAlpha();
        if (saveAlpha != null) {
            alpha /= saveAlpha;
        }
        return alpha;
    }

    public void onResult(String result) {

    }

    public void onFailure(String message) {

    }


    public void saveNonTransitionAlpha(View view) {
        final Object alpha = view.getTag(com.taoxijuxs.R.id.save_non_transition_alpha);
        // Only the first call stores a value, so repeated saves keep the alpha from before any
        // transition.
        if (alpha == null) {
            view.setTag(com.taoxijuxs.R.id.save_non_transition_alpha, view.getAlpha());
        }
    }

    public  void clearSavedAlpha(View view) {
        // The saved alpha is dropped only for visible views; for other views it stays, and
        // getTransitionAlpha keeps dividing by it.
        if (view.getVisibility() == View.VISIBLE) {
            view.setTag(com.taoxijuxs.R.id.save_non_transition_alpha, null);
        }
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // data must be a ByteBuffer or the cast throws; an IOException while writing is logged at
        // debug level only when that level is enabled for the tag, and gives false instead of
        // being thrown.
        ByteBuffer buffer = (ByteBuffer) data;
        boolean success;
        try {
            ByteBufferUtil.toFile(buffer, file);
            success = true;
        } catch (IOException e) {
            String tag = decodeString("").intern();
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, decodeString("").intern(), e);
            }
            success = false;
        }
        return success;
    }

    public void setFrame(View view, int left, int top, int right, int bottom) {
        // The method is looked up once; the flag is set even when lookup fails, so later calls
        // skip the invoke and do nothing.
        if (!sMethodFetched) {
            try {
                sSetFrameMethod = View.class.getDeclaredMethod(decodeString("").intern(), int.class,
                        int.class, int.class, int.class);
                sSetFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i(decodeString("").intern(), decodeString("").intern(), e);
            }
            sMethodFetched = true;
        }
        if (sSetFrameMethod != null) {
            try {
                sSetFrameMethod.invoke(view, left, top, right, bottom);
            } catch (IllegalAccessException ignore) {
            } catch (InvocationTargetException e) {
                // An exception thrown inside the invoked method is unwrapped and rethrown as a
                // RuntimeException, while access failures are ignored.
                throw new RuntimeException(e.getCause());
            }
        }
    }

    /**
     * Writes the given visibility bits (mask 0xC) into a reflected int field of the view.
     */
    public void setTransitionVisibility(View view, int visibility) {
        if (!sViewFlagsFieldFetched) {
            try {
                sViewFlagsField = View.class.getDeclaredField(decodeString("").intern());
                sViewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i(decodeString("").intern(), decodeString("").intern());
            }
            sViewFlagsFieldFetched = true;
        }
        if (sViewFlagsField != null) {
            try {
                // Bits 2 and 3 are cleared and the given value is ORed in: a field value of 0x1C
                // with visibility 0x4 becomes 0x10 and then 0x14.
                int save=sViewFlagsField.getInt(view);
                save=save & ~0xC;
                save=save | visibility;
                sViewFlagsField.setInt(view,save);
            } catch (IllegalAccessException ignore) {

            }
        }
    }

    /**
     * Recursion reaches the top View ancestor first, so ancestor scroll and position are applied
     * from the root down; the view's own transform is then undone through its inverse, and a
     * matrix that cannot be inverted is skipped.
     */
    public void transformMatrixToLocal(View view, Matrix matrix) {
        final ViewParent parent = view.getParent();
        if (parent instanceof View) {
            final View parentView = (View) parent;
            transformMatrixToLocal(parentView, matrix);
            matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());

        final Matrix localM = view.getMatrix();
        if (!localM.isIdentity()) {
            Matrix inverseLocalM = new Matrix();
            if (localM.invert(inverseLocalM)) {
                matrix.postConcat(inverseLocalM);
            }
        }
    }


    /**
     * Mirror of transformMatrixToLocal using pre-operations, mapping local coordinates toward the
     * root: a view at left 10 and top 20 in an unscrolled parent adds a pre-translation of (10,
     * 20).
     */
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        final ViewParent parent = view.getParent();
        if (parent instanceof View) {
            final View parentView = (View) parent;
            transformMatrixToGlobal(parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());

        final Matrix localM = view.getMatrix();
        if (!localM.isIdentity()) {
            matrix.preConcat(localM);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) {

    }



    /**
     * Returns an immutable map holding only the first entry the map's iterator gives, so the
     * result depends on the map's iteration order; an empty map makes next throw
     * NoSuchElementException.
     */
    public static final Map firstEntryOf(Map map){
        app.decode.Utils.checkNotNullMessage(map, decodeString("").intern());
        final Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map result=Collections.singletonMap(entry.getKey(), entry.getValue());
        app.decode.Utils.requireNonNullDecoded(result,decodeString("").intern());
        return result;
    }

    /**
     * Retries get after each interrupt and sets the thread's interrupt flag again on exit, so the
     * wait is not cut short and the interrupt is not lost; ExecutionException and cancellation
     * reach the caller.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Capacity for a hash map holding expectedSize entries at a load factor of 0.75.
     */
    public static final int calculateCapacity(int expectedSize) {
        // Negative sizes come back unchanged and sizes 0 to 2 get one extra slot; below 2^30 the
        // size is divided by 0.75 and 1 is added, so 12 gives 17; larger sizes give
        // Integer.MAX_VALUE.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    public static int hashLong(long x) {
        // XOR folds the high 32 bits into the low 32, as Long.hashCode does: 0x100000002 gives 3.
        return (int) (x ^ (x >>> 32));
    }

    /**
     * Tries the context class loader, the loader of clazz and this class's loader in turn,
     * skipping loaders already tried, and rethrows the first ClassNotFoundException if none succeeds.
     */
    public static Class loadClassByName(Class clazz, String name) {
        try {
            ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();
            // The set records loaders already asked, so a loader shared by two steps is tried only
            // once.
            HashSet<ClassLoader> tried = new HashSet<>();
            Class result = null;
            ClassNotFoundException firstClassNotFoundException = null;
            if (result == null && contextLoader != null && tried.add(contextLoader)) {
                try {
                    result = contextLoader.loadClass(name);
                } catch (ClassNotFoundException e) {
                    if (firstClassNotFoundException == null) {
                        firstClassNotFoundException = e;
                    }
                }
            }
            ClassLoader clazzLoader = clazz.getClassLoader();
            if (result == null && clazzLoader != null && tried.add(clazzLoader)) {
                try {
                    result = clazzLoader.loadClass(name);
                } catch (ClassNotFoundException e) {
                    if (firstClassNotFoundException == null) {
                        firstClassNotFoundException = e;
                    }
                }
            }
            ClassLoader ownLoader = AsyncCallback.class.getClassLoader();
            if (result == null && ownLoader != null && tried.add(ownLoader)) {
                try {
                    // Class.forName resolves through this class's defining loader, so ownLoader
                    // serves only for the null and duplicate checks.
                    result = Class.forName(name);
                } catch (ClassNotFoundException e) {
                    if (firstClassNotFoundException == null) {
                        firstClassNotFoundException = e;
                    }
                }
            }
            if (result == null) {
                throw firstClassNotFoundException;
            }
            return result;
        } catch (Throwable th) {
            // Every Throwable, the checked ClassNotFoundException included, leaves through
            // rethrowUnchecked without being wrapped.
            throw rethrowUnchecked(th);
        }
    }
}
