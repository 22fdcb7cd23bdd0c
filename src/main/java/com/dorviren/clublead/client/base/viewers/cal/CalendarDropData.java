/*
 * Immutable holder pairing a column key with the event data at a drop and an integer mode, all
 * fixed at construction.
 */
package com.dorviren.clublead.client.base.viewers.cal;

public final class CalendarDropData
{
    private final Object columnKey;
    private final CalendarEventData dropEventData;
    private final int mode;

    public CalendarDropData( Object columnKey, CalendarEventData dropEventData, int mode )
    {
        this.columnKey = columnKey;
        this.dropEventData = dropEventData;
        this.mode = mode;
    }

    public Object getColumnKey()
    {
        return columnKey;
    }

    public CalendarEventData getDropEventData()
    {
        return dropEventData;
    }

    public int getMode()
    {
        return mode;
    }
}
