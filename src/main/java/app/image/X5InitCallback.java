/*
 * Receives the initialization callbacks from QbSdk and shows a toast, but only when view
 * initialization reports that the X5 core is in use. Core-initialization completion is ignored.
 */
package app.image;

import com.taoxijuxs.R;
import com.tencent.smtt.sdk.QbSdk;

import utils.ToastUtils;

public final class X5InitCallback implements QbSdk.PreInitCallback {

    /**
     * Transforms each character by its index modulo 4, using XOR with one of three constants or a
     * bitwise complement, and keeps the string length unchanged.
     */
    private static String decodeXorB(String str) {
        StringBuilder sb = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x3e181));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x585595e6));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0x42d3a801));
                    break;
                default:
                    sb.append((char) ~chars[i]);
                    break;
            }
        }
        return sb.toString();
    }

    @Override
    public final void onCoreInitFinished() {
    }

    @Override
    public final void onViewInitFinished(boolean x5Core) {
        // When x5Core is false, the system web view is used and nothing is shown.
        if (x5Core) {
            ToastUtils.show(R.string.x5webview_enabled);
        }
    }
}
