/*
 * Opens the EFT payment agreement dialog and relays its save to the embedded agreement component.
 * The constructor fills EFTAgreementModel with the view mode, customer, creation info and
 * agreement to replace, then creates the dialog. The dialog builds an
 * EFTAgreementComponentController and passes it back through setEFTAgreementController, which must
 * happen before initialise or save is called.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EFTAgreementController  extends BaseDialogController<EFTAgreementModel>{

    private static final Logger log = LoggerFactory.getLogger(EFTAgreementController.class);

    private final EFTAgreementDialog dialog;
    private EFTAgreementComponentController agreementController;
    private PaymentViewRefresherDelegate refresherDelegate;

    public EFTAgreementController(Shell parentShell, final ViewMode viewMode,
				  final PersonBasedDTO pdto, final PaymentAgreementCreationInfoDTO creationInfo,
				  Optional<PaymentAgreementDTO> paymentAgreement,PaymentViewRefresherDelegate refresherDelegate) {

	super(new EFTAgreementModel());
	getModel().viewModeNew.set(viewMode);
	getModel().customer.set(pdto);
	getModel().agreementCreationInfo.set(creationInfo);
	// An absent agreement is stored as null, which EFTAgreementModel.getPaymentInterval treats as
	// having no interval.
	getModel().replacePaymentAgreement.set(paymentAgreement.orNull());
	// Stored before the dialog is created, so the delegate is already in place whenever the dialog
	// hands over its component controller.
	this.refresherDelegate = refresherDelegate;
	dialog = new EFTAgreementDialog(parentShell, this);
	initController();
    }

    @Override
    public EFTAgreementDialog getDialog() {
	return dialog;
    }

    public void initialise(PaymentAgreementDTO paymentAgreementDTO) {
	agreementController.initialise(paymentAgreementDTO);
    }

    void save() {
	// The dialog closes only when the component reports a successful save; otherwise it stays
	// open. The customer must be set, because its key is read here.
	if (agreementController.save(getModel().customer.get().getFederatedIntegerKey())) {
	    close();
	}
    }

    EFTAgreementComponentController getSubController() {
	return agreementController;
    }

    public void setEFTAgreementController(
	EFTAgreementComponentController eftAgreementComponentController) {
	this.agreementController = eftAgreementComponentController;
	agreementController.setRefresherDelegate(refresherDelegate);
    }


}
