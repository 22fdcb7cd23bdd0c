/*
 * Lets the user pick colour groups from a checklist dialog: the constructor creates a model and
 * the dialog, then initializes the controller, and the inherited scope listener calls getAllGroups
 * to fill the list whenever the spanning scope is set.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public final class SelectColourGroupsController extends SelectGroupsController<ColourGroupDTO> {

	private final SelectColourGroupsDialog dialog;

	public SelectColourGroupsController(Shell parent) {
		super(parent, new SelectGroupsModel<ColourGroupDTO>());
		dialog = new SelectColourGroupsDialog(parent, this);
		initController();
	}

	@Override
	protected List<ColourGroupDTO> getAllGroups(Scope spanningScope) {
		GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
		try {
			return facade.getAvailableColourGroups(spanningScope);
		} catch (EJBException e) {
			// On an EJBException the shared handler receives it and null is returned as the group
			// list, after the facade is released in the finally block.
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public SelectColourGroupsDialog getDialog() {
		return dialog;
	}

}
