package app.config.tables;

import presets.PresetTable;

public final class ScrambleTable extends ErrorListener {

    public static int[] rowWeights = {TimeListener.row(1,1,1,1,1,1,1,1), TimeListener.row(1,1,1,1,1,1,0,0),
            TimeListener.row(1,1,1,1,1,1,1,1), TimeListener.row(1,1,1,0,1,1,1,1),
            TimeListener.row(1,1,1,1,1,1,1,1), TimeListener.row(1,1,1,1,1,1,1,1),
            TimeListener.row(1,1,1,1,1,1,1,1), TimeListener.row(1,1,1,1,1,1,1,1),
            TimeListener.row(2,2,2,2,2,2,2,2), TimeListener.row(2,2,2,2,2,2,2,2),
            TimeListener.row(2,2,2,2,2,2,2,2), TimeListener.row(2,2,2,2,2,2,2,2),
            TimeListener.row(2,2,2,2,2,2,2,2), TimeListener.row(2,2,2,2,2,2,2,2),
            TimeListener.row(2,2,2,2,2,2,2,2), TimeListener.row(2,2,2,2,2,2,2,1),
            TimeListener.row(4,4,4,4,4,4,4,4), TimeListener.row(4,4,4,4,4,4,4,4),
            TimeListener.row(4,4,4,4,4,4,4,4), TimeListener.row(4,4,4,4,4,4,4,4),
            TimeListener.row(4,3,3,3,3,3,3,3), TimeListener.row(3,3,3,3,3,3,3,3),
            TimeListener.row(3,3,3,3,3,3,3,3), TimeListener.row(3,3,3,3,3,3,3,3),
            TimeListener.row(3,3,3,3,3,3,3,3), TimeListener.row(3,3,3,3,3,3,3,3),
            TimeListener.row(3,3,3,3,3,3,3,3), TimeListener.row(3,3,3,3,3,3,3,3),
            TimeListener.row(3,3,3,3,3,3,3,3), TimeListener.row(3,3,3,3,3,3,3,3),
            TimeListener.row(3,3,3,3,3,3,3,0)};

    public static int[] altWeights = new int[0];

    public static int[] extraWeights = new int[0];

    public ScrambleTable() {
        super(new TimeListener(rowWeights), 5,
                new TimeListener(altWeights), extraWeights, PresetTable.fallback);
    }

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
