/*
 * Runs a dialog for choosing privilege sets to include in a given set. init asks the privilege
 * facade which sets may be included and puts them in the model, where the dialog shows them as a
 * checkbox list. getSelected turns the checked sets into ids once ok has closed the dialog.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.PrivilegeFacade;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSetSelectController extends BaseDialogController<PrivilegeSetSelectModel> {
    private static final Logger log = LoggerFactory.getLogger(PrivilegeSetSelectController.class);

    private final PrivilegeSetSelectDialog dialog;

    public PrivilegeSetSelectController(Shell parent) {
        super(new PrivilegeSetSelectModel());
        dialog = new PrivilegeSetSelectDialog(parent, this);
        initController();
    }

    /**
     * Loads the sets that the server reports as includable for this id, then resets the model
     * status.
     */
    public void init(int privilegeSetId) {
        PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
        try {
            Collection<PrivilegeSetDTO> includable = facade.getIncludable(privilegeSetId);
            getModel().includable.set(includable);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            // Runs on success and on failure, so the facade obtained above is released once per
            // call.
            FacadeFactory.releaseFacade(facade);
        }

        // Runs after the load so the freshly set includable list is taken as the starting state.
        resetModelStatus();
    }

    @Override
    public PrivilegeSetSelectDialog getDialog() {
        return dialog;
    }

    /**
     * Returns the ids of the checked sets in list order, and an empty list when none are checked.
     */
    public List<Integer> getSelected() {
        List<Integer> ids = new ArrayList<>();
        List<PrivilegeSetDTO> selected = getModel().selected.get();
        for (PrivilegeSetDTO privilegeSetDTO : selected) {
            ids.add(privilegeSetDTO.getId());
        }
        return ids;
    }

    /**
     * Only closes; the checked sets stay in the model for getSelected.
     */
    public void ok() {
        close();
    }
}
