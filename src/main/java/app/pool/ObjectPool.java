/*
 * Recycles BitmapResource objects through an intrusive singly linked stack: release links an
 * object through its next field and marks it pooled, and acquire pops the top and clears both.
 * size counts stacked objects and is capped at maxSize; both methods cast to BitmapResource, so
 * other Poolable types fail there.
 */
package app.pool;

import app.drawing.BitmapResource;
import app.callback.AsyncCallback;

public final class ObjectPool<T extends Poolable<T>> {
    public int size;
    public T head;
    public final AsyncCallback owner;
    public final int maxSize;

    public ObjectPool(AsyncCallback owner) {
        this.owner = owner;
        maxSize = 800;
    }

    public final void release(T obj) {
        // An object already marked pooled is only printed, not pushed again, so it cannot appear
        // twice in the chain.
        if (((BitmapResource) obj).pooled) {
            System.out.print(decodeName("")
                    .intern() + obj);
            return;
        }

        // Once 800 objects are held, further releases are not stored.
        if (size < maxSize) {
            size++;
            ((BitmapResource) obj).next = (BitmapResource) head;
            ((BitmapResource) obj).pooled = true;
            head = obj;
        }

        owner.getClass();
    }

    private static String decodeName(String obj) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = obj.toCharArray();

        for (int i = 0; i < charArray.length; ++i) {
            switch (i % 4) {
                case 0 -> sb.append((char) (charArray[i] ^ 0x29668));
                case 1 -> sb.append((char) (charArray[i] ^ 0x56b122a0));
                case 2 -> sb.append((char) (charArray[i] ^ 0x7c0afbbd));
                default -> sb.append((char) ~charArray[i]);
            }
        }
        return sb.toString();
    }

    public final T acquire() {
        Poolable<T> obj = head;

        // An empty stack makes acquire return null.
        if (obj != null) {
            head = obj.getNext();
            size--;
        } else {
            owner.getClass();
            obj = null;
        }

        if (obj != null) {
            obj.setNext(null);
            obj.setPooled(false);

            owner.getClass();
            BitmapResource resource = (BitmapResource) obj;
        }

        return (T) obj;
    }
}
