package app.input.content;

public interface CommitContentListener {

    private static String decodeXorString(String encodedStr) {
        StringBuilder decodedStr = new StringBuilder();
        char[] chars = encodedStr.toCharArray();
        
        // 定义4个不同的密钥
        int[] keys = {
            0x00044675,
            0x587E0400,
            0xB7239902,
            0x0000FFFF
        };
        
        for (int i = 0; i < chars.length; i++) {
            // 根据位置使用不同的密钥异或解密
            int key = keys[i % keys.length];
            char decodedChar = (char) (chars[i] ^ key);
            decodedStr.append(decodedChar);
        }
        return decodedStr.toString();
    }


    /** Receives content an input method commits (an image or GIF); true when it was taken. */
    boolean commitContent(InputContentCompat content, int flags, android.os.Bundle extras);
}
