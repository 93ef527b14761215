package detail;

// The flag list of the player screen: a pick goes to the screen (or queue) held as listener.
public class SiteListener {

    public Object listener;
}
