/*
 * Attend failure raised when an access group keeps a person out, holding the group's id and name
 * and the next time access opens. The same data leaves in two forms: as one client status for
 * IClientStatusProvider callers, and as positional message arguments. The person's key and name
 * come from the PersonException base through the super call.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.base.usage.AttendFailureReason;

import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.status.AccessGroupRestrictedClientStatus;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collections;
import java.util.List;

public class AttendAccessGroupRestrictedException extends AttendException {
    private final Integer accessGroupId;
    private final String accessGroupName;
    private final SimpleDateTime nextAvailableTime;

    public AttendAccessGroupRestrictedException(SimplePersonDTO person, Integer accessGroupId, String accessGroupName, AttendFailureReason attendFailureReason, SimpleDateTime nextAvailableTime) {
        super(person, attendFailureReason);
        this.accessGroupId = accessGroupId;
        this.accessGroupName = accessGroupName;
        this.nextAvailableTime = nextAvailableTime;
    }

    @Override
    public List<? extends IClientStatus> getStatuses() {
        // Exactly one status, built from the person's full name and the three group fields;
        // singletonList returns a list that cannot be changed.
        return Collections.singletonList(new AccessGroupRestrictedClientStatus(getPersonName().getFull(), accessGroupId, accessGroupName, nextAvailableTime));
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
        // Order: person login name, full name, group id, group name, then the next available time
        // as text; a null nextAvailableTime makes toString throw.
        return new Object[]{getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(), accessGroupId, accessGroupName, nextAvailableTime.toString()};
    }
}
