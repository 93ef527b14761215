// Stands for media3's androidx.media3.common.Bundleable (removed from the served media3 1.8.0):
// only its Creator, which rebuilds an object from a Bundle.
package androidx.media3.common;

import android.os.Bundle;

public interface Bundleable {

    interface Creator<T> {
        T fromBundle(Bundle bundle);
    }
}
