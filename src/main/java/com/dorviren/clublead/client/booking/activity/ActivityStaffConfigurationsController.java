/*
 * Drives the dialog that lists an activity's staff configurations. It keeps the working list in
 * ActivityStaffConfigurationsModel and opens an ActivityStaffConfigurationController in create or
 * edit mode for single entries, while the public overloads that take a DTO add or replace an entry
 * in that list. Only OK hands the list to the parent GeneralActivityController.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class ActivityStaffConfigurationsController extends BaseDialogController<ActivityStaffConfigurationsModel> {

    private final GeneralActivityController parentController;
    private final ActivityStaffConfigurationsDialog dialog;

    public ActivityStaffConfigurationsController(Shell parentShell, GeneralActivityController parentController, Scope scope) {
        super(new ActivityStaffConfigurationsModel());
        this.parentController = parentController;
        // The scope is kept in the model, where the add and change actions read it to open the
        // single-entry controller.
        getModel().scope.set(scope);
        dialog = new ActivityStaffConfigurationsDialog(parentShell, this);
        initController();
    }

    @Override
    public ActivityStaffConfigurationsDialog getDialog() {
        return dialog;
    }

    @Override
    protected Point getSizeHint() {
        return new Point(500, 300);
    }

    public void initData(List<ActivityStaffConfigurationCreateDTO> staffConfigurations) {
        getModel().staffConfigurations.set(staffConfigurations);
        resetModelStatus();
    }

    protected void actionAdd() {
        ActivityStaffConfigurationController controller = new ActivityStaffConfigurationController(dialog.getShell(), this, ViewMode.CREATE, getModel().scope.get());
        controller.open();
    }

    protected void actionChange() {
        ActivityStaffConfigurationController controller = new ActivityStaffConfigurationController(dialog.getShell(), this, ViewMode.EDIT, getModel().scope.get());
        controller.initData(getModel().selectedStaffConfiguration.get());
        controller.open();
    }

    protected void actionRemove() {
        // Works on a copy and sets it back, so the field receives a new list rather than an
        // in-place change; the selected entry is removed by equality, then the selection is
        // cleared.
        List<ActivityStaffConfigurationCreateDTO> staffConfigurations = new ArrayList<>(getModel().staffConfigurations.get());
        staffConfigurations.remove(getModel().selectedStaffConfiguration.get());
        getModel().staffConfigurations.set(staffConfigurations);
        getModel().selectedStaffConfiguration.set(null);
    }

    protected void actionOK() {
        // This is the only place the working list is passed to the parent controller.
        parentController.setStaffConfigurations(getModel().staffConfigurations.get());
        close();
    }

    protected void actionCancel() {
        cancel();
    }

    public void actionAdd(ActivityStaffConfigurationCreateDTO staffConfiguration) {
        // A null list starts a fresh one; otherwise the list is copied before the new entry is
        // appended, and the new entry becomes the selection.
        List<ActivityStaffConfigurationCreateDTO> staffConfigurations = getModel().staffConfigurations.get();
        if (staffConfigurations == null) {
            staffConfigurations = new ArrayList<>();
        } else {
            staffConfigurations = new ArrayList<>(staffConfigurations);
        }
        staffConfigurations.add(staffConfiguration);
        getModel().staffConfigurations.set(staffConfigurations);
        getModel().selectedStaffConfiguration.set(staffConfiguration);
    }

    public void actionChange(ActivityStaffConfigurationCreateDTO staffConfiguration) {
        // Removes the currently selected entry, then appends the replacement, so the edited entry
        // moves to the end: with A, B, C and B selected, the list becomes A, C and the new B.
        actionRemove();
        actionAdd(staffConfiguration);
    }

}
