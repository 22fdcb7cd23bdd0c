/*
 * Typed constants for time units, each pairing a numeric id that orders the units with a resource
 * key built from its external name and the matching Calendar field. Lookups by id or name and the
 * listings go through the Type base class. The listings leave out the millisecond unit, whose id
 * of -1 puts it below seconds.
 */
package dk.talnotia.eclub.base;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Units of time spans, from seconds to years, in increasing order of length. The id orders them
 * and is what is stored.
 */
public final class TimeUnit extends Type<TimeUnit>
{
    private static final long serialVersionUID = 1L;

    /**
     * Its id sits below SECOND, so it counts as shorter in every id comparison, yet getAll drops
     * it.
     */
    public static final TimeUnit MILLISECOND = new TimeUnit( -1, "millisecond", Calendar.MILLISECOND );
    public static final TimeUnit SECOND = new TimeUnit( 0, "second", Calendar.SECOND );
    public static final TimeUnit MINUTE = new TimeUnit( 1, "minute", Calendar.MINUTE );
    public static final TimeUnit HOUR = new TimeUnit( 2, "hour", Calendar.HOUR_OF_DAY );
    public static final TimeUnit DAY = new TimeUnit( 3, "day", Calendar.DAY_OF_MONTH );
    public static final TimeUnit WEEK = new TimeUnit( 4, "week", Calendar.WEEK_OF_YEAR );
    public static final TimeUnit MONTH = new TimeUnit( 5, "month", Calendar.MONTH );
    public static final TimeUnit YEAR = new TimeUnit( 6, "year", Calendar.YEAR );

    private final int calendarId;

    private TimeUnit( int id, String externalName, int calendarId )
    {
        // The resource key is "TimeUnit." plus the external name, for example "TimeUnit.month",
        // and toDisplayString and getGroupingResourceKey extend that key.
        super( TimeUnit.class, id, "TimeUnit." + externalName, externalName );
        this.calendarId = calendarId;
    }

    /**
     * @return the {@link Calendar} field the unit counts in
     */
    public int getCalendarId()
    {
        return this.calendarId;
    }

    /**
     * @return the unit's external name, e.g. "month"
     */
    public String getUnitExternalName()
    {
        return getExternalName();
    }

    /**
     * @return e.g. "3 months"; with omitOne a count of one is shown by the unit's name alone
     */
    public String toDisplayString( dk.talnotia.eclub.util.general.BundleHandle bundle, int count, boolean omitOne )
    {
        // Any count other than one, zero included, reads the plural key; for example, count 3
        // looks up "TimeUnit.month.plural" and gives "3 " followed by its text, while omitOne with
        // count 1 returns only the text of "TimeUnit.month".
        String unitText = bundle.getText( getResourceKeyName() + ( count == 1 ? "" : ".plural" ) );
        return omitOne && count == 1 ? unitText : count + " " + unitText;
    }

    /**
     * @return whether the unit spans at least a day, so spans of it start and end on dates
     */
    public boolean hasDay()
    {
        // This compares ids, so DAY, WEEK, MONTH and YEAR qualify, while HOUR and shorter units do
        // not.
        return getId() >= DAY.getId();
    }

    /**
     * @return the resource key of the text naming periods of one unit, e.g. for grouping by month
     */
    public String getGroupingResourceKey()
    {
        return getResourceKeyName() + ".grouping";
    }

    /**
     * @throws IllegalArgumentException when no unit has the id
     */
    public static TimeUnit get( int id )
    {
        return getById( TimeUnit.class, id );
    }

    /**
     * @throws IllegalArgumentException when no unit has the external name
     */
    public static TimeUnit get( String externalName )
    {
        return getByExternalName( TimeUnit.class, externalName );
    }

    /**
     * @return every unit from seconds up, shortest first
     */
    public static List<TimeUnit> getAll()
    {
        List<TimeUnit> all = getAll( TimeUnit.class );
        all.remove( MILLISECOND );
        return all;
    }

    /**
     * @return the units at least as long as the minimum, shortest first
     */
    public static List<TimeUnit> getAllWithMinimum( TimeUnit minimum )
    {
        // YEAR is the longest unit, so this keeps every unit from the minimum up.
        return getAllWithMinimumAndMaximum( minimum, YEAR );
    }

    /**
     * @return the units from the minimum to the maximum, both included, shortest first
     */
    public static List<TimeUnit> getAllWithMinimumAndMaximum( TimeUnit minimum, TimeUnit maximum )
    {
        List<TimeUnit> units = new ArrayList<>();
        for ( TimeUnit unit : getAll() )
        {
            // Both bounds compare ids and are inclusive; for example, MINUTE to DAY gives MINUTE,
            // HOUR and DAY, and a minimum above the maximum gives an empty list.
            if ( unit != MILLISECOND && unit.getId() >= minimum.getId() && unit.getId() <= maximum.getId() )
            {
                units.add( unit );
            }
        }
        return units;
    }
}
