/*
 * Immutable, serializable snapshot of one booking change: its type, the time it happened, the
 * employee who made it, and the values before and after. Instances sort by time alone, so two
 * changes made at the same time compare as equal.
 */
package com.dorviren.clublead.server.booking.change;

import dk.talnotia.eclub.person.SimpleEmployeeDTO;

import java.io.Serializable;

public final class BookingChangeDTO implements Serializable, Comparable<BookingChangeDTO>
{
    private final BookingChangeType type;
    private final long time;
    private final SimpleEmployeeDTO employee;
    /**
     * Neither value is checked in the constructor, so either can be null.
     */
    private final Object valueBefore, valueAfter;
    
    public BookingChangeDTO(BookingChangeType type, long time, SimpleEmployeeDTO employee, Object valueBefore, Object valueAfter)
    {
        this.type = type;
        this.time = time;
        this.employee = employee;
        this.valueBefore = valueBefore;
        this.valueAfter = valueAfter;
    }
    
    /**
     * Ascending by time; Long.compare gives the sign directly, where subtracting two longs could
     * overflow.
     */
    @Override
    public int compareTo(BookingChangeDTO o)
    {
        return Long.compare(time, o.time);
    }
    
    public BookingChangeType getType()
    {
        return type;
    }
    
    public long getTime()
    {
        return time;
    }
    
    public SimpleEmployeeDTO getEmployee()
    {
        return employee;
    }
    
    public Object getValueBefore()
    {
        return valueBefore;
    }
    
    public Object getValueAfter()
    {
        return valueAfter;
    }
}
