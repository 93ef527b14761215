/*
 * Pairs a target object with a numeric kind, so one Runnable class can carry several unrelated
 * actions; the kind set in the constructor chooses which action run performs. Each branch casts
 * target to the type its action needs, so a mismatched pair fails with ClassCastException only
 * when run is called, not at construction.
 */
package app.image;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.tvbus.engine.TVCore;

import app.decode.Utils;
import app.listener.SwitchListener;
import androidx.media3.exoplayer.LibraryPrivateCall;

import kotlin.jvm.functions.Function0;

// Runs one of several small actions on the target, chosen by kind.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 does nothing. Kind 2, and any value not listed, falls to the default branch,
        // which treats target as a TVCore.
        switch (kind) {
            case 0:
                return;

            // Makes the checkbox's button icon drawable skip any running state animation and show
            // its current state at once.
            case 1:
                ((MaterialCheckBox) target).getButtonIconDrawable().jumpToCurrentState();
                return;

            case 3:
                // SideSheetBehavior.StateSettlingTracker's settling step (its private lambda).
                LibraryPrivateCall.call("com.google.android.material.sidesheet.SideSheetBehavior$StateSettlingTracker", "lambda$new$0", target);
                return;

            case 4:
                ((SwitchListener) target).setActive(true);
                return;

            case 5:
                // Passes the interceptor class name, the lambda name and target to
                // LibraryPrivateCall.call, the same way kind 3 reaches its lambda.
                LibraryPrivateCall.call("com.google.net.cronet.okhttptransport.CronetInterceptor", "lambda$new$0", target);
                return;

            case 6: {
                Function0 function0 = (Function0) target;
                // Checks that the function is non-null before invoking it, so a null target fails
                // here with that message rather than at invoke.
                Utils.checkNotNullMessage(function0, decodeText("").intern());
                function0.invoke();
                return;
            }

            default:
                TVCore.oOoOoOoOoOoOoO0o((TVCore) target);
                return;
        }
    }

    // Decodes an obfuscated string literal.
    private static String decodeText(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x55c0e));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x5a090dc5));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x9ee38428));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ -1));
                    break;
            }
        }
        return sb.toString();
    }
}
