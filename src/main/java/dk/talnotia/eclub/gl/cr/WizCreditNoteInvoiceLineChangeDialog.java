/*
 * Shows a dialog that decides how one invoice line is credited: the whole line is cancelled, or
 * its remaining quantity is reduced. The constructor builds the widgets, then wires the listeners,
 * then applies the mode-specific setup. openWindow returns the CreateCreditLineDTO that the OK
 * handler builds, or null when the dialog was cancelled. The reason combo is filled from the
 * REASON_FOR_CREDIT_NOTE system property of the invoice's center. The OK button depends both on
 * condReasonMandatory and on validate, which checks the entered quantity against the quantity that
 * is still uncredited.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.StringListAndBoolean;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.localization.Localization;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for selecting new quantity for an InvoiceLine left on the invoice after credit note is made.
 */
public class WizCreditNoteInvoiceLineChangeDialog extends UIDialog {

	/**
	 * Placeholder entry at index 0 of the reason combo; isMandatoryReasonFilled treats index 0 as
	 * "no reason chosen".
	 */
	private static final String DEFAULT_TEXT = ClientBundleHandleFactory.getGeneral().getText("_eClub_COMBO_SELECT");

	private ClubLeadNumberText txQuantity;
	
	private ClubLeadButton btnOk;
	private ClubLeadButton btnCancel;
	
	private ClubLeadRadioGroup rgReason;
	private Label lbReason;
	private ClubLeadCombo cbReason;

	private Label lbValidate;
	
	private CreateCreditLineType changeType;
	/**
	 * Stays null until OK is pressed; Cancel resets it to null, and openWindow returns whatever it
	 * holds when the dialog closes.
	 */
	private CreateCreditLineDTO changedDataDto = null;
	
	private InvoiceLineDTO invoiceLine;
	
	private Label lbNewQuantity;
	
	private Localization localization;
	private StringListAndBoolean configuredReasonsForCreditNote;
	private Boolean overridesMandatory;

	public WizCreditNoteInvoiceLineChangeDialog(Shell parent, CreateCreditLineType changeType, final InvoiceLineDTO invoiceLine, Localization localization) {
		super(parent);
		this.changeType = changeType;
		this.invoiceLine = invoiceLine;
		this.localization = localization;
		// The order matters: listeners attach to widgets that createUI creates, and initialize
		// sets the text and enabled state of those same widgets.
		createUI();
		initListeners();
		initialize(changeType, invoiceLine);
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
	
	private CreateCreditLineDTO buildInfoDto() {
		// A radio selection always exists because createUI preselects WRONG_SALE.
		CreditNoteReasonType reason = (CreditNoteReasonType) rgReason.getSelection();
		ARLineReasonType arLineReason = reason.getDefaultARLineReason();
		String cancelReason = (String) cbReason.getSelectionData();
		if (changeType == CreateCreditLineType.CANCEL_INVOICE_LINE) {
			return new CreateCreditLineDTO(invoiceLine.getInvoiceLineKey(), reason, arLineReason, CreditType.CANCELLATION, cancelReason);
		} else if (changeType == CreateCreditLineType.REDUCE_QUANTITY) {
			String text = txQuantity.getText();
			if (text != null) {
				// new quantity is relative to the remaining quantity of the original invoice line, so we need to adjust for what has been credited previously
				int newRemainingQuantity = Integer.parseInt(txQuantity.getText());
				// The user types the quantity that should remain, so the already-credited amount
				// is added back. Example: a line of 10 with 3 already credited and a new remaining
				// quantity of 5 gives 8.
				int quantityRelativeToOriginalLine = newRemainingQuantity + getAlreadyCreditedQuantity();
				return new CreateCreditLineDTO(invoiceLine.getInvoiceLineKey(), reason, arLineReason, CreditType.CANCELLATION, quantityRelativeToOriginalLine, cancelReason);
			}
		}
		// Reached for any other change type, or when the quantity text is null in reduce mode.
		throw new RuntimeException("Should never happen");		
	}
	
	private void initListeners() {
		btnOk.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The DTO is built before close so that it is still held in changedDataDto when
				// openWindow returns.
				changedDataDto = buildInfoDto();
				close();
			}
		});
		
		btnCancel.addSelectionListener(new SelectionAdapter() {
						
			@Override
			public void widgetSelected(SelectionEvent event) {
				changedDataDto = null;
				close();
			}
		});		

		txQuantity.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validate();
			}
		});
		
		cbReason.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Re-applies the mandatory-reason condition to OK after each reason pick; validate
				// then recomputes the enabled state.
				btnOk.setCondition(condReasonMandatory);
				validate();
			}
		});
		
	}
	
	/**
	 * Validates that the new quantity entered is less than the remaining quantity.
	 */
	protected void validate() {
		// With no number entered, OK can only be enabled in cancel mode, where the quantity field
		// is hidden and only the reason rule matters.
		if (txQuantity.getInteger() == null) {
			btnOk.setEnabled(changeType == CreateCreditLineType.CANCEL_INVOICE_LINE && isMandatoryReasonFilled());
			return;
		}
		int nwQuantity = txQuantity.getInteger();
		int remainingQuantity = getRemainingQuantity();
		// The new quantity must lie strictly between 0 and the remaining quantity. With 7
		// remaining, only 1 to 6 pass; 0 and 7 disable OK.
		if (nwQuantity < remainingQuantity && nwQuantity > 0) {
			btnOk.setEnabled(isMandatoryReasonFilled());
		} else {
			btnOk.setEnabled(false);
		}
	}

	/**
	 * Create the UI.
	 */
	@Override
	protected void createUI() {
		shell.setLayout(GridLayoutFactory.swtDefaults().create());
		shell.setText(getCustomText("titel"));

		Label lbCancelSaleType = new Label(shell, SWT.NONE);
		lbCancelSaleType.setText(getCustomText("lbCancelSaleType") + ":");
		
		rgReason = new ClubLeadRadioGroup();
		rgReason.add(shell, CreditNoteReasonType.WRONG_SALE);
		rgReason.add(shell, CreditNoteReasonType.FAULTY_PRODUCT);
		rgReason.add(shell, CreditNoteReasonType.PRODUCT_RETURNED);
		rgReason.setSelection(CreditNoteReasonType.WRONG_SALE);
		
		lbNewQuantity = new Label(shell, SWT.NONE);
		lbNewQuantity.setText(getCustomText("lbNewQuantity") + ":");

		txQuantity = new ClubLeadNumberText(shell);

		lbValidate = new Label(shell, SWT.WRAP);
		lbValidate.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		lbReason = new Label(shell, SWT.WRAP);
		lbReason.setText(getCustomText("lbReason"));

		cbReason = new ClubLeadCombo(shell); 
		// The override role is checked within the scope of the invoice's center id.
		overridesMandatory = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(
				   Actions.OVERRIDE_MANDATORY_RULES_FOR_CREDIT_NOTE, invoiceLine.getInvoiceLine().getInvoice().getCenterKey().toInt());
		
		configuredReasonsForCreditNote = 
				SystemPropertyProviderUtil.getValue(SystemPropertyKey.REASON_FOR_CREDIT_NOTE, invoiceLine.getInvoiceLine().getInvoice().getCenterKey());
		
		cbReason.add(DEFAULT_TEXT,0);
		cbReason.select(0);
		// When no reasons are configured, the combo and its label are hidden, and
		// isMandatoryReasonFilled returns true through its empty-list check.
		if(!configuredReasonsForCreditNote.getReasonList().isEmpty()) {
			for (String string : configuredReasonsForCreditNote.getReasonList()) {
				cbReason.add(string, string);
			}	
		} else {
			cbReason.setVisible(false);
			lbReason.setVisible(false);
		}
		
		ButtonComposite buttonComposite = new ButtonComposite(shell);
		btnOk = buttonComposite.addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_OK"));
		btnCancel = buttonComposite.addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
		
		// OK is gated by the reason condition from the start, before any listener fires.
		btnOk.setCondition(condReasonMandatory);
	}
	
	/**
	 * open the dialog and return the infodto
	 * 
	 * @return InfoDto or null
	 */
	public CreateCreditLineDTO openWindow() {
		// Fixes the width at 330 and passes -1 for the height to the helper before opening;
		// changedDataDto is read only after open returns.
		DialogHelper.autoSizeShell(shell, new Point(330, -1));
		super.open();
		return changedDataDto;			
	}
	
	/**
	 * Initializes the text fields and sets enabled/visible in case of cancellation.
	 */
	private void initialize(CreateCreditLineType changeType, final InvoiceLineDTO line) {
		if (changeType == CreateCreditLineType.CANCEL_INVOICE_LINE) {
			// PL localization uses the corrective-invoice wording of the info text.
			lbValidate.setText(
					getCustomText(localization == Localization.PL ? "lbInfoCancelLineCorrectiveInvoice" : "lbInfoCancelLine"));
			lbNewQuantity.setVisible(false);
			txQuantity.setVisible(false);
			txQuantity.setEnabled(false);
			// In cancel mode no quantity is needed, so only the reason rule decides whether OK
			// starts enabled.
			btnOk.setEnabled(isMandatoryReasonFilled());
		} else if (changeType == CreateCreditLineType.REDUCE_QUANTITY) {
			txQuantity.setVisible(true);
			txQuantity.setEnabled(true);
			lbValidate.setVisible(true);
			String text = getCustomText("lbInfoChangeQuantity");
			// The info text ends with the remaining quantity, for example " 7." when 7 units are
			// left.
			text += getCustomText("lbValidateQuantity") + " " + getRemainingQuantity() + ".";
			lbValidate.setText(text);
			// In reduce mode OK stays disabled until validate accepts a typed quantity.
			btnOk.setEnabled(false);
		}
	}

	/**
	 * close the dialog on error
	 */
	public void closeOnError() {
		shell.dispose();
	}
	
	/**
	 * @return line quantity - what has been previously credited
	 */
	private int getRemainingQuantity() {
		// Clamped at zero: a line of 5 with 6 already credited gives 0, so no positive quantity
		// can pass validate.
		return Math.max(invoiceLine.getQuantity() - getAlreadyCreditedQuantity(), 0);
	}

	/**
	 * @return already credited quantity, zero if none
	 */
	private int getAlreadyCreditedQuantity() {
		// An absent credited quantity counts as 0.
		if (invoiceLine.getAlreadyCreditedQuantity().isPresent()) {
			return invoiceLine.getAlreadyCreditedQuantity().get();
		} else {
			return 0;
		}
	}
	
	/**
	 * As a field initializer, this runs before the constructor body, so the condition already
	 * exists when createUI attaches it to OK.
	 */
	protected ICondition condReasonMandatory = new SimpleCondition(getCustomText("condReasonMandatory")) {
		@Override
		protected boolean isValid() {
			return isMandatoryReasonFilled();
		}
	};
	
	private boolean isMandatoryReasonFilled() {
		// True when reasons are not mandatory, when the user holds the override role for the
		// invoice's center, when a real reason past the placeholder is selected, or when no
		// reasons are configured.
		return !configuredReasonsForCreditNote.getMandatory() || overridesMandatory || cbReason.getSelectionIndex() != 0
				|| configuredReasonsForCreditNote.getReasonList().isEmpty();
	}
}
