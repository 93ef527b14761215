/*
 * Builds fixed lookup tables once, when the class loads: an ordered set of names, and one
 * name-to-target map for each of four Android API levels. Every string comes from decodeString and
 * is interned. Some decoded values are held in locals so the same instance can serve as a key or
 * target in several places. The static block must run top to bottom: MAP_API_30 copies MAP_API_29,
 * MAP_API_31 copies MAP_API_30, and MAP_API_33 copies MAP_API_31.
 */
package app.tables;

import android.annotation.TargetApi;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KnownTlsSanAllowances {

    @TargetApi(29)
    public static final Map<String, String> MAP_API_29;
    @TargetApi(30)
    public static final Map<String, String> MAP_API_30;
    @TargetApi(31)
    public static final Map<String, String> MAP_API_31;
    @TargetApi(33)
    public static final Map<String, String> MAP_API_33;
    /**
     * A public mutable LinkedHashSet, so it iterates in array order and a repeated value appears
     * once.
     */
    public static final LinkedHashSet<String> ALL_NAMES;

    static {
        String[] names = new String[7];
        // firstName, fourthName, sixthName and seventhName are kept because they are reused later
        // as map keys.
        String firstName = names[0] = decodeString("").intern();
        names[1] = decodeString("").intern();
        names[2] = decodeString("").intern();
        String fourthName = names[3] = decodeString("").intern();
        names[4] = decodeString("").intern();
        String sixthName = names[5] = decodeString("").intern();
        String seventhName = names[6] = decodeString("").intern();
        // Kotlin's mapCapacity(7) gives (int)(7 / 0.75 + 1) = 10, and 7 entries stay under 10 ×
        // 0.75 = 7.5, so filling the set needs no rehash.
        int capacity = MapsKt.mapCapacity(7);
        LinkedHashSet<String> set = new LinkedHashSet<>(capacity);
        // Adds the seven names in array order into the presized set.
        ArraysKt.toCollection(names, set);
        ALL_NAMES = set;

        // Each later level holds its own entries, with those of the level before put over them
        Pair[] api29Pairs = new Pair[30];
        // A target shared by several keys is decoded once here and reused for each pair below.
        String firstTarget = decodeString("").intern();
        api29Pairs[0] = new Pair<>(decodeString("").intern(), firstTarget);
        api29Pairs[1] = new Pair<>(decodeString("").intern(), firstTarget);
        String secondTarget = decodeString("").intern();
        api29Pairs[2] = new Pair<>(decodeString("").intern(), secondTarget);
        api29Pairs[3] = new Pair<>(decodeString("").intern(), secondTarget);
        api29Pairs[4] = new Pair<>(decodeString("").intern(), secondTarget);
        api29Pairs[5] = new Pair<>(decodeString("").intern(), decodeString("").intern());
        String thirdTarget = decodeString("").intern();
        api29Pairs[6] = new Pair<>(decodeString("").intern(), thirdTarget);
        api29Pairs[7] = new Pair<>(decodeString("").intern(), thirdTarget);
        api29Pairs[8] = new Pair<>(decodeString("").intern(), thirdTarget);
        String fourthTarget = decodeString("").intern();
        api29Pairs[9] = new Pair<>(decodeString("").intern(), fourthTarget);
        api29Pairs[10] = new Pair<>(decodeString("").intern(), fourthTarget);
        api29Pairs[11] = new Pair<>(firstName, fourthTarget);
        api29Pairs[12] = new Pair<>(decodeString("").intern(), decodeString("").intern());
        String fifthTarget = decodeString("").intern();
        api29Pairs[13] = new Pair<>(decodeString("").intern(), fifthTarget);
        api29Pairs[14] = new Pair<>(decodeString("").intern(), fifthTarget);
        api29Pairs[15] = new Pair<>(decodeString("").intern(), fifthTarget);
        api29Pairs[16] = new Pair<>(decodeString("").intern(), fifthTarget);
        api29Pairs[17] = new Pair<>(decodeString("").intern(), fifthTarget);
        api29Pairs[18] = new Pair<>(decodeString("").intern(), fifthTarget);
        api29Pairs[19] = new Pair<>(decodeString("").intern(), fifthTarget);
        String sixthTarget = decodeString("").intern();
        api29Pairs[20] = new Pair<>(decodeString("").intern(), sixthTarget);
        api29Pairs[21] = new Pair<>(decodeString("").intern(), decodeString("").intern());
        String seventhTarget = decodeString("").intern();
        api29Pairs[22] = new Pair<>(decodeString("").intern(), seventhTarget);
        api29Pairs[23] = new Pair<>(decodeString("").intern(), seventhTarget);
        api29Pairs[24] = new Pair<>(decodeString("").intern(), seventhTarget);
        api29Pairs[25] = new Pair<>(decodeString("").intern(), seventhTarget);
        api29Pairs[26] = new Pair<>(decodeString("").intern(), seventhTarget);
        String eighthTarget = decodeString("").intern();
        api29Pairs[27] = new Pair<>(decodeString("").intern(), eighthTarget);
        api29Pairs[28] = new Pair<>(decodeString("").intern(), eighthTarget);
        api29Pairs[29] = new Pair<>(decodeString("").intern(), eighthTarget);
        // Kotlin mapOf keeps pair order; if two pairs share a key, the later pair's value is kept.
        MAP_API_29 = MapsKt.mapOf(api29Pairs);

        // Seeds the API 30 map with its one extra entry, which reuses a name from ALL_NAMES and
        // the eighth target.
        Map<String, String> singletonMap = Collections.singletonMap(fourthName, eighthTarget);
        // Collections.singletonMap never returns null, so this null check always passes and its
        // decoded message is never thrown.
        Intrinsics.checkNotNullExpressionValue(singletonMap, decodeString("").intern());
        Map<String, String> mutableMap = MapsKt.toMutableMap(singletonMap);
        // putAll runs after seeding, so a key already in MAP_API_29 keeps its API 29 target.
        mutableMap.putAll(MAP_API_29);
        // toMap returns a read-only copy, and the mutable working map is not kept anywhere.
        MAP_API_30 = MapsKt.toMap(mutableMap);

        Pair[] api31Pairs = new Pair[3];
        String ninthTarget = decodeString("").intern();
        api31Pairs[0] = new Pair<>(decodeString("").intern(), ninthTarget);
        api31Pairs[1] = new Pair<>(decodeString("").intern(), ninthTarget);
        api31Pairs[2] = new Pair<>(decodeString("").intern(), ninthTarget);
        // Same pattern as API 30: this level's own pairs first, then the previous level's entries
        // copied over them.
        Map<String, String> mutableMap2 = MapsKt.toMutableMap(MapsKt.mapOf(api31Pairs));
        mutableMap2.putAll(MAP_API_30);
        MAP_API_31 = MapsKt.toMap(mutableMap2);

        Pair[] api33Pairs = new Pair[6];
        String tenthTarget = decodeString("").intern();
        api33Pairs[0] = new Pair<>(decodeString("").intern(), tenthTarget);
        api33Pairs[1] = new Pair<>(decodeString("").intern(), tenthTarget);
        api33Pairs[2] = new Pair<>(decodeString("").intern(), decodeString("").intern());
        api33Pairs[3] = new Pair<>(sixthName, decodeString("").intern());
        // ninthTarget, first decoded for the API 31 pairs, is reused here as a target.
        api33Pairs[4] = new Pair<>(decodeString("").intern(), ninthTarget);
        // seventhName from ALL_NAMES is paired with sixthTarget from the API 29 block.
        api33Pairs[5] = new Pair<>(seventhName, sixthTarget);
        Map<String, String> mutableMap3 = MapsKt.toMutableMap(MapsKt.mapOf(api33Pairs));
        mutableMap3.putAll(MAP_API_31);
        // Holds the API 33 pairs overlaid by MAP_API_31, and through it every earlier level.
        MAP_API_33 = MapsKt.toMap(mutableMap3);
    }

    // Reverses the position-dependent XOR/NOT encoding of the string literals above
    private static String decodeString(String str) {
        // Each char is transformed on its own, so the output has the same length as the input.
        char[] charArray = str.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];
            // The index modulo 4 picks the operation. For example, index 5 gives 1 and uses the
            // second constant, and index 7 gives 3 and uses NOT.
            switch (i % 4) {
                case 0:
                    // The XOR result is an int, and the cast to char keeps only its low 16 bits.
                    sb.append((char) (c ^ 226087));
                    break;
                case 1:
                    sb.append((char) (c ^ 1479290233));
                    break;
                case 2:
                    sb.append((char) (c ^ 1361389358));
                    break;
                default:
                    // ~c promotes c to an int, and the cast back keeps 16 bits, which equals
                    // 0xFFFF − c; for example, 0x0041 becomes 0xFFBE.
                    sb.append((char) (~c));
                    break;
            }
        }
        return sb.toString();
    }
}
