package com.dorviren.clublead.server.privilege.restriction;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Allows to squash a usage list within the same window
 *
 */

public final class MultiAccessWindowFilter {
	protected static final Logger log = LoggerFactory.getLogger(MultiAccessWindowFilter.class);

    private TimeZone timeZone;

    /**
     * Holds the MultiAccessWindow. Its count is how many usages one window absorbs, and its span
     * is the window length.
     */
    private FrequencyRestriction restriction;

    public MultiAccessWindowFilter(TimeZone timeZone, MultiAccessWindow restriction) {
        this.timeZone = timeZone;
        this.restriction = restriction;
    }

    /**
     * Sorts the given list in place. A counted usage opens a window, and later usages inside it
     * are squashed until the window holds count usages. With a count of 2 and usages at 10:00,
     * 10:05 and 10:10 in one span, the output is 10:00 and 10:10.
     */
    public List<Long> filterMultipleAccess(List<Long> usages) {
        Collections.sort(usages);

        List<Long> output = new ArrayList<>();
        int windowUsages = 0;
        TimeInterval maw = null;
        for (int i = 0; i < usages.size(); i++) {
            long usage = usages.get(i);

            // In time window and does not exceed limit
            if (maw != null && maw.includes(usage) && windowUsages < restriction.getCount()) {
                // Ignore entry - but count it in the window
                log.debug(new SimpleDateTime(usage, timeZone) + " squashed in time window");
                windowUsages++;
            } else {
                // Create new window, clear counter and add as not squashed
                maw = TimeInterval.getSlidingTimeIntervalToFuture(usage, restriction.getSpan(), timeZone, true);
                windowUsages = 0;
                output.add(usage);
                windowUsages++;
                log.debug(new SimpleDateTime(usage, timeZone) + " counts");
            }
        }
        Collections.sort(output);
        return output;
    }
}
