package queue;

// An entry of the pending-post queue in app.ui.holder.PairHolder: the linked next entry.
public class Node {

    public Node next;
}
