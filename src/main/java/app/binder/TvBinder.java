package app.binder;

import android.os.Binder;

/** The binder a ForceTV service hands to its clients. */
public class TvBinder extends Binder {
}
