/*
 * Extends the base activity model for meetings with three additions: a list of resource group
 * choices, the selected group, and a flag recording whether the meeting overrides its group's
 * resource group. Outside creation mode, setFields takes that flag from the resolved DTO; in
 * creation mode it stays false.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.MeetingDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;

public class MeetingModel extends ActivityBaseModel<MeetingDTO> {

    private static final long serialVersionUID = 1L;
    final CollectionField<ResourceGroupDTO> resourceGroups = new CollectionField<>();

    final Field<ResourceGroupDTO> selectedResourceGroup = new Field<>(ResourceGroupDTO.class);

    final BooleanField overrideResourceGroup = new BooleanField(false);

    MeetingModel(final ViewMode viewMode, final boolean override, final Scope outerScope) {
        super(viewMode, override, outerScope);
    }

    @Override
    protected ActivityType getActivityType() {
        return ActivityType.MEETING;
    }

    /**
     * Returns absent both when nothing is selected and when the selected group's root key is null,
     * so callers never receive a null Optional.
     */
    Optional<Integer> getSelectedResourceGroupKey() {
        return selectedResourceGroup.get() == null ? Optional.<Integer>absent() : Optional
                .fromNullable(selectedResourceGroup.get().getRootKey());
    }

    @Override
    public void setFields(final MeetingDTO resolvedMeetingDTO, final MeetingDTO meetingDTO) {
        // The base fields are set first; the override flag is only touched afterwards, and only
        // when not creating.
        super.setFields(resolvedMeetingDTO, meetingDTO);
        if (!getViewMode().isCreating()) {
            /*
             * In modification/copy mode, set override to true if the activity does not inherit the value from the
             * group.
             */
            overrideResourceGroup.set(resolvedMeetingDTO.getOverrideResourceGroup());
        }
    }

}
