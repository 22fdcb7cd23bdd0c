/*
 * Exercises ZipCodeClientCache with a lifetime of 100, a city lookup that counts its calls, a
 * street lookup that answers empty, and a clock the test advances by hand, so expiry is tested
 * without real time passing.
 */
package com.dorviren.clublead.server.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.jupiter.api.Test;

class ZipCodeClientCacheTest {

    /**
     * The clock the cache reads, starting at 1000.
     */
    private final AtomicLong now = new AtomicLong(1000);
    private final AtomicInteger cityCalls = new AtomicInteger();

    private ZipCodeClientCache cache() {
        return new ZipCodeClientCache(100, (zip, country) -> {
            cityCalls.incrementAndGet();
            // Only zip 8000 in DK has a city; any other pair answers null.
            return "DK".equals(country) && "8000".equals(zip) ? Arrays.asList("Aarhus C") : null;
        }, (zip, country) -> Collections.emptyList(), now::get);
    }

    @Test
    void answersAreKeptUntilTheyExpire() {
        ZipCodeClientCache cache = cache();
        assertEquals(Arrays.asList("Aarhus C"), cache.getCities("8000", "DK"));
        now.addAndGet(99);
        cache.getCities("8000", "DK");
        // At 1099, 99 after the first lookup, the kept answer is used and the lookup ran once.
        assertEquals(1, cityCalls.get());

        now.addAndGet(1);
        cache.getCities("8000", "DK");
        // At 1100 the age reaches the lifetime of 100, so the entry counts as expired and the
        // lookup runs again.
        assertEquals(2, cityCalls.get());
    }

    @Test
    void unknownZipCodesAreCachedAsEmptyAndClearForgetsAll() {
        ZipCodeClientCache cache = cache();
        // The null answer for SE comes back as an empty list and is kept, so the second ask makes
        // no call.
        assertTrue(cache.getCities("8000", "SE").isEmpty());
        cache.getCities("8000", "SE");
        assertEquals(1, cityCalls.get());

        cache.clear();
        cache.getCities("8000", "SE");
        // After clear the same pair is looked up again.
        assertEquals(2, cityCalls.get());
    }
}
