package app.node;

/**
 * A Node that carries an index (zero or more).
 */
public class SiteListener extends Node {
    public final int index;

    public SiteListener(int first, int second, int third, int fourth, int fifth, int index) {
        super(first, second, third, fourth, fifth);
        this.index = index;
    }
}
