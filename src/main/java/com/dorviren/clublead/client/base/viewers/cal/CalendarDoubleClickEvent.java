/*
 * Reports a double-click on the calendar viewer, together with the column key, sub column index
 * and time it carries. The selection holds the given event, or is empty when the event is null, so
 * listeners reading only the selection see nothing in that case.
 */
package com.dorviren.clublead.client.base.viewers.cal;

import dk.talnotia.eclub.time.SimpleTime;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.StructuredSelection;

public class CalendarDoubleClickEvent extends DoubleClickEvent
{
    private final Object columnKey;
    private final Integer subColumnIndex;
    private final SimpleTime time;

    public CalendarDoubleClickEvent( CalendarViewer source, Object event, Object columnKey, Integer subColumnIndex, SimpleTime time )
    {
        super( source, event != null ? new StructuredSelection( event ) : new StructuredSelection() );

        this.columnKey = columnKey;
        this.subColumnIndex = subColumnIndex;
        this.time = time;
    }

    public Object getColumnKey()
    {
        return columnKey;
    }

    public Integer getSubColumnIndex()
    {
        return subColumnIndex;
    }

    public SimpleTime getTime()
    {
        return time;
    }
}
