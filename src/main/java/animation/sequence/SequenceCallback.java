/*
 * Callback pair for when a sequence starts and finishes; marked deprecated.
 */
package animation.sequence;

@Deprecated
public interface SequenceCallback {

    void onFinished();

    void onStarted();

}
