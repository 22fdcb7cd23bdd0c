/*
 * Map helpers: a HashMap factory whose types are inferred from the target, and grouping of
 * elements into lists by a key function.
 */
package com.dorviren.clublead.util;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers for building maps.
 */
public final class Maps {

    private Maps() {
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }

    /**
     * Groups the elements by the key the function gives for each. Keys keep the order in which
     * they were first met, and each list keeps the elements' order.
     */
    public static <K, V> Map<K, List<V>> asMapOfLists(final Iterable<? extends V> elements, final Function<? super V, K> key) {
        final Map<K, List<V>> result = new LinkedHashMap<>();
        for (final V element : elements) {
            // computeIfAbsent creates a key's list on its first occurrence, so elements e1, e2, e3
            // with keys a, b, a give {a=[e1, e3], b=[e2]}. LinkedHashMap accepts null, so a null
            // key groups its elements too.
            result.computeIfAbsent(key.apply(element), k -> new ArrayList<>()).add(element);
        }
        return result;
    }
}
