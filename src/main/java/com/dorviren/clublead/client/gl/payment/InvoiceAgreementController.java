/*
 * Runs the dialog for creating, editing or viewing one customer's invoice payment agreement. The
 * constructor stores the view mode in a new InvoiceAgreementModel, builds InvoiceAgreementDialog,
 * then places an InvoiceAgreementComponentController in the dialog's main composite and hands its
 * validity condition to the dialog, so Save is enabled only when the component is valid.
 * initialise() and save() pass their work to the component controller.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InvoiceAgreementController extends BaseDialogController<InvoiceAgreementModel> {

	private static final Logger log = LoggerFactory.getLogger(EFTAgreementController.class);

	private final InvoiceAgreementDialog dialog;
	final private InvoiceAgreementComponentController agreementController;
	final private PersonBasedDTO customer;

	public InvoiceAgreementController(Shell parentShell, ViewMode viewMode, PersonBasedDTO customer,
			PaymentAgreementCreationInfoDTO paymentAgreementCreationInfo,
			Optional<PaymentAgreementDTO> replacePaymentAgreement) {
		super(new InvoiceAgreementModel());
		this.customer = customer;
		// The mode is set before the dialog is built, because the dialog reads the model's view
		// mode for its title and its buttons.
		getModel().viewModeNew.set(viewMode);
		this.dialog = new InvoiceAgreementDialog(parentShell, this);
		initController();
		Optional<TimeSpan> cycleUnit = Optional.absent();
		if (replacePaymentAgreement.isPresent()) {
			// When an agreement is being replaced, its cycle interval is passed on; otherwise the
			// cycle unit stays absent.
			cycleUnit = Optional.of(replacePaymentAgreement.get().getPaymentCycleConfig().getInterval());
		}
		agreementController = new InvoiceAgreementComponentController(dialog.getViewBuilder().getMainComposite(),
				viewMode, customer, paymentAgreementCreationInfo, replacePaymentAgreement,cycleUnit, false);
		dialog.setValidCondition(agreementController.getValidCondition());
	}

	@Override
	public InvoiceAgreementDialog getDialog() {
		return dialog;
	}

	public void initialise(PaymentAgreementDTO paymentAgreementDTO) {
		agreementController.initialise(paymentAgreementDTO);
	}

	void save() {
		// The dialog closes only if the component reports a successful save; on failure it stays
		// open.
		if (agreementController.save(customer.getFederatedIntegerKey())) {
			close();
		}
	}

}
