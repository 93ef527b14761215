/*
 * Walks a chain of EntryTable.ListNode objects through their next links, returning each node's
 * value.
 */
package app.settings;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class EntryIterator implements Enumeration {
    public EntryTable.ListNode current;

    public EntryIterator(final EntryTable.ListNode current) {
        this.current = current;
    }

    @Override
    public final boolean hasMoreElements() {
        return this.current != null;
    }

    @Override
    public final Object nextElement() {
        final EntryTable.ListNode node = this.current;
        if (node == null) {
            throw new NoSuchElementException();
        }
        // The cursor moves on before the value is returned, so each node yields once and a null
        // next ends the walk.
        this.current = node.next;
        return node.getValue();
    }
}
