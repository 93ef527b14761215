package app.settings;

import app.core.SettingBase;

public final class SettingKeys extends SettingBase {
    public static final SettingKeys INSTANCE = new SettingKeys();

    public static final Key defaultKey = INSTANCE.register(decode("").intern(), 27);
    public static final Key pageSizeKey;
    public static final Key nameKey;
    public static final Key valueKey;
    public static final Key flagKey;
    public static final Key timeoutKey;
    public static final Key sizeKey;
    public static final Key titleKey;
    public static final Key urlKey;
    public static final Key secretKey;
    public static final Key accessKey;

    static {
        INSTANCE.register(decode("").intern(), 19);
        INSTANCE.register(decode("").intern(), 20);
        INSTANCE.register(decode("").intern(), 21);
        INSTANCE.register(decode("").intern(), 22);
        pageSizeKey = INSTANCE.register(decode("").intern(), 12);
        nameKey = INSTANCE.register(decode("").intern(), 1);
        INSTANCE.register(decode("").intern(), 57);
        valueKey = INSTANCE.register(decode("").intern(), 2);
        INSTANCE.register(decode("").intern(), 3);
        INSTANCE.register(decode("").intern(), 4);
        INSTANCE.register(decode("").intern(), 5);
        INSTANCE.register(decode("").intern(), 6);
        INSTANCE.register(decode("").intern(), 7);
        INSTANCE.register(decode("").intern(), 8);
        INSTANCE.register(decode("").intern(), 9);
        INSTANCE.register(decode("").intern(), 10);
        INSTANCE.register(decode("").intern(), 11);
        INSTANCE.register(decode("").intern(), 13);
        INSTANCE.register(decode("").intern(), 14);
        INSTANCE.register(decode("").intern(), 15);
        flagKey = INSTANCE.register(decode("").intern(), 16);
        timeoutKey = INSTANCE.register(decode("").intern(), 17);
        sizeKey = INSTANCE.register(decode("").intern(), 18);
        titleKey = INSTANCE.register(decode("").intern(), 23);
        INSTANCE.register(decode("").intern(), 24);
        INSTANCE.register(decode("").intern(), 25);
        INSTANCE.register(decode("").intern(), 26);
        INSTANCE.register(decode("").intern(), 28);
        INSTANCE.register(decode("").intern(), 29);
        INSTANCE.register(decode("").intern(), 30);
        INSTANCE.register(decode("").intern(), 31);
        INSTANCE.register(decode("").intern(), 32);
        INSTANCE.register(decode("").intern(), 33);
        INSTANCE.register(decode("").intern(), 34);
        INSTANCE.register(decode("").intern(), 35);
        INSTANCE.register(decode("").intern(), 36);
        INSTANCE.register(decode("").intern(), 37);
        INSTANCE.register(decode("").intern(), 38);
        INSTANCE.register(decode("").intern(), 39);
        INSTANCE.register(decode("").intern(), 40);
        INSTANCE.register(decode("").intern(), 41);
        INSTANCE.register(decode("").intern(), 59);
        INSTANCE.register(decode("").intern(), 60);
        INSTANCE.register(decode("").intern(), 61);
        INSTANCE.register(decode("").intern(), 42);
        INSTANCE.register(decode("").intern(), 43);
        urlKey = INSTANCE.register(decode("").intern(), 44);
        INSTANCE.register(decode("").intern(), 45);
        INSTANCE.register(decode("").intern(), 46);
        INSTANCE.register(decode("").intern(), 47);
        INSTANCE.register(decode("").intern(), 48);
        INSTANCE.register(decode("").intern(), 49);
        INSTANCE.register(decode("").intern(), 50);
        INSTANCE.register(decode("").intern(), 51);
        secretKey = INSTANCE.register(decode("").intern(), 52);
        accessKey = INSTANCE.register(decode("").intern(), 53);
        INSTANCE.register(decode("").intern(), 54);
        INSTANCE.register(decode("").intern(), 55);
        INSTANCE.register(decode("").intern(), 56);
        INSTANCE.register(decode("").intern(), 58);
    }

    // Decodes an obfuscated string literal.
    private static String decode(final String s) {
        final StringBuilder builder = new StringBuilder();
        final char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (cs[i] ^ 0x502fa));
                    break;
                case 1:
                    builder.append((char) (cs[i] ^ 0x59e1fd59));
                    break;
                case 2:
                    builder.append((char) (cs[i] ^ 0xb059b2c7));
                    break;
                default:
                    builder.append((char) ~cs[i]);
                    break;
            }
        }
        return builder.toString();
    }
}
