/*
 * Client exception raised for a booking whose activity type forbids moving it.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.activity.ActivityType;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when a booking of the given activity type cannot be moved.
 */
public class BookingNotMovableException extends ClientException {

    private final ActivityType activityType;

    public BookingNotMovableException(ActivityType activityType) {
        this.activityType = activityType;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter bundle) {
        // The activity type is the only argument passed to the localized message.
        return new Object[] { activityType };
    }
}
