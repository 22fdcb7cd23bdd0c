/*
 * A client status for a person with no participations, reported at MAJOR severity rather than
 * BLOCKER, with a fixed resource key and no status text of its own.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.person.status.BaseClientStatus;

public final class NoParticipationsClientStatus extends BaseClientStatus {

    @Override
    public String getStatusText() {
        return null;
    }

    @Override
    public String getResourceKeyName() {
        return "ClientStatus.NoParticipations";
    }

    @Override
    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.MAJOR;
    }

}
