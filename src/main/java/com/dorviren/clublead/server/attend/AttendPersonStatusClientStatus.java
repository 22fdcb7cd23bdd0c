/*
 * Presents a person status as a client status at the highest shown severity, VERYVERYBAD. The
 * message is built from a fixed resource key whose single argument is the localized text of the
 * status.
 */
package com.dorviren.clublead.server.attend;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.status.BaseClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class AttendPersonStatusClientStatus extends BaseClientStatus {

    private final PersonStatus status;

    public AttendPersonStatusClientStatus(PersonStatus status) {
        this.status = status;
    }

    @Override
    public String getStatusText() {
        // No plain text is given here; the message comes from getResourceKeyName and
        // getResourceKeyArguments.
        return null;
    }

    @Override
    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.VERYVERYBAD;
    }

    @Override
    public String getResourceKeyName() {
        return "ClientStatus.AttendPersonStatus";
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The only argument is the status, localized through the formatter's general bundle.
        return new Object[] {formatter.getGeneralBundle().getText(status)};
    }

}
