/*
 * Lists the calendar views a booking search can open in, ties each view to the TimeUnit it spans,
 * and builds the bundle key for each view's label.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.TimeUnit;

public enum BookingViewType implements Localizable {

    DAY_RESOURCE(TimeUnit.DAY),
    DAY_STAFF(TimeUnit.DAY),
    DAY_SINGLE(TimeUnit.DAY),
    WEEK(TimeUnit.WEEK),
    MONTH(TimeUnit.MONTH);

    private final TimeUnit timeUnit;

    BookingViewType(final TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    @Override
    public String getResourceKeyName() {
        // Builds the key from the constant name, so WEEK gives "BookingViewType.WEEK", and
        // renaming a constant changes its key.
        return "BookingViewType." + name();
    }

    public TimeUnit getTimeUnit() {
        return timeUnit;
    }
}
