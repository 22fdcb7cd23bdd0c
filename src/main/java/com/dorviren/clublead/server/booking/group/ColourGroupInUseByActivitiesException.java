/*
 * Client runtime exception raised when a colour group still used by activities would leave the
 * ACTIVE state; it passes the activity names to the localized message as one argument.
 */
package com.dorviren.clublead.server.booking.group;

import com.google.common.base.Joiner;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;

public final class ColourGroupInUseByActivitiesException extends ClientRuntimeException {
    private final Collection<String> activityNames;

    public ColourGroupInUseByActivitiesException(Collection<String> activityNames) {
        this.activityNames = activityNames;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Joins the names with a comma and a space, so ["Yoga", "Spin"] becomes "Yoga, Spin".
        return new Object[] { Joiner.on(", ").join(activityNames) };
    }
}
