package app.settings;

/**
 * The field chain of Jetty's HttpFields as its two value enumerations (EntryIterator,
 * NodeEnumeration) walk it: each node holds a value and the next field of the same name.
 */
public final class EntryTable {
    private EntryTable() {
    }

    public static final class ListNode {
        public final String value;
        public ListNode next;

        public ListNode(String value, ListNode next) {
            this.value = value;
            this.next = next;
        }

        public String getValue() {
            return value;
        }
    }
}
