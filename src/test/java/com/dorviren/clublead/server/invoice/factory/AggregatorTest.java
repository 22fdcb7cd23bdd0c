/*
 * Checks Aggregator as a map key built from the values of an Object[]. Arrays with equal contents,
 * nulls included, must land in one group. A key must keep the contents it had when it was built,
 * even after the caller's array changes, and two empty arrays must make equal keys.
 */
package com.dorviren.clublead.server.invoice.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AggregatorTest {

    @Test
    void equalRuleResultsGroupTogether() {
        Map<Aggregator, Integer> groups = new HashMap<>();
        groups.merge(new Aggregator(new Object[] { "A", 1, null }), 1, Integer::sum);
        groups.merge(new Aggregator(new Object[] { "A", 1, null }), 1, Integer::sum);
        groups.merge(new Aggregator(new Object[] { "A", 2, null }), 1, Integer::sum);
        assertEquals(2, groups.size());
        assertEquals(2, groups.get(new Aggregator(new Object[] { "A", 1, null })));
    }

    @Test
    void laterChangesToTheArrayDoNotMoveTheKey() {
        Object[] values = { "A" };
        Aggregator key = new Aggregator(values);
        // The key must still equal a key built from A, not one built from B.
        values[0] = "B";
        assertEquals(new Aggregator(new Object[] { "A" }), key);
        assertNotEquals(new Aggregator(new Object[] { "B" }), key);
        assertEquals(new Aggregator(new Object[0]), new Aggregator(new Object[0]));
    }
}
