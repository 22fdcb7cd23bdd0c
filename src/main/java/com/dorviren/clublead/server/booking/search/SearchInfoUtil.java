/*
 * Works out opening intervals for centers on a date from the CENTER_OPENING_HOURS system property,
 * read per center id through SystemPropertyCache. A center without a schedule counts as open all
 * day. The collection overload gathers each center's intervals into one
 * SmartSimpleTimeIntervalList.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchInfoUtil
{
    private static final Logger log = LoggerFactory.getLogger(SearchInfoUtil.class);

    private SearchInfoUtil()
    {
        
    }
    
    public static List<SimpleTimeInterval> getAvailability(Collection<CenterInfo> centers, SimpleDate date)
    {
        // Every center's intervals are added to this one list; how overlapping intervals combine
        // is decided by SmartSimpleTimeIntervalList.
        SmartSimpleTimeIntervalList list = new SmartSimpleTimeIntervalList();
        for (CenterInfo center : centers)
        {
            List<SimpleTimeInterval> availability = getAvailability(center, date);
            list.addAll(availability);
        }

        return list.getAll();
    }

    public static List<SimpleTimeInterval> getAvailability(CenterInfo center, SimpleDate date)
    {
        // The schedule is read per center id, so every center can have its own opening hours.
        Schedule openingHours = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CENTER_OPENING_HOURS, center.getId());
        return toAvailability(center, date, openingHours);
    }

    public static List<SimpleTimeInterval> toAvailability(CenterInfo center, SimpleDate date,
            Schedule schedule)
    {
        // With no schedule configured the center counts as open all day. The singleton list
        // returned here cannot be modified.
        if (schedule == null)
        {
            return Collections.singletonList(SimpleTimeInterval.getAllDay());
        }

        return schedule.getIntervals(date);
    }
    
}
