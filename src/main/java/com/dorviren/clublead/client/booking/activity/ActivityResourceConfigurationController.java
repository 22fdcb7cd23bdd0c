/*
 * Backs the dialog that creates or edits one activity resource configuration, and hands the result
 * back to the list controller that opened it. The constructor sets the scope, builds the dialog
 * and fills the choice lists from that scope. initData then copies an existing configuration into
 * the model and matches its stored keys against those lists. On OK the model is turned back into a
 * DTO and passed to the parent controller as an add or a change, depending on the view mode.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.BaseScopeStructureController;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationCreateDTO;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

/**
 * This is the controller class of {@link ActivityResourceConfigurationDialog}.
 * 
 */
public class ActivityResourceConfigurationController extends BaseDialogController<ActivityResourceConfigurationModel> {

    private final ActivityResourceConfigurationsController parentController;
    private final ActivityResourceConfigurationDialog dialog;

    public ActivityResourceConfigurationController(Shell parentShell,
            final ActivityResourceConfigurationsController parentController, ViewMode viewMode, Scope scope) {

        super(new ActivityResourceConfigurationModel(viewMode));

        this.parentController = parentController;
        // The scope must be set before the two load calls below, because both read it from the
        // model to choose which groups and activities are offered.
        getModel().scope.set(scope);

        this.dialog = new ActivityResourceConfigurationDialog(parentShell, this);

        // Offers every selection type; the model's own default selection is left in place.
        getModel().resourceGroupSelections.set(Arrays.asList(ResourceGroupSelectionType.getAll()));

        loadResourceGroups();
        loadParentActivities();

        initController();
        // Runs last, after every field has its starting value.
        resetModelStatus();
    }

    @Override
    public ActivityResourceConfigurationDialog getDialog() {
        return dialog;
    }

    /**
     * Must be called after the constructor has loaded the resource groups and parent activities,
     * since the stored keys can only be matched against those lists.
     */
    public void initData(ActivityResourceConfigurationCreateDTO dto) {
        getModel().setFields(dto);

        getModel().resourceGroupSelections.set(Arrays.asList(ResourceGroupSelectionType.getAll()));
        // The resource group key arrives as a Guava Optional and is unwrapped to null when absent;
        // getSelection resolves the key to the matching element of the loaded list.
        getModel().selectedResourceGroup.set(BaseScopeStructureController.getSelection(dto.getResourceGroupKey().orNull(),
                getModel().resourceGroups.get()));
        getModel().selectedParentActivity.set(BaseScopeStructureController.getSelection(dto.getParentActivityKey(),
                getModel().parentActivities.get()));

        resetModelStatus();
    }

    /**
     * Creating mode appends a new entry to the parent's list, while any other mode replaces the
     * entry currently selected there. The dialog is closed in both cases.
     */
    protected void actionOK() {
        if (getModel().getViewMode().isCreating()) {
            parentController.actionAdd(getDTOFromModel());
        } else {
            parentController.actionChange(getDTOFromModel());
        }

        close();
    }

    protected void actionCancel() {
        cancel();
    }

    /**
     * The model key decides the DTO type: it is null for a new configuration, so a plain create
     * DTO is built, and when a key was loaded the keyed ActivityResourceConfigurationDTO subtype
     * is built so the entry keeps its identity.
     */
    private ActivityResourceConfigurationCreateDTO getDTOFromModel() {
        ActivityResourceConfigurationCreateDTO dto;

        if (getModel().key.get() == null) {
            dto = new ActivityResourceConfigurationCreateDTO(getModel().name.get(),
                    getModel().getSelectedResourceGroupKey(), getModel().selectedResourceGroupSelection.get(),
                    getModel().getSelectedParentActivityKey());
        } else {
            dto = new ActivityResourceConfigurationDTO(getModel().key.get(), getModel().name.get(), getModel()
                    .getSelectedResourceGroupKey(), getModel().selectedResourceGroupSelection.get(), getModel()
                    .getSelectedParentActivityKey());
        }

        // The external id is copied only when a resource group is selected, so no group means it
        // is never set.
        if (getModel().selectedResourceGroup.get() != null) {
            dto.setResourceGroupExternalId(getModel().selectedResourceGroup.get().getExternalId());
        }

        return dto;
    }

    private void loadResourceGroups() {
        getModel().resourceGroups.set(
                ActivityBaseController.getAvailableResourceGroups(getModel().scope.get()));
    }

    private void loadParentActivities() {
        getModel().parentActivities.set(
                ActivityBaseController.getAvailableResourceAvailabilityActivities(getModel().scope.get()));
    }
}
