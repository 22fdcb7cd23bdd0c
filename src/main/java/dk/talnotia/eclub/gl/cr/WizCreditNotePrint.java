/*
 * Shows the page where the user chooses the output for the credit note: a printout, a receipt or
 * nothing. Template availability is looked up for the invoice's center, or for the current center
 * when there is no invoice, and each result is cached in a Boolean field. A receipt also requires
 * the receipt-printer condition to pass. The radio defaults prefer printout, then receipt, then
 * none. getTemplateLayout returns the selected layout, or the default layout when neither option
 * is possible. canFlipToNextPage is always false, so Next is never offered from this page.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.cr.ReceiptPrintNotRequiredCondition;
import dk.talnotia.eclub.cr.ReceiptPrinterAvailableCondition;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.Localization;
import dk.talnotia.eclub.templates.TemplateClientUtil;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class WizCreditNotePrint extends WizardPage {
	private final WizCreditNoteCTR control;
	private WizCreditNoteUI wizard;
	private Label lbHeader;
	private ClubLeadButton rdPrintout;
	private ClubLeadButton rdReceipt;
	private ClubLeadButton rdNone;
	/**
	 * A null value means the template has not been looked up yet; the first call to
	 * isPrintoutPossible caches the result.
	 */
	private Boolean printoutPossible;
	private Boolean receiptPossible;
	private Localization localization;
	
	/**
	 * A single instance serves both as the receipt button's extra condition and as the pre-check
	 * in isReceiptPossible.
	 */
	private final ReceiptPrinterAvailableCondition receiptPrinterAvailableCondition = new ReceiptPrinterAvailableCondition();

	/**
	 * Creates the wizard page and uses the control class
	 */
	public WizCreditNotePrint(WizCreditNoteCTR ctrl, Localization localization) {
		super("completed");
		control = ctrl;
		this.localization = localization;
	}

	/**
	 * Returns text with the specified name from the custom bundle.
	 *
	 * @param name the name
	 * @return the text with the specified name
	 */
	private String getCustomText(String name) {
		return ClientBundleHandleFactory.getCustom(getClass(), "WizardBundle").getText(name);
	}

	@Override
	public void createControl(Composite parent) {
		wizard = (WizCreditNoteUI) getWizard();

		setTitle(getCustomText("title"));
		setDescription(getCustomText(localization == Localization.PL ? "descriptionCorrectiveInvoice" : "description"));

		Composite comOptions = new Composite(parent, SWT.NONE);
		comOptions.setLayout(new FormLayout());

		// Header.
		lbHeader = new Label(comOptions, SWT.NONE);
		lbHeader.setText(getCustomText(localization == Localization.PL ? "lbHeaderCorrectiveInvoice" : "lbHeader")+":");

		rdPrintout = new ClubLeadButton(comOptions,SWT.RADIO);
		rdPrintout.setText(getCustomText(localization == Localization.PL ? "rdPrintoutCorrectiveInvoice" : "rdPrintout"));
		rdPrintout.setData(TemplateLayout.PRINTOUT);
		rdPrintout.setCondition(isPrintoutPossible(), "condCustomerCreditNotePrintout");
		rdPrintout.setSelection(isPrintoutPossible());
		
		rdReceipt = new ClubLeadButton(comOptions, SWT.RADIO);
		rdReceipt.setText(getCustomText(localization == Localization.PL ? "rdReceiptCorrectiveInvoice" : "rdReceipt"));
		rdReceipt.setData(TemplateLayout.RECEIPT);
		rdReceipt.setCondition(isReceiptPossible(), "condCustomerCreditNoteReceipt");
		rdReceipt.addCondition(receiptPrinterAvailableCondition);
		// Receipt is preselected only when printout is unavailable and a receipt is possible.
		rdReceipt.setSelection(!isPrintoutPossible() && isReceiptPossible());
		
		rdNone = new ClubLeadButton(comOptions, SWT.RADIO);
		rdNone.setText(getCustomText(localization == Localization.PL ? "rdNoneCorrectiveInvoice" : "rdNone"));
		// Carries RECEIPT as its data, but getTemplateLayout never reads rdNone, so choosing
		// "none" yields null.
		rdNone.setData(TemplateLayout.RECEIPT);
		// Preselected only when neither printout nor receipt is possible.
		rdNone.setSelection(!isPrintoutPossible() && !isReceiptPossible());
		
		rdNone.setCondition(new ReceiptPrintNotRequiredCondition());

		RowBuilder builder = new RowBuilder(0, 0, 10, 10);
		
		builder.addHeightAdjustableLeadingControl(lbHeader, 0, 100, 20);
		builder.addLeadingControl(rdPrintout.getControl(), 0, 100);
		builder.addLeadingControl(rdReceipt.getControl(), 0, 100);
		builder.addLeadingControl(rdNone.getControl(), 0, 100);

		// initialize has an empty body, so this call changes nothing.
		initialize();

		setControl(comOptions);
	}

	@Override
	public boolean canFlipToNextPage() {
		// Next is always disabled on this page.
		return false;
	}

	/**
	 * Nothing to initialise on this page.
	 */
	public void initialize() {
	}

	@Override
	public IWizardPage getNextPage() {
		return wizard.getNextPage(this);
	}
	
	private boolean isPrintoutPossible(){
		if(printoutPossible == null){
			int center = getCenterFromInvoiceOrCurrent();
			printoutPossible = TemplateClientUtil.isNormalAvailable(center, TemplateType.CUSTOMER_CREDIT_NOTE);
		}
		return printoutPossible;
	}

	/**
	 * @return center either from invoice, or from current user's scope
	 */
	private int getCenterFromInvoiceOrCurrent() {
		FederatedIntegerKey invoiceId = control.getInvoiceId();
		if (invoiceId != null) {
			// The center number is taken from the invoice key.
			return invoiceId.getCenter();
		} else {
			return DataCache.getCenter().getId();
		}
	}

	private boolean isReceiptPossible(){
		// The printer check runs on every call and is not cached; only the template lookup below
		// is cached.
		if(!receiptPrinterAvailableCondition.validate().isOK()){
			return false;
		}
		if(receiptPossible == null){
			receiptPossible = TemplateClientUtil.isReceiptAvailable(getCenterFromInvoiceOrCurrent(), TemplateType.CUSTOMER_CREDIT_NOTE);
		}
		return receiptPossible;
	}
	
	private TemplateLayout getDefaultTemplateLayout(){
		if(isPrintoutPossible()){
			return TemplateLayout.PRINTOUT;
		}
		if(isReceiptPossible()){
			return TemplateLayout.RECEIPT;
		}
		// Null when neither layout is possible.
		return null;
	}
	
	/**
	 * Get the TemplateLayout currently selected.
	 * @return  TemplateLayout
	 */
	public TemplateLayout getTemplateLayout(){
		// First check if legal to change layout
		if(canSelectAnyLayout()){
			// The data set in createControl is returned: PRINTOUT for rdPrintout and RECEIPT for
			// rdReceipt; with rdNone selected, neither branch matches and null follows.
			if(rdPrintout.getSelection()){
				return (TemplateLayout) rdPrintout.getData();
			}
			if(rdReceipt.getSelection()){
				return (TemplateLayout) rdReceipt.getData();
			}
			return null;
		} else {
			// Reached when neither layout is possible; getDefaultTemplateLayout runs the same
			// checks again and returns null in that case.
			return getDefaultTemplateLayout();
		}
	}
	
	public boolean canSelectAnyLayout(){
		return isPrintoutPossible() || isReceiptPossible();
	}
}
