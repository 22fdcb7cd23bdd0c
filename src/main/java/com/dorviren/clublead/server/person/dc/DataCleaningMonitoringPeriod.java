/*
 * Contract for a per-person data-cleaning monitoring period, tied to an agency id and to the
 * incoming or outgoing lines set as its start and stop. It can be stopped, reports its start time
 * as a long, and exposes a status DTO.
 */
package com.dorviren.clublead.server.person.dc;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.DataCleaningStatusDTO;

public interface DataCleaningMonitoringPeriod extends KeyedEntity<Integer> {
	FederatedIntegerKey getPersonKey();

	void setPersonKey(FederatedIntegerKey personKey);

    void stop();

    void setStartDataCleaningOutLine(DataCleaningOutLine startDataCleaningOutLine);

    void setStartDataCleaningInLine(DataCleaningInLine startDataCleaningInLine);

    void setStopDataCleaningOutLine(DataCleaningOutLine stopDataCleaningOutLine);

    void setStopDataCleaningInLine(DataCleaningInLine stopDataCleaningInLine);

    String getAgencyId();

    void setAgencyId(String agencyId);

    DataCleaningStatusDTO getDataCleaningStatus();

    long getMonitoringStartTime();
}
