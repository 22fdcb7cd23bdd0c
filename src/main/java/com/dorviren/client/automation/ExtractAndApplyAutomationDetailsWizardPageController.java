/*
 * Controls the wizard page where the name and description of an automation are entered. It builds
 * its view on the given composite and then initialises itself, with the page's data held in the
 * shared wizard model.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ExtractAndApplyAutomationDetailsWizardPageController
		extends BaseWizardPageController<ExtractAndApplyAutomationWizardModel, ExtractAndApplyAutomationWizardController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ExtractAndApplyAutomationDetailsWizardPageController.class);

	private final ExtractAndApplyAutomationDetailsWizardPageView view;

	ExtractAndApplyAutomationDetailsWizardPageController(final ExtractAndApplyAutomationWizardController wizardController,
			Composite parentComposite) {
		super(wizardController);
		view = new ExtractAndApplyAutomationDetailsWizardPageView(parentComposite, this);
		initController();
	}

	@Override
	public ExtractAndApplyAutomationDetailsWizardPageView getView() {
		return view;
	}

}
