/*
 * Holds the editable form state for a staff-booking activity, grouped into activity, staff,
 * participation and resource-group sections, most with a matching override flag. setFields fills
 * the value fields from the resolved DTO after the base class has filled its own. The override
 * flags are loaded only outside creating mode, so a new activity keeps them at their false
 * defaults. The key getters turn the selected DTOs into root keys for the controller.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.activity.StaffBookingDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.DurationList;

@SuppressWarnings("unused")
public class StaffBookingModel extends ActivityBaseModel<StaffBookingDTO> {
	private static final long serialVersionUID = 1L;

	// activity
	final BooleanField overrideDurationList = new BooleanField(false);
	final Field<DurationList> durationList = new Field<>(DurationList.class);
	final BooleanField overrideAllowRecurringBookings = new BooleanField(false);
	final BooleanField allowRecurringBookings = new BooleanField(false);

	// staff
	final BooleanField overrideStaffConfiguration = new BooleanField(false);
	final CollectionField<StaffGroupDTO> staffGroups = new CollectionField<>();
	final Field<StaffGroupDTO> selectedStaffGroup = new Field<>(StaffGroupDTO.class);
	final CollectionField<SimpleActivityDTO> staffAvailabilityActivities = new CollectionField<>();
	final Field<SimpleActivityDTO> selectedStaffAvailabilityActivity = new Field<>(SimpleActivityDTO.class);

	// participation
	final BooleanField overrideParticipationConfiguration = new BooleanField(false);
	/**
	 * Both participant bounds are constructed with 1, while minimumShowups uses the no-argument
	 * IntegerField constructor.
	 */
	final IntegerField minimumParticipants = new IntegerField(1);
	final IntegerField maximumParticipants = new IntegerField(1);
	final IntegerField minimumShowups = new IntegerField();
	final CollectionField<AccessGroupDTO> accessGroups = new CollectionField<>();
	final Field<AccessGroupDTO> selectedAccessGroup = new Field<>(AccessGroupDTO.class);
	final BooleanField privilegeAtShowupClient = new BooleanField(false);
	final BooleanField privilegeAtShowupKiosk = new BooleanField(false);
	final BooleanField privilegeAtShowupWeb = new BooleanField(false);

	// resource group
	final CollectionField<ResourceGroupSelectionType> resourceGroupSelections = new CollectionField<>();
	/**
	 * The selection is constructed as MANDATORY, but setFields maps a null selection from the DTO
	 * to NOT_USED, so a freshly built model and one loaded from a DTO without a selection show
	 * different values.
	 */
	final Field<ResourceGroupSelectionType> selectedResourceGroupSelection = Field.create(ResourceGroupSelectionType.class,
			ResourceGroupSelectionType.MANDATORY);
	final CollectionField<ResourceGroupDTO> resourceGroups = new CollectionField<>();
	final Field<ResourceGroupDTO> selectedResourceGroup = new Field<>(ResourceGroupDTO.class);
	final BooleanField overrideResourceGroup = new BooleanField(false);

	StaffBookingModel(ViewMode viewMode, boolean override, Scope outerScope) {
		super(viewMode, override, outerScope);
	}

	@Override
	protected ActivityType getActivityType() {
		return ActivityType.STAFF_BOOKING;
	}

	/**
	 * Returns null when no staff group is selected; otherwise the group's root key, which may
	 * itself be null.
	 */
	Integer getSelectedStaffGroupKey() {
		return selectedStaffGroup.get() == null ? null : selectedStaffGroup.get().getRootKey();
	}

	Integer getSelectedStaffAvailabilityActivityKey() {
		return selectedStaffAvailabilityActivity.get() == null ? null : selectedStaffAvailabilityActivity.get()
				.getRootKey();
	}

	Integer getSelectedAccessGroupKey() {
		return selectedAccessGroup.get() == null ? null : selectedAccessGroup.get().getRootKey();
	}

	/**
	 * Unlike the other key getters this one returns an Optional: absent when no resource group is
	 * selected, and also absent when the selected group's root key is null, because fromNullable
	 * turns null into absent.
	 */
	Optional<Integer> getSelectedResourceGroupKey() {
		return selectedResourceGroup.get() == null ? Optional.<Integer> absent() : Optional
				.fromNullable(selectedResourceGroup.get().getRootKey());
	}

	@Override
	public void setFields(StaffBookingDTO resolvedDTO, StaffBookingDTO nodeDTO) {
		// The base fields are set first; every value field below is copied from resolvedDTO, not
		// nodeDTO.
		super.setFields(resolvedDTO, nodeDTO);
		durationList.set(resolvedDTO.getDurationList());
		allowRecurringBookings.set(resolvedDTO.getAllowRecurringBookings());
		minimumParticipants.set(resolvedDTO.getMinimumParticipants());
		maximumParticipants.set(resolvedDTO.getMaximumParticipants());
		minimumShowups.set(resolvedDTO.getMinimumShowups());
		privilegeAtShowupClient.set(resolvedDTO.getPrivilegeAtShowupClient());
		privilegeAtShowupKiosk.set(resolvedDTO.getPrivilegeAtShowupKiosk());
		privilegeAtShowupWeb.set(resolvedDTO.getPrivilegeAtShowupWeb());
		ResourceGroupSelectionType selection = resolvedDTO.getResourceGroupSelection();
		// For example, a resolved DTO with no resource group selection leaves the field at
		// NOT_USED rather than the MANDATORY it was constructed with.
		selectedResourceGroupSelection.set(selection == null ? ResourceGroupSelectionType.NOT_USED : selection);

		// In creating mode this block is skipped, so all override flags stay false.
		if (!getViewMode().isCreating()) {
			overrideDurationList.set(resolvedDTO.getOverrideDurationList());
			// This flag is derived from nodeDTO rather than resolvedDTO: it is true exactly when
			// the node itself stores a recurring-bookings value, so a value present only in the
			// resolved DTO leaves it false.
			overrideAllowRecurringBookings.set(nodeDTO.getAllowRecurringBookings() != null);
			overrideStaffConfiguration.set(resolvedDTO.getOverrideStaffConfiguration());
			overrideParticipationConfiguration.set(resolvedDTO.getOverrideParticipationConfiguration());
			overrideResourceGroup.set(resolvedDTO.getOverrideResourceGroup());
		}
	}
}
