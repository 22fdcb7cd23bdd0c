/*
 * Shows a label with an outgoing-mode ExchangedFileServiceController anchored below it. The
 * controller's selection is bound to the model's service field. Next depends on that controller's
 * validity conditions. The chosen service then drives the wizard controller's requiresFormat
 * listener and is bound into the storage page and the schedule page's timeout condition.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.file.ExchangedFileServiceController;
import com.dorviren.clublead.client.file.ExchangedFileServiceControllerObservableValue;
import com.dorviren.clublead.server.file.ExchangedFileMode;

import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * View for the service selection wizard page.
 */
public class NewScheduleServiceWizardPageView extends BaseWizardPageView<NewScheduleWizardModel, NewScheduleServiceWizardPageController> {

	private ExchangedFileServiceController serviceController;

	public NewScheduleServiceWizardPageView(Composite parent, NewScheduleServiceWizardPageController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {


		Label lbSelectService = new Label(this, SWT.NONE);
		lbSelectService.setText(getCustomText("lbSelectService"));
		lbSelectService.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));

		// Restricted to ExchangedFileMode.OUTGOING, so only outgoing file services are offered.
		serviceController = new ExchangedFileServiceController(this, ExchangedFileMode.OUTGOING, true);
		// The service view's top is attached to the label's bottom edge with no offset, so it sits
		// directly beneath the label.
		serviceController.getView().setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, new FormAttachment(lbSelectService, 0, SWT.BOTTOM)));
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Each change to service fires the wizard controller's listener, which recomputes
		// requiresFormat.
		binder.bindCustom(new ExchangedFileServiceControllerObservableValue(serviceController), getModel().service);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		return serviceController.getValidConditions();
	}

}
