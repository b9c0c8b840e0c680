/*
 * A FIFO queue backed by an ArrayList: push appends at the tail, pop and peck read from index 0,
 * and sort can reorder pending items by a comparator. Most methods synchronize on the queue
 * object; hasNext and getCount do not.
 */
package com.obvarel.commonlib.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ArrayListQueue<T> {
    private final List<T> list = new ArrayList<>();

    @SafeVarargs
    public final synchronized void push(T... t) {
        // Null or empty varargs are ignored, but null elements inside a non-empty array are still
        // added, unlike with the single-item push.
        if (t == null || t.length == 0) {
            return;
        }

        list.addAll(Arrays.asList(t));
    }

    public synchronized void push(T t) {
        if (t == null) {
            return;
        }

        synchronized (list) {
            list.add(t);
        }
    }

    public synchronized T pop() {
        if (!hasNext()) {
            return null;
        }

        synchronized (list) {
            return list.remove(0);
        }
    }

    public synchronized T peck() {
        if (!hasNext()) {
            return null;
        }

        synchronized (list) {
            return list.get(0);
        }
    }

    public synchronized void clear() {
        list.clear();
    }

    public boolean hasNext() {
        return !list.isEmpty();
    }

    public synchronized void sort(Comparator<T> comparator) {
        Collections.sort(list, comparator);
    }

    public int getCount() {
        return list.size();
    }
}
