/*
 * Holds the resource maintenance dialog's editable state: the duration list, the
 * recurring-bookings flag, the minimum and maximum staff counts, and the staff group options with
 * the current selection. setFields loads the four value fields from the resolved DTO after the
 * base fields are loaded. ResourceMaintenanceController fills the staff group options and
 * selection instead.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.ResourceMaintenanceDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.DurationList;

/**
 * The model for the resource maintenance dialog.
 */
public class ResourceMaintenanceModel extends ActivityBaseModel<ResourceMaintenanceDTO> {

    private static final long serialVersionUID = 1L;

    final Field<DurationList> durationList = new Field<>(DurationList.class);

    final BooleanField allowRecurringBookings = new BooleanField(false);

    /**
     * Starts at 1, the same as maximumStaffs, so a new model passes the dialog's check that the
     * minimum does not exceed the maximum.
     */
    final IntegerField minimumStaffs = new IntegerField(1);

    final IntegerField maximumStaffs = new IntegerField(1);

    final CollectionField<StaffGroupDTO> staffGroups = new CollectionField<StaffGroupDTO>();

    final Field<StaffGroupDTO> selectedStaffGroup = new Field<StaffGroupDTO>(StaffGroupDTO.class);

    /**
     * Creates a new model (and initializes it).
     *
     * @param viewMode The view mode.
     * @param outerScope The outer scope.
     */
    ResourceMaintenanceModel(final ViewMode viewMode, final boolean override, final Scope outerScope) {
        super(viewMode, override, outerScope);
    }

    @Override
    protected ActivityType getActivityType() {
        return ActivityType.RESOURCE_MAINTENANCE;
    }

    /**
     * Returns null when no group is selected, otherwise the selected group's root key.
     * ResourceMaintenanceController passes the result to both DTOs and uses it as the key when
     * selecting again after a scope change.
     */
    Integer getSelectedStaffGroupKey() {
        return selectedStaffGroup.get() == null ? null :
            Integer.valueOf(selectedStaffGroup.get().getRootKey());
    }

    @Override
    public void setFields(final ResourceMaintenanceDTO resolved, final ResourceMaintenanceDTO node) {
        super.setFields(resolved, node);

        // All four values come from the resolved DTO. Apart from the base call, the node is not
        // read here.
        durationList.set(resolved.getDurationList());
        allowRecurringBookings.set(resolved.getAllowRecurringBookings());
        minimumStaffs.set(resolved.getMinimumStaffs());
        maximumStaffs.set(resolved.getMaximumStaffs());
    }

}
