/*
 * Controls a dialog for choosing age groups, reusing SelectGroupsController with a plain
 * SelectGroupsModel. getAllGroups asks a GroupFacade, obtained through FacadeClient.blocking, for
 * the age groups available under the spanning scope's key.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

public final class SelectAgeGroupsController extends SelectGroupsController<AgeGroupDTO> {

    private final SelectAgeGroupsDialog dialog;

    public SelectAgeGroupsController(Shell parent) {
        super(parent, new SelectGroupsModel<>());

        this.dialog = new SelectAgeGroupsDialog(parent, this);

        // Create the view.
        initController();
    }

    @Override
    protected List<AgeGroupDTO> getAllGroups(Scope spanningScope) {

        // Catches no exceptions and releases nothing itself, unlike SelectAvailabilityController,
        // which releases its FacadeFactory facade in finally.
        final GroupFacade facade = FacadeClient.blocking(GroupFacade.class);

        return facade.getAvailableAgeGroups(spanningScope.getScopeKey());
    }

    @Override
    public SelectAgeGroupsDialog getDialog() {
        return dialog;
    }

}
