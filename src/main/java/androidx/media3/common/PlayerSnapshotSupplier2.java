package androidx.media3.common;

import java.util.List;

public final class PlayerSnapshotSupplier2 implements com.google.common.base.Supplier {
    public final SimpleBasePlayer player;
    public final List list;
    public final int index;
    public final SimpleBasePlayer.State state;

    public PlayerSnapshotSupplier2(SimpleBasePlayer simpleBasePlayer, SimpleBasePlayer.State state, List list, int index) {
        this.player = simpleBasePlayer;
        this.state = state;
        this.list = list;
        this.index = index;
    }

    private static String decodeXorText(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        int length = charArray.length;
        int i = 0;

        while (true) {
            if (i >= length) return sb.toString();
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 225392));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 1479263351));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 1358709189));
                    break;
                default:
                    sb.append((char) (~charArray[i]));

            }
            i++;
        }
    }

    @Override
    public final Object get() {
        return androidx.media3.exoplayer.LibraryPrivateCall.call("androidx.media3.common.SimpleBasePlayer", "lambda$addMediaItems$3", this.player, this.state, this.list, this.index);
    }
}
