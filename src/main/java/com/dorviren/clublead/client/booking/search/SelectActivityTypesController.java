/*
 * Controls a checklist dialog of activity types. The constructor loads all types, sorts them and
 * stores them as the choices, and initData preselects a list. ok only closes the dialog, and
 * callers then read the checked list through getSelectedTypes.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.booking.activity.ActivityType;

import dk.talnotia.eclub.util.general.LocalizableComparator;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

public final class SelectActivityTypesController extends BaseDialogController<SelectActivityTypesModel> {

    private final SelectActivityTypesDialog dialog;

    public SelectActivityTypesController(Shell parent) {
        super(new SelectActivityTypesModel());

        this.dialog = new SelectActivityTypesDialog(parent, this);

        final List<ActivityType> activityTypes = Arrays.asList(ActivityType.getAll());
        // Arrays.asList gives a fixed-size list that can still be sorted in place, so the choices
        // are ordered before they reach allTypes.
        activityTypes.sort(new LocalizableComparator());
        getModel().allTypes.set(activityTypes);

        // Create the view.
        initController();

        resetModelStatus();
    }

    public void initData(List<ActivityType> selectedTypes) {
        getModel().selectedTypes.set(selectedTypes);
        // Called again after the preselection, so the model status is reset with the given types
        // in place.
        resetModelStatus();
    }

    @Override
    public SelectActivityTypesDialog getDialog() {
        return dialog;
    }

    public void ok() {
        close();
    }

    public List<ActivityType> getSelectedTypes() {
        return getModel().selectedTypes.get();
    }

}
