/*
 * Holds the resource booking dialog's editable state as observable fields: duration list,
 * participant limit, recurring-booking flag, set-up and dismantling activities, resource, staff
 * and access groups, and show-up privileges, most with a matching override flag. Each selectable
 * item comes as a pair: a collection of options and a single selected value. The key getters turn
 * a selected DTO into its root key, or into an empty result when nothing is selected. setFields
 * loads the values from a resolved DTO after the base fields are loaded, and loads the override
 * flags only when the dialog is not creating.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.ResourceBookingDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.DurationList;

/**
 * The model for the resource booking dialog.
 */
public class ResourceBookingModel extends ActivityBaseModel<ResourceBookingDTO> {

    private static final long serialVersionUID = 1L;

    /**
     * Starts false and changes only through the dialog or through setFields outside creation mode;
     * the same holds for the other override flags that setFields loads.
     */
    final BooleanField overrideDurationList = new BooleanField(false);

    final Field<DurationList> durationList = new Field<>(DurationList.class);

    final BooleanField overrideMaximumParticipants = new BooleanField(false);

    final IntegerField maximumParticipants = new IntegerField();

    final BooleanField overrideAllowRecurringBookings = new BooleanField(false);

    final BooleanField allowRecurringBookings = new BooleanField(false);

    /**
     * Options for the set-up choice; the chosen one is held in selectedSetUpActivity and read back
     * as a key through getSelectedSetUpActivityKey.
     */
    final CollectionField<SimpleActivityDTO> setUpActivities = new CollectionField<>();

    final CollectionField<SimpleActivityDTO> dismantlingActivities = new CollectionField<>();

    final Field<SimpleActivityDTO> selectedSetUpActivity = new Field<>(SimpleActivityDTO.class);

    final Field<SimpleActivityDTO> selectedDismantlingActivity = new Field<>(SimpleActivityDTO.class);

    final BooleanField isSetUpMandatory = new BooleanField(false);

    final BooleanField isDismantlingMandatory = new BooleanField(false);

    final BooleanField overrideResourceConfiguration = new BooleanField(false);

    /**
     * Options for the resource group choice, paired with selectedResourceGroup below.
     */
    final CollectionField<ResourceGroupDTO> resourceGroups = new CollectionField<>();

    final Field<ResourceGroupDTO> selectedResourceGroup = new Field<>(ResourceGroupDTO.class);

    final CollectionField<SimpleActivityDTO> resourceAvailabilityActivities = new CollectionField<>();

    final Field<SimpleActivityDTO> selectedResourceAvailabilityActivity = new Field<>(SimpleActivityDTO.class);

    final CollectionField<StaffGroupDTO> staffGroups = new CollectionField<StaffGroupDTO>();

    final Field<StaffGroupDTO> selectedStaffGroup = new Field<StaffGroupDTO>(StaffGroupDTO.class);

    final BooleanField overrideStaffGroup = new BooleanField(false);

    final BooleanField overrideParticipationConfiguration = new BooleanField(false);

    final CollectionField<AccessGroupDTO> accessGroups = new CollectionField<AccessGroupDTO>();

    final Field<AccessGroupDTO> selectedAccessGroup = new Field<AccessGroupDTO>(AccessGroupDTO.class);

    /**
     * These three privilege flags are copied from the resolved DTO in every view mode.
     */
    final BooleanField privilegeAtShowupClient = new BooleanField(false);

    final BooleanField privilegeAtShowupKiosk = new BooleanField(false);

    final BooleanField privilegeAtShowupWeb = new BooleanField(false);

    /**
     * Creates a new model (and initializes it).
     * 
     * @param viewMode The view mode.
     * @param outerScope The outer scope.
     */
    ResourceBookingModel(final ViewMode viewMode, final boolean override, final Scope outerScope) {
        super(viewMode, override, outerScope);
    }

    @Override
    protected ActivityType getActivityType() {
        return ActivityType.RESOURCE_BOOKING;
    }

    /**
     * Unlike the other key getters, this one reports no selection as Optional.absent() rather than
     * null. When a group is selected, Integer.valueOf never returns null, so fromNullable always
     * yields a present value holding the group's root key.
     */
    Optional<Integer> getSelectedResourceGroupKey() {
        return selectedResourceGroup.get() == null ? Optional.<Integer> absent() : Optional.fromNullable(Integer
            .valueOf(selectedResourceGroup.get().getRootKey()));
    }

    /**
     * Returns null when nothing is selected, otherwise the selected activity's root key boxed as
     * an Integer.
     */
    Integer getSelectedResourceAvailabilityActivityKey() {
        return selectedResourceAvailabilityActivity.get() == null ? null :
            Integer.valueOf(selectedResourceAvailabilityActivity.get().getRootKey());
    }

    /**
     * Returns null when nothing is selected, otherwise wraps the selected activity's root key with
     * ActivityKey.from.
     */
    ActivityKey getSelectedSetUpActivityKey() {
        return selectedSetUpActivity.get() == null ? null :
            ActivityKey.from(selectedSetUpActivity.get().getRootKey());
    }

    ActivityKey getSelectedDismantlingActivityKey() {
        return selectedDismantlingActivity.get() == null ? null :
            ActivityKey.from(selectedDismantlingActivity.get().getRootKey());
    }

    Integer getSelectedAccessGroupKey() {
        return selectedAccessGroup.get() == null ? null :
            Integer.valueOf(selectedAccessGroup.get().getRootKey());
    }

    Integer getSelectedStaffGroupKey() {
        return selectedStaffGroup.get() == null ? null :
            Integer.valueOf(selectedStaffGroup.get().getRootKey());
    }

    @Override
    public void setFields(final ResourceBookingDTO resolved, final ResourceBookingDTO node) {
        // The base fields are loaded first; the fields below come after them.
        super.setFields(resolved, node);

        // Value fields always come from the resolved DTO, whatever the view mode.
        durationList.set(resolved.getDurationList());
        maximumParticipants.set(resolved.getMaximumParticipants());
        allowRecurringBookings.set(resolved.getAllowRecurringBookings());
        privilegeAtShowupClient.set(resolved.getPrivilegeAtShowupClient());
        privilegeAtShowupKiosk.set(resolved.getPrivilegeAtShowupKiosk());
        privilegeAtShowupWeb.set(resolved.getPrivilegeAtShowupWeb());
        isSetUpMandatory.set(resolved.getSetUpIsMandatory());
        isDismantlingMandatory.set(resolved.getDismantlingIsMandatory());

        // While creating, the override flags are not touched, so a new model keeps their initial
        // false values.
        if (!getViewMode().isCreating()) {
            overrideDurationList.set(resolved.getOverrideDurationList());
            overrideMaximumParticipants.set(resolved.getOverrideMaximumParticipants());
            // Unlike the other flags, this one is derived from the node rather than read from the
            // resolved DTO: it is true only when the node carries its own value. For example, if
            // the node's value is null and the resolved value is true, allowRecurringBookings
            // becomes true and this override becomes false.
            overrideAllowRecurringBookings.set(node.getAllowRecurringBookings() != null);
            overrideResourceConfiguration.set(resolved.getOverrideResourceConfiguration());
            overrideParticipationConfiguration.set(resolved.getOverrideParticipationConfiguration());
        }
    }

}
