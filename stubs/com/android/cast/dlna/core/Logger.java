// Stands for the DLNA-Cast library's tagged logger (com.android.cast.dlna.core.Logger), which no
// registry serves. Only its printer, used by app.network.TaggedLogger, is written here.
package com.android.cast.dlna.core;

public final class Logger {

    public static final Printer printer = new Printer();

    public static final class Printer {
        // The app's Logcat sink.
        private final androidx.media3.common.SwitchDispatcher sink = new androidx.media3.common.SwitchDispatcher(0);

        /** level 10..50 = verbose, debug, info, warn, error; written to Logcat by the app's sink. */
        public void print(int level, String tag, CharSequence message, Throwable throwable) {
            sink.logMessage(level, tag, message, throwable);
        }
    }
}
