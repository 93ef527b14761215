// Stands for the renderer state object of the android-cast-dlna library (not served): the
// two name/value pairs that the renderer's state lambdas (app.upnp.renderer) fill in.
package app.state;

public class ServiceState {
    public String value;
    public String key;
    public String positionListener;
    public String positionData;
}
