/*
 * Lays out one calendar column by writing results straight into the CalendarEventData objects it
 * is given. The constructor runs the whole layout at once, and the caller reads the results back
 * from that same list. Events spanning several sub columns get full width directly. The rest are
 * grouped per sub column and swept in time order into sub problems. Each finished sub problem then
 * goes through a fixed chain: fractions, integer widths, re-sort, overlap lists, left positions.
 * Every step reads fields the previous one wrote on the events, so the order of these steps cannot
 * be changed freely.
 */
package com.dorviren.clublead.client.base.viewers.cal;

import com.dorviren.clublead.common.base.Fraction;

import dk.talnotia.eclub.time.SimpleTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resolves the width and left position of each event in a calendar column.
 * 
 * The events of each sub column are separated into sub problems, each holding events that overlap one another
 * directly or through other events. Within a sub problem the events get a fraction of the column width, starting
 * with the interval that leaves the smallest share per unresolved event. The events are then placed from left to
 * right in sorted order, backtracking to the previous event when no free position is left.
 */
public final class CalendarColumnEvents
{
    private static final Logger log = LoggerFactory.getLogger( CalendarColumnEvents.class );

    // Minimum unresolved fraction is 5 % (1/20)
    private static final Fraction MINIMUM_UNRESOLVED_FRACTION = new Fraction( 1, 20 );

    /**
     * Kept as given, with its elements changed in place; getCalendarEventDatas returns this same
     * instance.
     */
    private final List<CalendarEventData> calendarEventDatas;

    public CalendarColumnEvents( List<CalendarEventData> calendarEventDatas )
    {
        this.calendarEventDatas = calendarEventDatas;
        // Layout runs during construction, so the events carry widths and positions as soon as
        // this object exists.
        redoLayout();
    }

    public List<CalendarEventData> getCalendarEventDatas()
    {
        return calendarEventDatas;
    }

    private void redoLayout()
    {
        if ( calendarEventDatas.isEmpty() )
        {
            return;
        }
        // Split events into sub columns
        Map<Integer, List<CalendarEventData>> subColumnEventDatas = new HashMap<Integer, List<CalendarEventData>>();

        for ( CalendarEventData calendarEventData : calendarEventDatas )
        {
            // The end index acts as exclusive: begin 2 and end 3 is one sub column, while begin 2
            // and end 4 spans two and takes the full width.
            if ( calendarEventData.getSubColumnBeginIndex() + 1 == calendarEventData.getSubColumnEndIndex() )
            {
                // Groups events by their begin index; this local list shadows the field of the
                // same name.
                List<CalendarEventData> calendarEventDatas = subColumnEventDatas.get( calendarEventData.getSubColumnBeginIndex() );

                if ( calendarEventDatas == null )
                {
                    calendarEventDatas = new ArrayList<CalendarEventData>();
                    subColumnEventDatas.put( calendarEventData.getSubColumnBeginIndex(), calendarEventDatas );
                }
                calendarEventDatas.add( calendarEventData );
            }
            else
            {
                // Events spanning multiple subcolumns take the full width
                calendarEventData.setColumnWidth( 1 );
                // Full-width events skip all sub problem steps, so they never get a resolved
                // fraction, an overlap list or a position step.
                calendarEventData.setResolvedWidth( 1 );
                calendarEventData.setResolvedLeftPosition( 0 );
            }
        }

        // Each sub column is laid out on its own, so the unordered iteration over the HashMap
        // values does not change the result.
        for ( List<CalendarEventData> calendarEventDatas : subColumnEventDatas.values() )
        {
            // Sort by start time, then by duration
            Collections.sort( calendarEventDatas );
            separateSubProblems( calendarEventDatas );
        }
    }

    /**
     * Sweeps one sub column's events over every distinct start and end time, keeping the set of
     * currently active events. Each time that set empties, the events gathered since it was last
     * empty form one sub problem, which is resolved at once. Example: A 9:00–10:00, B 9:30–11:00
     * and C 11:00–12:00 give breakpoints 9:00, 9:30, 10:00, 11:00 and 12:00. At 11:00 B ends, the
     * set empties and {A, B} is resolved. C then opens a new sub problem, which is resolved at
     * 12:00.
     */
    private void separateSubProblems( List<CalendarEventData> calendarEventDatas )
    {
        // Indexes events by start time and by end time, so each breakpoint finds the events that
        // begin and end there.
        Map<SimpleTime, List<CalendarEventData>> starters = new HashMap<SimpleTime, List<CalendarEventData>>();
        Map<SimpleTime, List<CalendarEventData>> enders = new HashMap<SimpleTime, List<CalendarEventData>>();

        for ( CalendarEventData calendarEventData : calendarEventDatas )
        {
            // Reset the resolved stuff
            calendarEventData.setResolvedFraction( null );

            SimpleTime start = calendarEventData.getTimeInterval().getFrom();
            List<CalendarEventData> startersList = starters.get( start );

            if ( startersList == null )
            {
                startersList = new ArrayList<CalendarEventData>();
                starters.put( start, startersList );
            }
            startersList.add( calendarEventData );

            SimpleTime end = calendarEventData.getTimeInterval().getTo();
            List<CalendarEventData> endersList = enders.get( end );

            if ( endersList == null )
            {
                endersList = new ArrayList<CalendarEventData>();
                enders.put( end, endersList );
            }
            endersList.add( calendarEventData );
        }

        // Merging both key sets and sorting them yields each distinct time once, in ascending
        // order; consecutive breakpoints bound the slices.
        Set<SimpleTime> breakPointSet = new HashSet<SimpleTime>();
        breakPointSet.addAll( starters.keySet() );
        breakPointSet.addAll( enders.keySet() );
        List<SimpleTime> breakPoints = new ArrayList<SimpleTime>( breakPointSet );
        Collections.sort( breakPoints );

        SubProblem subProblem = new SubProblem();
        List<CalendarEventData> currentSubProblemEvents = new ArrayList<CalendarEventData>();

        for ( int i = 0; i < breakPoints.size(); i++ )
        {
            SimpleTime breakPoint = breakPoints.get( i );

            List<CalendarEventData> endersList = enders.get( breakPoint );

            if ( endersList != null )
            {
                // Enders are removed before starters are added, so an event ending exactly when
                // another starts does not count as overlapping it and can close a sub problem
                // there. removeAll matches by equals, that is by event and time interval.
                currentSubProblemEvents.removeAll( endersList );

                if ( currentSubProblemEvents.isEmpty() )
                {
                    resolveFractionsTotal( subProblem );

                    // At the last breakpoint, the latest time, nothing remains to sweep once the
                    // active set is empty.
                    if ( i == breakPoints.size() - 1 )
                    {
                        return;
                    }
                    else
                    {
                        subProblem = new SubProblem();
                    }
                }
            }

            List<CalendarEventData> startersList = starters.get( breakPoint );

            if ( startersList != null )
            {
                currentSubProblemEvents.addAll( startersList );
                // subProblem.events receives every event once, at its start, while
                // currentSubProblemEvents holds only the events still running.
                subProblem.events.addAll( startersList );
            }

            if ( !currentSubProblemEvents.isEmpty() )
            {
                // Records the slice from this breakpoint to the next, with a copy of the active
                // events so that later additions and removals do not change it.
                SubProblemInterval subProblemInterval = new SubProblemInterval( breakPoint, breakPoints.get( i + 1 ), new ArrayList<CalendarEventData>( currentSubProblemEvents ) );
                subProblem.subProblemIntervals.add( subProblemInterval );

                for ( CalendarEventData event : currentSubProblemEvents )
                {
                    // Collect number of unresolved fractions plus total and minimum resolved fractions
                    if ( event.getResolvedFraction() == null )
                    {
                        // An event counts as unresolved in every slice it spans.
                        subProblemInterval.unresolvedFractionsCount++;
                    }
                    else
                    {
                        subProblemInterval.resolvedFractionsTotal = subProblemInterval.resolvedFractionsTotal.add( event.getResolvedFraction() );
                        // Tracks the smallest resolved share in the slice; the estimate below uses
                        // it to keep unresolved events from being squeezed under it.
                        subProblemInterval.minimumResolvedFraction = subProblemInterval.minimumResolvedFraction == null ? event.getResolvedFraction() : Fraction.min( subProblemInterval.minimumResolvedFraction, event.getResolvedFraction() );
                    }
                }
            }
        }
    }

    /**
     * Estimates how full the most crowded slice would be and rescales any already resolved shares
     * if that estimate exceeds one. It then runs the remaining layout steps for the sub problem in
     * order.
     */
    private void resolveFractionsTotal( SubProblem subProblem )
    {
        // Calculate each subProblem's total resolved plus all unresolved as a guess - can lead to fraction total > 1
        SubProblemInterval maximumFractionInterval = null;
        Fraction maximumFraction = new Fraction();

        for ( SubProblemInterval subProblemInterval : subProblem.subProblemIntervals )
        {
            Fraction fractionsTotal = subProblemInterval.resolvedFractionsTotal;

            if ( subProblemInterval.unresolvedFractionsCount > 0 )
            {
                // The count as a fraction, so 3 becomes 3/1 for the arithmetic below.
                Fraction unresolvedCount = new Fraction( subProblemInterval.unresolvedFractionsCount, 1 );
                Fraction unresolvedFraction = null;

                if ( fractionsTotal.compareTo( Fraction.ONE ) < 0 )
                {
                    Fraction unresolved = Fraction.ONE.subtract( fractionsTotal ).divide( unresolvedCount );

                    // The even split of free space is accepted when nothing in the slice is
                    // resolved, when it is at least 1/20, or when it is at least the smallest
                    // resolved share. Example: resolved total 1/2 and three unresolved give 1/6,
                    // which is accepted because 1/6 ≥ 1/20.
                    if ( subProblemInterval.minimumResolvedFraction == null || unresolved.compareTo( MINIMUM_UNRESOLVED_FRACTION ) >= 0 || unresolved.compareTo( subProblemInterval.minimumResolvedFraction ) >= 0 )
                    {
                        unresolvedFraction = unresolved;
                    }
                }

                // Fallback when the split is too small: the unresolved events count as the smaller
                // of two amounts. Example: resolved total 9/10, minimum resolved 1/10, three
                // unresolved. The split 1/30 fails, so toAbsolute = (9/10)/(1 − 3/20) = 18/17 and
                // toResolved = 3 × 1/10 = 3/10. The total becomes 9/10 + 3/10 = 6/5.
                if ( unresolvedFraction == null )
                {
                    Fraction toAbsoluteMinimumFraction = null;

                    // Only with fewer than 20 unresolved events is 1 − count × 1/20 above zero, so
                    // the division stays defined; from 20 on, only the resolved-minimum amount is
                    // used.
                    if ( unresolvedCount.compareTo( MINIMUM_UNRESOLVED_FRACTION.invert() ) < 0 )
                    {
                        toAbsoluteMinimumFraction = fractionsTotal.divide( Fraction.ONE.subtract( unresolvedCount.multiply( MINIMUM_UNRESOLVED_FRACTION ) ) );
                    }

                    Fraction toResolvedMinimumFraction = subProblemInterval.minimumResolvedFraction.multiply( unresolvedCount );
                    fractionsTotal = fractionsTotal.add( toAbsoluteMinimumFraction == null ? toResolvedMinimumFraction : Fraction.min( toAbsoluteMinimumFraction, toResolvedMinimumFraction ) );
                }
                else
                {
                    fractionsTotal = fractionsTotal.add( unresolvedFraction.multiply( unresolvedCount ) );
                }
            }
            // Keeps the slice with the largest estimated total; the first slice is always taken,
            // which gives the comparison a starting value.
            if ( maximumFractionInterval == null || fractionsTotal.compareTo( maximumFraction ) > 0 )
            {
                maximumFractionInterval = subProblemInterval;
                maximumFraction = fractionsTotal;
            }
        }

        // Dividing every resolved share by the largest total shrinks them so the crowded slice
        // fits; with 6/5, a share of 1/10 becomes 1/12.
        if ( maximumFraction.compareTo( Fraction.ONE ) > 0 )
        {
            for ( CalendarEventData event : subProblem.events )
            {
                if ( event.getResolvedFraction() != null )
                {
                    event.setResolvedFraction( event.getResolvedFraction().divide( maximumFraction ) );
                }
            }
            for ( SubProblemInterval subProblemInterval : subProblem.subProblemIntervals )
            {
                subProblemInterval.resolvedFractionsTotal = subProblemInterval.resolvedFractionsTotal.divide( maximumFraction );
            }
        }

        // The order matters. Widths need every event's fraction, overlap lists need widths for the
        // position step, and placement needs both the sorted order and the overlap lists.
        resolveFractions( subProblem );

        setEventsWidth( subProblem );

        // Placement walks events in this order: earliest start first, and on an equal start the
        // longer event first.
        Collections.sort( subProblem.events );

        calculateOverlappings( subProblem.events );

        resolveLeftPositions( subProblem.events );
    }

    /**
     * Stores for each event the other events of the sub problem whose time intervals overlap it;
     * the event key decides identity, so no event lists itself. Copying the list first stops the
     * filter, which removes non-matching elements, from shrinking the shared list.
     */
    private void calculateOverlappings( List<CalendarEventData> events )
    {
        for ( final CalendarEventData event : events )
        {
            List<CalendarEventData> overlappingEvents = new ArrayList<>( events );
            CollectionUtils.filter( overlappingEvents, new Predicate<CalendarEventData>()
            {
                @Override
                public boolean evaluate( CalendarEventData otherEvent )
                {
                    return !event.getEventKey().equals( otherEvent.getEventKey() ) && otherEvent.overlaps( event );
                }
            } );

            event.setOverlapping( overlappingEvents );
        }
    }

    /**
     * Greedy loop: each pass picks the slice whose free space per unresolved event is smallest and
     * gives that share to all of its unresolved events. Since that share is the smallest over all
     * slices, adding it to any other slice the event spans cannot push that slice past one.
     * Example: slices {A, B, C} and {C, D}. The first pass gives 1/3 each; D is then alone with 1
     * − 1/3 = 2/3.
     */
    private void resolveFractions( SubProblem subProblem )
    {
        while ( true )
        {
            // Find interval with minimum unresolved fraction
            SubProblemInterval minimumFractionInterval = null;
            Fraction minimumFraction = new Fraction();

            for ( SubProblemInterval subProblemInterval : subProblem.subProblemIntervals )
            {
                if ( subProblemInterval.unresolvedFractionsCount > 0 )
                {
                    Fraction fraction = Fraction.ONE.subtract( subProblemInterval.resolvedFractionsTotal ).divide( subProblemInterval.unresolvedFractionsCount );

                    if ( minimumFractionInterval == null || fraction.compareTo( minimumFraction ) < 0 )
                    {
                        minimumFractionInterval = subProblemInterval;
                        minimumFraction = fraction;
                    }
                }
            }

            // No slice has unresolved events left, so every event in the sub problem now has a
            // fraction; each pass resolves at least one event, so the loop ends.
            if ( minimumFractionInterval == null )
            {
                return;
            }

            // Resolve all unresolved events in interval
            Fraction unresolvedFraction = Fraction.ONE.subtract( minimumFractionInterval.resolvedFractionsTotal ).divide( minimumFractionInterval.unresolvedFractionsCount );

            for ( CalendarEventData event : minimumFractionInterval.events )
            {
                if ( event.getResolvedFraction() == null )
                {
                    event.setResolvedFraction( unresolvedFraction );

                    for ( SubProblemInterval subProblemInterval : subProblem.subProblemIntervals )
                    {
                        // Strict comparisons mean an event updates only the slices it actually
                        // covers, not one it merely touches at a boundary.
                        if ( event.getTimeInterval().getFrom().before( subProblemInterval.toTime ) && event.getTimeInterval().getTo().after( subProblemInterval.fromTime ) )
                        {
                            subProblemInterval.resolvedFractionsTotal = subProblemInterval.resolvedFractionsTotal.add( unresolvedFraction );
                            subProblemInterval.unresolvedFractionsCount--;
                        }
                    }
                }
            }
        }
    }

    /**
     * The column width is the least common multiple of all fraction divisors, so every share
     * becomes a whole number of units. Example: shares 1/2 and 1/3 take the width from 1 to 2,
     * then to 2 × 3 / gcd(2, 3) = 6, giving widths 3 and 2.
     */
    private void setEventsWidth( SubProblem subProblem )
    {
        int columnWidth = 1;

        // Find appropriate column width
        for ( CalendarEventData event : subProblem.events )
        {
            int gcd = Fraction.gcd( columnWidth, event.getResolvedFraction().getDivisor() );
            columnWidth = columnWidth * event.getResolvedFraction().getDivisor() / gcd;
        }

        // A zero result is replaced by 1 and logged, so the assignment below works with a positive
        // column width.
        if ( columnWidth == 0 )
        {
            columnWidth = 1;
            log.warn( "Column width is zero. Overriding to 1" );
        }

        // Assign column and width
        for ( CalendarEventData event : subProblem.events )
        {
            event.setColumnWidth( columnWidth );
            // The division is exact because columnWidth is a multiple of every divisor: 6 × 1 / 2
            // gives 3.
            event.setResolvedWidth( columnWidth * event.getResolvedFraction().getDividend() / event.getResolvedFraction().getDivisor() );
        }
    }

    /**
     * Depth-first placement with backtracking, taking the events in sorted order and giving each
     * its candidate positions from left to right. It returns false when no layout is found; events
     * already placed keep their positions.
     */
    private boolean resolveLeftPositions( List<CalendarEventData> events )
    {
        int count = 1;
        long start = System.nanoTime();
        // Five seconds, expressed in nanoseconds.
        long timeout = System.nanoTime() + 5 * 1000000000l;

        for ( int eventIndex = 0; eventIndex < events.size(); eventIndex++ )
        {
            CalendarEventData event = events.get( eventIndex );
            List<Integer> possibleLeftPositions = getPossibleLeftPositions( event );

            if ( possibleLeftPositions.isEmpty() )
            {
                // When the first event has no candidates left, every option is exhausted; the time
                // limit ends a long search the same way.
                if ( eventIndex == 0 || System.nanoTime() > timeout )
                {
                    log.warn( "No valid layout found after " + count + " backtracks" );
                    return false;
                }

                count++;
                // Subtracting two, then adding the loop increment, steps back to the previous
                // event. Its cached list has already lost the position it used, so it tries the
                // next one.
                eventIndex -= 2;
            }
            else
            {
                event.setResolvedLeftPosition( possibleLeftPositions.get( 0 ) );
                // Removing the used position from the cached list lets a later backtrack move on
                // to the next candidate.
                possibleLeftPositions.remove( 0 );

                // Later events' candidates were computed against the old placement, so their
                // positions and caches are cleared.
                for ( int i = eventIndex + 1; i < events.size(); i++ )
                {
                    events.get( i ).clearResolvedLeftPosition();
                }
            }
        }

        log.debug( "Found layount after " + count + " backtracks. Took " + ( ( System.nanoTime() - start ) / 1000000l ) + " ms" );
        return true;
    }

    /**
     * Returns the cached candidates when present. Otherwise it computes every left position from 0
     * to columnWidth − width, in steps of the position increment, that does not collide with an
     * already placed overlapping event, then caches the list. Example: column 6, width 2 and
     * increment 2 give 0, 2 and 4. With an overlapping event placed at [0, 3), positions 0 and 2
     * collide, so only 4 remains.
     */
    private List<Integer> getPossibleLeftPositions( CalendarEventData event )
    {
        List<Integer> positions = event.getPossibleLeftPositions();

        if ( positions == null )
        {
            positions = new ArrayList<>( event.getColumnWidth() );

            int increment = event.getPositionIncrement();

            // Try all positions, stepping by the position increment
            for ( int resolvedLeftPosition = 0; resolvedLeftPosition <= event.getColumnWidth() - event.getResolvedWidth(); resolvedLeftPosition += increment )
            {
                int resolvedRightPosition = resolvedLeftPosition + event.getResolvedWidth();
                boolean collision = false;

                // Check collision
                for ( CalendarEventData overlapping : event.getOverlapping() )
                {
                    if ( overlapping.isPositionResolved() )
                    {
                        // Ranges are half-open, so touching edges such as a right edge of 3 and a
                        // left edge of 3 do not collide.
                        if ( ( resolvedRightPosition > overlapping.getResolvedLeftPosition() && resolvedLeftPosition < overlapping.getResolvedRightPosition() ) )
                        {
                            collision = true;
                            break;
                        }
                    }
                }

                if ( !collision )
                {
                    positions.add( Integer.valueOf( resolvedLeftPosition ) );
                }
            }
            event.setPossibleLeftPositions( positions );
        }

        return positions;
    }

    private List<CalendarEventData> getOrderedOverlappingEvents( List<CalendarEventData> events, final CalendarEventData event )
    {
        List<CalendarEventData> newList = new ArrayList<>( events );
        CollectionUtils.filter( newList, new Predicate<CalendarEventData>()
        {
            @Override
            public boolean evaluate( CalendarEventData otherEvent )
            {
                return otherEvent.isPositionResolved() && otherEvent.overlaps( event );
            }
        } );
        Collections.sort( newList, new Comparator<CalendarEventData>()
        {

            @Override
            public int compare( CalendarEventData first, CalendarEventData second )
            {
                return first.getResolvedLeftPosition() - second.getResolvedLeftPosition();
            }
        } );
        return newList;
    }

    /**
     * Events linked directly or indirectly by overlaps, together with the time slices the sweep
     * cut them into.
     */
    private static class SubProblem
    {
        @Override
        public String toString()
        {
            return "SubProblem [events=" + events + ", subProblemIntervals=" + subProblemIntervals + "]";
        }

        private final List<CalendarEventData> events = new ArrayList<CalendarEventData>();

        private final List<SubProblemInterval> subProblemIntervals = new ArrayList<SubProblemInterval>();
    }

    /**
     * One slice between two consecutive breakpoints, holding the events active in it and running
     * counts of resolved and unresolved shares.
     */
    private static class SubProblemInterval
    {
        private final SimpleTime fromTime;
        private final SimpleTime toTime;
        private final List<CalendarEventData> events;

        /**
         * Updated in place by resolveFractions as shares are assigned, together with
         * resolvedFractionsTotal.
         */
        private int unresolvedFractionsCount = 0;
        private Fraction resolvedFractionsTotal = new Fraction();
        private Fraction minimumResolvedFraction = null;

        private SubProblemInterval( SimpleTime fromTime, SimpleTime toTime, List<CalendarEventData> events )
        {
            this.fromTime = fromTime;
            this.toTime = toTime;
            this.events = events;
        }
    }

}
