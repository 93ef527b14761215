/*
 * Supplies the Big5 state-machine model to the juniversalchardet prober. Three tables are handed
 * to SMModel in the constructor: a byte-class table, a state-transition table and a per-class
 * character length table. The first two are packed four bits per entry through PkgInt. A private
 * position-keyed character transform sits alongside them.
 */
package app.config.tables;

import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.prober.statemachine.PkgInt;
import org.mozilla.universalchardet.prober.statemachine.SMModel;

public final class Big5SMModel extends SMModel {

    /**
     * Eight 4-bit entries are packed into each int, so 32 ints cover all 256 byte values. The
     * classes run from 0 to 4, which matches the class count of 5 passed to super.
     */
    public static int[] big5ClassTable = {PkgInt.pack4bits(1,1,1,1,1,1,1,1), PkgInt.pack4bits(1,1,1,1,1,1,0,0),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1), PkgInt.pack4bits(1,1,1,0,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1), PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1), PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(2,2,2,2,2,2,2,2), PkgInt.pack4bits(2,2,2,2,2,2,2,2),
            PkgInt.pack4bits(2,2,2,2,2,2,2,2), PkgInt.pack4bits(2,2,2,2,2,2,2,2),
            PkgInt.pack4bits(2,2,2,2,2,2,2,2), PkgInt.pack4bits(2,2,2,2,2,2,2,2),
            PkgInt.pack4bits(2,2,2,2,2,2,2,2), PkgInt.pack4bits(2,2,2,2,2,2,2,1),
            PkgInt.pack4bits(4,4,4,4,4,4,4,4), PkgInt.pack4bits(4,4,4,4,4,4,4,4),
            PkgInt.pack4bits(4,4,4,4,4,4,4,4), PkgInt.pack4bits(4,4,4,4,4,4,4,4),
            PkgInt.pack4bits(4,3,3,3,3,3,3,3), PkgInt.pack4bits(3,3,3,3,3,3,3,3),
            PkgInt.pack4bits(3,3,3,3,3,3,3,3), PkgInt.pack4bits(3,3,3,3,3,3,3,3),
            PkgInt.pack4bits(3,3,3,3,3,3,3,3), PkgInt.pack4bits(3,3,3,3,3,3,3,3),
            PkgInt.pack4bits(3,3,3,3,3,3,3,3), PkgInt.pack4bits(3,3,3,3,3,3,3,3),
            PkgInt.pack4bits(3,3,3,3,3,3,3,3), PkgInt.pack4bits(3,3,3,3,3,3,3,3),
            PkgInt.pack4bits(3,3,3,3,3,3,3,3), PkgInt.pack4bits(3,3,3,3,3,3,3,0)};

    /**
     * The prober reads this table by current state and byte class. It uses the same
     * eight-entries-per-int packing, so 3 ints hold 24 slots.
     */
    public static int[] big5StateTable = {PkgInt.pack4bits(1,0,0,3,1,1,1,1), PkgInt.pack4bits(1,1,2,2,2,2,2,1),
            PkgInt.pack4bits(1,0,0,0,0,0,0,0)};

    /**
     * One character length per byte class, indexed by class 0 to 4. Its length must cover the 5
     * classes declared in the constructor.
     */
    public static int[] big5CharLenTable = {0, 1, 1, 2, 0};

    public Big5SMModel() {
        // Both PkgInt wrappers use the 4-bit index, shift and mask constants. Any edit to the
        // tables must therefore keep eight entries per int.
        super(new PkgInt(PkgInt.INDEX_SHIFT_4BITS, PkgInt.SHIFT_MASK_4BITS, PkgInt.BIT_SHIFT_4BITS, PkgInt.UNIT_MASK_4BITS, big5ClassTable), 5,
                new PkgInt(PkgInt.INDEX_SHIFT_4BITS, PkgInt.SHIFT_MASK_4BITS, PkgInt.BIT_SHIFT_4BITS, PkgInt.UNIT_MASK_4BITS, big5StateTable), big5CharLenTable, Constants.CHARSET_BIG5);
    }

    /**
     * Position mod 4 selects XOR with one of three constants (cut to 16 bits by the char cast) or
     * a bitwise NOT. The result has the input's length.
     */
    private static String xorDecode(final String input) {
        final StringBuilder result = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    result.append((char) (chars[i] ^ 191450));
                    break;
                case 1:
                    result.append((char) (chars[i] ^ 1456980518));
                    break;
                case 2:
                    result.append((char) (chars[i] ^ -292291697));
                    break;
                default:
                    result.append((char) ~chars[i]);
                    break;
            }
        }
        return result.toString();
    }
}
