/*
 * Drives the search group dialog. The constructor fills the model with all booking search groups
 * and builds the dialog, and initData pre-ticks a given list. Once the dialog closes,
 * getSelectedGroups returns whatever is ticked. ok only closes the dialog, and cancel is
 * inherited.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.booking.search.BookingSearchGroup;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

public final class SelectSearchGroupsController extends BaseDialogController<SelectSearchGroupsModel> {
    
    private final SelectSearchGroupsDialog dialog;
    
    public SelectSearchGroupsController(Shell parent) {
        super(new SelectSearchGroupsModel());
        dialog = new SelectSearchGroupsDialog(parent, this);
        // Arrays.asList wraps the array from getAll in a fixed-size list, so each group it returns
        // is offered as a row.
        getModel().allGroups.set(Arrays.asList(BookingSearchGroup.getAll()));
        initController();
        resetModelStatus();
    }
    
    public void initData(List<BookingSearchGroup> selectedTypes) {
        getModel().selectedGroups.set(selectedTypes);
        resetModelStatus();
    }
    
    @Override
    public SelectSearchGroupsDialog getDialog() {
        return dialog;
    }
    
    public void ok() {
        close();
    }
    
    public List<BookingSearchGroup> getSelectedGroups() {
        return getModel().selectedGroups.get();
    }
}
