/*
 * Describes moving an event from one column key to another, with the time interval it gets in the
 * target column. All four values are fixed at construction and are exposed only through getters,
 * so a receiver cannot alter them.
 */
package com.dorviren.clublead.client.base.viewers.cal;

import dk.talnotia.eclub.time.SimpleTimeInterval;

public class CalendarDropEvent
{
    private final Object event;
    private final Object fromColumnKey;
    private final Object toColumnKey;
    private final SimpleTimeInterval toTimeInterval;

    public CalendarDropEvent( Object event, Object fromColumnKey, Object toColumnKey, SimpleTimeInterval toTimeInterval )
    {
        this.event = event;
        this.fromColumnKey = fromColumnKey;
        this.toColumnKey = toColumnKey;
        this.toTimeInterval = toTimeInterval;
    }

    public Object getEvent()
    {
        return event;
    }

    public Object getFromColumnKey()
    {
        return fromColumnKey;
    }

    public Object getToColumnKey()
    {
        return toColumnKey;
    }

    public SimpleTimeInterval getToTimeInterval()
    {
        return toTimeInterval;
    }
}
