/*
 * Local EJB interface for creating resource configurations under a given parent Activity, finding
 * them by primary key or all at once, and removing them.
 */
package com.dorviren.clublead.server.booking.activity;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ActivityResourceConfigurationEntityService {

	public ActivityResourceConfiguration create(Activity parentActivity,
			ActivityResourceConfigurationCreateDTO activityResourceConfigurationCreateDTO);

	public ActivityResourceConfiguration findByPrimaryKey(Integer key) throws ObjectNotFoundException;

	public Collection<? extends ActivityResourceConfiguration> findAll();

	public void remove(ActivityResourceConfiguration activityResourceConfiguration);
}
