package detail;

// The cast-device list: a picked device's data goes to the listener.
public class ListenerHolder {

    public Listener listener;

    public interface Listener {

        void onCastSelected(Object device);
    }

    // One row of the list: the device it shows.
    public static class Target {

        public Device listener;
    }

    public static class Device {

        public Object data;
    }
}
