/*
 * Static helpers for argument checks, null-tolerant comparison, list building and decimal
 * rounding; the private constructor keeps the class from being instantiated.
 */
package dk.talnotia.eclub.base;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Small helpers used throughout.
 */
public final class Util
{
    private Util()
    {
    }

    /**
     * @return the value
     * @throws IllegalArgumentException when the value is null, naming it
     */
    public static <T> T checkAgainstNull( T value, String name )
    {
        if ( value == null )
        {
            // The message starts with the given name; "center" gives "center must not be null".
            throw new IllegalArgumentException( name + " must not be null" );
        }
        return value;
    }

    /**
     * Orders nulls first.
     */
    public static <T extends Comparable<? super T>> int compareNullable( T a, T b )
    {
        if ( a == null || b == null )
        {
            // Null sorts before any value and two nulls are equal: (null, 5) gives -1 and (5,
            // null) gives 1.
            return a == null ? ( b == null ? 0 : -1 ) : 1;
        }
        return a.compareTo( b );
    }

    public static boolean equalsNullableStrings( String a, String b )
    {
        return a == null ? b == null : a.equals( b );
    }

    /**
     * @return a new list of the collection's elements followed by the extra ones
     */
    @SafeVarargs
    public static <T> List<T> addToList( Collection<? extends T> collection, T... extra )
    {
        List<T> list = new ArrayList<>( collection );
        // The result is a fresh ArrayList, so later edits to it change neither the collection nor
        // the varargs array.
        list.addAll( Arrays.asList( extra ) );
        return list;
    }

    /**
     * @return the value rounded half up to the number of decimals
     */
    public static float setDecimals( float value, int decimals )
    {
        // Going through Float.toString rounds the decimal text the float prints as, not its binary
        // value: 2.345f becomes "2.345", which rounds to 2.35 at 2 decimals.
        return new BigDecimal( Float.toString( value ) ).setScale( decimals, RoundingMode.HALF_UP ).floatValue();
    }
}
