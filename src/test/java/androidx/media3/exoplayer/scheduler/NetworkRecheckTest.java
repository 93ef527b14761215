/*
 * Starts a watcher that needs a network and takes the network callback it registered with the
 * connectivity manager. It then changes the shadowed network and drives that callback through the
 * two runnables. The listener records each set of unmet requirements it is told about, so the list
 * shows how the outcome changes.
 */
package androidx.media3.exoplayer.scheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.tornerix.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The watcher's network callback, run by the two network runnables: each has the watcher check again.
@RunWith(RobolectricTestRunner.class)
public class NetworkRecheckTest {

    @Test
    public void networkChangesReachTheWatcherListener() {
        List<Integer> notMet = new ArrayList<>();
        RequirementsWatcher watcher = new RequirementsWatcher(App.context,
                (w, requirements) -> notMet.add(requirements), new Requirements(Requirements.NETWORK));
        // At start the shadowed network does not satisfy the requirement, so start() reports
        // NETWORK as unmet.
        assertEquals(Requirements.NETWORK, watcher.start());
        ConnectivityManager manager = App.context.getSystemService(ConnectivityManager.class);
        ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();

        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), validated);
        new RecheckNetworkRequirementsRunnable(callback).run();
        // Idling the main looper runs any check the runnable posted there before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // 0 means no requirement is unmet once the network is validated.
        assertEquals(Arrays.asList(0), notMet);

        shadowOf(manager).setActiveNetworkInfo(null);
        new CheckRequirementsRunnable(callback).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(0, Requirements.NETWORK), notMet);
    }
}
