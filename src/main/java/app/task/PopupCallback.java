/*
 * Declares show, hide and dismiss callbacks for a popup, plus a private static char-mapping helper
 * that only the interface body can call.
 */
package app.task;

public interface PopupCallback {
    /**
     * Same index-mod-4 mapping as the other helpers, with its own XOR constants.
     */
    private static String decrypt(String encrypted) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = encrypted.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            char c;
            switch (i % 4) {
                case 0: c = (char)(charArray[i] ^ 0x49c2f); break;
                case 1: c = (char)(charArray[i] ^ 0x59c308a1); break;
                case 2: c = (char)(charArray[i] ^ 0x46637509); break;
                default: c = (char)(~charArray[i]); break;
            }
            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }
    void onShow();

    void onHide();

    void onDismiss();
}
