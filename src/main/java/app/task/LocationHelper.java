/*
 * Reads the last known location from one named Android location provider and returns null when the
 * provider is off or the lookup throws. It also exposes a static instance slot and a nested holder
 * for a timestamp and an enabled flag as public fields. Nothing in this file assigns instance or
 * writes those holder fields, so other code must set and read them.
 */
package app.task;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

public final class LocationHelper {
    /**
     * This file never assigns it, so reads see null until something else stores a helper here.
     */
    public static LocationHelper instance;
    /**
     * Each helper owns exactly one state object; the reference is final, but its fields stay
     * mutable.
     */
    public final LocationState state = new LocationState();
    public final Context context;
    public final LocationManager locationManager;

    /**
     * Maps each char by its index mod 4. Positions 0 to 2 are XORed with a fixed int and cast back
     * to char, which keeps only the low 16 bits. Position 3 is bitwise complemented.
     */
    private static String decrypt(String encrypted) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = encrypted.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            char c;
            switch (i % 4) {
                case 0: c = (char)(charArray[i] ^ 0x4be16); break;
                case 1: c = (char)(charArray[i] ^ 0x59d0516c); break;
                case 2: c = (char)(charArray[i] ^ 0x796af686); break;
                default: c = (char)(~charArray[i]); break;
            }
            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }
    public LocationHelper(final Context context, final LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    /**
     * s is a provider name. The enabled check runs first, so a disabled provider returns null
     * without a query. getLastKnownLocation can itself return null, and any exception, including a
     * missing-permission SecurityException, is logged and also yields null, so callers must
     * null-check.
     */
    public final Location getLocation(final String s) {
        try {
            if (this.locationManager.isProviderEnabled(s)) {
                return this.locationManager.getLastKnownLocation(s);
            }
        }
        catch (Exception ex) {
            Log.d(decrypt("").intern(), decrypt("").intern(), ex);
        }
        return null;
    }

    /**
     * Plain mutable holder with no synchronization on its two fields.
     */
    public static final class LocationState {
        public long timestamp;
        public boolean enabled;

        /**
         * Same per-index char mapping as the outer helper, with its own three XOR constants.
         */
        private static String decrypt(String encrypted) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] charArray = encrypted.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                char c;
                switch (i % 4) {
                    case 0: c = (char)(charArray[i] ^ 0x36953); break;
                    case 1: c = (char)(charArray[i] ^ 0x582ae2fc); break;
                    case 2: c = (char)(charArray[i] ^ 0x50a8a86a); break;
                    default: c = (char)(~charArray[i]); break;
                }
                stringBuilder.append(c);
            }
            return stringBuilder.toString();
        }
    }
}
