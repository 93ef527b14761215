/*
 * Listens to X5 web core download and install events from the TBS SDK, logs each event's code
 * under a fixed tag, and starts X5 initialisation once an install succeeds. The init callback is
 * given at construction and passed on unchanged to QbSdk when the install finishes. Download and
 * progress events only log.
 */
package app.image;

import com.orhanobut.logger.Logger;

import com.tornerix.android.tv.App;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

public final class X5InstallListener implements TbsListener {

    public final QbSdk.PreInitCallback callback;

    public X5InstallListener(QbSdk.PreInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDownloadFinish(int code) {
        // The code is appended to a message and logged at debug level under the tag, the same as
        // the other two callbacks.
        Logger.t(decodeString("").intern()).d(decodeString("").intern() + code);
    }

    @Override
    public final void onInstallFinish(int code) {
        Logger.t(decodeString("").intern()).d(decodeString("").intern() + code);
        // Initialise the X5 environment once the core is installed
        if (code == 200) {
            // Only code 200 starts init; any other install code is logged and nothing more
            // happens.
            QbSdk.initX5Environment(App.context, callback);
        }
    }

    @Override
    public final void onDownloadProgress(int code) {
        Logger.t(decodeString("").intern()).d(decodeString("").intern() + code);
    }

    /**
     * Index mod 4 picks one of three XOR keys, and every fourth char is bitwise complemented
     * instead.
     */
    private static String decodeString(String encoded) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < encoded.toCharArray().length; i++) {
            switch (i % 4) {
                case (0):
                    code.append((char) (encoded.toCharArray()[i] ^ 159430));
                    break;
                case (1):
                    code.append((char) (encoded.toCharArray()[i] ^ 1453524700));
                    break;
                case (2):
                    code.append((char) (encoded.toCharArray()[i] ^ 1220227873));
                    break;
                default:
                    code.append((char) (~encoded.toCharArray()[i]));
                    break;
            }
        } return code.toString();
    }
}
