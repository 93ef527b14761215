package detail;

// The cast-device list: a picked device's data goes to the listener.
public class CastDeviceList {

    public Listener listener;

    public interface Listener {

        void onCastSelected(Object device);
    }

    // One row of the list: the device it shows.
    public static class Row {

        public Device device;
    }

    public static class Device {

        public Object data;
    }
}
