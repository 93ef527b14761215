/*
 * Holds content that an input method commits (a content URI, its description and an optional link
 * URI) behind one InputContentSource interface. On API 25 and above, the three-argument
 * constructor wraps a platform InputContentInfo, which can grant read access and be handed on as
 * an object. Below that level, a plain holder keeps the three values, ignores permission requests
 * and reports no platform object. Callers read everything through impl, so only commitContent's
 * own permission step checks the API level.
 */
package app.input.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {
    /**
     * Chosen at construction and never replaced.
     */
    public final InputContentSource impl;

    /**
     * Wraps a given source as is, skipping the API-level choice the other constructor makes.
     */
    public InputContentCompat(InputContentSource inputContentSource) {
        this.impl = inputContentSource;
    }

    /**
     * XORs each char with keys[i % 4] and casts back to char; index 6, for example, uses keys[2].
     */
    private static String decodeCompatString(String encodedStr) {
        StringBuilder decodedStr = new StringBuilder();
        char[] chars = encodedStr.toCharArray();
        
        // 定义4个不同的密钥
        int[] keys = {
            0x00049550,
            0x59C227E2,
            0x44E8444F,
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

    /**
     * Delegates every accessor to a platform InputContentInfo, a class that exists only from API
     * 25.
     */
    public static final class Api25Impl implements InputContentSource {
        public final InputContentInfo inputContentInfo;

        public Api25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * Adopts an InputContentInfo received from the platform; any other object throws
         * ClassCastException.
         */
        public Api25Impl(Object obj) {
            this.inputContentInfo = (InputContentInfo) obj;
        }

        /**
         * Same position-cycled XOR; index 3 uses keys[3].
         */
        private static String decodeXorString3(String encodedStr) {
            StringBuilder decodedStr = new StringBuilder();
            char[] chars = encodedStr.toCharArray();
            
            // 定义4个不同的密钥
            int[] keys = {
                0x0002278A,
                0x569141DE,
                0x10A1BD47,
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

        @Override
        public final Uri getContentUri() {
            return this.inputContentInfo.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.inputContentInfo.getDescription();
        }

        @Override
        public final Uri getLinkUri() {
            return this.inputContentInfo.getLinkUri();
        }

        @Override
        public final void requestPermission() {
            // Grants temporary read access to the content URI; commitContent calls this only when
            // flag bit 1 is set.
            this.inputContentInfo.requestPermission();
        }

        @Override
        public final Object getInputContentInfo() {
            // Typed as Object so that callers of the interface need no reference to the platform
            // class.
            return this.inputContentInfo;
        }
    }

    /**
     * Used below API 25: the three values are stored directly, with no platform object behind
     * them.
     */
    public static final class BaseImpl implements InputContentSource {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public BaseImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        /**
         * Same position-cycled XOR; index 4 wraps around to keys[0].
         */
        private static String decodeXorString2(String encodedStr) {
            StringBuilder decodedStr = new StringBuilder();
            char[] chars = encodedStr.toCharArray();
            
            // 定义4个不同的密钥
            int[] keys = {
                0x00056EB4,
                0x5A0B4BDA,
                0xA0D3E902,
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

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        /**
         * Does nothing, because this holder has no platform grant step.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        public final Object getInputContentInfo() {
            // Returns null because there is no platform object; the three-argument constructor
            // never picks this class on API 25+, where commitContent reads the value.
            return null;
        }
    }

    /**
     * The surface both implementations share; commitContent reads the URIs, the description and
     * the platform object through it.
     */
    public interface InputContentSource {
        /**
         * Same position-cycled XOR; index 7 uses keys[3].
         */
        private static String decodeSourceString(String encodedStr) {
            StringBuilder decodedStr = new StringBuilder();
            char[] chars = encodedStr.toCharArray();
            
            // 定义4个不同的密钥
            int[] keys = {
                0x0004ACE5,
                0x59C4E520,
                0x6C0B2A38,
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

        Object getInputContentInfo();

        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();
    }

    public InputContentCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        // Picks Api25Impl on N_MR1 (API 25) and above and BaseImpl below it, matching the check in
        // commitContent.
        this.impl =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                ? new Api25Impl(contentUri, description, linkUri)
                : new BaseImpl(contentUri, description, linkUri);
    }
}
