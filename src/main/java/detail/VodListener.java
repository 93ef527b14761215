package detail;

// The vod list of the player screen: a pick goes to the screen (or queue) held as listener.
public class VodListener {

    public Object listener;
}
