/*
 * Runs the dialog for creating or changing one staff configuration of an activity. The constructor
 * seeds the scope and a default anonymity, creates the dialog, and loads the staff groups and
 * parent activities for that scope. initData then copies a DTO into the model and matches its keys
 * against those loaded lists, so it relies on the constructor having loaded them. On OK, the model
 * is turned back into a DTO and passed to the parent controller as an addition or a change,
 * depending on the view mode, before the dialog closes.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.StaffAnonymity;
import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.BaseScopeStructureController;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.swt.widgets.Shell;

public class ActivityStaffConfigurationController extends BaseDialogController<ActivityStaffConfigurationModel>
{
    private final ActivityStaffConfigurationsController parentController;
    private final ActivityStaffConfigurationDialog dialog;

    public ActivityStaffConfigurationController(Shell parentShell,
            ActivityStaffConfigurationsController parentController, ViewMode viewMode,
            Scope scope)
    {
        super(new ActivityStaffConfigurationModel(viewMode));
        this.parentController = parentController;

        getModel().scope.set(scope);
        // Default for new configurations; initData may replace it with the DTO's value.
        getModel().selectedStaffAnonymity.set(StaffAnonymity.NEVER_ANONYMOUS);

        dialog = new ActivityStaffConfigurationDialog(parentShell, this);

        loadStaffGroups();
        loadParentActivities();
        initController();
        resetModelStatus();
    }

    @Override
    public ActivityStaffConfigurationDialog getDialog()
    {
        return dialog;
    }

    public void initData(ActivityStaffConfigurationCreateDTO dto)
    {
        getModel().setFields(dto);

        // The DTO holds only keys, so each one is resolved to an object from the lists loaded in
        // the constructor; the combos bind to those objects.
        getModel().selectedStaffGroup.set(BaseScopeStructureController.getSelection(dto.getStaffGroupKey(),
                getModel().staffGroups.get()));
        getModel().selectedParentActivity.set(BaseScopeStructureController.getSelection(dto.getParentActivityKey(),
                getModel().parentActivities.get()));

        resetModelStatus();
    }

    protected void actionOK()
    {
        // Creating mode adds a new entry in the parent controller; any other mode replaces an
        // existing one.
        if (getModel().getViewMode().isCreating())
        {
            parentController.actionAdd(getDTOFromModel());
        }
        else
        {
            parentController.actionChange(getDTOFromModel());
        }

        close();
    }

    protected void actionCancel()
    {
        cancel();
    }

    private ActivityStaffConfigurationCreateDTO getDTOFromModel()
    {
        ActivityStaffConfigurationCreateDTO staffConfiguration;
        // The DTO class is chosen by whether the model holds a key, not by view mode: no key gives
        // a create DTO, while a key gives the subclass that carries it.
        if (getModel().key.get() == null)
        {
            staffConfiguration = new ActivityStaffConfigurationCreateDTO(getModel().name.get(), getModel().exclusive.get(),
                    getModel().getSelectedStaffGroupKey(), getModel().minimumStaffs.get(), getModel().maximumStaffs.get(),
                    getModel().selectedStaffAnonymity.get(), getModel().getSelectedParentActivityKey());
        }
        else
        {
            staffConfiguration = new ActivityStaffConfigurationDTO(getModel().key.get(), getModel().name.get(), getModel().exclusive.get(),
                    getModel().getSelectedStaffGroupKey(), getModel().minimumStaffs.get(), getModel().maximumStaffs.get(),
                    getModel().selectedStaffAnonymity.get(), getModel().getSelectedParentActivityKey());
        }

        // Copies the selected group's display name into the DTO; with no group selected the name
        // stays unset.
        if (getModel().selectedStaffGroup.get() != null)
        {
            staffConfiguration.setStaffGroupName(getModel().selectedStaffGroup.get().getName());
        }

        return staffConfiguration;
    }

    private void loadStaffGroups()
    {
        getModel().staffGroups.set(ActivityBaseController.getAvailableStaffGroups(getModel().scope.get()));
    }

    private void loadParentActivities()
    {
        getModel().parentActivities.set(ActivityBaseController.getAvailableStaffAvailabilityActivities(getModel().scope.get()));
    }
}
