/*
 * Drives the camp program dialog over a CampProgramModel. The constructor creates the model, then
 * the dialog, then runs initController, scopeChanged and resetModelStatus in that order. Whenever
 * the scope changes, the option lists are refilled from the group info for the model's scope and
 * the current choices are looked up again by key. initData loads a resolved and a node DTO, makes
 * sure each group the resolved DTO refers to is present in its option list, and then selects it.
 * The two DTO builders copy the model into the create or update DTO that createActivity and
 * updateActivity pass to ActivityFacade.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.CampProgramCreateDTO;
import com.dorviren.clublead.server.booking.activity.CampProgramDTO;
import com.dorviren.clublead.server.booking.activity.CampProgramUpdateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.GroupInfoDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

public class CampProgramController extends ActivityBaseController<CampProgramModel, CampProgramDTO, CampProgramCreateDTO, CampProgramUpdateDTO> {
    private final CampProgramDialog dialog;

    public CampProgramController(final Shell parent, ActivitiesController parentController, ViewMode viewMode, boolean override, Scope outerScope) {
        // The model must exist before the dialog is built, because the dialog receives this
        // controller and reaches the model through it.
        super(parentController, new CampProgramModel(viewMode, override, outerScope));
        this.dialog = new CampProgramDialog(parent, this);
        // initController runs only once the dialog exists, scopeChanged then fills the option
        // lists for the starting scope, and resetModelStatus comes last, after all of this setup
        // has written to the model.
        initController();
        scopeChanged();
        resetModelStatus();
    }

    @Override
    public CampProgramDialog getDialog() {
        return dialog;
    }

    @Override
    protected int createActivity(ActivityFacade facade, CampProgramCreateDTO campCreateProgramDTO) throws ClientException  {
        // The int returned by the facade is passed back to the caller unchanged.
        return facade.createCampProgram(campCreateProgramDTO);
    }

    @Override
    protected void updateActivity(ActivityFacade facade, CampProgramDTO oldCampProgramDTO, CampProgramUpdateDTO campProgramUpdateDTO) throws ClientException  {
        facade.updateCampProgram(oldCampProgramDTO, campProgramUpdateDTO);
    }

    @Override
    protected GroupInfoDTO getAvailableGroupInfo(GroupFacade facade) {
        // The query uses the model's current scope with all five boolean flags set to true.
        return facade.getAvailableGroupInfo(getModel().scope.get(), true, true, true, true, true);
    }

    @Override
    public void initData(CampProgramDTO resolvedDTO, CampProgramDTO nodeDTO) {
        super.initData(resolvedDTO, nodeDTO);

        // A referenced group may be missing from the available list. For example, if the list
        // holds keys 3 and 5 and the DTO refers to 8, entry 8 is appended so the later selection
        // can find it. The current list is copied first, so the list the field holds is not
        // changed in place.
        if (resolvedDTO.getResourceGroupKey().isPresent()) {
            getModel().resourceGroups.set(ensureOption(
                DataCache.getResourceGroup(resolvedDTO.getResourceGroupKey().orNull(), resolvedDTO.getScope()), new ArrayList<>(getModel().resourceGroups.get())));
        }

        // The same step repeats for the staff, VIP access and access groups; a null key leaves
        // that list as it is.
        if (resolvedDTO.getStaffGroupKey() != null) {
            getModel().staffGroups.set(ensureOption(
                DataCache.getStaffGroup(resolvedDTO.getStaffGroupKey(), resolvedDTO.getScope()), new ArrayList<>(getModel().staffGroups.get())));
        }

        if (resolvedDTO.getVIPAccessGroupKey() != null) {
            getModel().vipAccessGroups.set(ensureOption(
                DataCache.getAccessGroup(resolvedDTO.getVIPAccessGroupKey(), resolvedDTO.getScope()), new ArrayList<>(getModel().vipAccessGroups.get())));
        }

        if (resolvedDTO.getAccessGroupKey() != null) {
            getModel().accessGroups.set(ensureOption(
                DataCache.getAccessGroup(resolvedDTO.getAccessGroupKey(), resolvedDTO.getScope()), new ArrayList<>(getModel().accessGroups.get())));
        }

        // Selection happens only after every list has been completed, so each lookup sees any
        // entry appended above.
        updateSelections(resolvedDTO.getResourceGroupKey(), resolvedDTO.getStaffGroupKey(), resolvedDTO.getVIPAccessGroupKey(), resolvedDTO.getAccessGroupKey());

        // The status is reset after the selections are made, so the loaded data becomes the
        // starting state.
        resetModelStatus();
    }

    @Override
    protected void scopeChanged(GroupInfoDTO availableGroupInfoDTO) {
        super.scopeChanged(availableGroupInfoDTO);
        // When the scope is null the lists keep their previous contents and no selection is
        // redone.
        if(getModel().scope.get() != null) {
            getModel().resourceGroupSelections.set(Arrays.asList(ResourceGroupSelectionType.getAll()));
            getModel().resourceGroups.set(availableGroupInfoDTO.getResourceGroups());
            getModel().staffGroups.set(availableGroupInfoDTO.getStaffGroups());
            // The VIP access list and the regular access list are both filled from the same
            // getAccessGroups result.
            getModel().vipAccessGroups.set(availableGroupInfoDTO.getAccessGroups());
            getModel().accessGroups.set(availableGroupInfoDTO.getAccessGroups());
            // The lists have already been replaced at this point, but the selected fields still
            // hold the previous DTOs, so their keys carry over and are looked up in the new lists.
            updateSelections(getModel().getSelectedResourceGroupKey(), getModel().getSelectedStaffGroupKey(), getModel().getSelectedVIPAccessGroupKey(), getModel().getSelectedAccessGroupKey());
        }
    }

    /**
     * Each selected field is assigned twice: first a placeholder DTO with key -1, then the result
     * of getSelection for the given key and the current option list.
     */
    private void updateSelections(Optional<Integer> resourceGroupKey, Integer staffGroupKey, Integer vipAccessGroupKey, Integer accessGroupKey) {
        getModel().selectedResourceGroup.set(new ResourceGroupDTO(-1));
        getModel().selectedStaffGroup.set(new StaffGroupDTO(-1));
        getModel().selectedVIPAccessGroup.set(new AccessGroupDTO(-1));
        getModel().selectedAccessGroup.set(new AccessGroupDTO(-1));
        // orNull turns an absent resource group key into null for the lookup.
        getModel().selectedResourceGroup.set(getSelection(resourceGroupKey.orNull(), getModel().resourceGroups.get()));
        getModel().selectedStaffGroup.set(getSelection(staffGroupKey, getModel().staffGroups.get()));
        getModel().selectedVIPAccessGroup.set(getSelection(vipAccessGroupKey, getModel().vipAccessGroups.get()));
        getModel().selectedAccessGroup.set(getSelection(accessGroupKey, getModel().accessGroups.get()));
    }

    @Override
    protected CampProgramCreateDTO getCreateDTOFromModel() {
        final CampProgramCreateDTO dto = new CampProgramCreateDTO();
        setCommonFields(dto);
        setCommonActivityFields(dto);
        dto.setResourceGroupKey(getModel().getSelectedResourceGroupKey());
        dto.setResourceGroupSelection(getModel().selectedResourceGroupSelection.get());
        dto.setOverrideResourceGroup(getModel().overrideResourceGroup.get());
        dto.setDurationList(getModel().durationList.get());
        dto.setOverrideDurationList(getModel().overrideDurationList.get());
        dto.setMinimumStaffs(getModel().minimumStaffs.get());
        dto.setMaximumStaffs(getModel().maximumStaffs.get());
        dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());
        dto.setOverrideStaffConfig(getModel().overrideStaffConfig.get());
        dto.setMaximumParticipants(getModel().maximumParticipants.get());
        dto.setOverrideMaximumParticipants(getModel().overrideMaximumParticipants.get());
        // The name-colour flag is sent as null unless override(...) returns true for
        // overrideAllowNameOverride; otherwise the model's allowNameOverride value is sent.
        dto.setAllowNameColourOverride(override(getModel().overrideAllowNameOverride.get()) ? getModel().allowNameOverride.get() : null);
        dto.setAllowOverlappingBookings(getModel().allowOverlappingBookings.get());
        dto.setMaximumVIPParticipants(getModel().maximumVIPParticipants.get());
        dto.setVIPAccessGroupKey(getModel().getSelectedVIPAccessGroupKey());
        dto.setAccessGroupKey(getModel().getSelectedAccessGroupKey());
        dto.setOverrideParticipationConfigs(getModel().overrideParticipationConfigs.get());
        dto.setOverrideEnergyConsumptionKcalPerHour(getModel().overrideEnergyConsumptionKcalPerHour.get());
        dto.setEnergyConsumptionKcalPerHour(getModel().energyConsumptionKcalPerHour.get());
        return dto;
    }

    @Override
    protected CampProgramUpdateDTO getUpdateDTOFromModel() {
        // The update DTO is filled field for field like the create DTO, so any field added to one
        // builder has to be added to the other as well.
        final CampProgramUpdateDTO dto = new CampProgramUpdateDTO();
        setCommonFields(dto);
        setCommonActivityFields(dto);
        dto.setResourceGroupSelection(getModel().selectedResourceGroupSelection.get());
        dto.setResourceGroupKey(getModel().getSelectedResourceGroupKey());
        dto.setOverrideResourceGroup(getModel().overrideResourceGroup.get());
        dto.setDurationList(getModel().durationList.get());
        dto.setOverrideDurationList(getModel().overrideDurationList.get());
        dto.setMinimumStaffs(getModel().minimumStaffs.get());
        dto.setMaximumStaffs(getModel().maximumStaffs.get());
        dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());
        dto.setOverrideStaffConfig(getModel().overrideStaffConfig.get());
        dto.setMaximumParticipants(getModel().maximumParticipants.get());
        dto.setOverrideMaximumParticipants(getModel().overrideMaximumParticipants.get());
        dto.setAllowNameColourOverride(override(getModel().overrideAllowNameOverride.get()) ? getModel().allowNameOverride.get() : null);
        dto.setAllowOverlappingBookings(getModel().allowOverlappingBookings.get());
        dto.setMaximumVIPParticipants(getModel().maximumVIPParticipants.get());
        dto.setVIPAccessGroupKey(getModel().getSelectedVIPAccessGroupKey());
        dto.setAccessGroupKey(getModel().getSelectedAccessGroupKey());
        dto.setOverrideParticipationConfigs(getModel().overrideParticipationConfigs.get());
        dto.setOverrideEnergyConsumptionKcalPerHour(getModel().overrideEnergyConsumptionKcalPerHour.get());
        dto.setEnergyConsumptionKcalPerHour(getModel().energyConsumptionKcalPerHour.get());
        return dto;
    }

    /**
     * Returns the given list unchanged when it already holds an entry whose key equals the
     * option's key. Otherwise it returns a new copy with the option appended, leaving the argument
     * list untouched.
     */
    private List<AgeGroupDTO> ensureOption(AgeGroupDTO option, List<AgeGroupDTO> dtos) {
        for (AgeGroupDTO dto : dtos) {
            if (dto.getKey().equals(option.getKey()))
                return dtos;
        }
        dtos = new ArrayList<>(dtos);
        dtos.add(option);
        return dtos;
    }

    private AgeGroupDTO getAgeGroupSelection(@Nullable AgeGroupKey key, Collection<AgeGroupDTO> dtos) {
        if (key == null)
            return null;

        for (AgeGroupDTO dto : dtos) {
            if (dto.getKey().equals(key))
                return dto;
        }
        return null;
    }
}
