/*
 * Holds the editable state of one participation configuration as observable fields, which the
 * dialog binds to widgets. The controller also fills scope and accessGroups itself. setFields
 * loads a configuration but leaves the access group selection to the controller.
 * getSelectedAccessGroupKey turns the chosen group back into the key that the DTOs carry.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationCreateDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;

/**
 * Holds the state for editing one participation configuration. Fields are package-private so the
 * dialog and controller bind to them directly.
 */
public class ParticipationConfigurationModel extends BaseModel {

    /**
     * Set by the controller and used to load the access groups; no widget is bound to it.
     */
    final ScopeField scope = new ScopeField();
    /**
     * Stays null for a new configuration; the controller then builds a create DTO instead of a
     * saved one.
     */
    final IntegerField key = new IntegerField();
    final StringField name = new StringField();
    /**
     * The check boxes start unchecked until setFields loads a configuration.
     */
    final BooleanField exclusive = new BooleanField(false);
    final IntegerField minimumParticipantsAtCreation = new IntegerField();
    final IntegerField maximumParticipantsAtCreation = new IntegerField();
    final IntegerField minimumShowups = new IntegerField();
    final IntegerField maximumParticipantsAbsolute = new IntegerField();
    final IntegerField maximumParticipantsPercentage = new IntegerField();
    /**
     * The combo's choices, filled by the controller for the scope.
     */
    final ListField<AccessGroupDTO> accessGroups = new ListField<>(AccessGroupDTO.class);
    /**
     * Null when the none entry is chosen.
     */
    final Field<AccessGroupDTO> selectedAccessGroup = new Field<>(AccessGroupDTO.class);
    final BooleanField ownerParticipation = new BooleanField(false);
    final BooleanField participateInAllRecurring = new BooleanField(false);
    final BooleanField privilegeAtShowupClient = new BooleanField(false);
    final BooleanField privilegeAtShowupKiosk = new BooleanField(false);
    final BooleanField privilegeAtShowupWeb = new BooleanField(false);
    /**
     * Kept from the edited configuration; the list dialog sets the ordinal of added and changed
     * configurations itself.
     */
    int ordinal;

    ParticipationConfigurationModel(ViewMode viewMode) {
        super(viewMode);
    }

    /**
     * Returns null when no access group is selected; otherwise returns the group's root key.
     */
    Integer getSelectedAccessGroupKey() {
        // Example: with no group selected the DTO gets a null key; with a group selected it gets
        // that group's root key, not its own key.
        return selectedAccessGroup.get() == null ? null : selectedAccessGroup.get().getRootKey();
    }

    /**
     * Leaves scope, accessGroups and selectedAccessGroup as they are; only the configuration's own
     * values are copied.
     */
    void setFields(ParticipationConfigurationCreateDTO configuration) {
        // Only a saved configuration carries a key, so a create DTO leaves the key field
        // untouched.
        if (configuration instanceof ParticipationConfigurationDTO) {
            key.set(((ParticipationConfigurationDTO) configuration).getKey());
        }
        ordinal = configuration.getOrdinal();
        name.set(configuration.getName());
        exclusive.set(configuration.getExclusive());
        minimumParticipantsAtCreation.set(configuration.getMinimumParticipantsAtCreation());
        maximumParticipantsAtCreation.set(configuration.getMaximumParticipantsAtCreation());
        minimumShowups.set(configuration.getMinimumShowups());
        maximumParticipantsAbsolute.set(configuration.getMaximumParticipantsAbsolute());
        maximumParticipantsPercentage.set(configuration.getMaximumParticipantsPercentage());
        ownerParticipation.set(configuration.getOwnerParticipation());
        participateInAllRecurring.set(configuration.getParticipateInAllRecurring());
        privilegeAtShowupClient.set(configuration.getPrivilegeAtShowupClient());
        privilegeAtShowupKiosk.set(configuration.getPrivilegeAtShowupKiosk());
        privilegeAtShowupWeb.set(configuration.getPrivilegeAtShowupWeb());
    }
}
