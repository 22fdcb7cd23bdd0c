/*
 * Static helpers that copy lists, either in reverse order or as an unmodifiable copy that rejects
 * null elements.
 */
package com.dorviren.controller.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class Lists {

    public static <E> List<E> reverseCopy(List<E> list) {
        // An empty input yields Collections.emptyList(), which rejects changes, while a non-empty
        // one yields a new ArrayList the caller may modify.
        if (list.isEmpty()) {
            return Collections.emptyList();
        }
        List<E> reversed = new ArrayList<>(list.size());
        // Starting the iterator at size and walking backwards turns [a, b, c] into [c, b, a].
        ListIterator<E> i = list.listIterator(list.size());
        while(i.hasPrevious()) {
            reversed.add(i.previous());
        }
        return reversed;
    }

    public static <E> List<E> immutableCopyWithNonNullElements(List<E> list) {
        // Empty input returns before the null scan; a null list itself throws NullPointerException
        // here.
        if (list.isEmpty()) {
            return Collections.emptyList();
        }
        assertNoNullElements(list);
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    private static <E> void assertNoNullElements(List<E> list) {
        for (E element : list) {
            if (element == null) {
                throw new NullPointerException("List contains null value.");
            }
        }
    }

}
