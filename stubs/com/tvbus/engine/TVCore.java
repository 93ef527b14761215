// Stands for the TVBus P2P engine (com.tvbus.engine.TVCore), a native library that no registry serves.
// Only the member the project calls: the engine's run body, which without the native engine has no work.
package com.tvbus.engine;

public class TVCore {

    /** The engine's background run (a lambda of the engine); the stand-in has no native loop to run. */
    public static void oOoOoOoOoOoOoO0o(TVCore core) {
    }
}
