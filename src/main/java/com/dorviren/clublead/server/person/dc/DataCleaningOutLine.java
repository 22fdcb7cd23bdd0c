/*
 * Contract for one outgoing data-cleaning line, naming a person by federated key, with optional
 * start and stop monitoring periods that can each be cleared. Unlike an incoming line, its state
 * can be set but not read, and it offers markAsCancelled.
 */
package com.dorviren.clublead.server.person.dc;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

public interface DataCleaningOutLine extends KeyedEntity<Integer> {
	DataCleaningOutLineDTO getDTO();

	DataCleaningOut getDataCleaningOut();

	FederatedIntegerKey getPersonKey();

	void setPersonKey(FederatedIntegerKey personKey);

	DataCleaningOutLineType getLineType();

    void setLineState(DataCleaningOutLineState lineState);

    DataCleaningMonitoringPeriod getStartMonitoringPeriod();

    DataCleaningMonitoringPeriod getStopMonitoringPeriod();

    void clearStartMonitoringPeriod();

    void clearStopMonitoringPeriod();
    
    void markAsCancelled();
}
