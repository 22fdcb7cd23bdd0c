/*
 * Field-free status supplying INFO severity and a fixed resource key; other behaviour comes from
 * the base class.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;

public class TooEarlyToShowUpClientStatus extends BaseClientStatus {
    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.INFO;
    }

    public String getResourceKeyName() {
        return "ClientStatus.TooEarlyToShowUp";
    }
}
