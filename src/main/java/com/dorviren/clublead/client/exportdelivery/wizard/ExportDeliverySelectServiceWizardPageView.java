/*
 * Lays out the service-selection page as a caption label with a service picker for outgoing files
 * below it. It binds the picker's value to the model's selectedService and lets the picker's own
 * validity decide whether Next is allowed.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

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

public class ExportDeliverySelectServiceWizardPageView extends BaseWizardPageView<ExportDeliveryWizardModel, ExportDeliverySelectServiceWizardPageController> {

	/**
	 * Assigned in create(); bindModel and getNextConditions both read it, so they rely on create
	 * having run first.
	 */
	private ExchangedFileServiceController serviceController;

	/**
	 * Constructor.
	 */
	public ExportDeliverySelectServiceWizardPageView(Composite parent, ExportDeliverySelectServiceWizardPageController controller) {
		super(parent, controller);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void create() {
		Label lbSelectService = new Label(this, SWT.NONE);
		lbSelectService.setText(getCustomText("lbSelectService"));
		lbSelectService.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));
		// OUTGOING matches the file mode the wizard controller uses when it reads agency
		// properties for the settings text.
		serviceController = new ExchangedFileServiceController(this, ExchangedFileMode.OUTGOING, false);
		// Attaching the top to the label's bottom edge stacks the picker directly under the
		// caption, both left-aligned at zero.
		serviceController.getView().setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, new FormAttachment(lbSelectService, 0, SWT.BOTTOM)));
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		// Wrapping the picker in an observable value lets the binder carry its selection into
		// selectedService, whose listener in the wizard controller then updates requiresFormat.
		binder.bindCustom(new ExchangedFileServiceControllerObservableValue(serviceController), getModel().selectedService);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// Next follows exactly the conditions the picker reports; the page adds no checks of its
		// own.
		return serviceController.getValidConditions();
	}

}
