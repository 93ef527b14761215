package detail;

// The func list of the player screen: a pick goes to the screen (or queue) held as listener.
public class FuncList {

    public Object listener;
}
