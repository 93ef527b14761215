// Stands for ForceTech's ForceTV engine (com.forcetech.android.ForceTV), a native P2P live-TV
// engine that no registry serves. This stand-in lets BaseTvService run: start and stop report
// success (0) and serve nothing.
package com.forcetech.android;

public class ForceTV {

    public int start(int port, int bufferSize) {
        return 0;
    }

    public int stop() {
        return 0;
    }
}
