/*
 * Client runtime exception carrying the names of the activities involved, for use in a localized
 * message.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;

public final class ActivityGroupInUseException extends ClientRuntimeException {

    private final Collection<String> activityNames;

    public ActivityGroupInUseException(Collection<String> activityNames) {
        this.activityNames = activityNames;
    }

    /**
     * Joins the names with ", " in iteration order into a single argument, so ["Yoga","Spin"]
     * gives "Yoga, Spin" and an empty collection gives an empty buffer.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter format) {
        StringBuffer names = new StringBuffer();
        for (String activityName : activityNames) {
            names.append(names.length() == 0 ? "" : ", ");
            names.append(activityName);
        }
        return new Object[] { names };
    }
}
