/*
 * Edits one resource availability activity in a dialog, filling in what ActivityBaseController
 * needs: the model, the dialog, builders for the create and update DTOs, and the facade calls. The
 * constructor builds the model from the view mode, override flag and outer scope, then calls the
 * base scopeChanged before initController. When group info for a scope arrives, the resource and
 * staff group options are replaced and the selections are found again by key. initData first
 * merges an existing record's groups into the options through ensureOption, then selects them.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ResourceAvailabilityCreateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceAvailabilityDTO;
import com.dorviren.clublead.server.booking.activity.ResourceAvailabilityUpdateDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.GroupInfoDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class ResourceAvailabilityController
        extends
        ActivityBaseController<ResourceAvailabilityModel, ResourceAvailabilityDTO, ResourceAvailabilityCreateDTO, ResourceAvailabilityUpdateDTO> {
    private final ResourceAvailabilityModel model;
    private final ResourceAvailabilityDialog dialog;

    /**
     * Model and dialog are assigned first, because getModel and getDialog return these fields. The
     * 0.7 proportional width hint is applied after initController, and model status is reset last.
     */
    public ResourceAvailabilityController(Shell parent, ActivitiesController parentController, ViewMode mode, boolean override, Scope outerScope) {
        super(parentController);

        model = new ResourceAvailabilityModel(mode, override, outerScope);
        dialog = new ResourceAvailabilityDialog(parent, this);

        scopeChanged();
        initController();

        setProportionalWidthSizeHint(0.7f);

        resetModelStatus();
    }

    @Override
    public void initData(ResourceAvailabilityDTO resourceAvailabilityDTO, ResourceAvailabilityDTO oldResourceAvailabilityDTO) {
        super.initData(resourceAvailabilityDTO, oldResourceAvailabilityDTO);

        if (resourceAvailabilityDTO.getResourceGroupKey().isPresent()) {
            ResourceGroupDTO oldResourceGroupDTO = DataCache.getResourceGroup(resourceAvailabilityDTO.getResourceGroupKey().orNull(), resourceAvailabilityDTO.getScope());
            List<ResourceGroupDTO> resourceGroups = new ArrayList<ResourceGroupDTO>(model.resourceGroups.get());
            model.resourceGroups.set(ensureOption(oldResourceGroupDTO, resourceGroups));
        }

        if (resourceAvailabilityDTO.getStaffGroupKey() != null) {
            StaffGroupDTO staffGroupDTO = DataCache.getStaffGroup(resourceAvailabilityDTO.getStaffGroupKey(), resourceAvailabilityDTO.getScope());
            List<StaffGroupDTO> staffGroups = new ArrayList<StaffGroupDTO>(model.staffGroups.get());
            model.staffGroups.set(ensureOption(staffGroupDTO, staffGroups));
        }

        // Runs after the option lists are updated, so the record's keys are looked up in the
        // merged options.
        updateResourceGroupSelections(resourceAvailabilityDTO.getResourceGroupKey(), resourceAvailabilityDTO.getStaffGroupKey());

        resetModelStatus();
    }

    @Override
    public ResourceAvailabilityModel getModel() {
        return this.model;
    }

    @Override
    public ResourceAvailabilityDialog getDialog() {
        return this.dialog;
    }

    @Override
    protected ResourceAvailabilityCreateDTO getCreateDTOFromModel() {
        ResourceAvailabilityCreateDTO createDTO = new ResourceAvailabilityCreateDTO();

        setCommonFields(createDTO);
        setCommonActivityFields(createDTO);

        // requiresPlanning is sent only when override(...) accepts the override flag, and null
        // otherwise. Group keys are taken from the current selections.
        createDTO.setRequiresPlanning(override(model.overrideRequiresPlanning.get()) ? model.requiresPlanning.get() : null);
        createDTO.setOverrideResourceGroup(model.overrideResourceGroup.get());
        createDTO.setResourceGroupKey(model.getSelectedResourceGroupKey());
        createDTO.setOverrideStaffGroup(model.overrideStaffGroup.get());
        createDTO.setStaffGroupKey(model.getSelectedStaffGroupKey());

        return createDTO;
    }

    @Override
    protected ResourceAvailabilityUpdateDTO getUpdateDTOFromModel() {
        ResourceAvailabilityUpdateDTO updateDTO = new ResourceAvailabilityUpdateDTO();

        setCommonFields(updateDTO);
        setCommonActivityFields(updateDTO);

        // Built the same way as the create DTO.
        updateDTO.setRequiresPlanning(override(model.overrideRequiresPlanning.get()) ? model.requiresPlanning.get() : null);
        updateDTO.setOverrideResourceGroup(model.overrideResourceGroup.get());
        updateDTO.setResourceGroupKey(model.getSelectedResourceGroupKey());
        updateDTO.setOverrideStaffGroup(model.overrideStaffGroup.get());
        updateDTO.setStaffGroupKey(model.getSelectedStaffGroupKey());

        return updateDTO;
    }

    @Override
    protected int createActivity(ActivityFacade activityFacade, ResourceAvailabilityCreateDTO createDTO) throws EJBException, ClientException {
        return activityFacade.createResourceAvailability(createDTO);
    }

    @Override
    protected void updateActivity(ActivityFacade activityFacade, ResourceAvailabilityDTO oldDTO, ResourceAvailabilityUpdateDTO updateDTO)
            throws EJBException, ClientException {
        activityFacade.updateResourceAvailability(oldDTO, updateDTO);
    }

    @Override
    protected void scopeChanged(GroupInfoDTO groupInfoDTO) {
        super.scopeChanged(groupInfoDTO);

        if (model.scope.get() != null) {
            model.resourceGroups.set(groupInfoDTO.getResourceGroups());
            model.staffGroups.set(groupInfoDTO.getStaffGroups());

            updateResourceGroupSelections(model.getSelectedResourceGroupKey(), model.getSelectedStaffGroupKey());
        }
    }

    /**
     * Each selection is first set to a placeholder group with key -1, and then to the result of
     * looking up the key in the current options.
     */
    private void updateResourceGroupSelections(Optional<Integer> resourceGroupKey, Integer staffGroupKey) {
        model.selectedResourceGroup.set(new ResourceGroupDTO(-1));
        model.selectedStaffGroup.set(new StaffGroupDTO(-1));

        // An absent resource group key is passed to getSelection as null, the same way the staff
        // key may arrive.
        model.selectedResourceGroup.set(getSelection(resourceGroupKey.orNull(), model.resourceGroups.get()));
        model.selectedStaffGroup.set(getSelection(staffGroupKey, model.staffGroups.get()));
    }

    @Override
    protected GroupInfoDTO getAvailableGroupInfo(GroupFacade groupFacade) throws EJBException {
        // Queries the facade with the model's current scope and a fixed set of flags.
        return groupFacade.getAvailableGroupInfo(model.scope.get(), true, true, true, true, false);
    }

}
