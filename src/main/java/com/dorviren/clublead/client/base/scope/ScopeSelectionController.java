/*
 * Creates a ScopeSelectionModel from the constructor arguments, pairs it with a
 * ScopeSelectionDialog, and returns that dialog from getDialog.
 */
package com.dorviren.clublead.client.base.scope;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;

import org.eclipse.swt.widgets.Shell;

/**
 * Controller for the ScopeSelection.
 */
public class ScopeSelectionController
	extends BaseScopeSelectionController<ScopeSelectionModel>
{

	private final ScopeSelectionDialog dialog;

	public ScopeSelectionController(Shell parent, TreeType treeType, Scope parentScope, Scope defaultScope, Actions action, LicenseType licenseType)
	{
		// The defaultScope argument becomes the model's initial scope.
		super(new ScopeSelectionModel(treeType, parentScope, defaultScope, action, licenseType));

		dialog = new ScopeSelectionDialog(parent, this);

		// The dialog is assigned before initController() runs, so getDialog() already returns it
		// during initialisation.
		initController();
	}

	@Override
	public ScopeSelectionDialog getDialog()
	{
		return dialog;
	}
}
