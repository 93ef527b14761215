package app.image;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.net.cronet.okhttptransport.CronetInterceptor;
import com.tvbus.engine.TVCore;

import app.config.ConfigValues;
import app.decode.ViewUtils;
import app.listener.SwitchListener;
import app.sheet.SheetDelegate;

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
        switch (kind) {
            case 0:
                return;

            case 1:
                ((MaterialCheckBox) target).oOoOo0o0OoO0Oo0o.jumpToCurrentState();
                return;

            case 3: {
                SideSheetBehavior.oOoOoOo0O0O0oO0o_2 tracker = (SideSheetBehavior.oOoOoOo0O0O0oO0o_2) target;
                tracker.oOo0oOo0Oo0oO0Oo = false;
                SheetDelegate delegate = tracker.this$0.OoOoOo0O0Oo0o0oO;
                if (delegate == null || !delegate.isOpen()) {
                    SideSheetBehavior behavior = tracker.this$0;
                    if (behavior.oOoOoOo0oO0oO0o0 == 2) {
                        behavior.OoOoOo0oO0oOoO0O(tracker.oOoOoOoOoOoOoO0o);
                        return;
                    }
                    return;
                }
                tracker.oOoOoOoOoOoOoO0o(tracker.oOoOoOoOoOoOoO0o);
                return;
            }

            case 4:
                ((SwitchListener) target).setActive(true);
                return;

            case 5:
                CronetInterceptor.oOoOoOoOoOoOoO0o((CronetInterceptor) target);
                return;

            case 6: {
                Function0 function0 = (Function0) target;
                int i = ConfigValues.pendingValue;
                ViewUtils.checkNotNullMessage(function0, decodeText("").intern());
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
