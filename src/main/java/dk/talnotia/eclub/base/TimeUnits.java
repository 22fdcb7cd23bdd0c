/*
 * Converts amounts between the fixed-length units by turning each unit into a count of
 * milliseconds and scaling by the whole-number ratio between them.
 */
package dk.talnotia.eclub.base;

/**
 * Conversion of amounts of time between the units of fixed length (millisecond to week).
 */
public final class TimeUnits
{
    private TimeUnits()
    {
    }

    /**
     * Converts an amount from one unit to another; a conversion to a longer unit truncates toward
     * zero (e.g. 90 seconds is 1 minute).
     *
     * @throws IllegalArgumentException when a unit is null or has no fixed length (month, year)
     * @throws ArithmeticException when the result does not fit a long
     */
    public static long convert( long value, TimeUnit from, TimeUnit to )
    {
        long fromMillis = millis( from );
        long toMillis = millis( to );
        // Going to an equal or shorter unit multiplies, so 2 DAY to HOUR is 2 × 24 = 48, and an
        // overflow throws instead of wrapping.
        if ( fromMillis >= toMillis )
        {
            return Math.multiplyExact( value, fromMillis / toMillis );
        }
        // Going to a longer unit divides, so 90 SECOND to MINUTE is 90 / 60 = 1, and -90 gives -1.
        return value / ( toMillis / fromMillis );
    }

    private static long millis( TimeUnit unit )
    {
        if ( unit == TimeUnit.MILLISECOND )
        {
            return 1L;
        }
        if ( unit == TimeUnit.SECOND )
        {
            return 1000L;
        }
        if ( unit == TimeUnit.MINUTE )
        {
            return 60_000L;
        }
        if ( unit == TimeUnit.HOUR )
        {
            return 3_600_000L;
        }
        if ( unit == TimeUnit.DAY )
        {
            return 86_400_000L;
        }
        if ( unit == TimeUnit.WEEK )
        {
            return 604_800_000L;
        }
        // Month and year lengths vary, so those units, like null, end up here.
        throw new IllegalArgumentException( "No fixed length for time unit " + unit );
    }
}
