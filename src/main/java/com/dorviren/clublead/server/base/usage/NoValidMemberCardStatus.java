/*
 * A blocking client status for the lack of a valid member card, identified only by its fixed
 * resource key "ClientStatus.NoValidMemberCard".
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.person.status.BaseClientStatus;

public class NoValidMemberCardStatus extends BaseClientStatus {

    @Override
    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.BLOCKER;
    }

    @Override
    public String getResourceKeyName() {
        return "ClientStatus.NoValidMemberCard";
    }

}
