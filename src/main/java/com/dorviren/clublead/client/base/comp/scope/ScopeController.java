/*
 * Controller for the scope dialog. It creates the model and the dialog, and stores the root scope
 * and tree type in the model before initController. ok simply closes the dialog. The chosen scope
 * is read back from the model field that the dialog binds to its ScopeComponent.
 */
package com.dorviren.clublead.client.base.comp.scope;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScopeController extends BaseDialogController<ScopeModel> {

	//#/init logger
	private final static Logger log = LoggerFactory.getLogger(ScopeController.class);//$NON-NLS-1$

	private final ScopeDialog dialog;

	public ScopeController(Shell parent, Scope rootScope, TreeType treeType) {
		super(new ScopeModel());

		this.dialog = new ScopeDialog(parent, this);

		getModel().rootScope.set(rootScope);
		getModel().treeType.set(treeType);

		initController();
	}

	@Override
	public ScopeDialog getDialog() {
		return dialog;
	}

	public void ok() {
		close();
	}

	public Scope getSelectedScope() {
		return getModel().selectedScope.get();
	}
}
