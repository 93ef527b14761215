/*
 * Lets a Handler route its messages to a DownloadManager. The callback holds the manager. For each
 * message, it passes the message to LibraryPrivateCall.call, naming handleMainMessage on that
 * manager, and returns the result as the handler's answer.
 */
package androidx.media3.exoplayer.offline;

import androidx.media3.exoplayer.LibraryPrivateCall;

import android.os.Handler;
import android.os.Message;

/** 把消息转交给下载管理器处理的回调。 */
public final class DownloadManagerMessageCallback implements Handler.Callback {
    public final DownloadManager downloadManager;
    
    public DownloadManagerMessageCallback(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    /**
     * The result is cast to Boolean and unboxed, so a null or non-Boolean result throws instead of
     * returning. A true return tells the Handler the message was handled, and its own
     * handleMessage is then not called.
     */
    @Override
    public boolean handleMessage(Message message) {
        return (Boolean) LibraryPrivateCall.call("androidx.media3.exoplayer.offline.DownloadManager", "handleMainMessage", downloadManager, message);
    }

    private static String aFG(String text) {
        // 1. 解码过程
        StringBuilder decodedText = new StringBuilder();
        char[] rawChars = text.toCharArray();
        
        // 2. 循环解码
        for (int i = 0; i < rawChars.length; i++) {
            // 3. 动态密钥选择
            int keyIndex = i % 4;
            switch (keyIndex) {
                case 0:
                    decodedText.append((char) (rawChars[i] ^ 0x309d8));
                    break;
                case 1:
                    decodedText.append((char) (rawChars[i] ^ 0x56db5986));
                    break;
                case 2:
                    decodedText.append((char) (rawChars[i] ^ 0x1727f7c8));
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
