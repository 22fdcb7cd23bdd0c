/*
 * Offers six of the java.math rounding modes as registered Type constants. The stored id of each
 * is the mode's ordinal, so the stored values follow the declaration order of RoundingMode.
 * getOpposite pairs each method with the one that rounds the other way.
 */
package dk.talnotia.eclub.base;

import java.math.RoundingMode;
import java.util.List;

/**
 * How amounts are rounded to a step. The id is what is stored; it is the ordinal of the matching
 * {@link RoundingMode}.
 */
public final class RoundingMethod extends Type<RoundingMethod>
{
    private static final long serialVersionUID = 1L;

    public static final RoundingMethod UP = new RoundingMethod( RoundingMode.UP );
    public static final RoundingMethod DOWN = new RoundingMethod( RoundingMode.DOWN );
    public static final RoundingMethod CEILING = new RoundingMethod( RoundingMode.CEILING );
    public static final RoundingMethod FLOOR = new RoundingMethod( RoundingMode.FLOOR );
    public static final RoundingMethod HALF_UP = new RoundingMethod( RoundingMode.HALF_UP );
    public static final RoundingMethod HALF_DOWN = new RoundingMethod( RoundingMode.HALF_DOWN );

    private final RoundingMode roundingMode;

    private RoundingMethod( RoundingMode roundingMode )
    {
        // The resource key is "RoundingMethod." plus the mode name, e.g. "RoundingMethod.HALF_UP".
        // HALF_EVEN and UNNECESSARY get no constant, so their ordinals fail in getById.
        super( RoundingMethod.class, roundingMode.ordinal(), "RoundingMethod." + roundingMode.name(), roundingMode.name() );
        this.roundingMode = roundingMode;
    }

    /**
     * @throws IllegalArgumentException when no method has the id
     */
    public static RoundingMethod getById( int id )
    {
        return getById( RoundingMethod.class, id );
    }

    public static List<RoundingMethod> getAll()
    {
        return getAll( RoundingMethod.class );
    }

    public RoundingMode getRoundingMode()
    {
        return this.roundingMode;
    }

    /**
     * @return the method rounding the other way, used for money going back to the customer
     */
    public RoundingMethod getOpposite()
    {
        if ( this == UP )
        {
            return DOWN;
        }
        if ( this == DOWN )
        {
            return UP;
        }
        if ( this == CEILING )
        {
            return FLOOR;
        }
        if ( this == FLOOR )
        {
            return CEILING;
        }
        // Only HALF_UP and HALF_DOWN reach this line: HALF_UP maps to HALF_DOWN and HALF_DOWN back
        // to HALF_UP. For 2.5, HALF_UP gives 3 and its opposite gives 2.
        return this == HALF_UP ? HALF_DOWN : HALF_UP;
    }
}
