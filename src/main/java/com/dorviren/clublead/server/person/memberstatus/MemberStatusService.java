/*
 * Local EJB contract for member status work: updating one person's status directly or in a batch
 * job tagged by an update id, fetching one status change as a Guava Optional, and checking,
 * building or rebuilding a club location's historic change log.
 */
package com.dorviren.clublead.server.person.memberstatus;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.MemberStatusChange;
import dk.talnotia.eclub.person.Person;

import javax.ejb.Local;

@Local
public interface MemberStatusService {
    void updateMemberStatus(Person person);

    void updateMemberStatusInBatchJob(Person person, Long updateId);

    Optional<MemberStatusChange> getMemberStatusChange(FederatedIntegerKey key);

    boolean hasHistoricMemberStatusChangeLog(FederatedIntegerKey clubLocationKey);

    void buildHistoricMemberStatusChangeLog(FederatedIntegerKey clubLocationKey);

    void rebuildHistoricMemberStatusChangeLog(FederatedIntegerKey clubLocationKey);
}
