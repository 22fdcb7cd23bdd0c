/*
 * Holds the staff-availability form state as observable fields on top of the shared activity
 * model: requires-planning, the staff group list and selection, maximum sub-staff usages and the
 * sub-staff usage interval, each with its own override flag. setFields fills them from two DTOs: a
 * resolved one giving the values in effect and a node one giving what is stored at this node. The
 * dialog in the same package binds its widgets directly to these package-private fields.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.IBaseActivityDTO;
import com.dorviren.clublead.server.booking.activity.StaffAvailabilityDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StaffAvailabilityModel extends ActivityBaseModel<StaffAvailabilityDTO> {

    private static final long serialVersionUID = 1L;
    private static final Logger log            = LoggerFactory.getLogger(StaffAvailabilityModel.class);

    /**
     * The fields are package-private finals so the dialog can bind them directly; the override
     * flags and requiresPlanning start false, and maximumSubStaffUsages starts at 1.
     */
    final BooleanField             overrideRequiresPlanning       = new BooleanField(false);
    final BooleanField             requiresPlanning               = new BooleanField(false);
    final BooleanField             overrideStaffGroup             = new BooleanField(false);
    final CollectionField<StaffGroupDTO> staffGroups              = new CollectionField<>();
    final Field<StaffGroupDTO>     selectedStaffGroup             = new Field<>(StaffGroupDTO.class);
    final BooleanField             overrideMaximumSubStaffUsages  = new BooleanField(false);
    final IntegerField             maximumSubStaffUsages          = new IntegerField(1);
    final BooleanField             overrideSubStaffUsageInterval  = new BooleanField(false);
    final IntegerField             subStaffUsageInterval          = new IntegerField();

    StaffAvailabilityModel(ViewMode viewMode, boolean override, Scope outerScope) {
        super(viewMode, override, outerScope);
    }

    @Override
    protected ActivityType getActivityType() {
        return ActivityType.STAFF_AVAILABILITY;
    }

    /**
     * Gives the root key of the selected group, or null when no group is selected, so callers can
     * pass it straight on as an optional key.
     */
    Integer getSelectedStaffGroupKey() {
        return selectedStaffGroup.get() == null ? null : selectedStaffGroup.get().getRootKey();
    }

    @Override
    public void setFields( StaffAvailabilityDTO resolvedDTO, StaffAvailabilityDTO nodeDTO ) {
        super.setFields(resolvedDTO, nodeDTO);
        // requiresPlanning only changes when the resolved DTO has a value, so a null keeps the
        // current value (false on a new model); the two integers below are copied as they are,
        // null included.
        if (resolvedDTO.getRequiresPlanning() != null) requiresPlanning.set(resolvedDTO.getRequiresPlanning());
        maximumSubStaffUsages.set(resolvedDTO.getMaximumSubStaffUsages());
        subStaffUsageInterval.set(resolvedDTO.getSubStaffUsageInterval());
        log.debug("resolvedDTO.getSubStaffUsageInterval()=" + resolvedDTO.getSubStaffUsageInterval());

        // When creating, all override flags keep their false defaults. Otherwise the
        // requires-planning override is true only when the node DTO itself holds a value: a node
        // value of null with a resolved value of true gives override false. The other three flags
        // are taken from explicit flags on the resolved DTO.
        if (!getViewMode().isCreating()) {
            overrideRequiresPlanning.set(nodeDTO.getRequiresPlanning() != null);
            overrideStaffGroup.set(resolvedDTO.getOverrideStaffGroup());
            overrideMaximumSubStaffUsages.set(resolvedDTO.getOverrideMaximumSubStaffUsages());
            overrideSubStaffUsageInterval.set(resolvedDTO.getOverrideSubStaffUsageInterval());
            log.debug("resolvedDTO.getOverrideSubStaffUsageInterval()=" + resolvedDTO.getOverrideSubStaffUsageInterval());
        }
    }
}
