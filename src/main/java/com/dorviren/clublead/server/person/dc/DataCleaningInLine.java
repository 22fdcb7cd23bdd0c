/*
 * Contract for one line of an incoming data-cleaning record. A line names a person by federated
 * key, has a fixed type and a settable state, and may reference a start and a stop monitoring
 * period, each clearable on its own.
 */
package com.dorviren.clublead.server.person.dc;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

public interface DataCleaningInLine extends KeyedEntity<Integer> {
	DataCleaningInLineDTO getDTO();

	FederatedIntegerKey getPersonKey();

	void setPersonKey(FederatedIntegerKey personKey);

	DataCleaningInLineType getLineType();

	DataCleaningInLineState getLineState();

	void setLineState(DataCleaningInLineState lineState);

	DataCleaningIn getDataCleaningIn();

	DataCleaningMonitoringPeriod getStartMonitoringPeriod();

	DataCleaningMonitoringPeriod getStopMonitoringPeriod();

	void clearStartMonitoringPeriod();

	void clearStopMonitoringPeriod();
}
