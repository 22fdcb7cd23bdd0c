/*
 * Shows the last page of the credit note wizard, which summarizes the credit note before it is
 * created. createControl builds the caption and total labels, a reason label and a read-only
 * six-column table. initialize then asks the controller for the computed credit lines, fills the
 * table and totals, and keeps the grand total in totalCreditAmount. getNextPage later checks that
 * total against the employee refund limit. The calls must therefore run in the order
 * createControl, initialize, then getNextPage; canFlipToNextPage depends only on the controller's
 * payout amount.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.cond.MaxEmployeeRefundForCustomerCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.CreateCreditLineInfoDTO;
import dk.talnotia.eclub.localization.Localization;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WizCreditNoteCompleted extends WizardPage {

	// Logging
	private final static Logger log = LoggerFactory.getLogger(WizCreditNoteCompleted.class);


	// Member variables.
	private Table tbCreditLines;
	/**
	 * Supplies the payout amount, the computed info lines and whether an installment plan account
	 * is selected.
	 */
	private final WizCreditNoteCTR control;
	/**
	 * Assigned in createControl from getWizard(), so it is null until the page control has been
	 * created.
	 */
	private WizCreditNoteUI wizard;
	private Label lbReason;

	private Label lbCreditedAmountTotal;
	private Label lbCreditedVat;
	private Label lbCreditedAmountWithoutVat;

	private Label lbCreditedAmountTotalInfo;
	private Label lbCreditedVatInfo;
	private Label lbCreditedAmountWithoutVatInfo;

	private String[] tableHeader;
	private ColumnType[] tableTypes;

	private Localization localization;

	/**
	 * Written only by initialize and read by getNextPage's refund limit check, so initialize must
	 * have run before the user presses Next.
	 */
	private BigDecimal totalCreditAmount;

	public WizCreditNoteCompleted(WizCreditNoteCTR ctr, Localization localization) {
		super("completed");
		this.control = ctr;
		this.localization = localization;
	}

	/**
	 * Looks the key up in the "WizardBundle" custom bundle resolved for this page's class.
	 */
	private String getCustomText(String key) {
		return ClientBundleHandleFactory.getCustom(getClass(), "WizardBundle").getText(key);
	}

	@Override
	public void createControl(Composite parent) {

		// Get the owning wizard.
		wizard = (WizCreditNoteUI) getWizard();

		// Under Polish localization the page uses corrective invoice wording instead of credit
		// note wording.
		String titleKey = this.localization == Localization.PL ? "titleCorrectiveInvoice" : "title";

		// Set the title and description text.
		setTitle(getCustomText(titleKey));
		setDescription(getCustomText("description"));

		// Setup our main composite.
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new FormLayout());

		// Create composites.
		Composite comInfo = new Composite(composite, SWT.NONE);
		Composite comTable = new Composite(composite, SWT.NONE);

		// Compile info composite.
		FormData fd;
		comInfo.setLayout(new FormLayout());

		// Panel for the info area.
		fd = new FormData();
		fd.top = new FormAttachment(0, 0);
		fd.left = new FormAttachment(0, 0);
		fd.right = new FormAttachment(100, 0);
		// The info area takes the top 60% of the page, and the table fills the space from 10
		// pixels below it to the bottom.
		fd.bottom = new FormAttachment(60, 0);
		comInfo.setLayoutData(fd);

		// Panel for the credit lines table.
		fd = new FormData();
		fd.top = new FormAttachment(comInfo, 10, SWT.BOTTOM);
		fd.left = new FormAttachment(0, 0);
		fd.right = new FormAttachment(100, 0);
		fd.bottom = new FormAttachment(100, 0);
		comTable.setLayoutData(fd);

		// Built row builder.
		RowBuilder rowbuilder = new RowBuilder(0, 0, 5, 10);

		// Build the GUI.
		Label lbInfoHeader = new Label(comInfo, SWT.WRAP);
		String infoHeaderKey = this.localization == Localization.PL ? "lbInfoHeaderCorrectiveInvoice" : "lbInfoHeader";
		lbInfoHeader.setText(getCustomText(infoHeaderKey));

		// Reason.
		lbReason = new Label(comInfo, SWT.WRAP);

		// Labels.
		lbCreditedAmountTotal = new Label(comInfo, SWT.RIGHT);
		lbCreditedVat = new Label(comInfo, SWT.RIGHT);
		lbCreditedAmountWithoutVat = new Label(comInfo, SWT.RIGHT);
		lbCreditedAmountTotalInfo = new Label(comInfo, SWT.NONE);
		lbCreditedAmountTotalInfo.setText(getCustomText("lbCreditedAmountTotalInfo"));
		lbCreditedVatInfo = new Label(comInfo, SWT.NONE);
		lbCreditedVatInfo.setText(getCustomText("lbCreditedVatInfo"));
		lbCreditedAmountWithoutVatInfo = new Label(comInfo, SWT.NONE);
		lbCreditedAmountWithoutVatInfo.setText(getCustomText("lbCreditedAmountWithoutVatInfo"));

		// Each total is added as a pair, with its caption as the leading control and its value
		// label beside it.
		rowbuilder.addHeightAdjustableLeadingControl(lbInfoHeader, 0, 90, 30);
		rowbuilder.addLeadingControl(lbCreditedAmountWithoutVatInfo, 0, 30);
		rowbuilder.addControl(lbCreditedAmountWithoutVat, 31, 50);
		rowbuilder.addLeadingControl(lbCreditedVatInfo, 0, 30);
		rowbuilder.addControl(lbCreditedVat, 31, 50);
		rowbuilder.addLeadingControl(lbCreditedAmountTotalInfo, 0, 30);
		rowbuilder.addControl(lbCreditedAmountTotal, 31, 50);

		// Set space between rows.
		rowbuilder.setSpaceBetweenRows(15);
		
		// Add reason row.
		rowbuilder.addHeightAdjustableLeadingControl(lbReason, 0, 100, 100);

		// Build table header.
		this.tableHeader = new String[] {
				ClientBundleHandleFactory.getGeneral().getText("_eClub_ID"),
				ClientBundleHandleFactory.getGeneral().getText("_eClub_DESCRIPTION"), 
				ClientBundleHandleFactory.getGeneral().getText("_eClub_QUANTITY"),
				ClientBundleHandleFactory.getGeneral().getText("_eClub_AMOUNT"),
				ClientBundleHandleFactory.getGeneral().getText("_eClub_VAT"),
				ClientBundleHandleFactory.getGeneral().getText("_eClub_CREDIT_AMOUNT") };

		// Matches tableHeader index by index; initialize sizes each row's text array from the
		// header, so both arrays must keep the same six columns.
		tableTypes = new ColumnType[] { ColumnType.STRING, ColumnType.STRING, ColumnType.INTEGER, ColumnType.AMOUNT, ColumnType.AMOUNT,
				ColumnType.AMOUNT };

		// Build center table.
		TableComposer tbc = new TableComposer(comTable, SWT.READ_ONLY | SWT.FULL_SELECTION | SWT.BORDER,
				new TableDataDTO(tableTypes, tableHeader), true);
		// Rows are added straight to this SWT table as TableItems in initialize; they do not go
		// through the viewer's content provider.
		tbCreditLines = tbc.getTableViewer().getTable();
		tbCreditLines.setHeaderVisible(true);
		tbCreditLines.setLinesVisible(true);

		// Set the control.
		setControl(composite);

	}

	@Override
	public boolean canFlipToNextPage() {

		// Next is enabled when there is no payout amount or it is positive; a payout of 0 or below
		// disables it.
		BigDecimal payoutAmount = control.getPayoutAmount();
		if((payoutAmount == null || payoutAmount.signum() > 0)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public IWizardPage getNextPage() {

		/* Check that max amount rule do not apply for current center/operator */
		MaxEmployeeRefundForCustomerCondition condition = new MaxEmployeeRefundForCustomerCondition(SecurityHandlerManager.getInstance().getCurrent().getPerson().getFederatedIntegerKey(), this.wizard.getCustomerId());

		boolean canUserCreateFreeCreditNotes = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.CREATE_FREE_CREDIT_NOTES, DataCache.getCenter());
		// The error shows only when all four checks hold: the user lacks the free credit note role
		// in the current center, the rule applies to this employee, the credited amount plus this
		// note's total exceeds the limit (truncated to a whole number by intValue), and a free
		// credit note was chosen on the start page. For example, 800 already credited plus 250
		// against a limit of 1000.50 gives 1050 > 1000. Returning null keeps the user on this
		// page.
		if(!canUserCreateFreeCreditNotes && condition.getActionAppliesToEmployee().isOK() && condition.getCurrentCreditedAmount().add(totalCreditAmount).compareTo(new BigDecimal(condition.getPropertyValue().getAmount().intValue())) > 0 && wizard.pageStart.isFreeCreditNoteSelected()) {

			DialogFactory.openErrorDialog("errorMaxCreditAmount");
			return null;
		}
		
		BigDecimal payoutAmount = control.getPayoutAmount();
        // A positive payout cannot be combined with an installment plan account, so the page is
        // kept instead.
        if ((payoutAmount != null) && control.isInstallmentPlanAccountSelected() && (payoutAmount.compareTo(BigDecimal.ZERO) > 0))
        {
            DialogFactory.openErrorDialog("errorHigherAmountOnCreditNoteThanInstallmentPlanNotSupported");
            return null;
        }

		return wizard.getNextPage(this);
	}

	/**
	 * Rebuilds the whole summary from the wizard's current state; clearing the table first lets it
	 * be called again without duplicating rows.
	 */
	public void initialize() {

		log.debug("initializing");

		// Clear table.
		tbCreditLines.removeAll();

		// Get base info about lines.
		Collection lines = control.getInfoLines(this.wizard.buildCreditNoteDto());

		// Log number of rows.
		log.debug("Number of infolines: " + lines.size());

		// Both totals start at scale 4, and BigDecimal.add keeps the larger scale, so the sums
		// keep at least four decimals.
		BigDecimal totalVatAmount = new BigDecimal("0.0000");
		BigDecimal totalAmountWithoutVat = new BigDecimal("0.0000");

		lbReason.setText(getCustomText("lbReason") + ": " + this.wizard.pageReason.getReason());
		
		// Populate table.
		for (Iterator iter = lines.iterator(); iter.hasNext();) {

			// Get data
			CreateCreditLineInfoDTO data = (CreateCreditLineInfoDTO) iter.next();

			// Get amount without tax.
			BigDecimal creditNonVat = data.getAmountWithoutVat();
			totalAmountWithoutVat = totalAmountWithoutVat.add(creditNonVat);

			// Get VAT amount.
			BigDecimal vat = data.getVatAmount();

			// A missing VAT amount counts as zero, both here in the total and in the row below.
			if (vat != null) {
				totalVatAmount = totalVatAmount.add(vat);
			}

			// Create new item.
			TableItem item = new TableItem(tbCreditLines, SWT.NONE);
			String[] text = new String[tableHeader.length];
			text[0] = data.getProductId().toLoginName(LoginNameType.PRODUCT);
			text[1] = data.getCreditLineText();
			text[2] = "" + data.getCreditedQuantity();
			text[3] = CurrencyTools.amountToString(creditNonVat);
			if (vat != null) {
				text[4] = CurrencyTools.amountToString(vat);
				// The credit amount column is net plus VAT. For example, net 100.00 with VAT 25.00
				// shows 125.00.
				text[5] = CurrencyTools.amountToString(vat.add(creditNonVat));
			}
			else {
				text[4] = CurrencyTools.amountToString(new BigDecimal("0"));
				text[5] = CurrencyTools.amountToString(creditNonVat);
			}
			item.setText(text);

		}

		// The grand total is the sum of the two running totals, which equals the sum of every
		// row's credit amount column.
		BigDecimal totalAmount = totalAmountWithoutVat.add(totalVatAmount);

		// Set total.
		totalCreditAmount = totalAmount;
		// The totals are shown without a currency symbol, while the table cells use
		// amountToString.
		lbCreditedAmountTotal.setText(CurrencyTools.amountToStringWithoutCurrencySymbol(totalAmount));
		lbCreditedAmountWithoutVat.setText(CurrencyTools.amountToStringWithoutCurrencySymbol(totalAmountWithoutVat));
		lbCreditedVat.setText(CurrencyTools.amountToStringWithoutCurrencySymbol(totalVatAmount));

	}
}
