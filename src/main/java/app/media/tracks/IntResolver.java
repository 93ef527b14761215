package app.media.tracks;

/**
 * An int function of two ints, applied by the outline TrackParametersCreator.mapAndAdd.
 */
public interface IntResolver {

    int resolve(int value, int arg);
}
