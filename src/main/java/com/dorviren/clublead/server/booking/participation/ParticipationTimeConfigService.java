/*
 * Local EJB contract that gives, for one participation, the timestamps for cancel-sanction start,
 * customer cancel stop, communication stop and the stop of the sanction window.
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.time.Timestamp;

import javax.ejb.Local;

@Local
public interface ParticipationTimeConfigService
{
	Timestamp getParticipationCancelSanctionStartFor(Participation participation);

	Timestamp getParticipationCancelStopCustomerFor(Participation participation);

	Timestamp getParticipationCommunicationStopFor(Participation participation);

	Timestamp getStopSanctionWindow(Participation participation);
}
