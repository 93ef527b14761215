// Stands for ForceTech's ForceTV engine (com.forcetech.android.ForceTV), a native P2P live-TV
// engine that no registry serves. This stand-in keeps the engine's state so BaseTvService runs:
// start(port, size) marks it serving on the local port with that buffer size, stop() ends it.
package com.forcetech.android;

public class ForceTV {

    private int port;
    private int bufferSize;
    private boolean running;

    public int start(int port, int bufferSize) {
        this.port = port;
        this.bufferSize = bufferSize;
        this.running = true;
        return 0;
    }

    public int stop() {
        running = false;
        return 0;
    }
}
