/*
 * Shows the free-invoice wizard page where the user picks how the finished invoice is printed: as
 * a document, as a receipt, or not at all. create() builds three radio buttons in one group, and
 * bindModel ties the group's selection to the model's printMode. bindConditions enables the
 * document and receipt buttons only when the matching customer-receipt template layout is
 * available for the account's center. The wizard can move past this page only once printMode holds
 * a value.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.TemplateAvailableCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;

public class FreeInvoicePrintPageView extends BaseWizardPageView<FreeInvoiceWizardModel, FreeInvoicePrintPageController>
{
	/**
	 * Keeps Next disabled while printMode is null; the message shown comes from the page's custom
	 * text key.
	 */
	private final ICondition condPrintModeSelected = new FieldNotNullCondition(getModel().printMode, getCustomText("condNoPrintModeSelected"));

	/**
	 * Both template conditions read the center from accountKey while the view's fields are
	 * initialized, so accountKey must already be set in the model when the view is built; the
	 * wizard controller sets it before calling initController().
	 */
	private final ICondition condPrintDocument = new TemplateAvailableCondition(TemplateType.CUSTOMER_RECEIPT, TemplateLayout.PRINTOUT, getModel().accountKey.get().getCenter());
	private final ICondition condPrintReceipt = new TemplateAvailableCondition(TemplateType.CUSTOMER_RECEIPT, TemplateLayout.RECEIPT, getModel().accountKey.get().getCenter());

	private ClubLeadRadioGroup rgPrintMode;

	private ClubLeadButton rdDocument;
	private ClubLeadButton rdReceipt;

	public FreeInvoicePrintPageView(Composite parent, FreeInvoicePrintPageController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void create()
	{
		setLayout(GridLayoutFactory.swtDefaults().create());

		new ClubLeadLabel(this, getCustomText("description"));

		// The no-print button is not kept in a field because nothing here binds a condition to it,
		// so it stays selectable even when neither template exists.
		rgPrintMode = new ClubLeadRadioGroup();
		rdDocument = rgPrintMode.add(this, getCustomText("rdDocument"), PrintMode.DOCUMENT);
		rdReceipt = rgPrintMode.add(this, getCustomText("rdReceipt"), PrintMode.RECEIPT);
		rgPrintMode.add(this, getCustomText("rdNoPrint"), PrintMode.NO_PRINT);

	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);

		// A button whose template layout is missing is disabled, and its condition supplies the
		// tooltip.
		binder.bindEnablementAndTooltip(rdDocument.getControl(), condPrintDocument);
		binder.bindEnablementAndTooltip(rdReceipt.getControl(), condPrintReceipt);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		// printMode may already hold the default chosen by the page controller from template
		// availability, and binding makes the group show that choice.
		binder.bindRadio(rgPrintMode, getModel().printMode);
	}

	@Override
	protected Collection<ICondition> getNextConditions()
	{
		return Arrays.asList(condPrintModeSelected);
	}

}
