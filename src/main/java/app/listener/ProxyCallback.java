package app.listener;

// The screen that hosts the proxy dialog.
public interface ProxyCallback {
}
