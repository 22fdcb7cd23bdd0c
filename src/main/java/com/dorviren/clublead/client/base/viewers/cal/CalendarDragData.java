/*
 * Immutable holder pairing a dragged event object with a column key.
 */
package com.dorviren.clublead.client.base.viewers.cal;

public final class CalendarDragData
{
    private final Object columnKey;
    private final Object dragEvent;

    public CalendarDragData( Object columnKey, Object dragEvent )
    {
        this.columnKey = columnKey;
        this.dragEvent = dragEvent;
    }

    public Object getColumnKey()
    {
        return columnKey;
    }

    public Object getDragEvent()
    {
        return dragEvent;
    }
}
