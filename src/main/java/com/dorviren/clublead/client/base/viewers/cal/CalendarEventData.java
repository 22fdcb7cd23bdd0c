/*
 * Holds one event to be shown in the calendar: fixed display data plus the layout state that
 * CalendarColumnEvents writes. That state covers the share, column and event widths, left
 * position, overlapping events, cached candidate positions and position step. Equality and hashing
 * use only the event and its time interval. Ordering puts earlier starts first, then longer
 * events, then the key.
 */
package com.dorviren.clublead.client.base.viewers.cal;

import com.dorviren.clublead.common.base.Fraction;

import dk.talnotia.eclub.time.SimpleTimeInterval;

import java.util.List;

public final class CalendarEventData implements Comparable<CalendarEventData>
{
    private final Object event;
    /**
     * Raw Comparable, used as the last ordering tie-break and to tell an event apart from others
     * when overlaps are collected.
     */
    private final Comparable eventKey;
    private final SimpleTimeInterval timeInterval;
    /**
     * Together with the end index, marks the sub columns the event covers; end == begin + 1 means
     * a single sub column.
     */
    private final int subColumnBeginIndex;
    private final int subColumnEndIndex;
    private final String header;
    private final String description;
    private final String tooltip;
    private final boolean partiallyOverlapping;

    /**
     * Share of the sub column width; it is null until the layout resolves it.
     */
    private Fraction resolvedFraction;
    /**
     * Number of units the sub column is split into; resolvedWidth is how many of those units the
     * event takes.
     */
    private int columnWidth;
    private int resolvedWidth;

    public CalendarEventData(Object event, Comparable eventKey, SimpleTimeInterval timeInterval, int subColumnBeginIndex, int subColumnEndIndex, String header, String description, String tooltip, boolean partiallyOverlapping)
    {
        this.event = event;
        this.eventKey = eventKey;
        this.timeInterval = timeInterval;
        this.subColumnBeginIndex = subColumnBeginIndex;
        this.subColumnEndIndex = subColumnEndIndex;
        this.header = header;
        this.description = description;
        this.tooltip = tooltip;
        this.partiallyOverlapping = partiallyOverlapping;
    }

    public Object getEvent()
    {
        return event;
    }

    public Comparable getEventKey()
    {
        return eventKey;
    }

    public SimpleTimeInterval getTimeInterval()
    {
        return timeInterval;
    }

    public int getSubColumnBeginIndex()
    {
        return subColumnBeginIndex;
    }

    public int getSubColumnEndIndex()
    {
        return subColumnEndIndex;
    }

    public String getHeader()
    {
        return header;
    }

    public String getDescription()
    {
        return description;
    }

    public String getTooltip()
    {
        return tooltip;
    }

    public boolean getPartiallyOverlapping()
    {
        return partiallyOverlapping;
    }

    public Fraction getResolvedFraction()
    {
        return resolvedFraction;
    }

    public void setResolvedFraction( Fraction resolvedFraction )
    {
        this.resolvedFraction = resolvedFraction;
    }

    public int getColumnWidth()
    {
        return columnWidth;
    }

    public void setColumnWidth( int columnWidth )
    {
        this.columnWidth = columnWidth;
    }

    public int getResolvedWidth()
    {
        return resolvedWidth;
    }

    public void setResolvedWidth( int resolvedWidth )
    {
        this.resolvedWidth = resolvedWidth;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Uses the same two fields as equals, so equal objects hash alike.
        result = prime * result + event.hashCode();
        result = prime * result + timeInterval.hashCode();
        return result;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj ) return true;
        if ( obj == null ) return false;
        if ( getClass() != obj.getClass() ) return false;
        CalendarEventData other = (CalendarEventData) obj;
        if ( !event.equals( other.event ) ) return false;
        if ( !timeInterval.equals( other.timeInterval ) ) return false;
        return true;
    }

    // -----------------------------------------------------------------------------
    // Layout related
    // -----------------------------------------------------------------------------

    private Integer resolvedLeftPosition = null;
    /**
     * Other events whose time intervals overlap this one, set by setOverlapping.
     */
    private List<CalendarEventData> overlappingEvents;
    /**
     * Cached free left positions; null means they must be recomputed.
     */
    private List<Integer> possibleLeftPositions;
    /**
     * Step between candidate left positions; it stays 1 until setOverlapping sets it.
     */
    private int positionIncrement = 1;

    public int getResolvedLeftPosition()
    {
        // An unplaced event reads as 0, so callers check isPositionResolved before relying on it.
        return resolvedLeftPosition == null ? 0 : resolvedLeftPosition.intValue();
    }

    public void setResolvedLeftPosition( int resolvedLeftPosition )
    {
        this.resolvedLeftPosition = resolvedLeftPosition;
    }

    public boolean isPositionResolved()
    {
        return resolvedLeftPosition != null;
    }

    public int getResolvedRightPosition()
    {
        // The right edge is exclusive: left 2 with width 3 gives 5.
        return getResolvedLeftPosition() + resolvedWidth;
    }

    public boolean overlaps( CalendarEventData calendarEventData )
    {
        return timeInterval.overlaps( calendarEventData.timeInterval );
    }

    @Override
    public int compareTo( CalendarEventData otherEvent )
    {
        int compare = timeInterval.getFrom().compareTo( otherEvent.timeInterval.getFrom() );
        if ( compare == 0 )
        {
            // Negated so that, for equal starts, the later end comes first: 9:00–11:00 sorts
            // before 9:00–10:00.
            compare = -timeInterval.getTo().compareTo( otherEvent.timeInterval.getTo() );
            if ( compare == 0 )
            {
                compare = eventKey.compareTo( otherEvent.eventKey );
            }
        }
        return compare;
    }

    @Override
    public String toString()
    {
        return "[CalendarEventData: event=" + event + " eventKey=" + eventKey + " timeInterval=" + timeInterval + " subColumnBeginIndex=" + subColumnBeginIndex + " subColumnEndIndex=" + subColumnEndIndex + " header=" + header + " description=" + description + " tooltip=" + tooltip + " resolvedFraction=" + resolvedFraction + " columnWidth=" + columnWidth + " resolvedWidth=" + resolvedWidth + " resolvedLeftPosition=" + resolvedLeftPosition + "]";
    }

    /**
     * Also derives the position step as the gcd of this event's width and every overlapping width,
     * so resolvedWidth must be set before this call. Example: widths 4, 2 and 6 give a step of 2,
     * so only even left positions are tried.
     */
    public void setOverlapping( List<CalendarEventData> overlappingEvents )
    {
        this.overlappingEvents = overlappingEvents;

        int gcd = resolvedWidth;

        for ( CalendarEventData overlapping : overlappingEvents )
        {
            gcd = Fraction.gcd( gcd, overlapping.getResolvedWidth() );
        }
        positionIncrement = gcd;
    }

    public List<CalendarEventData> getOverlapping()
    {
        return overlappingEvents;
    }

    public List<Integer> getPossibleLeftPositions()
    {
        return possibleLeftPositions;
    }

    public void setPossibleLeftPositions( List<Integer> possibleLeftPositions )
    {
        this.possibleLeftPositions = possibleLeftPositions;
    }

    public void clearResolvedLeftPosition()
    {
        // Also clears the cached candidates, so they are recomputed against the positions of the
        // events placed earlier.
        resolvedLeftPosition = null;
        possibleLeftPositions = null;
    }

    public int getPositionIncrement()
    {
        return positionIncrement;
    }
}
