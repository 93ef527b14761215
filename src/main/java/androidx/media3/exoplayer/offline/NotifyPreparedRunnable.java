/*
 * Wraps a DownloadHelper in a Runnable. Each run passes the helper and the constant true to
 * LibraryPrivateCall.call, naming lambda$onMediaPrepared$2 on DownloadHelper. The helper is final,
 * so every run targets the same helper.
 */
package androidx.media3.exoplayer.offline;

import androidx.media3.exoplayer.LibraryPrivateCall;

/** 调用 {@link DownloadHelper} 的 Runnable。 */
public final class NotifyPreparedRunnable implements Runnable {
    public final DownloadHelper helper;

    public NotifyPreparedRunnable(DownloadHelper helper) {
        this.helper = helper;
    }

    /**
     * The literal true is boxed and passed as the second argument on every run. Changing it alters
     * what the helper receives each time this Runnable executes.
     */
    @Override
    public void run() {
        LibraryPrivateCall.call("androidx.media3.exoplayer.offline.DownloadHelper", "lambda$onMediaPrepared$2", helper, true);
    }

    private static String byu(String text) {
        // 1. 解码过程
        StringBuilder decodedText = new StringBuilder();
        char[] rawChars = text.toCharArray();
        
        // 2. 循环解码
        for (int i = 0; i < rawChars.length; i++) {
            // 3. 动态密钥选择
            int keyIndex = i % 4;
            switch (keyIndex) {
                case 0:
                    decodedText.append((char) (rawChars[i] ^ 0x4a1a3));
                    break;
                case 1:
                    decodedText.append((char) (rawChars[i] ^ 0x59c38c00));
                    break;
                case 2:
                    decodedText.append((char) (rawChars[i] ^ 0x468f7e62));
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
