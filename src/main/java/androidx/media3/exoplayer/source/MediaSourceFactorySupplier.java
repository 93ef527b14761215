/*
 * Each call to get builds a new MediaSource.Factory by reflection, using the stored class's public
 * no-argument constructor.
 */
package androidx.media3.exoplayer.source;

import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier<MediaSource.Factory>  {

    /** Class handed to the delegate factory loader. */
    public final Class factoryClass;

    public MediaSourceFactorySupplier(Class factoryClass) {
        this.factoryClass = factoryClass;
    }

    @Override
    public final MediaSource.Factory get() {
        try {
            return ((Class<?>) factoryClass).asSubclass(MediaSource.Factory.class).getConstructor().newInstance();
        } catch (Exception e) {
            // Any failure is rethrown wrapped in IllegalStateException: a class that is not a
            // Factory, a missing constructor, or a constructor that throws.
            throw new IllegalStateException(e);
        }
    }
}
