/*
 * Holds the editable state of a resource availability activity as bindable fields: the
 * requires-planning value with its override flag, and the lists, selections and override flags for
 * resource and staff groups. setFields fills these fields from a resolved DTO and from the node's
 * own DTO. The key getters turn the current selections into group root keys.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.ResourceAvailabilityDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;

public class ResourceAvailabilityModel extends ActivityBaseModel<ResourceAvailabilityDTO> {

	private static final long serialVersionUID = 1L;

	/**
	 * The fields are package-private and final, so the dialog binds them directly and the same
	 * field objects are kept for the model's lifetime.
	 */
	final BooleanField overrideRequiresPlanning = new BooleanField(false);
	final BooleanField requiresPlanning = new BooleanField(false);

	final BooleanField overrideResourceGroup = new BooleanField(false);
	final CollectionField<ResourceGroupDTO> resourceGroups = new CollectionField<>();
	final Field<ResourceGroupDTO> selectedResourceGroup = new Field<ResourceGroupDTO>(ResourceGroupDTO.class);

	final CollectionField<StaffGroupDTO> staffGroups = new CollectionField<>();
	final Field<StaffGroupDTO> selectedStaffGroup = new Field<StaffGroupDTO>(StaffGroupDTO.class);
	final BooleanField overrideStaffGroup = new BooleanField(false);

	ResourceAvailabilityModel(ViewMode viewMode, boolean override, Scope outerScope) {
		super(viewMode, override, outerScope);
	}

	@Override
	protected ActivityType getActivityType() {
		return ActivityType.RESOURCE_AVAILABILITY;
	}

	/**
	 * Returns absent both when nothing is selected and when the selected group's root key is null,
	 * because fromNullable maps a null key to absent.
	 */
	Optional<Integer> getSelectedResourceGroupKey() {
		return selectedResourceGroup.get() == null ? Optional.<Integer> absent() : Optional
		    .fromNullable(selectedResourceGroup.get().getRootKey());
	}

	/**
	 * Returns a plain nullable Integer rather than an Optional, so callers must handle null for no
	 * selection or a null root key.
	 */
	Integer getSelectedStaffGroupKey() {
		return selectedStaffGroup.get() == null ? null : selectedStaffGroup.get().getRootKey();
	}

	@Override
	public void setFields(ResourceAvailabilityDTO resolvedDTO, ResourceAvailabilityDTO nodeDTO) {
		super.setFields(resolvedDTO, nodeDTO);

		// Properties of ResourceAvailabilityDTO
		if (resolvedDTO.getRequiresPlanning() != null) {
			requiresPlanning.set(resolvedDTO.getRequiresPlanning());
		}

		// While creating, the override flags keep their defaults of false. requiresPlanning counts
		// as overridden only when this node's own DTO sets it. The resource-group and staff-group
		// flags are taken from the resolved DTO.
		if (!getViewMode().isCreating()) {
			// For example, if the node DTO has null and the resolved DTO has true, the checkbox
			// shows true but the override flag is false.
			overrideRequiresPlanning.set(nodeDTO.getRequiresPlanning() != null);
			overrideResourceGroup.set(resolvedDTO.getOverrideResourceGroup());
			overrideStaffGroup.set(resolvedDTO.isOverrideStaffGroup());
		}
	}

}
