/*
 * Declares the link and flag that ObjectPool manipulates: getNext and setNext form the chain of
 * pooled objects, and setPooled records whether one is currently on it.
 */
package app.pool;

public interface Poolable<T> {
    private static String decodeName(String obj) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = obj.toCharArray();

        for (int i = 0; i < charArray.length; ++i) {
            // Each character is XORed with one of three constants or, at every fourth position,
            // complemented.
            switch (i % 4) {
                case 0 -> sb.append((char) (charArray[i] ^ 0x3d82b));
                case 1 -> sb.append((char) (charArray[i] ^ 0x58544f6e));
                case 2 -> sb.append((char) (charArray[i] ^ 0x1d63c5f8));
                default -> sb.append((char) ~charArray[i]);
            }
        }
        return sb.toString();
    }

    T getNext();

    void setNext(T nextNode);

    void setPooled(boolean isPooled);
}
