/*
 * A one-argument Kotlin function object that captures two strings at construction. When applied to
 * a ServiceState, it copies them into that state's positionListener and positionData fields and
 * returns Unit.INSTANCE. Repeated calls on the same state rewrite both fields with the same
 * captured values.
 */
package app.upnp.renderer;

import kotlin.Unit;
import app.decode.Utils;
import kotlin.jvm.internal.Lambda;
import app.state.ServiceState;

import kotlin.jvm.functions.Function1;

/** Sets the position listener and position data fields of a {@link ServiceState}. */
public final class ServiceStateInitializer extends Lambda implements Function1 {
    public final String positionListener;
    public final String positionData;

    public ServiceStateInitializer(String positionListener, String positionData) {
        super(1);
        this.positionListener = positionListener;
        this.positionData = positionData;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast comes before the null check, so an argument of any other type throws
        // ClassCastException first.
        ServiceState ss = (ServiceState) o;
        Utils.checkNotNullMessage(ss, decodeString("").intern());
        ss.positionListener = positionListener;
        ss.positionData = positionData;
        return Unit.INSTANCE;
    }

    /**
     * Keeps the input length: characters at indexes 0, 1 and 2 mod 4 are XORed with separate
     * constants, and every fourth one is complemented.
     */
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: sb.append((char)(chars[i] ^ 0x3021f)); break;
                case 1: sb.append((char)(chars[i] ^ 0x56da711e)); break;
                case 2: sb.append((char)(chars[i] ^ 0x15abdee0)); break;
                default: sb.append((char)~chars[i]);
            }
        }
        return sb.toString();
    }
}
