/*
 * Describes a blocking client status raised when a booking resource cannot be attended at a given
 * time. The status is rendered from a fixed resource key plus four arguments built from the
 * resource key, the resource name and one timestamp.
 */
package com.dorviren.clublead.server.attend;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.status.BaseClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class AttendTimeRestrictionClientStatus extends BaseClientStatus {

    private final FederatedIntegerKey resourceKey;
    private final String resourceName;
    private final long time;

    public AttendTimeRestrictionClientStatus(FederatedIntegerKey resourceKey, String resourceName, long time) {
        this.resourceKey = resourceKey;
        this.resourceName = resourceName;
        this.time = time;
    }

    @Override
    public String getStatusText() {
        return null;
    }

    @Override
    public ClientStatusSeverity getSeverity() {
        // BLOCKER is returned for every instance, whatever the resource or time.
        return ClientStatusSeverity.BLOCKER;
    }

    @Override
    public String getResourceKeyName() {
        return "ClientStatus.AttendTimeRestriction";
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The arguments are returned in a fixed order, so reordering them changes which value
        // fills each slot of the localized text; the date and the time are both formatted from the
        // same timestamp.
        return new Object[] {
            resourceKey.toLoginName(LoginNameType.BOOKING_RESOURCE),
            resourceName,
            formatter.formatDate(time),
            formatter.formatTime(time)
        };
    }

}
