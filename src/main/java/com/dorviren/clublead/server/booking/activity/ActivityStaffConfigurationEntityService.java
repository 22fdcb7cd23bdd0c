/*
 * Local EJB view for the staff configuration entities. create builds a new configuration under the
 * given Activity from a create DTO. Lookups go by staff group, by primary key or over all rows.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.server.booking.group.StaffGroup;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ActivityStaffConfigurationEntityService {

	public ActivityStaffConfiguration create(Activity activity, ActivityStaffConfigurationCreateDTO dto);

	public Collection<? extends ActivityStaffConfiguration> findByStaffGroup(StaffGroup staffGroup);

	/**
	 * Throws the checked ObjectNotFoundException instead of returning null when no entity has the
	 * given key.
	 */
	public ActivityStaffConfiguration findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;

	public Collection<? extends ActivityStaffConfiguration> findAll();

	public void remove(ActivityStaffConfiguration entity);

}
