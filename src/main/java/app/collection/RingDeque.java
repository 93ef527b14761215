/*
 * Keeps elements in a power-of-two array between head (first occupied slot) and tail (next free
 * slot), folding indices into range by masking with capacity minus one. Removals null out dropped
 * slots in at most two passes when the range wraps, and grow doubles the array and moves head back
 * to zero.
 */
package app.collection;

// Array-backed double-ended queue whose capacity is always a power of two.
public final class RingDeque<E> {
    public E[] elements;
    public int head;
    public int tail;
    public int mask;

    public RingDeque() {
        // A start size that is not a power of two is rounded up, e.g. 100 gives highestOneBit(99)
        // << 1 = 128; 64 stays, so mask is 63.
        int val = 64;
        if (Integer.bitCount(val) != 1) {
            val = Integer.highestOneBit(val - 1) << 1;
        }
        mask = val - 1;
        elements = (E[]) new Object[val];
    }

    private static String decodeText(String text) {
        StringBuilder sb = new StringBuilder();
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            switch (i % 4) {
                case 0 -> sb.append((char) (chars[i] ^ 0x56183));
                case 1 -> sb.append((char) (chars[i] ^ 0x5a099125));
                case 2 -> sb.append((char) (chars[i] ^ 0x9f0f9022));
                default -> sb.append((char) ~chars[i]);
            }
        }
        return sb.toString();
    }

    public final int size() {
        // Masking the difference handles wraparound: with 64 slots, head 60 and tail 4 give (4 -
        // 60) & 63 = 8.
        return (tail - head) & mask;
    }

    public final void removeHead(int count) {
        if (count <= 0) return;

        if (count > this.size()) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int max = elements.length;

        // The first pass stops at count or the array end; e.g. 64 slots, head 62, count 5 clears
        // 62 and 63, then the wrap pass clears 0 to 2 and head becomes 3.
        if (count < max - head) {
            max = head + count;
        }

        for (int i = head; i < max; i++) {
            elements[i] = null;
        }

        int removed = max - head;

        int remaining = count - removed;

        head += removed;
        head = head & mask;

        if (remaining > 0) {
            for (int i = 0; i < remaining; i++) {
                elements[i] = null;
            }
            head = remaining;
        }
    }

    public final void removeTail(int count) {
        if (count <= 0) return;

        if (count > this.size()) {
            throw new ArrayIndexOutOfBoundsException();
        }

        int max = 0;
        // A tail segment shorter than count is cleared whole, then the rest comes off the array
        // end: tail 2, count 5 on 64 slots clears 0 and 1, then 61 to 63, leaving tail 61.
        if (count < tail) {
            max = tail - count;
        }

        for (int i = max; i < tail; i++) {
            elements[i] = null;
        }

        int removed = tail - max;

        int remaining = count - removed;

        tail -= removed;

        if (remaining > 0) {
            tail = elements.length;

            int newTail = tail - remaining;
            for (int i = newTail; i < tail; i++) {
                elements[i] = null;
            }
            tail = newTail;
        }
    }

    public final void grow() {
        int curLength = elements.length;
        int front = curLength - head;
        int newCap = curLength << 1;
        // Doubling past the int range yields a negative capacity, which is rejected.
        if (newCap < 0) throw new RuntimeException(decodeText("").intern());
        Object[] a = new Object[newCap];
        // The whole old array is copied head segment first, so tail lands at the old length.
        System.arraycopy(elements, head, a, 0, front);
        System.arraycopy(elements, 0, a, front, head);
        elements = (E[]) a;
        head = 0;
        tail = curLength;
        mask = newCap - 1;
    }
}
