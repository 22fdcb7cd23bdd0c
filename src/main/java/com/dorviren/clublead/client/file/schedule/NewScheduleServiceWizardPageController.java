/*
 * Creates the service selection page's view on the given parent and then runs the base controller
 * initialization. It adds no listeners or conditions of its own.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

public class NewScheduleServiceWizardPageController extends BaseWizardPageController<NewScheduleWizardModel, NewScheduleWizardController> {

	private NewScheduleServiceWizardPageView view;

	protected NewScheduleServiceWizardPageController(NewScheduleWizardController wizardController,
													 Composite wizardPageParentComposite) {
		super(wizardController);
		view = new NewScheduleServiceWizardPageView(wizardPageParentComposite, this);
		initController();
	}

	@Override
	public NewScheduleServiceWizardPageView getView() {
		return view;
	}

}
