/*
 * Ties the introductory information page to the installation wizard: it creates the page view on
 * the supplied composite and then finishes the base controller setup.
 */
package com.dorviren.controller.installer.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

final class InformationPageController extends BaseWizardPageController<InstallationWizardModel, InstallationWizardController>
{
	//-------------------------------------------------------------------------
	// Controlled view
	//-------------------------------------------------------------------------

	private final InformationPageView view;

	@Override
	public InformationPageView getView()
	{ return view; }

	//-------------------------------------------------------------------------
	// Constructor
	//-------------------------------------------------------------------------

	InformationPageController(InstallationWizardController parentController, Composite parentComposite)
	{
		super(parentController);
		view = new InformationPageView(parentComposite, this);
		// Runs only after the view field is assigned, so getView already returns the view during
		// the base setup.
		initController();
	}
}
