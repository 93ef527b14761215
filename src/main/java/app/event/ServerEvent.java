package app.event;

// An event the local server posts on EventBus; type 3 carries text pushed from another device.
public class ServerEvent {

    public final int type;
    public final String text;

    public ServerEvent(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
