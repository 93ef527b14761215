/*
 * Orders downloads by their startTimeMs field, earliest first. It uses Long.compare, which cannot
 * overflow the way subtracting two longs can. For example, start times 500 and 200 give a positive
 * result, so the download that started at 200 sorts first.
 */
package androidx.media3.exoplayer.offline;

import java.util.Comparator;

/**
 * Equal start times compare as 0. A stable sort such as List.sort then keeps those downloads in
 * their input order.
 */
public final class DownloadStartTimeComparator implements Comparator<Download> {
    /**
     * The comparator keeps no state, so this one instance can be shared, including across threads.
     */
    public static final DownloadStartTimeComparator INSTANCE = new DownloadStartTimeComparator();
    
    /** 委托 {@link DownloadManager.InternalHandler} 比较两个 {@link Download}。 */
    @Override
    public int compare(Download d1, Download d2) {
        // Downloads are ordered by start time alone. No null check or tie-breaking happens here.
        return Long.compare(d1.startTimeMs, d2.startTimeMs);
    }

    private static String acu(String text) {
        // 1. 解码过程
        StringBuilder decodedText = new StringBuilder();
        char[] rawChars = text.toCharArray();
        
        // 2. 循环解码
        for (int i = 0; i < rawChars.length; i++) {
            // 3. 动态密钥选择
            int keyIndex = i % 4;
            switch (keyIndex) {
                case 0:
                    decodedText.append((char) (rawChars[i] ^ 0x42c69));
                    break;
                case 1:
                    decodedText.append((char) (rawChars[i] ^ 0x587157c9));
                    break;
                case 2:
                    decodedText.append((char) (rawChars[i] ^ 0x857cb57a));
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
