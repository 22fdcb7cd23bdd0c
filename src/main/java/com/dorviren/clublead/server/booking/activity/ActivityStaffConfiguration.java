/*
 * Persisted staff configuration keyed by Integer that links an Activity to a StaffGroup. getDTO
 * converts the entity to a DTO, and update copies a DTO's values back onto it.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.server.booking.group.StaffGroup;

import dk.talnotia.eclub.base.KeyedEntity;

public interface ActivityStaffConfiguration extends KeyedEntity<Integer> {
	public String getName();

	public boolean getExclusive();

	public Activity getActivity();

	public StaffGroup getStaffGroup();

	public Integer getParentActivityKey();

	public ActivityStaffConfigurationDTO getDTO();

	public void update(ActivityStaffConfigurationDTO dto);
}
