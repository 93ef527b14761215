/*
 * A growable circular-array queue that acts both as a java.util.List and as a BlockingQueue.
 * Elements sit in items from takeIndex (the head) up to putIndex (the next free slot), wrapping
 * modulo capacity, and count holds the size. Producers lock putLock and consumers lock takeLock.
 * Every operation that rewrites both indices or moves elements takes putLock first and then
 * takeLock, and keeping that order stops two such calls from deadlocking. A full queue grows by
 * growthLimit slots instead of blocking, so only takers ever wait, on notEmpty.
 */
package app.attribute;

import java.util.AbstractList;
import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class BoundedBlockingQueue<E> extends AbstractList<E> implements BlockingQueue<E> {

    /**
     * Ring buffer of elements. grow replaces it with a larger copy, so code that reads it holds a
     * lock that grow also needs.
     */
    public Object[] items;

    /**
     * Slot of the head element; consumers advance it under takeLock, and grow resets it to 0.
     */
    public int takeIndex;

    /**
     * Slot that the next offered element goes into. It equals takeIndex both when the queue is
     * empty and when it is full, so only count tells the two apart.
     */
    public int putIndex;

    /**
     * Slots added by each grow; zero or a negative value fixes the size, so offer fails when the
     * queue is full.
     */
    public final int growthLimit;

    public volatile int capacity;

    /**
     * Atomic because producers and consumers update it under different locks, and because size,
     * isEmpty and the unlocked fast paths in peek and poll read it with no lock at all.
     */
    public final AtomicInteger count;

    public final ReentrantLock takeLock;

    /**
     * Condition of takeLock. offer signals it when the queue goes from empty to non-empty, and
     * takers pass the signal on while elements remain.
     */
    public final Condition notEmpty;

    public final ReentrantLock putLock;

    /**
     * Upper bound checked by offer; the constructor fixes it at Integer.MAX_VALUE.
     */
    public final int maxSize;

    /**
     * Counts the free slots before the next growth; it is not a hard limit, since offer can still
     * succeed past it by growing. Holding both locks gives a consistent snapshot of capacity and
     * size.
     */
    public final int remainingCapacity() {
        this.putLock.lock();
        try {
            this.takeLock.lock();
            try {
                return this.capacity - this.size();
            } finally {
                this.takeLock.unlock();
            }
        } finally {
            this.putLock.unlock();
        }
    }

    /**
     * Creates a <tt>BoundedBlockingQueue</tt> with the given initial
     * capacity; when full, the backing array grows by <tt>growthLimit</tt> slots.
     *
     * @param capacity    initial capacity
     * @param growthLimit number of slots added on each growth, or 0 to disable growth
     */
    public BoundedBlockingQueue(int capacity, int growthLimit) {
        // A negative capacity makes the array allocation throw NegativeArraySizeException. With a
        // zero capacity the first offer depends on growth.
        this.count = new AtomicInteger();
        this.takeLock = new ReentrantLock();
        this.notEmpty = this.takeLock.newCondition();
        this.putLock = new ReentrantLock();
        this.capacity = (this.items = new Object[capacity]).length;
        this.growthLimit = growthLimit;
        this.maxSize = Integer.MAX_VALUE;
    }

    /**
     * Delegates to offer, so a full queue that cannot grow returns false here rather than
     * throwing.
     */
    public final boolean add(E element) {
        return offer(element);
    }

    /**
     * Resets the indices and count under both locks; the old references stay in the array until
     * they are overwritten.
     */
    public final void clear() {
        this.putLock.lock();
        try {
            this.takeLock.lock();
            try {
                this.takeIndex = 0;
                this.putIndex = 0;
                this.count.set(0);
            } finally {
                this.takeLock.unlock();
            }
        } finally {
            this.putLock.unlock();
        }
    }

    /**
     * Both drainTo overloads and the timed offer always throw UnsupportedOperationException.
     */
    public final int drainTo(Collection<? super E> collection) {
        throw new UnsupportedOperationException();
    }

    public final int drainTo(Collection<? super E> collection, int maxElements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws NoSuchElementException when peek returns null, which can only mean empty because
     * offer rejects null elements.
     */
    public final E element() {
        E e = peek();
        if (e == null) {
            throw new NoSuchElementException();
        }
        return e;
    }

    /**
     * Maps a logical index to a slot by adding takeIndex and wrapping once. For example, capacity
     * 8, takeIndex 6 and index 3 give slot 9 - 8 = 1. Both locks are held so a concurrent grow
     * cannot swap the array during the read.
     */
    public final E get(int index) {
        this.putLock.lock();
        try {
            this.takeLock.lock();
            try {
                Label126:
                {
                    // Valid indices run from 0 to count - 1; any other index breaks out of the
                    // block to the exception below.
                    if ((index < 0) || (index >= this.count.get())) {
                        break Label126;
                    }
                    int i = this.takeIndex + index;
                    if (i >= this.capacity) {
                        i -= this.capacity;
                    }
                    int j = i;
                    Object ret = this.items[j];
                    return (E) ret;
                }
                throw new IndexOutOfBoundsException(decode("").intern() + index + decode("").intern() + this.count + decode("").intern());
            } finally {
                this.takeLock.unlock();
            }
        } finally {
            this.putLock.unlock();
        }
    }

    /**
     * Reads count without locking, so the answer can be stale by the time the caller uses it.
     */
    public final boolean isEmpty() {
        return this.count.get() == 0;
    }

    /**
     * Copies the live elements to the start of a larger array.
     */
    public final boolean grow() {
        // Returns false without taking any lock when growth is disabled.
        if (this.growthLimit <= 0) {
            return false;
        }
        this.putLock.lock();
        int newCount;
        try {
            this.takeLock.lock();
            try {
                int take = this.takeIndex;
                int put = this.putIndex;
                Object[] arrayOfObject = new Object[this.capacity + this.growthLimit];
                int newTake;
                // There are three layouts: a contiguous live range (take < put), a wrapped or full
                // one (take > put, or take == put with count > 0), and an empty one. For example,
                // with capacity 4, full, and take = put = 2, items[2..3] go to new slots 0..1,
                // items[0..1] go to 2..3, and newCount = 4 + 2 - 2 = 4.
                if (take < put) {
                    newCount = put - take;
                    System.arraycopy(this.items, take, arrayOfObject, 0, newCount);
                } else if ((take > put) || (this.count.get() > 0)) {
                    // newTake is the length of the run from take to the end of the old array.
                    newTake = this.capacity - take;
                    newCount = this.capacity + put - take;
                    System.arraycopy(this.items, take, arrayOfObject, 0, newTake);
                    System.arraycopy(this.items, 0, arrayOfObject, newTake, put);
                } else {
                    newCount = 0;
                }
                // After the copy the head sits at slot 0 and putIndex equals the count, so all the
                // added space forms one run after the live elements.
                this.items = arrayOfObject;
                this.capacity = arrayOfObject.length;
                this.takeIndex = 0;
                this.putIndex = newCount;
                return true;
            } finally {
                this.takeLock.unlock();
            }
        } finally {
            this.putLock.unlock();
        }
    }

    public final boolean offer(E element) {
        // getClass dereferences element, so a null element throws NullPointerException before any
        // lock is taken.
        element.getClass();
        int c = -1;
        this.putLock.lock();
        try {
            if (this.count.get() >= this.maxSize) {
                return false;
            }
            // Full: grow runs while both locks are held and re-enters them, which ReentrantLock
            // permits. Apart from the maxSize check, this is the only way offer returns false.
            if (this.count.get() == this.capacity) {
                this.takeLock.lock();
                try {
                    if (!grow()) {
                        return false;
                    }
                } finally {
                    this.takeLock.unlock();
                }
            }
            this.items[this.putIndex] = element;
            // The wrap uses capacity as read after any growth, so the index stays inside the
            // current array.
            this.putIndex = ((this.putIndex + 1) % this.capacity);
            // c is the count before this insert.
            c = this.count.getAndIncrement();
        } finally {
            this.putLock.unlock();
        }
        // Only the empty-to-non-empty transition signals, so later offers need not take takeLock;
        // takers forward the signal among themselves while elements remain.
        if (c == 0) {
            this.takeLock.lock();
            try {
                this.notEmpty.signal();
            } finally {
                this.takeLock.unlock();
            }
        }
        return true;
    }

    public final boolean offer(E element, long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    /**
     * The unlocked check skips locking when the queue is empty. The check is repeated under
     * takeLock because another taker may empty the queue in between.
     */
    public final E peek() {
        if (this.count.get() == 0) {
            return null;
        }
        this.takeLock.lock();
        try {
            if (this.count.get() > 0) {
                E ret = (E) (this.items[this.takeIndex]);
                return ret;
            }
            return null;
        } finally {
            this.takeLock.unlock();
        }
    }

    public final E poll() {
        if (this.count.get() == 0) {
            return null;
        }
        this.takeLock.lock();
        try {
            if (this.count.get() > 0) {
                E x = (E) this.items[this.takeIndex];
                // Clearing the slot drops the queue's reference to the removed element.
                this.items[this.takeIndex] = null;
                this.takeIndex = ((this.takeIndex + 1) % this.capacity);
                // Passes the wakeup on to another waiting taker while elements remain.
                if (this.count.decrementAndGet() > 0) {
                    this.notEmpty.signal();
                }
                return x;
            }
            return null;
        } finally {
            this.takeLock.unlock();
        }
    }

    public final E poll(long timeout, TimeUnit unit)
            throws InterruptedException {
        // timeout is reused as the remaining nanoseconds. awaitNanos returns what is left, and the
        // loop re-checks count after every wakeup, spurious or not.
        timeout = unit.toNanos(timeout);
        this.takeLock.lockInterruptibly();
        try {
            while (this.count.get() == 0) {
                if (timeout <= 0L) {
                    return null;
                }
                try {
                    timeout = this.notEmpty.awaitNanos(timeout);
                } catch (InterruptedException localInterruptedException) {
                    // An interrupted waiter may have absorbed a signal, so it passes one on before
                    // rethrowing; otherwise another taker could stay waiting with elements
                    // present.
                    this.notEmpty.signal();
                    throw localInterruptedException;
                }
            }
            Object localObject1 = this.items[this.takeIndex];
            this.items[this.takeIndex] = null;
            this.takeIndex = ((this.takeIndex + 1) % this.capacity);
            if (this.count.decrementAndGet() > 0) {
                this.notEmpty.signal();
            }
            return (E) localObject1;
        } finally {
            this.takeLock.unlock();
        }
    }

    public final E remove()

    {
        // Throws NoSuchElementException when poll finds the queue empty.
        E e = poll();
        if (e == null) {
            throw new NoSuchElementException();
        }
        return e;
    }

    public final E remove(int index) {
        Object localObject1;
        // Closes the gap left by the removed element: later elements shift one slot toward the
        // head, and putIndex steps back one.
        this.putLock.lock();
        try {
            this.takeLock.lock();
            try {
                if ((index < 0) || (index >= this.count.get())) {
                    throw new IndexOutOfBoundsException(decode("").intern() + index + decode("").intern() + this.count + decode("").intern());
                }
                int i = this.takeIndex + index;
                if (i >= this.capacity) {
                    i -= this.capacity;
                }
                int j = i;
                localObject1 = this.items[j];
                // When j is below putIndex, j and every later element lie in one run ending at
                // putIndex, so a single copy shifts them all.
                if (j < this.putIndex) {
                    System.arraycopy(this.items, j + 1, this.items, j, this.putIndex - j);
                    this.putIndex -= 1;
                } else {
                    // For example, with capacity 5, takeIndex 3, putIndex 2 and index 0 (j = 3),
                    // items[4] moves to slot 3, items[0] to 4 and items[1] to 0, and putIndex
                    // becomes (2 - 1 + 5) % 5 = 1.
                    System.arraycopy(this.items, j + 1, this.items, j, this.capacity - j - 1);
                    // The buffer has wrapped: pull the first slot to the end of the array
                    if (this.putIndex > 0) {
                        this.items[this.capacity - 1] = this.items[0];
                        System.arraycopy(this.items, 1, this.items, 0, this.putIndex - 1);
                    }
                    // Adding capacity before the modulo makes putIndex 0 wrap to capacity - 1
                    // instead of -1.
                    this.putIndex = ((this.putIndex - 1 + this.capacity) % this.capacity);
                }
                this.count.decrementAndGet();
            } finally {
                this.takeLock.unlock();
            }
        } finally {
            this.putLock.unlock();
        }
        return (E) localObject1;
    }

    public final E set(int index, E element) {
        // Uses the same index mapping as get and writes in place; a null element throws
        // NullPointerException through getClass.
        element.getClass();
        E e;
        this.putLock.lock();
        try {
            this.takeLock.lock();
            try {
                if ((index < 0) || (index >= this.count.get())) {
                    throw new IndexOutOfBoundsException(decode("").intern() + index + decode("").intern() + this.count + decode("").intern());
                }
                int i = this.takeIndex + index;
                if (i >= this.capacity) {
                    i -= this.capacity;
                }
                index = i;
                e = (E) this.items[index];
                this.items[index] = element;
            } finally {
                this.takeLock.unlock();
            }
        } finally {
            this.putLock.unlock();
        }
        return e;
    }

    public final int size() {
        return this.count.get();
    }

    /**
     * Never waits: it throws IllegalStateException at once when offer refuses, that is, when the
     * queue is full and cannot grow.
     */
    public final void put(E element) {
        if (!offer(element)) {
            throw new IllegalStateException(decode("").intern());
        }
    }

    public final E take() throws InterruptedException {
        // Waits with no time limit; lockInterruptibly lets an interrupt also end the wait for the
        // lock itself.
        this.takeLock.lockInterruptibly();
        try {
            while (this.count.get() == 0) {
                try {
                    this.notEmpty.await();
                } catch (InterruptedException localInterruptedException) {
                    this.notEmpty.signal();
                    throw localInterruptedException;
                }
            }
            int i = this.takeIndex;
            Object localObject1 = this.items[i];
            this.items[i] = null;
            this.takeIndex = ((this.takeIndex + 1) % this.capacity);
            if (this.count.decrementAndGet() > 0) {
                this.notEmpty.signal();
            }
            return (E) localObject1;
        } finally {
            this.takeLock.unlock();
        }

    }

    /**
     * 在指定位置插入一个元素，如果数组已满则先扩容，无法扩容时抛出 IllegalStateException
     *
     * @param index   元素索引
     * @param element 增加的元素
     */
    public final void add(int index, E element) {
        // index may equal count, which appends through offer. Both locks are held throughout, and
        // offer and grow re-enter them.
        element.getClass();
        // 判断索引是否在该数组长度内
        putLock.lock();
        try {
            takeLock.lock();
            try {
                if (index < 0 || index > count.get()) {
                    throw new IndexOutOfBoundsException(decode("").intern() + index + decode("").intern() + count + decode("").intern());
                }
                if (index == count.get()) {
                    offer(element);
                    return;
                }
                // Only reached with count > 0, because count 0 forces index 0 = count, so equal
                // indices here mean the queue is full.
                if (putIndex == takeIndex) {
                    if (!grow())
                        throw new IllegalStateException(decode("").intern());
                }
                int pos = (takeIndex + index);
                if (pos >= capacity)
                    pos -= capacity;
                // count and putIndex advance before the shift, so the shift bounds below use the
                // new putIndex.
                count.incrementAndGet();
                this.putIndex = ((putIndex + 1) % this.capacity);
                // When pos is below putIndex, the insert point and the following elements share
                // one run, so one copy moves them up a slot.
                if (pos < putIndex) {
                    System.arraycopy(items, pos, items, pos + 1, putIndex - pos);
                    items[pos] = element;
                } else {
                    if (putIndex > 0) {
                        System.arraycopy(items, 0, items, 1, putIndex);
                        items[0] = items[capacity - 1];
                    }
                    System.arraycopy(items, pos, items, pos + 1, capacity - pos - 1);
                    items[pos] = element;
                }
            } finally {
                takeLock.unlock();
            }
        } finally {
            putLock.unlock();
        }
    }


    /**
     * Transforms each character by its position modulo 4: positions 0 to 2 are XORed with one of
     * three constants and position 3 is complemented, each result truncated to a char.
     */
    private static String decode(String decodeString) {
        StringBuilder decodedString = new StringBuilder();
        for (int i = 0; i < decodeString.toCharArray().length; i++) {
            switch (i % 4) {
                case 0:
                    decodedString.append((char) (decodeString.toCharArray()[i] ^ 0x54d33));
                    break;
                case 1:
                    decodedString.append((char) (decodeString.toCharArray()[i] ^ 0x59fdb7fd));
                    break;
                case 2:
                    decodedString.append((char) (decodeString.toCharArray()[i] ^ 0x16cdc8cf));
                    break;
                default:
                    decodedString.append((char) (~decodeString.toCharArray()[i]));
            }
        }
        return decodedString.toString();
    }
}
