/*
 * Shows a wizard page where the user chooses how a credit note's amount is paid out. createControl
 * derives several flags from WizCreditNoteCTR and builds a PayoutComponentController with them:
 * whether the sale is anonymous or a guest sale, whether the target is a free credit note, and
 * whether card-on-file payout is possible. The controller calls back whenever its target changes,
 * and the callback refreshes the wizard's buttons. initialize must run after createControl; it
 * pushes the payout amount, the split tender info, the installment-plan refund flag and the free
 * credit note selection into the controller, which the getters then read back.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.gl.cr.PayoutComponentController;
import com.dorviren.clublead.client.gl.cr.PayoutOption;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class WizCreditNotePayout extends WizardPage {
	private final WizCreditNoteCTR control;
	private WizCreditNoteUI wizard;
	private PayoutComponentController payoutController;
	/**
	 * Fixed at construction and passed unchanged to the payout controller.
	 */
	private final boolean isInstallmentPlanAccountSelected;


	public WizCreditNotePayout(WizCreditNoteCTR ctrl, boolean isInstallmentPlanAccountSelected) {
		super("completed");
		control = ctrl;
		this.isInstallmentPlanAccountSelected = isInstallmentPlanAccountSelected;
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
		setDescription(getCustomText("description"));
		Composite comOptions = new Composite(parent, SWT.NONE);
		comOptions.setLayout(new FillLayout());
		// A sale counts as anonymous when there is an invoice but no customer.
		boolean isAnonymousSale = control.getInvoiceId() != null && control.getCustomerId() == null;
		boolean isOnFreeCreditNoteTarget = control.isCreateFreeCreditNote();
		CenterKey centerKey = control.getCenterKey();
		boolean isCardOnFile = isIsCardOnFile(centerKey);
		
		// The callback ignores the chosen target and only asks the container to update its
		// buttons, which makes canFlipToNextPage run again.
		payoutController = new PayoutComponentController(comOptions, isAnonymousSale, control.isGuest(), isOnFreeCreditNoteTarget, isCardOnFile,
				payoutTarget -> getWizard().getContainer().updateButtons(), centerKey, isInstallmentPlanAccountSelected,
				control.getInvoiceDetails()); 

		setControl(comOptions);
	}

	private boolean isIsCardOnFile(CenterKey centerKey) {
		// Card on file depends on an external transaction only when this property is exactly TRUE;
		// null or false yields true.
		if (Boolean.TRUE.equals(SystemPropertyProviderUtil.getValue(SystemPropertyKey.FETCH_CARD_ON_FILE_DETAILS_FROM_LTPS, centerKey)))
			return control.invoiceHasExternalCardOnFileTransaction();
		return true;
	}

	@Override
	public boolean canFlipToNextPage() {
		// Next is enabled exactly when the wizard reports a page after this one.
		return getNextPage() != null;
	}

	/**
	 * Initialises the payout controller with the payout amount and refund state of the credit note
	 */
	public void initialize() {
		BigDecimal payoutAmount = control.getPayoutAmount();
		// Builds the credit note DTO from the wizard's current state, so the wizard reference set
		// in createControl must already exist.
		SplitTenderPayoutInfoDTO splitTenderPayoutInfo = control.getOriginalSplitTenderPayoutInfo(wizard.buildCreditNoteDto(), payoutAmount);
		payoutController.setPayoutAmount(payoutAmount, null, splitTenderPayoutInfo);
		boolean installmentPlanRefunded = false;
		List<WizCreditNoteUI.ChangeWrapper> changeWrappers = wizard.getChangeWrappers();
		// The flag becomes true if any change wrapper's invoice line carries an installment plan
		// key; wrappers without a line are skipped.
		for(WizCreditNoteUI.ChangeWrapper wrapper : changeWrappers) {
			if(wrapper.getInvoiceLine() != null && wrapper.getInvoiceLine().getInstallmentPlanKey().isPresent()) {
				installmentPlanRefunded = true;
			}
		}
		payoutController.setInstallmentPlanRefunded(installmentPlanRefunded);
		payoutController.setIsFreeCreditNoteTarget(control.isFreeCreditNoteSelected());
	}

	@Override
	public IWizardPage getNextPage() {
		return wizard.getNextPage(this);
	}

	/**
	 * @return payout option
	 */
	public PayoutOption getPayoutOption() {
		return payoutController.getPayoutOption();
	}

	/**
	 * Gets original split tender payout info from payout controller
	 * @return original split tender payout info
	 */
	public SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo() {
		return payoutController.getOriginalSplitTenderPayoutInfo();
	}
}
