/*
 * Stores a time interval as "start-stop", with both ends as decimal longs. Parsing splits that
 * string back into a new TimeInterval, and display shows each end as a formatted date and time.
 */
package com.dorviren.clublead.server.booking.change;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class TimeIntervalBookingChangeFormatter implements BookingChangeFormatter<TimeInterval>
{
    private static final BookingChangeFormatter<TimeInterval> INSTANCE = new TimeIntervalBookingChangeFormatter();
    
    private TimeIntervalBookingChangeFormatter()
    {
    
    }
    
    @Override
    public String format(TimeInterval timeInterval)
    {
        // e.g. start 1000 and stop 5000 give "1000-5000".
        return timeInterval.getStart() + "-" + timeInterval.getStop();
    }

    @Override
    public TimeInterval parse(String s, CenterInfo center)
    {
        // Both ends must be non-negative, since a minus sign would add pieces to the split; e.g.
        // "1000-5000" gives start 1000 and stop 5000.
        final String[] split = s.split("-");
        final long start = Long.parseLong(split[0]);
        final long stop = Long.parseLong(split[1]);
        
        return new TimeInterval(start, stop);
    }

    @Override
    public String toDisplayString(TimeInterval timeInterval, LocalizableArgumentsFormatter formatter)
    {
        // Shows the start's date and time, then " - ", then the stop's date and time, using the
        // formatter's date and time formats.
        return formatter.formatDate(timeInterval.getStart()) + " " + formatter.formatTime(timeInterval.getStart())+
                " - " + formatter.formatDate(timeInterval.getStop()) + " " + formatter.formatTime(timeInterval.getStop());
    }
    
    public static BookingChangeFormatter<TimeInterval> getInstance()
    {
        return INSTANCE;
    }
}
