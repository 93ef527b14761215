package app.tables;

import android.annotation.TargetApi;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;

import app.checks.NullChecks;
import app.collections.CollectionUtils;
import app.collections.MapUtils;
import app.pairs.KeyValuePair;
import app.sizing.CapacityUtils;

public final class KnownTlsSanAllowances {

    @TargetApi(29)
    public static final Map<String, String> MAP_API_29;
    @TargetApi(30)
    public static final Map<String, String> MAP_API_30;
    @TargetApi(31)
    public static final Map<String, String> MAP_API_31;
    @TargetApi(33)
    public static final Map<String, String> MAP_API_33;
    public static final LinkedHashSet<String> ALL_NAMES;

    static {
        String[] names = new String[7];
        String firstName = names[0] = decodeString("").intern();
        names[1] = decodeString("").intern();
        names[2] = decodeString("").intern();
        String fourthName = names[3] = decodeString("").intern();
        names[4] = decodeString("").intern();
        String sixthName = names[5] = decodeString("").intern();
        String seventhName = names[6] = decodeString("").intern();
        int capacity = CapacityUtils.mapCapacity(7);
        LinkedHashSet<String> set = new LinkedHashSet<>(capacity);
        CollectionUtils.toCollection(names, set);
        ALL_NAMES = set;

        // Each later level holds its own entries, with those of the level before put over them
        KeyValuePair[] api29Pairs = new KeyValuePair[30];
        String firstTarget = decodeString("").intern();
        api29Pairs[0] = new KeyValuePair<>(decodeString("").intern(), firstTarget);
        api29Pairs[1] = new KeyValuePair<>(decodeString("").intern(), firstTarget);
        String secondTarget = decodeString("").intern();
        api29Pairs[2] = new KeyValuePair<>(decodeString("").intern(), secondTarget);
        api29Pairs[3] = new KeyValuePair<>(decodeString("").intern(), secondTarget);
        api29Pairs[4] = new KeyValuePair<>(decodeString("").intern(), secondTarget);
        api29Pairs[5] = new KeyValuePair<>(decodeString("").intern(), decodeString("").intern());
        String thirdTarget = decodeString("").intern();
        api29Pairs[6] = new KeyValuePair<>(decodeString("").intern(), thirdTarget);
        api29Pairs[7] = new KeyValuePair<>(decodeString("").intern(), thirdTarget);
        api29Pairs[8] = new KeyValuePair<>(decodeString("").intern(), thirdTarget);
        String fourthTarget = decodeString("").intern();
        api29Pairs[9] = new KeyValuePair<>(decodeString("").intern(), fourthTarget);
        api29Pairs[10] = new KeyValuePair<>(decodeString("").intern(), fourthTarget);
        api29Pairs[11] = new KeyValuePair<>(firstName, fourthTarget);
        api29Pairs[12] = new KeyValuePair<>(decodeString("").intern(), decodeString("").intern());
        String fifthTarget = decodeString("").intern();
        api29Pairs[13] = new KeyValuePair<>(decodeString("").intern(), fifthTarget);
        api29Pairs[14] = new KeyValuePair<>(decodeString("").intern(), fifthTarget);
        api29Pairs[15] = new KeyValuePair<>(decodeString("").intern(), fifthTarget);
        api29Pairs[16] = new KeyValuePair<>(decodeString("").intern(), fifthTarget);
        api29Pairs[17] = new KeyValuePair<>(decodeString("").intern(), fifthTarget);
        api29Pairs[18] = new KeyValuePair<>(decodeString("").intern(), fifthTarget);
        api29Pairs[19] = new KeyValuePair<>(decodeString("").intern(), fifthTarget);
        String sixthTarget = decodeString("").intern();
        api29Pairs[20] = new KeyValuePair<>(decodeString("").intern(), sixthTarget);
        api29Pairs[21] = new KeyValuePair<>(decodeString("").intern(), decodeString("").intern());
        String seventhTarget = decodeString("").intern();
        api29Pairs[22] = new KeyValuePair<>(decodeString("").intern(), seventhTarget);
        api29Pairs[23] = new KeyValuePair<>(decodeString("").intern(), seventhTarget);
        api29Pairs[24] = new KeyValuePair<>(decodeString("").intern(), seventhTarget);
        api29Pairs[25] = new KeyValuePair<>(decodeString("").intern(), seventhTarget);
        api29Pairs[26] = new KeyValuePair<>(decodeString("").intern(), seventhTarget);
        String eighthTarget = decodeString("").intern();
        api29Pairs[27] = new KeyValuePair<>(decodeString("").intern(), eighthTarget);
        api29Pairs[28] = new KeyValuePair<>(decodeString("").intern(), eighthTarget);
        api29Pairs[29] = new KeyValuePair<>(decodeString("").intern(), eighthTarget);
        MAP_API_29 = MapUtils.toMap(api29Pairs);

        Map<String, String> singletonMap = Collections.singletonMap(fourthName, eighthTarget);
        NullChecks.requireNotNull(singletonMap, decodeString("").intern());
        Map<String, String> mutableMap = MapUtils.toMutableMap(singletonMap);
        mutableMap.putAll(MAP_API_29);
        MAP_API_30 = MapUtils.toUnmodifiableMap(mutableMap);

        KeyValuePair[] api31Pairs = new KeyValuePair[3];
        String ninthTarget = decodeString("").intern();
        api31Pairs[0] = new KeyValuePair<>(decodeString("").intern(), ninthTarget);
        api31Pairs[1] = new KeyValuePair<>(decodeString("").intern(), ninthTarget);
        api31Pairs[2] = new KeyValuePair<>(decodeString("").intern(), ninthTarget);
        Map<String, String> mutableMap2 = MapUtils.toMutableMap(MapUtils.toMap(api31Pairs));
        mutableMap2.putAll(MAP_API_30);
        MAP_API_31 = MapUtils.toUnmodifiableMap(mutableMap2);

        KeyValuePair[] api33Pairs = new KeyValuePair[6];
        String tenthTarget = decodeString("").intern();
        api33Pairs[0] = new KeyValuePair<>(decodeString("").intern(), tenthTarget);
        api33Pairs[1] = new KeyValuePair<>(decodeString("").intern(), tenthTarget);
        api33Pairs[2] = new KeyValuePair<>(decodeString("").intern(), decodeString("").intern());
        api33Pairs[3] = new KeyValuePair<>(sixthName, decodeString("").intern());
        api33Pairs[4] = new KeyValuePair<>(decodeString("").intern(), ninthTarget);
        api33Pairs[5] = new KeyValuePair<>(seventhName, sixthTarget);
        Map<String, String> mutableMap3 = MapUtils.toMutableMap(MapUtils.toMap(api33Pairs));
        mutableMap3.putAll(MAP_API_31);
        MAP_API_33 = MapUtils.toUnmodifiableMap(mutableMap3);
    }

    // Reverses the position-dependent XOR/NOT encoding of the string literals above
    private static String decodeString(String str) {
        char[] charArray = str.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];
            switch (i % 4) {
                case 0:
                    sb.append((char) (c ^ 226087));
                    break;
                case 1:
                    sb.append((char) (c ^ 1479290233));
                    break;
                case 2:
                    sb.append((char) (c ^ 1361389358));
                    break;
                default:
                    sb.append((char) (~c));
                    break;
            }
        }
        return sb.toString();
    }
}
