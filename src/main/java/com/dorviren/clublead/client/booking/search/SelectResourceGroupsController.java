/*
 * Lets the user pick resource groups from a checklist dialog: the constructor builds a new model
 * and the dialog, then initializes the controller, and the inherited scope listener calls
 * getAllGroups to reload the list whenever the spanning scope is set.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public final class SelectResourceGroupsController extends SelectGroupsController<ResourceGroupDTO> {

	private final SelectResourceGroupsDialog dialog;

	public SelectResourceGroupsController(Shell parent) {
		super(parent, new SelectGroupsModel<ResourceGroupDTO>());
		this.dialog = new SelectResourceGroupsDialog(parent, this);
		initController();
	}

	@Override
	protected List<ResourceGroupDTO> getAllGroups(Scope spanningScope) {
		GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
		try {
			return facade.getAvailableResourceGroups(spanningScope);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally {
			// Runs on success and on failure, so each facade obtained is released again.
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public SelectResourceGroupsDialog getDialog() {
		return this.dialog;
	}

}
