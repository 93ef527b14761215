/*
 * Exposes a UPnP audio rendering control with one instance (id 0) and one Master channel, and
 * forwards every volume and mute read or write to the RenderingBackend given at construction. Each
 * accessor first passes its instance id and channel name to Utils.checkNotNullMessage, then calls
 * the backend with only the channel name. The class keeps no other state, so all volume and mute
 * values live in the backend.
 */
package app.upnp.renderer;

import app.decode.Utils;

import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.model.types.UnsignedIntegerTwoBytes;
import org.jupnp.support.model.Channel;
import org.jupnp.support.renderingcontrol.AbstractAudioRenderingControl;

/**
 * Audio rendering control for the Master channel of instance 0.
 * Volume and mute are delegated to a {@link RenderingBackend}.
 */
public final class BackendRenderingControl extends AbstractAudioRenderingControl {
    /**
     * Set once in the constructor and never reassigned, so every forwarded call reaches the same
     * backend object.
     */
    public final RenderingBackend backend;

    public BackendRenderingControl(RenderingBackend backend) {
        this.backend = backend;
    }

    /**
     * Builds the output one character at a time, so an input of length n yields n characters.
     * Indexes 0, 1 and 2 mod 4 are XORed with their own constant and cut to a char, and every
     * fourth character is bitwise complemented.
     */
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: sb.append((char)(chars[i] ^ 0x2e885)); break;
                case 1: sb.append((char)(chars[i] ^ 0x56d7520b)); break;
                case 2: sb.append((char)(chars[i] ^ 0xee6a34af)); break;
                default: sb.append((char)~chars[i]);
            }
        }
        return sb.toString();
    }

    @Override
    public final Channel[] getCurrentChannels() {
        return new Channel[]{Channel.Master};
    }

    @Override
    public final UnsignedIntegerFourBytes[] getCurrentInstanceIds() {
        // The list holds only id 0, but the accessors below do not compare the instance id they
        // receive against it.
        return new UnsignedIntegerFourBytes[]{new UnsignedIntegerFourBytes(0L)};
    }

    @Override
    public final boolean getMute(UnsignedIntegerFourBytes instanceId, String channelName) {
        Utils.checkNotNullMessage(instanceId, decodeString("").intern());
        Utils.checkNotNullMessage(channelName, decodeString("").intern());
        // The instance id is dropped here, so the backend has to tell channels apart by name
        // alone.
        return backend.getMute(channelName);
    }

    @Override
    public final UnsignedIntegerTwoBytes getVolume(UnsignedIntegerFourBytes instanceId, String channelName) {
        Utils.checkNotNullMessage(instanceId, decodeString("").intern());
        Utils.checkNotNullMessage(channelName, decodeString("").intern());
        return backend.getVolume(channelName);
    }

    @Override
    public final void setMute(UnsignedIntegerFourBytes instanceId, String channelName, boolean desiredMute) {
        Utils.checkNotNullMessage(instanceId, decodeString("").intern());
        Utils.checkNotNullMessage(channelName, decodeString("").intern());
        backend.setMute(channelName, desiredMute);
    }

    @Override
    public final void setVolume(UnsignedIntegerFourBytes instanceId, String channelName, UnsignedIntegerTwoBytes desiredVolume) {
        Utils.checkNotNullMessage(instanceId, decodeString("").intern());
        Utils.checkNotNullMessage(channelName, decodeString("").intern());
        // setVolume is the only method that also checks its value argument before forwarding it.
        Utils.checkNotNullMessage(desiredVolume, decodeString("").intern());
        backend.setVolume(channelName, desiredVolume);
    }
}
