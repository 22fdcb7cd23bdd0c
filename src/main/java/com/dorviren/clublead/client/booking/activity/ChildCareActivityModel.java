/*
 * Holds the editable state of a child-care activity as field objects that ChildCareActivityDialog
 * binds to directly, since they are package-private. setFields calls the base class first, then
 * copies the duration list and, when not creating, the three override flags from the resolved DTO.
 * The key getters turn the selected access group or activity into its root key, or null when
 * nothing is selected.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.ChildCareDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.DurationList;

public class ChildCareActivityModel extends ActivityBaseModel<ChildCareDTO> {

    private static final long serialVersionUID = 1L;

    /**
     * Each override flag starts false and stays false in creating mode, because setFields only
     * overwrites them outside it.
     */
    final BooleanField                        overrideCreationAccessGroup      = new BooleanField(false);
    final CollectionField<AccessGroupDTO>     creationAccessGroups             = new CollectionField<>();
    final Field<AccessGroupDTO>               selectedCreationAccessGroup      = new Field<>(AccessGroupDTO.class);
    final BooleanField                        overrideStaffAvailabilityActivity   = new BooleanField(false);
    final CollectionField<SimpleActivityDTO>  staffAvailabilityActivities       = new CollectionField<>();
    final Field<SimpleActivityDTO>            selectedStaffAvailabilityActivity = new Field<>(SimpleActivityDTO.class);
    final Field<DurationList>                 durationList                      = new Field<>(DurationList.class);
    final BooleanField                        overrideDurationList              = new BooleanField(false);

    ChildCareActivityModel(ViewMode viewMode, boolean override, Scope outerScope) {
        super(viewMode, override, outerScope);
    }

    @Override
    protected ActivityType getActivityType() {
        return ActivityType.CHILD_CARE;
    }

    /**
     * The selection is read twice. If nothing is selected the result is null; otherwise it is the
     * selected group's root key.
     */
    Integer getSelectedCreationAccessGroupKey() {
        return selectedCreationAccessGroup.get() == null ? null : selectedCreationAccessGroup.get().getRootKey();
    }

    Integer getSelectedStaffAvailabilityActivityKey() {
        return selectedStaffAvailabilityActivity.get() == null ? null : selectedStaffAvailabilityActivity.get().getRootKey();
    }

    @Override
    public void setFields(ChildCareDTO resolved, ChildCareDTO node) {

        super.setFields(resolved, node);

        // The duration list is taken from the resolved DTO in every mode, including creating.
        durationList.set(resolved.getDurationList());

        if (!getViewMode().isCreating()) {
            overrideCreationAccessGroup.set(resolved.getOverrideCreationAccessGroup());
            overrideStaffAvailabilityActivity.set(resolved.getOverrideStaffAvailabilityActivity());
            overrideDurationList.set(resolved.getOverrideDurationList());
        }
    }
}
