/*
 * Ties the client id entry page to the installation wizard: it creates the page view on the
 * supplied composite and then finishes the base controller setup.
 */
package com.dorviren.controller.installer.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

final class EnterParametersPageController extends BaseWizardPageController<InstallationWizardModel, InstallationWizardController>
{
	//-------------------------------------------------------------------------
	// Controlled view
	//-------------------------------------------------------------------------

	private final EnterParametersPageView view;

	@Override
	public EnterParametersPageView getView()
	{ return view; }

	//-------------------------------------------------------------------------
	// Constructor
	//-------------------------------------------------------------------------

	EnterParametersPageController(InstallationWizardController parentController, Composite parentComposite)
	{
		super(parentController);
		view = new EnterParametersPageView(parentComposite, this);
		// Runs only after the view field is assigned, so getView already returns the view by the
		// time the base setup runs.
		initController();
	}
}
