/*
 * Holds the editable state of a class activity as package-private field objects: resource, staff,
 * access, VIP and age groups with their selections, capacity and staffing counts, show-up
 * privileges, availability dates, documentation settings and per-setting override flags. setFields
 * fills the scalar values from the resolved DTO after the base fields. When not creating, it also
 * fills the override flags, mostly from the resolved DTO's flags but two of them from whether the
 * node DTO holds its own value. The key getters convert each selected DTO into the key the caller
 * needs, returning null, or absent for the resource group, when nothing is selected.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.ClassDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.activity.SeatBookingSupportType;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.DurationList;

public class ClassModel extends ActivityBaseModel<ClassDTO> {

    private static final long serialVersionUID = 1L;

    final CollectionField<ResourceGroupSelectionType> resourceGroupSelections = new CollectionField<>();
    /**
     * The selection starts as MANDATORY. setFields replaces it with the resolved DTO's value.
     */
    final Field<ResourceGroupSelectionType>           selectedResourceGroupSelection = Field.create(ResourceGroupSelectionType.class,
                                                                                                    ResourceGroupSelectionType.MANDATORY);

    final CollectionField<ResourceGroupDTO> resourceGroups            = new CollectionField<>();
    final Field<ResourceGroupDTO>           selectedResourceGroup     = new Field<>(ResourceGroupDTO.class);
    final BooleanField                      overrideResourceGroup     = new BooleanField(false);

    final Field<DurationList> durationList         = new Field<>(DurationList.class);
    final BooleanField        overrideDurationList = new BooleanField(false);

    /**
     * The staff bounds both start at 1 until setFields copies the resolved values.
     */
    final IntegerField minimumStaffs = new IntegerField(1);
    final IntegerField maximumStaffs = new IntegerField(1);

    final CollectionField<StaffGroupDTO> staffGroups        = new CollectionField<>();
    final Field<StaffGroupDTO>           selectedStaffGroup = new Field<>(StaffGroupDTO.class);

    final BooleanField overrideStaffConfig = new BooleanField(false);

    /**
     * Unlike the staff counts and maximumVIPParticipants, the participant limits are built with no
     * initial value.
     */
    final IntegerField maximumParticipants                    = new IntegerField();
    final BooleanField overrideMaximumParticipants            = new BooleanField(false);
    final IntegerField maximumWaitingListParticipants         = new IntegerField();
    final BooleanField overrideMaximumWaitingListParticipants = new BooleanField(false);

    final BooleanField requiresPlanning               = new BooleanField(false);
    final BooleanField recurringParticipation         = new BooleanField(false);
    final BooleanField overrideRequiresPlanning       = new BooleanField(false);
    final BooleanField allowNameOverride              = new BooleanField(false);
    final BooleanField overrideAllowNameOverride      = new BooleanField(false);
    final BooleanField overrideParticipationConfigs   = new BooleanField(false);
    final IntegerField maximumVIPParticipants = new IntegerField(0);

    final CollectionField<AccessGroupDTO> vipAccessGroups        = new CollectionField<>();
    final Field<AccessGroupDTO>           selectedVIPAccessGroup = new Field<>(AccessGroupDTO.class);

    final CollectionField<AccessGroupDTO> accessGroups        = new CollectionField<>();
    final Field<AccessGroupDTO>           selectedAccessGroup = new Field<>(AccessGroupDTO.class);

    final BooleanField privilegeAtShowupClient = new BooleanField(false);
    final BooleanField privilegeAtShowupKiosk  = new BooleanField(false);
    final BooleanField privilegeAtShowupWeb    = new BooleanField(false);

    final BooleanField headcountManualAdjustment = new BooleanField(false);

    final IntegerField energyConsumptionKcalPerHour         = new IntegerField();
    final BooleanField overrideEnergyConsumptionKcalPerHour = new BooleanField(false);

    final BooleanField                         enableStreamingId       = new BooleanField(false);
    /**
     * The selected seat booking type is a single field beside its list of choices in
     * seatBookingSupportTypes.
     */
    final Field<SeatBookingSupportType>        seatBookingSupportType  = new Field<>(SeatBookingSupportType.class);
    final CollectionField<SeatBookingSupportType>        seatBookingSupportTypes = new CollectionField<>();

    final DateField availableFromDate = new DateField();
    final DateField availableToDate   = new DateField();

    final CollectionField<AgeGroupDTO> ageGroups        = new CollectionField<>();
    final Field<AgeGroupDTO>           selectedAgeGroup = new Field<>(AgeGroupDTO.class);

    final BooleanField overrideAgeGroup = new BooleanField(false);

    final BooleanField ageRestrictionOnBookings = new BooleanField(false);

    final CollectionField<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> documentationSettings = new CollectionField<>();
    /**
     * ResolvedDTO.class cannot carry type arguments, so a raw Field is built and assigned to the
     * parameterised type. The annotation covers that unchecked assignment.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    final Field<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>>        selectedDocumentationSetting = new Field(ResolvedDTO.class);


    ClassModel(ViewMode viewMode, boolean override, Scope outerScope) {
        super(viewMode, override, outerScope);
    }

    @Override
    protected ActivityType getActivityType() {
        return ActivityType.CLASS;
    }

    /**
     * Both "no group selected" and "selected group with a null root key" give an absent Optional,
     * because fromNullable maps a null key to absent.
     */
    Optional<Integer> getSelectedResourceGroupKey() {
        return selectedResourceGroup.get() == null ? Optional.absent() : Optional.fromNullable(selectedResourceGroup.get().getRootKey());
    }

    Integer getSelectedStaffGroupKey() {
        return selectedStaffGroup.get() == null ? null : selectedStaffGroup.get().getRootKey();
    }

    Integer getSelectedVIPAccessGroupKey() {
        return selectedVIPAccessGroup.get() == null ? null : selectedVIPAccessGroup.get().getRootKey();
    }

    Integer getSelectedAccessGroupKey() {
        return selectedAccessGroup.get() == null ? null : selectedAccessGroup.get().getRootKey();
    }

    /**
     * Unlike the other getters, this one returns the age group's own key rather than a root key.
     */
    AgeGroupKey getSelectedAgeGroupKey() {
        return selectedAgeGroup.get() == null ? null : selectedAgeGroup.get().getKey();
    }

    @Override
    public void setFields(ClassDTO resolvedClassDTO, ClassDTO classDTO) {

        // Base fields are set first. Every value below is then read from the resolved DTO, except
        // the two override flags that inspect classDTO.
        super.setFields(resolvedClassDTO, classDTO);

        durationList.set(resolvedClassDTO.getDurationList());

        minimumStaffs.set(resolvedClassDTO.getMinimumStaffs());
        maximumStaffs.set(resolvedClassDTO.getMaximumStaffs());

        maximumParticipants.set(resolvedClassDTO.getMaximumParticipants());
        maximumWaitingListParticipants.set(resolvedClassDTO.getMaximumWaitingListParticipants());
        requiresPlanning.set(resolvedClassDTO.getRequiresPlanning());
        recurringParticipation.set(resolvedClassDTO.getRecurringParticipation());
        // The model's allowNameOverride is filled from the DTO's name-colour override setting.
        allowNameOverride.set(resolvedClassDTO.getAllowNameColourOverride());
        enableStreamingId.set(resolvedClassDTO.getEnableStreamingId());
        maximumVIPParticipants.set(resolvedClassDTO.getMaximumVIPParticipants());
        selectedResourceGroupSelection.set(resolvedClassDTO.getResourceGroupSelection());

        privilegeAtShowupClient.set(resolvedClassDTO.getPrivilegeAtShowupClient());
        privilegeAtShowupKiosk.set(resolvedClassDTO.getPrivilegeAtShowupKiosk());
        privilegeAtShowupWeb.set(resolvedClassDTO.getPrivilegeAtShowupWeb());
        energyConsumptionKcalPerHour.set(resolvedClassDTO.getEnergyConsumptionKcalPerHour());
        headcountManualAdjustment.set(resolvedClassDTO.isHeadcountManualAdjustment());

        // The resolved DTO returns the dates as Optionals, and orNull turns an absent date into
        // null for the DateField.
        availableFromDate.set(resolvedClassDTO.getAvailableFromDate().orNull());
        availableToDate.set(resolvedClassDTO.getAvailableToDate().orNull());
        ageRestrictionOnBookings.set(resolvedClassDTO.isAgeRestrictionOnBookings());

        // In creating mode every override flag keeps its initial false.
        if (!getViewMode().isCreating()) {
            overrideResourceGroup.set(resolvedClassDTO.getOverrideResourceGroup());
            overrideDurationList.set(resolvedClassDTO.getOverrideDurationList());
            overrideStaffConfig.set(resolvedClassDTO.getOverrideStaffConfig());
            overrideMaximumParticipants.set(resolvedClassDTO.getOverrideMaximumParticipants());
            overrideMaximumWaitingListParticipants.set(resolvedClassDTO.getOverrideMaximumWaitingListParticipants());
            // These two flags are derived from the unresolved node rather than from a resolved
            // flag. For example, if classDTO.getRequiresPlanning() is null, the flag is false,
            // while requiresPlanning still shows the resolved value set above.
            overrideRequiresPlanning.set(classDTO.getRequiresPlanning() != null);
            overrideAllowNameOverride.set(classDTO.getAllowNameColourOverride() != null);
            overrideParticipationConfigs.set(resolvedClassDTO.getOverrideParticipationConfigs());
            overrideEnergyConsumptionKcalPerHour.set(resolvedClassDTO.getOverrideEnergyConsumptionKcalPerHour());
            overrideAgeGroup.set(resolvedClassDTO.isOverrideAgeGroupKey());
        }
    }
}
