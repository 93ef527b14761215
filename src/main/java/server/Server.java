package server;

import com.tornerix.android.tv.App;

import app.network.LocalServerAddress;

/**
 * The app's local HTTP server as the settings screen shows it (push page and QR code):
 * its address on the device's network.
 */
public final class Server {

    public static final class Holder {
        public static final Server INSTANCE = new Server();
    }

    /** The address of one of the server's pages; the page paths are hidden strings. */
    public String getAddress(int page) {
        return LocalServerAddress.getLocalAddress(App.context);
    }

    /** The server's address. */
    public String getAddress(boolean local) {
        return LocalServerAddress.getLocalAddress(App.context);
    }
}
