/*
 * Wraps a foreground-notification updater so it can be scheduled as a Runnable. run passes the
 * updater to LibraryPrivateCall.call, naming the update method of DownloadService's
 * ForegroundNotificationUpdater. The updater is captured once, so repeated runs all target the
 * same object.
 */
package androidx.media3.exoplayer.offline;

import androidx.media3.exoplayer.LibraryPrivateCall;

/** 调用前台通知更新器的 Runnable。 */
public final class ForegroundNotificationUpdateRunnable implements Runnable {
    /**
     * Typed as Object, so nothing here checks that it is a ForegroundNotificationUpdater. run
     * passes it as the call target.
     */
    public final Object updater;

    public ForegroundNotificationUpdateRunnable(Object updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        LibraryPrivateCall.call("androidx.media3.exoplayer.offline.DownloadService$ForegroundNotificationUpdater", "update", updater);
    }

    private static String bpD(String str) {
        // 1. 解码过程
        StringBuilder decodedText = new StringBuilder();
        char[] rawChars = str.toCharArray();
        
        // 2. 循环解码
        for (int i = 0; i < rawChars.length; i++) {
            // 3. 动态密钥选择
            int keyIndex = i % 4;
            switch (keyIndex) {
                case 0:
                    decodedText.append((char) (rawChars[i] ^ 0x5be60));
                    break;
                case 1:
                    decodedText.append((char) (rawChars[i] ^ 0x5a2789c7));
                    break;
                case 2:
                    decodedText.append((char) (rawChars[i] ^ 0x8af0d4e));
                    break;
                default:
                    decodedText.append((char) ~rawChars[i]);
                    break;
            }
        }
        
        // 4. 返回解码结果
        return decodedText.toString();
    }
}
