/*
 * Connects a RequirementsWatcher to a DownloadManager. It is created with the manager and receives
 * each requirements-state change. It passes the watcher and the notMetRequirements int, both
 * unchanged, to LibraryPrivateCall.call, naming onRequirementsStateChanged on the manager.
 */
package androidx.media3.exoplayer.offline;

import androidx.media3.exoplayer.LibraryPrivateCall;

import androidx.media3.exoplayer.scheduler.RequirementsWatcher;

/** 将要求状态的变化转发给下载管理器的监听器。 */
public final class DownloadRequirementsListener implements RequirementsWatcher.Listener {
    public final DownloadManager downloadManager;

    public DownloadRequirementsListener(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    /**
     * Both the watcher and the int are passed on. Nothing here compares the new value with an
     * earlier one, so repeated reports with the same value are each forwarded.
     */
    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, 
            int notMetRequirements) {
        LibraryPrivateCall.call("androidx.media3.exoplayer.offline.DownloadManager", "onRequirementsStateChanged", downloadManager, requirementsWatcher, 
        notMetRequirements);
    }

    private static String cji(String text) {
        // 1. 解码过程
        StringBuilder decodedText = new StringBuilder();
        char[] rawChars = text.toCharArray();
        
        // 2. 循环解码
        for (int i = 0; i < rawChars.length; i++) {
            // 3. 动态密钥选择
            int keyIndex = i % 4;
            switch (keyIndex) {
                case 0:
                    decodedText.append((char) (rawChars[i] ^ 0x35ed1));
                    break;
                case 1:
                    decodedText.append((char) (rawChars[i] ^ 0x58299141));
                    break;
                case 2:
                    decodedText.append((char) (rawChars[i] ^ 0x4f03a680));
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
