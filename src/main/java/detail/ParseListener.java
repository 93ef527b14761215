package detail;

// The parse list of the player screen: a pick goes to the screen (or queue) held as listener.
public class ParseListener {

    public Object listener;
}
