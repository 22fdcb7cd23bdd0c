/*
 * Drives a single-choice dialog over privilege-set groups. The constructor builds the model and
 * dialog and then calls initController. Callers then call init with a scope and an optional key:
 * it loads that scope's groups through a server facade, preselects the group whose top-node ID
 * equals the key, and stores the list in the model. After the dialog closes, getSelectedGroup
 * reads the selection back from the model.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectGroupController extends BaseDialogController<SelectGroupModel> {
	private static final Logger log = LoggerFactory.getLogger(SelectGroupController.class);

	private final SelectGroupDialog dialog;

	public SelectGroupController(Shell parent) {
		super(new SelectGroupModel());
		dialog = new SelectGroupDialog(parent, this);
		initController();
	}

	public void init(Scope scope, Integer groupKey) {
		getModel().scope.set(scope);
		List<PrivilegeSetGroupDTO> groups = loadGroups();
		for (PrivilegeSetGroupDTO group : groups) {
			// A null key leaves the selection untouched; if several groups share the key, the last
			// match in list order wins.
			if (groupKey != null && Objects.equals(group.getTopNodeID(), groupKey)) {
				getModel().selectedGroup.set(group);
			}
		}
		this.getModel().groups.set(groups);
	}

	private List<PrivilegeSetGroupDTO> loadGroups() {
		PrivilegeSetGroupFacade facade = FacadeFactory.getFacade(PrivilegeSetGroupFacade.class);
		try {
			return facade.getPrivilegeSetGroups(this.getModel().scope.get());
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return Collections.emptyList();
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public SelectGroupDialog getDialog() {
		return dialog;
	}

	public void ok() {
		close();
	}

	public PrivilegeSetGroupDTO getSelectedGroup() {
		return getModel().selectedGroup.get();
	}
}
