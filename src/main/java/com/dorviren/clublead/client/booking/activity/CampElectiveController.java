/*
 * Drives the create/edit dialog for a camp elective activity. It fills the model's option lists
 * for resource, staff, access and age groups from the current scope, restores the selected groups,
 * and turns the model back into create or update DTOs sent through ActivityFacade. When an
 * existing activity is loaded, initData makes sure its own groups are among the options, so they
 * can still be selected. Age groups come from a blocking GroupFacade call. Outside override mode
 * that call is repeated on each scope change.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.CampElectiveCreateDTO;
import com.dorviren.clublead.server.booking.activity.CampElectiveDTO;
import com.dorviren.clublead.server.booking.activity.CampElectiveUpdateDTO;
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

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

public class CampElectiveController
                extends ActivityBaseController<CampElectiveModel, CampElectiveDTO, CampElectiveCreateDTO, CampElectiveUpdateDTO> {

    private final CampElectiveDialog dialog;

    /**
     * @param viewMode
     *            the view mode in which to initialize the controller and model
     */

    public CampElectiveController(Shell parent, final ActivitiesController parentController, final ViewMode viewMode,
                    final boolean override, final Scope outerScope) {
        // The model gets the view mode, the override flag and the outer scope. The dialog is
        // created next because it needs this controller.
        super(parentController, new CampElectiveModel(viewMode, override, outerScope));
        this.dialog = new CampElectiveDialog(parent, this);
        
        // The dialog must exist before scope handling and controller initialization run.
        // resetModelStatus is called last so it sees the model after all setup steps.
        scopeChanged();
        
        initController();
        resetModelStatus();
    }

    @Override
    public void initData(CampElectiveDTO resolvedScopeStructureDTO, CampElectiveDTO scopeStructureDTO) {
        // The base class fills the common fields first. The group handling below then adjusts the
        // option lists it left in the model.
        super.initData(resolvedScopeStructureDTO, scopeStructureDTO);

        // The resource group key is an Optional and is checked for both null and absent. The staff
        // and access keys below are plain Integers and only need a null check.
        if (resolvedScopeStructureDTO.getResourceGroupKey() != null && resolvedScopeStructureDTO.getResourceGroupKey().isPresent()) {
            // Each of these blocks passes a fresh copy of the current option list, together with
            // the DTO's own group, to ensureOption.
            getModel().resourceGroups.set(ensureOption(DataCache.getResourceGroup(
                            resolvedScopeStructureDTO.getResourceGroupKey().get(),
                            resolvedScopeStructureDTO.getScope()), new ArrayList<>(getModel().resourceGroups.get())));
        }

        if (resolvedScopeStructureDTO.getStaffGroupKey()!=null) {
            getModel().staffGroups.set(ensureOption(DataCache.getStaffGroup(
                            resolvedScopeStructureDTO.getStaffGroupKey(),
                            resolvedScopeStructureDTO.getScope()), new ArrayList<>(getModel().staffGroups.get())));
        }
        if (resolvedScopeStructureDTO.getAccessGroupKey()!=null) {
            getModel().accessGroups.set(ensureOption(DataCache.getAccessGroup(
                            resolvedScopeStructureDTO.getAccessGroupKey(),
                            resolvedScopeStructureDTO.getScope()), new ArrayList<>(getModel().accessGroups.get())));
        }
        // The activity's age group is fetched directly by key and added to the age group options
        // when its key is missing. Example: options with keys A and B and a stored key C end up as
        // A, B, C.
        if (resolvedScopeStructureDTO.getAgeGroupKey().isPresent()) {
            AgeGroupDTO ageGroup = FacadeClient.blocking(GroupFacade.class).getAgeGroup(resolvedScopeStructureDTO.getAgeGroupKey().get());
            getModel().ageGroups.set(ensureOption(ageGroup, new ArrayList<>(getModel().ageGroups.get())));
        }
        // Selections are restored only after every option list has been extended, so each key can
        // be found in its list.
        updateSelections(resolvedScopeStructureDTO.getResourceGroupKey(), resolvedScopeStructureDTO.getStaffGroupKey(), resolvedScopeStructureDTO.getAccessGroupKey(),
                        resolvedScopeStructureDTO.getAgeGroupKey().orNull());
        // Called again because the option and selection changes above would otherwise count
        // against the loaded state.
        resetModelStatus();
    }

    @Override
    public CampElectiveDialog getDialog() {
        return dialog;
    }

    @Override
    protected CampElectiveCreateDTO getCreateDTOFromModel() {
        // Copies every model value into the DTO. Override flags travel next to the values they
        // govern.
        CampElectiveCreateDTO dto = new CampElectiveCreateDTO();
        setCommonFields(dto);
        setCommonActivityFields(dto);
        
        dto.setResourceGroupKey(getModel().getSelectedResourceGroupKey());
        dto.setOverrideResourceGroup(getModel().overrideResourceGroup.get());
        dto.setResourceGroupSelection(getModel().selectedResourceGroupSelection.get());
        dto.setDurationList(getModel().durationList.get());
        dto.setOverrideDurationList(getModel().overrideDurationList.get());
        dto.setMinimumStaffs(getModel().minimumStaffs.get());
        dto.setMaximumStaffs(getModel().maximumStaffs.get());
        dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());
        dto.setOverrideStaffConfig(getModel().overrideStaffConfig.get());
        
        dto.setMaximumParticipants(getModel().maximumParticipants.get());
        dto.setOverrideMaximumParticipants(getModel().overrideMaximumParticipants.get());

        // allowNameOverride is sent only when override(...) accepts the override flag. Otherwise
        // null is sent for this field.
        dto.setAllowNameColourOverride(override(getModel().overrideAllowNameOverride.get().booleanValue()) ? getModel().allowNameOverride.get() : null);
        
        dto.setAllowOverlappingBookings(getModel().allowOverlappingBookings.get());
        dto.setAccessGroupKey(getModel().getSelectedAccessGroupKey());
        dto.setOverrideParticipationConfigs(getModel().overrideParticipationConfigs.get());
        dto.setOverrideEnergyConsumptionKcalPerHour(getModel().overrideEnergyConsumptionKcalPerHour.get());
        dto.setEnergyConsumptionKcalPerHour(getModel().energyConsumptionKcalPerHour.get());
        // The age group key is set only when the override check passes and an age group is
        // selected. In every other case the DTO's key is left unset, while the override flag below
        // is always copied.
        if (override(getModel().overrideAgeGroup.get()) && getModel().selectedAgeGroup.isPresent()) {
            dto.setAgeGroupKey(getModel().selectedAgeGroup.get().getKey());
        }
        dto.setOverrideAgeGroupKey(getModel().overrideAgeGroup.get());
        dto.setPrintShowupReceipt(getModel().printShowupReceipt.get());

        dto.setAllowMultipleCamps(getModel().allowMultipleCamps.get());

        return dto;
    }

    @Override
    protected CampElectiveUpdateDTO getUpdateDTOFromModel() {
        // Filled field by field in the same way as the create DTO.
        CampElectiveUpdateDTO dto = new CampElectiveUpdateDTO();
        setCommonFields(dto);
        setCommonActivityFields(dto);

        dto.setResourceGroupKey(getModel().getSelectedResourceGroupKey());
        dto.setOverrideResourceGroup(getModel().overrideResourceGroup.get());
        dto.setResourceGroupSelection(getModel().selectedResourceGroupSelection.get());
        dto.setDurationList(getModel().durationList.get());
        dto.setOverrideDurationList(getModel().overrideDurationList.get());
        dto.setMinimumStaffs(getModel().minimumStaffs.get());
        dto.setMaximumStaffs(getModel().maximumStaffs.get());
        dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());
        dto.setOverrideStaffConfig(getModel().overrideStaffConfig.get());
        
        dto.setMaximumParticipants(getModel().maximumParticipants.get());
        dto.setOverrideMaximumParticipants(getModel().overrideMaximumParticipants.get());
        
        dto.setAllowNameColourOverride(override(getModel().overrideAllowNameOverride.get().booleanValue()) ? getModel().allowNameOverride.get() : null);
        
        dto.setAllowOverlappingBookings(getModel().allowOverlappingBookings.get());
        dto.setAccessGroupKey(getModel().getSelectedAccessGroupKey());
        dto.setOverrideParticipationConfigs(getModel().overrideParticipationConfigs.get());
        dto.setOverrideEnergyConsumptionKcalPerHour(getModel().overrideEnergyConsumptionKcalPerHour.get());
        dto.setEnergyConsumptionKcalPerHour(getModel().energyConsumptionKcalPerHour.get());
        if (override(getModel().overrideAgeGroup.get()) && getModel().selectedAgeGroup.isPresent()) {
            dto.setAgeGroupKey(getModel().selectedAgeGroup.isNull() ? null : getModel().selectedAgeGroup.get().getKey());
        }
        dto.setOverrideAgeGroupKey(getModel().overrideAgeGroup.get());
        dto.setPrintShowupReceipt(getModel().printShowupReceipt.get());

        dto.setAllowMultipleCamps(getModel().allowMultipleCamps.get());

        return dto;
    }

    @Override
    protected int createActivity(ActivityFacade facade, CampElectiveCreateDTO campElecctiveCreateDTO) throws ClientException {
        // Returns the int the facade yields for the newly created elective.
        return facade.createCampElective(campElecctiveCreateDTO);
    }

    @Override
    protected void updateActivity(ActivityFacade facade, CampElectiveDTO oldCampElectiveDTO, CampElectiveUpdateDTO campElectiveUpdateDTO) throws ClientException {
        facade.updateCampElective(oldCampElectiveDTO, campElectiveUpdateDTO);
    }

    @Override
    protected void scopeChanged(GroupInfoDTO availableGroupInfoDTO) {

        // The base class handles the scope change first, then this method replaces the option
        // lists. A null scope leaves all of them as they were.
        super.scopeChanged(availableGroupInfoDTO);

        if (getModel().scope.get() != null) {
            // Every resource group selection type is offered, whatever the scope.
            getModel().resourceGroupSelections.set(Arrays.asList(ResourceGroupSelectionType.getAll()));
            
            getModel().resourceGroups.set(availableGroupInfoDTO.getResourceGroups());
            getModel().staffGroups.set(availableGroupInfoDTO.getStaffGroups());
            getModel().accessGroups.set(availableGroupInfoDTO.getAccessGroups());
            // In override mode the age group list is kept as loaded, so this per-scope reload
            // happens only when override is false.
            if (getModel().override.get() == false) {
                loadAgeGroups();
            }
            // The currently selected keys are resolved again against the new lists, so each
            // selection refers to an object in its current list.
            updateSelections(getModel().getSelectedResourceGroupKey(),
                    getModel().getSelectedStaffGroupKey(),
                    getModel().getSelectedAccessGroupKey(),
                    getModel().getSelectedAgeGroupKey());
        }
    }

    /**
     * Each group selection is first set to a placeholder DTO with key -1, then replaced by the
     * entry matched by key in the current list. The age group selection ends up null when its key
     * is null or not found.
     */
    private void updateSelections(Optional<Integer> resourceGroupKey, Integer staffGroupKey, Integer accessGroupKey, @Nullable AgeGroupKey ageGroupKey) {

        getModel().selectedResourceGroup.set( new ResourceGroupDTO( -1));
        getModel().selectedStaffGroup.set( new StaffGroupDTO( -1));
        getModel().selectedAccessGroup.set( new AccessGroupDTO( -1));
        
        getModel().selectedResourceGroup.set(getSelection(resourceGroupKey.orNull(), getModel().resourceGroups.get()));
        getModel().selectedStaffGroup.set(getSelection(staffGroupKey, getModel().staffGroups.get()));
        getModel().selectedAccessGroup.set(getSelection(accessGroupKey, getModel().accessGroups.get()));
        getModel().selectedAgeGroup.set(getAgeGroupSelection(ageGroupKey, getModel().ageGroups.get()));
    }

    @Override
    protected GroupInfoDTO getAvailableGroupInfo(GroupFacade facade) throws EJBException {
        // Asks the group facade for the groups available in the model's current scope.
        return facade.getAvailableGroupInfo(getModel().scope.get(), true, true, true, true, true);
    }

    @Override
    protected void postInitController() {
        // Age groups are loaded once after initialization, whether or not the model is in override
        // mode.
        loadAgeGroups();
    }

    private void loadAgeGroups() {
        // The scope must be set here, because getScopeKey is called on it directly.
        List<AgeGroupDTO> ageGroups = FacadeClient.blocking(GroupFacade.class).getAvailableAgeGroups(getModel().scope.get().getScopeKey());
        getModel().ageGroups.set(ageGroups);
    }


    /**
     * Returns the same list when an entry has the option's key; otherwise it returns a new list
     * with the option appended. Example: keys 1 and 2 with option 2 returns the list unchanged,
     * while option 3 gives a new list with keys 1, 2, 3.
     */
    private List<AgeGroupDTO> ensureOption(AgeGroupDTO option, List<AgeGroupDTO> dtos) {
        for (AgeGroupDTO dto : dtos) {
            if (dto.getKey().equals(option.getKey())) {
                return dtos;
            }
        }
        dtos = new ArrayList<>(dtos);
        dtos.add(option);
        return dtos;
    }
    
    /**
     * A linear search by key equality that returns the first match. A null key or no match gives
     * null.
     */
    private AgeGroupDTO getAgeGroupSelection(@Nullable AgeGroupKey key, Collection<AgeGroupDTO> dtos) {
        if (key == null) {
            return null;
        }
        for (AgeGroupDTO dto : dtos) {
            if (dto.getKey().equals(key)) {
                return dto;
            }
        }
        return null;
    }
}
