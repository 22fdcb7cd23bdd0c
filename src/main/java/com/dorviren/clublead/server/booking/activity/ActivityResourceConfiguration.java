/*
 * Entity keyed by Integer that ties a named resource configuration to a ResourceGroup, a selection
 * type and a resource availability Activity, read as a DTO and changed through update.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.group.ResourceGroup;

import dk.talnotia.eclub.base.KeyedEntity;

public interface ActivityResourceConfiguration extends KeyedEntity<Integer> {

	public String getName();

	public ResourceGroup getResourceGroup();

	public ResourceGroupSelectionType getResourceGroupSelection();

	public Activity getResourceAvailabilityActivity();

	public ActivityResourceConfigurationDTO getDTO();

	public void update(ActivityResourceConfigurationDTO activityResourceConfigurationDTO);

}
