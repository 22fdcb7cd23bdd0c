/*
 * Controller for the final summary page: it creates the summary view on the wizard's page parent
 * and initializes itself, adding no listeners beyond those of its base class.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportDeliverySummaryWizardPageController extends BaseWizardPageController<ExportDeliveryWizardModel, ExportDeliveryWizardController> {
	
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ExportDeliverySummaryWizardPageController.class);
	private final ExportDeliverySummaryWizardPageView view;

	/**
	 * Constructor.
	 */
	protected ExportDeliverySummaryWizardPageController(ExportDeliveryWizardController wizardController, Composite wizardPageParentComposite) {
		super(wizardController);
		// The view is built before initController, so the field is already set when base
		// initialization runs.
		view = new ExportDeliverySummaryWizardPageView(wizardPageParentComposite, this);
		initController();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void initListeners() {
		super.initListeners();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ExportDeliverySummaryWizardPageView getView() {
		return view;
	}

}
