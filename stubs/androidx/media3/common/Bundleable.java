// Stands for media3's androidx.media3.common.Bundleable (removed from the served media3 1.8.0):
// an object that writes itself to a Bundle, and a Creator that rebuilds one from a Bundle.
package androidx.media3.common;

import android.os.Bundle;

public interface Bundleable {

    Bundle toBundle();

    interface Creator<T> {
        T fromBundle(Bundle bundle);
    }
}
