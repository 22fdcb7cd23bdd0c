/*
 * Declares a stored participation configuration of an activity, keyed by an Integer, that returns
 * its settings as a DTO and is changed in place by update with a DTO.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.privilege.AccessGroupKey;

import dk.talnotia.eclub.base.KeyedEntity;

public interface ParticipationConfiguration extends KeyedEntity<Integer> {
	ParticipationConfigurationDTO getDTO();
	
	int getMinimumParticipantsAtCreation();

	void update(ParticipationConfigurationDTO participationConfiguration);
	
	AccessGroupKey getAccessGroupKey();

	int getOrdinal();
	
	boolean getParticipateInAllRecurring();
}
