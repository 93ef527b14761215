/*
 * A one-argument Kotlin function object that captures a value and a key at construction. When
 * invoked on a ServiceState, it writes both into that state's value and key fields and returns
 * Unit.INSTANCE. Its effect is only this in-place change to the object it is given.
 */
package app.upnp.renderer;

import kotlin.Unit;
import app.decode.Utils;
import kotlin.jvm.internal.Lambda;
import app.state.ServiceState;

import kotlin.jvm.functions.Function1;

/** Sets the value and key fields of a {@link ServiceState}. */
public final class NamedValueInitializer extends Lambda implements Function1 {
    public final String value;
    public final String key;

    public NamedValueInitializer(String value, String key) {
        // The argument 1 declares the lambda's arity, matching the single parameter of Function1.
        super(1);
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast runs before the null check, so an argument of another type fails with
        // ClassCastException before the check is reached.
        ServiceState serviceState = (ServiceState) o;
        Utils.checkNotNullMessage(serviceState, decodeString("").intern());
        serviceState.value = value;
        serviceState.key = key;
        return Unit.INSTANCE;
    }

    /**
     * Uses the same position mod 4 character transform as the other classes here, with its own
     * constants.
     */
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: sb.append((char)(chars[i] ^ 0x32a9f)); break;
                case 1: sb.append((char)(chars[i] ^ 0x581084c4)); break;
                case 2: sb.append((char)(chars[i] ^ 0xeaa96d3f)); break;
                default: sb.append((char)~chars[i]);
            }
        }
        return sb.toString();
    }
}
