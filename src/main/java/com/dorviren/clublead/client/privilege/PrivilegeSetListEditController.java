/*
 * Hosts a PrivilegeSetListController inside its own view as an editing screen. The constructor
 * builds an empty model and the view, initializes itself, and then creates the list with no lowest
 * scope, the given type, type selection disabled and only reusable sets shown. As the list's
 * parent it ignores selection and double-click callbacks.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeType;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSetListEditController extends BaseController<PrivilegeSetListEditModel> implements PrivilegeSetListParentController {

	private static final Logger log = LoggerFactory.getLogger(PrivilegeSetListEditController.class);

	private final PrivilegeSetListEditView view;

	private PrivilegeSetListController subController;

	public PrivilegeSetListEditController(Composite parent, ViewMode viewMode, PrivilegeType type) {
		super(new PrivilegeSetListEditModel());
		view = new PrivilegeSetListEditView(parent, this);

		initController();

		subController = new PrivilegeSetListController(view, this, viewMode, null, type, true, true);
	}

	@Override
	public PrivilegeSetListEditView getView() {
		return view;
	}

	/**
	 * Left empty: the nested list runs its own add, edit and state actions, so this screen needs
	 * no reaction.
	 */
	@Override
	public void privilegeSetSelected(PrivilegeSetDTO privilegeSet) { }

	@Override
	public void privilegeSetDoubleClicked() { }
}
