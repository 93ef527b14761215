package app.node;

/**
 * A Node without an index.
 */
public class SimpleNode extends Node {
    public SimpleNode(int first, int second, int third, int fourth, int fifth) {
        super(first, second, third, fourth, fifth);
    }
}
