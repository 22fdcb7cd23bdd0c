/*
 * Holds the task-specific form fields on top of the base activity model: a requires-planning flag,
 * staff group options with the chosen group, and an overlapping-bookings flag constructed as true.
 * setFields copies the flags from the resolved DTO after the base fields; the staff group options
 * and selection are filled by the controller instead.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.TaskActivityDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskActivityModel extends ActivityBaseModel<TaskActivityDTO> {
	private static final long serialVersionUID = 1L;
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(TaskActivityModel.class);

	// requires planning
	final BooleanField requiresPlanning = new BooleanField(false);

	// staff
	final CollectionField<StaffGroupDTO> staffGroups = new CollectionField<>();
	final Field<StaffGroupDTO> selectedStaffGroup = new Field<>(StaffGroupDTO.class);

	// task parameters
	final BooleanField allowOverlappingBookings = new BooleanField(true);

	TaskActivityModel(ViewMode viewMode, boolean override, Scope outerScope) {
		super(viewMode, override, outerScope);
	}

	@Override
	protected ActivityType getActivityType() {
		return ActivityType.TASK;
	}

	/**
	 * Null when no staff group is selected.
	 */
	Integer getSelectedStaffGroupKey() {
		return selectedStaffGroup.get() == null ? null : selectedStaffGroup.get().getRootKey();
	}

	@Override
	public void setFields(TaskActivityDTO resolvedDTO, TaskActivityDTO nodeDTO) {
		super.setFields(resolvedDTO, nodeDTO);

		// A null requiresPlanning in the DTO leaves the field unchanged, false unless set earlier.
		if (resolvedDTO.getRequiresPlanning() != null) {
			requiresPlanning.set(resolvedDTO.getRequiresPlanning());
		}
		// Unlike requiresPlanning, this value is copied without a null check.
		allowOverlappingBookings.set(resolvedDTO.isOverlappingBookingsAllowed());
	}
}
