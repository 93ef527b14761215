/*
 * Holds two fixed lists of 19 int colors, built once in the static initializer when the class
 * loads, and maps any text to one color of the first list by the text's hash. The lists are raw
 * ArrayLists of autoboxed Integers, so readers must cast entries back to Integer, as paletteColor
 * does. The fields are final but the lists stay mutable, so any caller that adds or removes
 * entries changes the index range that paletteColor draws from.
 */
package app.image;

import java.util.ArrayList;

public final class ColorPalette {
    public static final ArrayList primaryPalette;
    public static final ArrayList secondaryPalette;

    // Decodes an obfuscated string literal.
    private static String xorDecode(String str) {
        // Each char is XORed with one of four keys, picked by its position modulo 4. The cast to
        // char keeps only the low 16 bits of each result, so key bits above those have no effect.
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
            case 0:
                sb.append((char) (charArray[i] ^ 0x4eda0));
                break;
            case 1:
                sb.append((char) (charArray[i] ^ 0x59df5645));
                break;
            case 2:
                sb.append((char) (charArray[i] ^ 0xae36df47));
                break;
            default:
                sb.append((char) (charArray[i] ^ -1));
                break;
            }
        }
        return sb.toString();
    }

    static {
        primaryPalette = new ArrayList();
        primaryPalette.add(-769226);
        primaryPalette.add(-1499549);
        primaryPalette.add(-6543440);
        primaryPalette.add(-10011977);
        primaryPalette.add(-12627531);
        primaryPalette.add(-14575885);
        primaryPalette.add(-16537100);
        primaryPalette.add(-16728876);
        primaryPalette.add(-16738680);
        primaryPalette.add(-11751600);
        primaryPalette.add(-7617718);
        primaryPalette.add(-3285959);
        primaryPalette.add(-5317);
        primaryPalette.add(-16121);
        primaryPalette.add(-26624);
        primaryPalette.add(-43230);
        primaryPalette.add(-8825528);
        primaryPalette.add(-6381922);
        primaryPalette.add(-10453621);
        secondaryPalette = new ArrayList();
        secondaryPalette.add(-2937041);
        secondaryPalette.add(-4056997);
        secondaryPalette.add(-8708190);
        secondaryPalette.add(-11457112);
        secondaryPalette.add(-13615201);
        secondaryPalette.add(-15108398);
        secondaryPalette.add(-16611119);
        secondaryPalette.add(-16738393);
        secondaryPalette.add(-16746133);
        secondaryPalette.add(-13070788);
        secondaryPalette.add(-9920712);
        secondaryPalette.add(-5262293);
        secondaryPalette.add(-278483);
        secondaryPalette.add(-24576);
        secondaryPalette.add(-689152);
        secondaryPalette.add(-1684967);
        secondaryPalette.add(-10665929);
        secondaryPalette.add(-10395295);
        secondaryPalette.add(-12232092);
    }

    // Picks a stable color for the given text from its hash.
    public static int paletteColor(String str) {
        // The remainder is taken before Math.abs, so while the list holds 19 entries it lies
        // between -18 and 18, and abs can never overflow. For example, "a" hashes to 97, and 97 %
        // 19 = 2, which gives index 2. The same text always yields the same color, and a null str
        // throws NullPointerException.
        return ((Integer) primaryPalette.get(Math.abs(str.hashCode() % primaryPalette.size()))).intValue();
    }
}
