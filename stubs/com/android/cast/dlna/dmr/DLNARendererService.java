// Stands for the DLNA-Cast library's renderer service (com.android.cast.dlna.dmr), which no registry serves.
// A plain stand-in: it hosts the app's rendering control (volume and mute on the music stream) and announces
// nothing on the network.
package com.android.cast.dlna.dmr;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.upnp.renderer.BackendRenderingControl;
import app.upnp.renderer.VolumeController;

public final class DLNARendererService extends Service {

    public BackendRenderingControl renderingControl;

    @Override
    public void onCreate() {
        super.onCreate();
        renderingControl = new BackendRenderingControl(new VolumeController(this));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
