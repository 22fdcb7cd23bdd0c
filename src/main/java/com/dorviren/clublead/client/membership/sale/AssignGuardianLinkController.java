/*
 * Runs a dialog in SELECT mode that shows a list of guardians and lets the user drop entries from
 * it. The constructor fills the model with the center and the guardian list, substituting an empty
 * list for null, before calling initController. remove edits that list in place, ok just closes,
 * and getSelectedGuardians hands back whatever remains.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class AssignGuardianLinkController extends BaseDialogController<AssignGuardianLinkModel>{

    private AssignGuardianLinkDialog dialog;

    public AssignGuardianLinkController(Shell parent, List<SimplePersonDTO>guardians, CenterInfo center) {
        super(new AssignGuardianLinkModel());
        getModel().setViewMode(ViewMode.SELECT);
        getModel().center.set(center);
        // The dialog is built before the guardian list is set. initController runs last, once the
        // model is fully filled.
        dialog = new AssignGuardianLinkDialog(parent, this);

        // A null argument becomes an empty list, so remove and getSelectedGuardians never meet a
        // null list.
        if (guardians != null) {
            getModel().guardians.set(guardians);
        } else {
            getModel().guardians.set(new ArrayList<>());
        }
        initController();
    }

    @Override
    public AssignGuardianLinkDialog getDialog() {
        return dialog;
    }

    /**
     * Leaves the list as it is. The result is read afterwards through getSelectedGuardians.
     */
    protected void ok() {
        close();

    }

    protected void remove() {
        // Removes only when there is a non-empty list, a selection, and that selection is present
        // in the list. Otherwise it does nothing.
        if (!getModel().guardians.get().isEmpty()
            && getModel().selectedGuardian.get() != null
            && getModel().guardians.get().contains(getModel().selectedGuardian.get())) {

            getModel().guardians.get().remove(getModel().selectedGuardian.get());
            // The list is changed in place rather than replaced through set, so the dialog's table
            // is refreshed directly.
            getDialog().tcGuardians.refresh();
        }
    }

    /**
     * @return the GuardianLink (s)
     */
    public List<SimplePersonDTO> getSelectedGuardians() {
        // Returns the model's guardian list, meaning every entry passed in minus those removed,
        // not the single current selection.
        return getModel().guardians.get();
    }
}
