/*
 * Client-facing runtime error listing the activities that use a staff group. The annotation makes
 * the container roll back the transaction, and not for subclasses.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class StaffGroupInUseException extends ClientRuntimeException {

    private final Collection<String> activityNames;

    public StaffGroupInUseException(Collection<String> activityNames) {
        this.activityNames = activityNames;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        StringBuffer names = new StringBuffer();
        for (String activityName : activityNames) {
            // A separator goes before every name except the first: ["Yoga", "Spin"] gives "Yoga,
            // Spin", and an empty collection gives an empty buffer.
            names.append(names.length() == 0 ? "" : ", ");
            names.append(activityName);
        }
        return new Object[]{names};
    }
}
