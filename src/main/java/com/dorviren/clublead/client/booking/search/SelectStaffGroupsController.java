/*
 * Staff group variant of the generic group selection controller: it supplies its dialog and loads
 * the staff groups available for a scope from the GroupFacade.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public final class SelectStaffGroupsController extends SelectGroupsController<StaffGroupDTO> {
    
    private final SelectStaffGroupsDialog dialog;
    
    public SelectStaffGroupsController(Shell parent) {
        super(parent, new SelectGroupsModel<StaffGroupDTO>());
        dialog = new SelectStaffGroupsDialog(parent, this);
        initController();
    }
    
    @Override
    protected List<StaffGroupDTO> getAllGroups(Scope spanningScope) {
        GroupFacade facade = FacadeFactory
                .getFacade(GroupFacade.class);
        try {
            return facade.getAvailableStaffGroups(spanningScope);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
    
    @Override
    public SelectStaffGroupsDialog getDialog() {
        return dialog;
    }
    
}
