/*
 * Lets a saved-state registry accept state saving only while its lifecycle owner is started. The
 * observer keeps the registry it was built with. On each lifecycle event it first passes that
 * registry and a message to Utils.checkNotNullMessage, then turns the registry's allowing-saving
 * flag on for ON_START and off for ON_STOP. Every other event leaves the flag as it was.
 */
package app.lifecycle;

import app.decode.Utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * Observes the {@link androidx.lifecycle.Lifecycle} of an owner and sets the registry's flag to true on start and
 * to false on stop.
 */
public final class SavedStateObserver implements LifecycleEventObserver
{
    /**
     * The constructor sets this field once, and onStateChanged reads it on every event.
     */
    public final SavedStateRegistry registry;

    public SavedStateObserver(SavedStateRegistry registry)
    {
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source,
                                Lifecycle.Event event) {
        // The message is built by decodeString on each call and then interned, so repeated events
        // share one String instance.
        Utils.checkNotNullMessage(registry, decodeString("").intern());

        // Only ON_START and ON_STOP change the flag. ON_RESUME or ON_DESTROY, for example, fall
        // through both branches and have no effect.
        if (event == Lifecycle.Event.ON_START)
            registry.setAllowingSavingState$savedstate_release(true);
        else if (event == Lifecycle.Event.ON_STOP)
            registry.setAllowingSavingState$savedstate_release(false);
    }

    /**
     * XOR-decodes a string, the key depending on the character's position.
     */
    private static String decodeString(String message) {
        StringBuilder sb = new StringBuilder();
        char[] messageChars = message.toCharArray();
        for (int i = 0; i < messageChars.length; i++) {
            char messageChar = messageChars[i];
            // Position selects the key: index 0 uses case 0, index 3 falls to default and is
            // complemented, and index 4 starts again at case 0.
            switch (i % 4) {
                case 0:
                    messageChar ^= 0x59da9;
                    break;
                case 1:
                    messageChar ^= 0x5a1a4c58;
                    break;
                case 2:
                    messageChar ^= 0xd5a8e54a;
                    break;
                default:
                    messageChar = (char) ~messageChar;
            }
            sb.append(messageChar);
        }
        return sb.toString();
    }
}
