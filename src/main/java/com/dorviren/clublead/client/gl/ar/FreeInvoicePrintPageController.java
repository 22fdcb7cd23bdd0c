package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.TemplateClientUtil;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;

import org.eclipse.swt.widgets.Composite;

public class FreeInvoicePrintPageController extends BaseWizardPageController<FreeInvoiceWizardModel, FreeInvoiceWizardController>
{
	private final FreeInvoicePrintPageView view;

	protected FreeInvoicePrintPageController(Composite parent, FreeInvoiceWizardController parentController)
	{
		super(parentController);

		// The view is built before printMode is set. Its field initializers already read
		// accountKey, so accountKey must be set on the model first.
		view = new FreeInvoicePrintPageView(parent, this);

		// check for a PRINTOUT or RECEIPT template for customer receipts
		final int center = getModel().accountKey.get().getCenter();
		// PRINTOUT wins when both templates exist. NO_PRINT is the fallback. These are the same
		// template checks the view uses to enable its radio buttons, so the default matches an
		// enabled option.
		if (TemplateClientUtil.isAvailable(center, TemplateType.CUSTOMER_RECEIPT, TemplateLayout.PRINTOUT))
		{
			// default is to print invoice document
			getModel().printMode.set(PrintMode.DOCUMENT);
		}
		else if (TemplateClientUtil.isAvailable(center, TemplateType.CUSTOMER_RECEIPT, TemplateLayout.RECEIPT))
		{
			// default is to print invoice as receipt
			getModel().printMode.set(PrintMode.RECEIPT);
		}
		else
		{
			// default is no print
			getModel().printMode.set(PrintMode.NO_PRINT);
		}

		initController();
	}

	@Override
	public FreeInvoicePrintPageView getView()
	{
		return view;
	}
}
