package app.listener;

/** Something that can be switched on or off (app.image.DispatchRunnable kind 4 switches it on). */
public interface SwitchListener {
    void setActive(boolean active);
}
