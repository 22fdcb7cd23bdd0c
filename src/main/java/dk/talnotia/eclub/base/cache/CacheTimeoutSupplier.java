/*
 * Decides how long each newly stored cache entry lives: fixed gives every entry the same timeout,
 * and randomInRange draws a new random one for each entry.
 */
package dk.talnotia.eclub.base.cache;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Gives the time an entry of a {@link CacheImpl} stays valid, asked for each entry as it is loaded.
 */
@FunctionalInterface
public interface CacheTimeoutSupplier
{
    /**
     * @return the number of milliseconds the entry loaded now stays valid
     */
    long getTimeoutMillis();

    static CacheTimeoutSupplier fixed( long timeoutMillis )
    {
        // The lambda captures the value; fixed(60000) answers 60000 on every call.
        return () -> timeoutMillis;
    }

    /**
     * Spreads the expiry of entries loaded together, so they are not all loaded again at once.
     *
     * @return a supplier of timeouts evenly spread from min (inclusive) to max (exclusive)
     */
    static CacheTimeoutSupplier randomInRange( long minMillis, long maxMillis )
    {
        // ThreadLocalRandom.nextLong needs a bound above the origin. randomInRange(1000, 2000)
        // yields 1000 to 1999.
        if ( maxMillis <= minMillis )
        {
            throw new IllegalArgumentException( "max " + maxMillis + " must be greater than min " + minMillis );
        }
        return () -> ThreadLocalRandom.current().nextLong( minMillis, maxMillis );
    }
}
