package androidx.media3.exoplayer.source;

public final class OoOoOo0O0o0oO0o0 implements BundleFunctions.ClassFactory  {

    /** Class handed to the delegate factory loader. */
    public final Class factoryClass;

    public OoOoOo0O0o0oO0o0(Class factoryClass) {
        this.factoryClass = factoryClass;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so every get call goes to the loader with the stored class.
        return DefaultMediaSourceFactory.DelegateFactoryLoader.oOoOoOo0oOo0o0oO(factoryClass);
    }
}
