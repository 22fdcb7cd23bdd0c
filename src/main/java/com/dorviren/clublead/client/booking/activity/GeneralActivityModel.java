/*
 * Holds the editable fields of a general activity, pairing most settings with a boolean flag that
 * records whether the activity keeps its own value instead of inheriting its group's. setFields
 * first lets the base model fill the shared fields. It then copies the resolved DTO's values into
 * most data fields. Outside creation mode, it also derives each override flag, either from an
 * override getter on the resolved DTO or from whether the unresolved DTO holds a non-null value
 * for that setting. The fields are package-private so that other classes of this package can read
 * and bind them directly.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationCreateDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationCreateDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.DurationList;

import java.util.ArrayList;
import java.util.List;

/**
 * Data model used for creation/modification/copying of general activities.
 */
public class GeneralActivityModel extends ActivityBaseModel<GeneralActivityDTO> {

    private static final long serialVersionUID = 1L;
    /**
     * The choices for selectedCreationAccessGroup; setFields never fills this list, so it keeps
     * whatever other code of the package sets.
     */
    final CollectionField<AccessGroupDTO> creationAccessGroups = new CollectionField<>();

    final Field<AccessGroupDTO> selectedCreationAccessGroup = new Field<>(AccessGroupDTO.class);
    /**
     * Every override flag starts false and stays false in creation mode, because setFields only
     * assigns the flags when the view mode is not creating.
     */
    final BooleanField overrideCreationAccessGroup = new BooleanField(false);

    final Field<DurationList> durationList = new Field<>(DurationList.class);
    final BooleanField overrideDurationList = new BooleanField(false);

    final IntegerField maximumParticipants = new IntegerField();
    final BooleanField overrideMaximumParticipants = new BooleanField(false);

    final IntegerField maximumWaitingListParticipants = new IntegerField();
    final BooleanField overrideMaximumWaitingListParticipants = new BooleanField(false);

    final BooleanField requiresPlanning = new BooleanField(false);
    final BooleanField overrideRequiresPlanning = new BooleanField(false);

    final BooleanField allowNameOverride = new BooleanField(false);
    final BooleanField overrideAllowNameOverride = new BooleanField(false);

    final BooleanField allowRecurringBookings = new BooleanField(false);
    final BooleanField overrideAllowRecurringBookings = new BooleanField(false);

    final IntegerField maximumSubStaffUsages = new IntegerField();
    final BooleanField overrideMaximumSubStaffUsages = new BooleanField(false);

    final IntegerField subStaffUsageInterval = new IntegerField();
    final BooleanField overrideSubStaffUsageInterval = new BooleanField(false);

    final CollectionField<ActivityResourceConfigurationCreateDTO> resourceConfigurations = new CollectionField<>();
    final BooleanField overrideResourceConfigurations = new BooleanField(false);

    final CollectionField<ActivityStaffConfigurationCreateDTO> staffConfigurations = new CollectionField<>();
    final BooleanField overrideStaffConfigurations = new BooleanField(false);

    final CollectionField<ParticipationConfigurationCreateDTO> participationConfigurations = new CollectionField<>();
    final BooleanField overrideParticipationConfigurations = new BooleanField(false);

    GeneralActivityModel(final ViewMode viewMode, final boolean override, final Scope outerScope) {
        super(viewMode, override, outerScope);
    }

    @Override
    protected ActivityType getActivityType() {
        return ActivityType.GENERAL;
    }

    /**
     * An empty selection yields null instead of failing; otherwise the selected group's root key
     * is returned, not any other key it carries.
     */
    Integer getSelectedCreationAccessGroupKey() {
        return selectedCreationAccessGroup.get() == null ? null
                : selectedCreationAccessGroup.get().getRootKey();
    }

    @Override
    public void setFields(final GeneralActivityDTO resolvedGeneralActivityDTO,
            final GeneralActivityDTO generalActivityDTO) {
        // The base fields are filled first, and only then are the general-activity fields layered
        // on top from the same pair of DTOs.
        super.setFields(resolvedGeneralActivityDTO, generalActivityDTO);
        /*
         * Always take resolved values to properly initialize data fields.
         */
        durationList.set(resolvedGeneralActivityDTO.getDurationList());
        maximumParticipants.set(resolvedGeneralActivityDTO.getMaximumParticipants());
        maximumWaitingListParticipants.set(resolvedGeneralActivityDTO.getMaximumWaitingListParticipants());
        requiresPlanning.set(resolvedGeneralActivityDTO.getRequiresPlanning());
        // The allow-name flag is fed from the resolved DTO's name-and-colour override value.
        allowNameOverride.set(resolvedGeneralActivityDTO.getAllowNameColourOverride());
        allowRecurringBookings.set(resolvedGeneralActivityDTO.getAllowRecurringBookings());
        maximumSubStaffUsages.set(resolvedGeneralActivityDTO.getMaximumSubStaffUsages());
        subStaffUsageInterval.set(resolvedGeneralActivityDTO.getSubStaffUsageInterval());
        // A null list on the resolved DTO leaves the field's current content unchanged instead of
        // clearing it. A non-null list is copied into a new ArrayList, so adding or removing
        // entries through the field does not change the DTO's list.
        if (resolvedGeneralActivityDTO.getActivityResourceConfigurations() != null) {
            resourceConfigurations.set(new ArrayList<>(resolvedGeneralActivityDTO.getActivityResourceConfigurations()));
        }
        if (resolvedGeneralActivityDTO.getActivityStaffConfigurations() != null) {
            staffConfigurations.set(new ArrayList<>(resolvedGeneralActivityDTO.getActivityStaffConfigurations()));
        }
        if (resolvedGeneralActivityDTO.getParticipationConfigurations() != null) {
            // Each participation configuration is rebuilt field by field into a new
            // ParticipationConfigurationDTO, which the list accepts as a
            // ParticipationConfigurationCreateDTO. This means edits to the model's entries do not
            // touch the resolved DTO's objects.
            final List<ParticipationConfigurationCreateDTO> configurations = new ArrayList<>();
            for (final ParticipationConfigurationDTO configuration : resolvedGeneralActivityDTO.getParticipationConfigurations()) {
                configurations.add(new ParticipationConfigurationDTO(configuration.getKey(), configuration.getName(),
                        configuration.getExclusive(), configuration.getOrdinal(), configuration
                                .getMinimumParticipantsAtCreation(), configuration
                                .getMaximumParticipantsAtCreation(), configuration.getMinimumShowups(), configuration
                                .getMaximumParticipantsAbsolute(), configuration.getMaximumParticipantsPercentage(),
                        configuration.getAccessGroupKey(), configuration.getOwnerParticipation(),
                        configuration.getParticipateInAllRecurring(), configuration.getPrivilegeAtShowupClient(),
                        configuration.getPrivilegeAtShowupKiosk(), configuration.getPrivilegeAtShowupWeb()));
            }
            participationConfigurations.set(configurations);
        }

        // In creation mode this block is skipped, so all override flags keep their false default.
        if (!getViewMode().isCreating()) {
            /*
             * In modification/copy mode, set override to true if the activity does not inherit the value from the group.
             */
            overrideCreationAccessGroup.set(resolvedGeneralActivityDTO.getOverrideCreationAccessGroup());
            overrideDurationList.set(resolvedGeneralActivityDTO.getOverrideDurationList());
            overrideMaximumParticipants.set(resolvedGeneralActivityDTO.getOverrideMaximumParticipants());
            overrideMaximumWaitingListParticipants.set(resolvedGeneralActivityDTO
                    .getOverrideMaximumWaitingListParticipants());
            // Some flags come from an override getter on the resolved DTO. Others, including this
            // one, depend on whether the unresolved DTO holds its own value. Example: if the
            // unresolved DTO has a null requiresPlanning and the resolved one has true, the field
            // shows true and overrideRequiresPlanning is false.
            overrideRequiresPlanning.set(generalActivityDTO.getRequiresPlanning() != null);
            overrideAllowNameOverride.set(generalActivityDTO.getAllowNameColourOverride() != null);
            overrideAllowRecurringBookings.set(generalActivityDTO.getAllowRecurringBookings() != null);
            overrideMaximumSubStaffUsages.set(resolvedGeneralActivityDTO.getOverrideMaximumSubStaffUsages());
            overrideSubStaffUsageInterval.set(resolvedGeneralActivityDTO.getOverrideSubStaffUsageInterval());
            // The three configuration lists use the same rule: a non-null list on the unresolved
            // DTO means the activity defines its own configurations, even if that list is empty.
            overrideResourceConfigurations.set(generalActivityDTO.getActivityResourceConfigurations() != null);
            overrideStaffConfigurations.set(generalActivityDTO.getActivityStaffConfigurations() != null);
            overrideParticipationConfigurations.set(generalActivityDTO.getParticipationConfigurations() != null);
        }
    }
}
