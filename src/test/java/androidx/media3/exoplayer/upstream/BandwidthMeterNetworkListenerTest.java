/*
 * Two reference meters pinned to Wi-Fi and to 2G give the starting estimate for each network type.
 * The listener then switches a third meter between the two types, and its estimate must match the
 * reference each time.
 */
package androidx.media3.exoplayer.upstream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.media3.common.C;

import com.tornerix.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A lambda class whose work is the meter's network change handling (run by its public override).
@RunWith(RobolectricTestRunner.class)
public class BandwidthMeterNetworkListenerTest {

    @Test
    public void networkChangeResetsTheEstimateForTheNewNetwork() {
        DefaultBandwidthMeter meter = new DefaultBandwidthMeter.Builder(App.context).build();
        DefaultBandwidthMeter wifi = new DefaultBandwidthMeter.Builder(App.context).build();
        wifi.setNetworkTypeOverride(C.NETWORK_TYPE_WIFI);
        DefaultBandwidthMeter cell = new DefaultBandwidthMeter.Builder(App.context).build();
        cell.setNetworkTypeOverride(C.NETWORK_TYPE_2G);
        // Different starting estimates make the later equalities tell the two network types apart.
        assertNotEquals(wifi.getBitrateEstimate(), cell.getBitrateEstimate());

        new BandwidthMeterNetworkListener(meter).onNetworkTypeChanged(C.NETWORK_TYPE_2G);
        assertEquals(cell.getBitrateEstimate(), meter.getBitrateEstimate());
        new BandwidthMeterNetworkListener(meter).onNetworkTypeChanged(C.NETWORK_TYPE_WIFI);
        assertEquals(wifi.getBitrateEstimate(), meter.getBitrateEstimate());
    }
}
