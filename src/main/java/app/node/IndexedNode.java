package app.node;

/**
 * A Node that carries an index (zero or more).
 */
public class IndexedNode extends Node {
    public final int index;

    public IndexedNode(int first, int second, int third, int fourth, int fifth, int index) {
        super(first, second, third, fourth, fifth);
        this.index = index;
    }
}
