/*
 * Wizard page controller for choosing the outgoing service: it builds its view on the given
 * parent, then initializes, and ties the page's appearance to the model's forcedService field.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class ExportDeliverySelectServiceWizardPageController extends BaseWizardPageController<ExportDeliveryWizardModel, ExportDeliveryWizardController> {
	
	private ExportDeliverySelectServiceWizardPageView view;

	/**
	 * Constructor.
	 */
	protected ExportDeliverySelectServiceWizardPageController(ExportDeliveryWizardController wizardController, Composite wizardPageParentComposite) {
		super(wizardController);
		// The view is assigned before initController, so getView() already returns it once
		// initialization runs.
		view = new ExportDeliverySelectServiceWizardPageView(wizardPageParentComposite, this);
		initController();
	}

	@Override
	protected Collection<ICondition> getAppearConditions() {
		// The single appear condition compares forcedService, which
		// ExportDeliveryWizardController.init sets to TRUE whenever it receives a service.
		return Arrays.asList(new ICondition[] {
				new FieldEqualsCondition(getModel().forcedService, "", false)
		});
	}

	@Override
	public ExportDeliverySelectServiceWizardPageView getView() {
		return view;
	}


}
