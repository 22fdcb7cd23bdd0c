/*
 * Manages an in-memory list of activity resource configurations for GeneralActivityController. Add
 * and change open an ActivityResourceConfigurationController child dialog, which calls back into
 * the public actionAdd and actionChange with the finished DTO. Every change builds a new list and
 * sets it on the model rather than changing the held list. The parent controller receives the list
 * only on OK; Cancel discards the edits.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationCreateDTO;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

/**
 * This is the controller class of {@link ActivityResourceConfigurationsDialog}.
 * 
 */
public class ActivityResourceConfigurationsController extends
        BaseDialogController<ActivityResourceConfigurationsModel> {

    private final GeneralActivityController parentController;
    private final ActivityResourceConfigurationsDialog dialog;

    public ActivityResourceConfigurationsController(Shell parentShell,
            GeneralActivityController parentController, Scope scope) {
        super(new ActivityResourceConfigurationsModel());

        this.parentController = parentController;
        getModel().scope.set(scope);

        dialog = new ActivityResourceConfigurationsDialog(parentShell, this);

        initController();
    }

    @Override
    public ActivityResourceConfigurationsDialog getDialog() {
        return dialog;
    }

    protected Point getSizeHint() {
        // Asks for a dialog 500 wide and 300 high.
        return new Point(500, 300);
    }

    public void initData(List<ActivityResourceConfigurationCreateDTO> resourceConfigurations) {
        getModel().resourceConfigurations.set(resourceConfigurations);

        resetModelStatus();
    }

    /**
     * Opens the child in create mode with no initData, so it starts from the model defaults and an
     * empty name.
     */
    protected void actionAdd() {
        ActivityResourceConfigurationController controller = new ActivityResourceConfigurationController(
                dialog.getShell(), this, ViewMode.CREATE, getModel().scope.get());

        controller.open();
    }

    /**
     * The list dialog enables Change only when an entry is selected, so the child is always filled
     * from a non-null DTO.
     */
    protected void actionChange() {
        ActivityResourceConfigurationController controller = new ActivityResourceConfigurationController(
                dialog.getShell(), this, ViewMode.EDIT, getModel().scope.get());

        controller.initData(getModel().selectedResourceConfiguration.get());

        controller.open();
    }

    /**
     * Copies the list and then removes the first element equal to the selection; after that
     * nothing is selected.
     */
    protected void actionRemove() {
        List<ActivityResourceConfigurationCreateDTO> resourceConfigurations = new ArrayList<ActivityResourceConfigurationCreateDTO>(
                getModel().resourceConfigurations.get());

        resourceConfigurations.remove(getModel().selectedResourceConfiguration.get());

        getModel().resourceConfigurations.set(resourceConfigurations);
        getModel().selectedResourceConfiguration.set(null);
    }

    protected void actionOK() {
        parentController.setResourceConfigurations(getModel().resourceConfigurations.get());

        close();
    }

    protected void actionCancel() {
        cancel();
    }

    /**
     * A null list is treated as empty. The new DTO is appended at the end and becomes the
     * selection.
     */
    public void actionAdd(ActivityResourceConfigurationCreateDTO dto) {
        List<ActivityResourceConfigurationCreateDTO> resourceConfigurations = getModel().resourceConfigurations.get();

        if (resourceConfigurations == null) {
            resourceConfigurations = new ArrayList<ActivityResourceConfigurationCreateDTO>();
        } else {
            resourceConfigurations = new ArrayList<ActivityResourceConfigurationCreateDTO>(resourceConfigurations);
        }

        resourceConfigurations.add(dto);

        getModel().resourceConfigurations.set(resourceConfigurations);
        getModel().selectedResourceConfiguration.set(dto);
    }

    /**
     * Removes the selected entry and then appends the new DTO, so the changed entry moves to the
     * end: editing B in [A, B, C] gives [A, C, B'] with B' selected.
     */
    public void actionChange(ActivityResourceConfigurationCreateDTO dto) {
        actionRemove();

        actionAdd(dto);
    }
}
