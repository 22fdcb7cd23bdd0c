/*
 * Local EJB contract that moves monitoring from an old person key to a new one, and updates
 * monitoring for a set of persons at one center.
 */
package com.dorviren.clublead.server.person.dc;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Set;

import javax.ejb.Local;

@Local
public interface DataCleaningMonitoringPeriodService {
	void updateTransferredPerson(FederatedIntegerKey oldPersonKey, FederatedIntegerKey newPersonKey);

    void updateMonitoring(int personCenterId, Set<FederatedIntegerKey> personKeys);
}
