package support;

/**
 * The values() helper of an unboxed enum: its constants are the ints 1..count.
 */
public final class SequenceHolder {

    public static int[] sequenceFor(int count) {
        int[] sequence = new int[count];
        for (int i = 0; i < count; i++) {
            sequence[i] = i + 1;
        }
        return sequence;
    }
}
