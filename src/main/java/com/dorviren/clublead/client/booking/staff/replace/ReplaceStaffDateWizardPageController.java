/*
 * Creates the scope-and-date wizard page view on the given parent, runs initController and returns
 * that view; it adds no logic of its own on entering or leaving the page.
 */
package com.dorviren.clublead.client.booking.staff.replace;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

public class ReplaceStaffDateWizardPageController extends
		BaseWizardPageController<ReplaceStaffWizardModel, ReplaceStaffWizardController> {

	private ReplaceStaffDateWizardPageView view;

	protected ReplaceStaffDateWizardPageController(ReplaceStaffWizardController wizardController, Composite wizardPageParentComposite) {
		super(wizardController);
		this.view = new ReplaceStaffDateWizardPageView(wizardPageParentComposite, this);
		initController();
	}

	@Override
	public ReplaceStaffDateWizardPageView getView() {
		return this.view;
	}

}
