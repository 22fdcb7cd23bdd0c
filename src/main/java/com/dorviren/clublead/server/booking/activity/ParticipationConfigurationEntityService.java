/*
 * Local EJB contract for creating, listing, finding and removing participation configurations.
 * create ties a new one to an Activity from a create DTO, and the key lookup declares
 * ObjectNotFoundException.
 */
package com.dorviren.clublead.server.booking.activity;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ParticipationConfigurationEntityService {
	ParticipationConfiguration create(
			Activity activity,
			ParticipationConfigurationCreateDTO registrationConfiguration);

	Collection<? extends ParticipationConfiguration> findByUsageAccessGroup(Integer accessGroupKey);

	ParticipationConfiguration findByPrimaryKey(Integer key) throws ObjectNotFoundException;

	Collection<? extends ParticipationConfiguration> findAll();

	void remove(ParticipationConfiguration entity);
}
