package app.node;

/**
 * A value of five int parts, built by Utils.createWithOptionalIndex.
 */
public class Node {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;

    public Node(int first, int second, int third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
