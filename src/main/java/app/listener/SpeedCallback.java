package app.listener;

// Receives the playback speed picked in the speed dialog.
public interface SpeedCallback {

    void setSpeed(float speed);
}
