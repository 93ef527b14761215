package app.network;

import app.decode.Utils;

import app.text.PathBuilder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

/**
 * Utility class for retrieving the local network IP address
 *  of the current device.<br>
 * It supports both older and modern Android devices
 * by using appropriate APIs depending on the Android version.
 */
public final class LocalServerAddress {

    public static final LocalServerAddress instance = new LocalServerAddress();

    /**
     * Builds the local server address from the device's Wi-Fi IP address, port 9091.
     * The address part is empty when no IP address is found.
     * @param context The {@link Context} used to access system services.
     * @return The address as a {@link String}.
     */
    public static String getLocalAddress(Context context) {
        StringBuilder builder = PathBuilder.startPath("" + "");
        String ipText;
        int ip;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) // Q == 29
        {
            Object serviceReference = context.getApplicationContext().getSystemService("");
            Utils.requireNonNullMsg(serviceReference, "");
            WifiManager wifiMan = (WifiManager) serviceReference;
            WifiInfo wifiInfo = wifiMan.getConnectionInfo();

            ip = wifiInfo.getIpAddress();
        } else {
            Object serviceReference = context.getApplicationContext().getSystemService("");
            Utils.requireNonNullMsg(serviceReference, "");
            ConnectivityManager connectivityManager = (ConnectivityManager) serviceReference;

            Network currentNetwork = connectivityManager.getActiveNetwork();

            if (currentNetwork != null) {
                NetworkCapabilities caps;
                caps = connectivityManager.getNetworkCapabilities(currentNetwork);

                TransportInfo t;
                if (caps != null) {
                    t = caps.getTransportInfo();
                } else {
                    t = null;
                }

                final WifiInfo wifiInfo;

                if (t instanceof WifiInfo) {
                    wifiInfo = (WifiInfo) t;
                } else {
                    wifiInfo = null;
                }

                if (wifiInfo != null) {
                    ip = wifiInfo.getIpAddress();
                } else {
                    ip = 0;
                }
            } else {
                ip = 0;
            }
        }
        if (ip == 0) {
            ipText = "";
        } else {
            // The IP address is stored with its first octet in the lowest byte
            ipText = "" + (ip & 0xFF) + "" + ((ip >> 8) & 0xFF) + "" + ((ip >> 16) & 0xFF) + "" + ((ip >> 24) & 0xFF);
        }
        return builder.append(ipText).append(':').append(9091).append('/').toString();
    }
}
