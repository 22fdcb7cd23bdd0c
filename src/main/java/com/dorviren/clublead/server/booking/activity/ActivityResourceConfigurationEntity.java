/*
 * Maps an activity's resource configuration to a table row that holds plain ids instead of
 * relations. The resource group and the parent activity are loaded on demand through their local
 * homes. A missing target becomes an unchecked EJBException. The creating constructor and update
 * share one copy step, so the row's id and owning activity are fixed once set. getDTO combines the
 * stored ids with the looked-up resource group's external id.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.group.ResourceGroup;
import com.dorviren.clublead.server.booking.group.ResourceGroupUtil;
import com.google.common.base.Optional;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A resource setting of an activity: the resource group its bookings take resources from, how the
 * resources are selected, and the activity whose resource availability applies (the parent activity).
 * The activities and the resource group are kept by their ids.
 */
@Entity(name = "ActivityResourceConfiguration")
@Table(name = "ACTIVITY_RESOURCE_CONFIGURATIONS")
@TableGenerator(name = "ACTIVITY_RESOURCE_CONFIGURATIONS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "ActivityResourceConfigurationsId", allocationSize = 200)
@NamedQueries({
		// The entity name in the query is the @Entity name, not the class name.
		@NamedQuery(name = ActivityResourceConfigurationEntity.QUERY_FIND_ALL, query = "SELECT c FROM ActivityResourceConfiguration c")
})
public class ActivityResourceConfigurationEntity implements ActivityResourceConfiguration {

	static final String QUERY_FIND_ALL = "ActivityResourceConfiguration.findAll";

	// Ids come from the TABLE_SEQUENCES row in blocks of 200, so the numbers in use can skip
	// values.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ACTIVITY_RESOURCE_CONFIGURATIONS_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "ACTIVITY_ID", nullable = false)
	private int activityId;

	@Column(name = "NAME")
	private String name;

	@Column(name = "BOOKING_RESOURCE_GROUP_ID")
	private Integer resourceGroupId;

	/** The id of the {@link ResourceGroupSelectionType}. */
	@Column(name = "RESOURCE_GROUP_SELECTION")
	private Integer resourceGroupSelection;

	@Column(name = "PARENT_ACTIVITY_ID")
	private Integer parentActivityId;

	/** For JPA. */
	protected ActivityResourceConfigurationEntity() {
	}

	// The activity passed in becomes ACTIVITY_ID, the owner of this configuration.
	// PARENT_ACTIVITY_ID comes from the DTO's parent activity key instead.
	ActivityResourceConfigurationEntity(Activity parentActivity, ActivityResourceConfigurationCreateDTO dto) {
		this.activityId = parentActivity.getKey();
		copy(dto);
	}

	private void copy(ActivityResourceConfigurationCreateDTO dto) {
		this.name = dto.getName();
		// An absent key in the DTO's Optional is stored as a null column.
		this.resourceGroupId = dto.getResourceGroupKey().orNull();
		// Only the selection type's id is stored; getResourceGroupSelection maps it back with
		// ResourceGroupSelectionType.get.
		this.resourceGroupSelection = dto.getResourceGroupSelection() == null ? null : dto.getResourceGroupSelection().getId();
		this.parentActivityId = dto.getParentActivityKey();
	}

	@Override
	public Integer getKey() {
		return this.id;
	}

	@Override
	public String getName() {
		return this.name;
	}

	/** Null when the setting names no resource group. */
	@Override
	public ResourceGroup getResourceGroup() {
		if (this.resourceGroupId == null) {
			return null;
		}
		try {
			// The group is looked up again on every call. If the stored id has no row, the checked
			// ObjectNotFoundException is wrapped as EJBException, so callers such as getDTO need
			// not declare it.
			return ResourceGroupUtil.getLocalHome().findByPrimaryKey(this.resourceGroupId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public ResourceGroupSelectionType getResourceGroupSelection() {
		return this.resourceGroupSelection == null ? null : ResourceGroupSelectionType.get(this.resourceGroupSelection);
	}

	/** The parent activity; null when there is none. */
	@Override
	public Activity getResourceAvailabilityActivity() {
		if (this.parentActivityId == null) {
			return null;
		}
		try {
			// Works like getResourceGroup, with the same EJBException when the stored id names no
			// activity.
			return ActivityUtil.getLocalHome().findByPrimaryKey(this.parentActivityId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/** With the external id of the resource group, when there is one. */
	@Override
	public ActivityResourceConfigurationDTO getDTO() {
		// The DTO is built from the stored ids, so the parent activity is not loaded here.
		ActivityResourceConfigurationDTO dto = new ActivityResourceConfigurationDTO(this.id, this.name, Optional.fromNullable(this.resourceGroupId),
				getResourceGroupSelection(), this.parentActivityId);
		// Through getResourceGroup, a stored group id with no row makes getDTO fail with
		// EJBException.
		ResourceGroup resourceGroup = getResourceGroup();
		if (resourceGroup != null) {
			dto.setResourceGroupExternalId(resourceGroup.getExternalId());
		}
		return dto;
	}

	@Override
	public void update(ActivityResourceConfigurationDTO activityResourceConfigurationDTO) {
		// Reuses copy, so activityId and id keep their values and only the copied fields change.
		copy(activityResourceConfigurationDTO);
	}
}
