package app.upnp.renderer;

import org.jupnp.model.types.UnsignedIntegerTwoBytes;

/**
 * Volume and mute operations, addressed by channel name.
 */
public interface RenderingBackend {
    void setVolume(String channel, UnsignedIntegerTwoBytes volume);

    UnsignedIntegerTwoBytes getVolume(String channel);

    void setMute(String channel, boolean mute);

    boolean getMute(String channel);
}
