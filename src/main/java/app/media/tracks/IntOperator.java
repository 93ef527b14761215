package app.media.tracks;

/**
 * An int function of two ints, applied by the outline CommonUtils.delegateSum.
 */
public interface IntOperator {

    int apply(int value, int arg);
}
