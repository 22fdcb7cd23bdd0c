/*
 * Creates the schedule page view and then a FileScheduleController placed in the view's schedule
 * composite and tied to the model's scope. The service selected in that controller is copied into
 * the model's automationScheduleService. Agency changes switch the frequent-export and
 * after-hard-close options on that controller on or off. The wizard controller later reads the
 * finished schedule through getAutomationScheduleController.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.gl.payment.DebtCollectionExchangedFileAgency;

import org.eclipse.swt.widgets.Composite;

public class NewScheduleScheduleWizardPageController extends BaseWizardPageController<NewScheduleWizardModel, NewScheduleWizardController> {

	private NewScheduleScheduleWizardPageView view;

	/**
	 * Assigned after initController. The listeners from initListeners read it only when an agency
	 * change fires, not when they are registered.
	 */
	private FileScheduleController automationScheduleController;

	protected NewScheduleScheduleWizardPageController(NewScheduleWizardController parentController, Composite parentComposite) {
		super(parentController);

		view = new NewScheduleScheduleWizardPageView(parentComposite, this);
		initController();

		automationScheduleController = new FileScheduleController(
			view.getAutomationScheduleComposite(),
			getModel().scope,
			null
		);
		// The copy is one-way: from the schedule controller into the model, never back.
		automationScheduleController.getAutomationScheduleServiceField().addListener((oldValue, newValue) -> {
			getModel().automationScheduleService.set(newValue);
		});
	}

	@Override
	public NewScheduleScheduleWizardPageView getView() {
		return view;
	}

	FileScheduleController getAutomationScheduleController() {
		return automationScheduleController;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Two separate listeners each recompute one flag from the new agency.
		getModel().agency.addListener((oldValue, newValue) -> automationScheduleController.setEnableFrequentExportService(isFrequentExportServiceEnabled(newValue)));
		getModel().agency.addListener((oldValue, newValue) -> automationScheduleController.setEnableAfterHardClosePeriodService(isAfterHardClosePeriodServiceEnabled(newValue)));
	}

	private boolean isFrequentExportServiceEnabled(ExchangedFileAgency agency) {
		// A null agency disables frequent export. Otherwise the agency is asked, with itself as
		// the argument.
		return agency != null && agency.isFrequentExportServiceEnabled(agency);
	}

	private boolean isAfterHardClosePeriodServiceEnabled(ExchangedFileAgency agency) {
		// instanceof is false for null, so a null agency enables this option. Only a
		// DebtCollectionExchangedFileAgency disables it.
		return (!(agency instanceof DebtCollectionExchangedFileAgency));
	}

	/**
	 * Static so the view's condition can reference it as a Predicate. A null service yields false.
	 */
	static boolean isTimeOutAllowed(ExchangedFileManager service) {
		return service != null && service.allowTimeout();
	}

}
