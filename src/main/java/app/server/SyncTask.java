package app.server;

import app.image.Notice;
import app.util.SyncUtils;
import app.callback.AsyncCallback;

import com.tornerix.android.tv.bean.Keep;

import java.util.List;

public final class SyncTask extends AsyncCallback {
    public final List localEntries;
    public final List remoteEntries;

    public SyncTask(List list, List list2) {
        this.localEntries = list;
        this.remoteEntries = list2;
    }

    @Override
    public final void onFailure(String str) {
        Notice.onError(str);
    }

    @Override
    public final void onSuccess() {
        SyncUtils.syncLocal();
        SyncUtils.syncRemote();
        SyncUtils.syncSettings();
        Keep.sync(this.localEntries, this.remoteEntries);
    }

    // Decodes an obfuscated string literal with a per-position XOR/complement key.
    private static String xorDecodeKeys(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];
            char c2 = 0;
            switch (i % 4) {
                case 0:
                    c2 = (char) (c ^ 0x2de0a);
                    break;
                case 1:
                    c2 = (char) (c ^ 0x56cc772c);
                    break;
                case 2:
                    c2 = (char) (c ^ 0xe269ad90);
                    break;
                case 3:
                    c2 = (char) (~c);
                    break;
            }
            sb.append(c2);
        }
        return sb.toString();
    }
}
