/*
 * Local EJB contract for daily member status change data per club location: updating it, checking
 * whether historic entries exist, and building or rebuilding that history.
 */
package com.dorviren.clublead.server.person.memberstatus.daily;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.Local;

@Local
public interface DailyMemberStatusChangeService {
    void updateDailyMemberStatusChange(FederatedIntegerKey clubLocationKey);

    boolean hasHistoricDailyMemberStatusChanges(FederatedIntegerKey clubLocationKey);

    void buildHistoricDailyMemberStatusChanges(FederatedIntegerKey clubLocationKey);

    void rebuildHistoricDailyMemberStatusChanges(FederatedIntegerKey clubLocationKey);
}
