/*
 * Dialog view for the contextual access-privilege audit, tied to its model and controller and
 * opened as a resizable shell. The button bar gets a Close action on the right, and that action
 * hands closing to the controller.
 */
package com.dorviren.clublead.client.privilege.audit;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessPrivilegesContextualAuditDialog extends
		BaseDialogView<AccessPrivilegesContextualAuditModel, AccessPrivilegesContextualAuditController>
{
	@SuppressWarnings({ "unused", "hiding" })
	private static final Logger log = LoggerFactory.getLogger(AccessPrivilegesContextualAuditDialog.class);

	AccessPrivilegesAuditView details;

	/**
	 * The label comes from the general text key, and running the action calls the controller's
	 * close, so closing goes through the controller rather than straight to the shell.
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
	};

	public AccessPrivilegesContextualAuditDialog(Shell parent, AccessPrivilegesContextualAuditController controller) {
		// SWT.SHELL_TRIM gives the shell a title bar, close box, minimize and maximize buttons,
		// and resizing.
		super(parent, controller, SWT.SHELL_TRIM);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionClose);
	}

	@Override
	@SuppressWarnings("unused")
	protected void bindModel(ModelBinder binder) {
	}
}
