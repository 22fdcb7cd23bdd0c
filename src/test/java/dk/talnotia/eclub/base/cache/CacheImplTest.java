/*
 * Checks that the cache asks its content factory only on a miss and asks again after a flush or
 * once an entry has expired. It also checks that null answers are kept only when the constructor
 * asks for it, and that a null key never reaches the factory. Bulk reads fall back to one lookup
 * per key when the factory refuses to load several at once.
 */
package dk.talnotia.eclub.base.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class CacheImplTest
{
    /** Answers the key's length, or null for "none"; counts its loads. */
    private static final class CountingFactory implements CacheContentFactory<String, Integer>
    {
        /**
         * Counts calls to the single-key lookup only, so each assertion on it tells how many
         * misses the cache had.
         */
        final AtomicInteger loads = new AtomicInteger();

        @Override
        public Integer lookup( String key )
        {
            this.loads.incrementAndGet();
            return "none".equals( key ) ? null : key.length();
        }

        /**
         * Always throws, which makes getMap fall back to single lookups; the third test relies on
         * this.
         */
        @Override
        public Map<String, Integer> lookup( Collection<String> keys ) throws CacheLoadingException
        {
            throw new CacheLoadingException( "one at a time" );
        }
    }

    @Test
    void valueIsLoadedOnceUntilFlushed()
    {
        CountingFactory factory = new CountingFactory();
        // A lifetime of 60000 is long enough that no entry expires during the test.
        Cache<String, Integer> cache = new CacheImpl<>( 60_000L, factory );
        assertEquals( Integer.valueOf( 3 ), cache.get( "abc" ) );
        assertEquals( Integer.valueOf( 3 ), cache.get( "abc" ) );
        assertEquals( 1, factory.loads.get() );
        cache.flush( "abc" );
        cache.get( "abc" );
        assertEquals( 2, factory.loads.get() );
        cache.flush( null );
        // Returns null without a load, which matters because the factory would throw on
        // null.length().
        assertNull( cache.get( null ) );
        assertEquals( 2, factory.loads.get() );
    }

    @Test
    void expiredValueAndUncachedNullAreLoadedAgain()
    {
        CountingFactory factory = new CountingFactory();
        // With 0 as the first argument the second get loads again, giving a count of 2.
        Cache<String, Integer> expiring = new CacheImpl<>( 0L, factory );
        expiring.get( "abc" );
        expiring.get( "abc" );
        assertEquals( 2, factory.loads.get() );

        CountingFactory nulls = new CountingFactory();
        // With false, a null answer is not kept, so both gets of "none" load and the count is 2.
        Cache<String, Integer> cache = new CacheImpl<>( 60_000L, nulls, false );
        assertNull( cache.get( "none" ) );
        cache.get( "none" );
        assertEquals( 2, nulls.loads.get() );
        // This cache shares the nulls factory, so its count goes on from 2, and keeping the null
        // turns two gets into one load, giving 3.
        Cache<String, Integer> keepingNulls = new CacheImpl<>( 60_000L, nulls, true );
        keepingNulls.get( "none" );
        keepingNulls.get( "none" );
        assertEquals( 3, nulls.loads.get() );
    }

    @Test
    void loadsOneByOneWhenFactoryCannotLoadSeveral()
    {
        CountingFactory factory = new CountingFactory();
        Cache<String, Integer> cache = new CacheImpl<>( 60_000L, factory );
        // Each key is loaded on its own, so the two keys cost two loads and "bb" maps to its
        // length, 2.
        Map<String, Integer> values = cache.getMap( java.util.Arrays.asList( "a", "bb" ) );
        assertEquals( Integer.valueOf( 2 ), values.get( "bb" ) );
        assertEquals( 2, factory.loads.get() );
    }
}
