/*
 * Holds the editable state of a camp-elective activity form as field objects: option collections
 * paired with a field for the chosen item, plain value fields, and boolean flags marking which
 * values are overridden. setFields fills the values from the resolved DTO and, outside creating
 * mode, the override flags as well. The key getters turn the chosen items back into keys, giving
 * null or absent when nothing is chosen.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.CampElectiveDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.DurationList;

public class CampElectiveModel extends ActivityBaseModel<CampElectiveDTO> {
    private static final long serialVersionUID = 539374123933952098L;

    /**
     * The available selection types; the chosen one starts as MANDATORY until setFields replaces
     * it.
     */
    final CollectionField<ResourceGroupSelectionType> resourceGroupSelections = new CollectionField<>();
    final Field<ResourceGroupSelectionType> selectedResourceGroupSelection =
        Field.create(ResourceGroupSelectionType.class, ResourceGroupSelectionType.MANDATORY);
    /**
     * Each option collection below pairs with a selected field, and only the selected item's key
     * is read back through the getters.
     */
    final CollectionField<ResourceGroupDTO> resourceGroups = new CollectionField<>();
    final Field<ResourceGroupDTO> selectedResourceGroup = new Field<>(ResourceGroupDTO.class);
    final BooleanField overrideResourceGroup = new BooleanField(false);
    final Field<DurationList> durationList = new Field<>(DurationList.class);
    final BooleanField overrideDurationList = new BooleanField(false);
    /**
     * Both staff bounds start at 1, so a new elective begins with a range of exactly one staff.
     */
    final IntegerField minimumStaffs = new IntegerField(1);
    final IntegerField maximumStaffs = new IntegerField(1);
    final CollectionField<StaffGroupDTO> staffGroups = new CollectionField<>();
    final Field<StaffGroupDTO> selectedStaffGroup = new Field<>(StaffGroupDTO.class);
    final BooleanField overrideStaffConfig = new BooleanField(false);
    /**
     * No initial value is given here, unlike the staff bounds; setFields supplies it from the
     * resolved DTO.
     */
    final IntegerField maximumParticipants = new IntegerField();
    final BooleanField overrideMaximumParticipants = new BooleanField(false);
    final BooleanField allowNameOverride = new BooleanField(false);
    final BooleanField overrideAllowNameOverride = new BooleanField(false);
    final BooleanField allowOverlappingBookings = new BooleanField(false);
    final CollectionField<AccessGroupDTO> accessGroups = new CollectionField<>();
    final Field<AccessGroupDTO> selectedAccessGroup = new Field<>(AccessGroupDTO.class);
    final IntegerField energyConsumptionKcalPerHour = new IntegerField();
    final BooleanField overrideEnergyConsumptionKcalPerHour = new BooleanField(false);
    final CollectionField<AgeGroupDTO> ageGroups = new CollectionField<>();
    final Field<AgeGroupDTO> selectedAgeGroup = new Field<>(AgeGroupDTO.class);
    final BooleanField overrideAgeGroup = new BooleanField(false);
    final BooleanField overrideParticipationConfigs = new BooleanField(false);
    /**
     * This is the only flag that starts true; setFields overwrites it from the resolved DTO.
     */
    final BooleanField allowMultipleCamps = new BooleanField(true);

    CampElectiveModel(ViewMode viewMode, boolean override, Scope outerScope) {
        super(viewMode, override, outerScope);
    }

    @Override
    protected ActivityType getActivityType() {
        return ActivityType.CAMP_ELECTIVE;
    }

    /**
     * The resource group key is wrapped in an Optional rather than returned as null like the other
     * keys, and fromNullable also yields absent when the chosen group has a null root key.
     */
    Optional<Integer> getSelectedResourceGroupKey() {
        return selectedResourceGroup.get() == null ? Optional.absent() : Optional.fromNullable(selectedResourceGroup.get().getRootKey());
    }

    Integer getSelectedStaffGroupKey() {
        return selectedStaffGroup.get() == null ? null : selectedStaffGroup.get().getRootKey();
    }

    Integer getSelectedAccessGroupKey() {
        return selectedAccessGroup.get() == null ? null : selectedAccessGroup.get().getRootKey();
    }

    /**
     * Age groups are matched by their AgeGroupKey from getKey, not by an integer root key as the
     * other groups are.
     */
    AgeGroupKey getSelectedAgeGroupKey() {
        return selectedAgeGroup.get() == null ? null : selectedAgeGroup.get().getKey();
    }

    /**
     * @param resolvedDTO Used to get the not overridden values
     * @param nodeDTO     Used to get the overridden values
     */
    @Override
    public void setFields(CampElectiveDTO resolvedDTO, final CampElectiveDTO nodeDTO) {
        // The base fields are set first, before the elective-specific ones.
        super.setFields(resolvedDTO, nodeDTO);

        // Values always come from the resolved DTO, so inherited values are shown even when this
        // node does not override them.
        durationList.set(resolvedDTO.getDurationList());
        minimumStaffs.set(resolvedDTO.getMinimumStaffs());
        maximumStaffs.set(resolvedDTO.getMaximumStaffs());
        maximumParticipants.set(resolvedDTO.getMaximumParticipants());
        allowNameOverride.set(resolvedDTO.getAllowNameColourOverride());
        allowOverlappingBookings.set(resolvedDTO.isOverlappingBookingsAllowed());
        selectedResourceGroupSelection.set(resolvedDTO.getResourceGroupSelection());
        energyConsumptionKcalPerHour.set(resolvedDTO.getEnergyConsumptionKcalPerHour());
        allowMultipleCamps.set(resolvedDTO.isAllowMultipleCamps());

        // In creating mode this block is skipped and every override flag keeps its false default.
        if (!getViewMode().isCreating()) {
            overrideResourceGroup.set(resolvedDTO.getOverrideResourceGroup());
            overrideDurationList.set(resolvedDTO.getOverrideDurationList());
            overrideStaffConfig.set(resolvedDTO.getOverrideStaffConfig());
            overrideMaximumParticipants.set(resolvedDTO.getOverrideMaximumParticipants());
            // This flag is derived from whether the node DTO carries its own value rather than
            // read from the resolved DTO; for example, a null on the node gives false even when
            // the resolved value is true.
            overrideAllowNameOverride.set(nodeDTO.getAllowNameColourOverride() != null);
            overrideEnergyConsumptionKcalPerHour.set(resolvedDTO.getOverrideEnergyConsumptionKcalPerHour());
            overrideAgeGroup.set(resolvedDTO.isOverrideAgeGroupKey());
            overrideParticipationConfigs.set(resolvedDTO.getOverrideParticipationConfigs());

        }
    }
}
