/*
 * Controller for the credit card agreement dialog. It builds a CreditCardAgreementModel from its
 * constructor arguments and then creates the dialog. The dialog builds the embedded component
 * controller and hands it back through setCreditCardController, which also passes on the refresher
 * delegate. OK and init both delegate to that component controller, so setCreditCardController
 * must have run before either is used.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.Field;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Dialog controller for the credit card agreement form component. */
public final class CreditCardAgreementController extends BaseDialogController<CreditCardAgreementModel> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(CreditCardAgreementController.class);

    private final CreditCardAgreementDialog view;

    private CreditCardAgreementComponentController creditCardController;
    private PaymentViewRefresherDelegate refresherDelegate;

    public CreditCardAgreementController(Shell parent, ViewMode viewMode, PersonBasedDTO customer, PaymentAgreementCreationInfoDTO creationInfo, Optional<PaymentAgreementDTO> replacePaymentAgreement,
            PaymentViewRefresherDelegate refresherDelegate) {
        // The model is created here and filled with the view mode, customer, creation info and
        // replaced agreement before the dialog is built, so the view can read those values from
        // it.
        super(new CreditCardAgreementModel());
        
        this.refresherDelegate = refresherDelegate;
        getModel().viewModeNew.set(viewMode);
        getModel().customer.set(customer);
        this.getModel().agreementCreationInfo.set(creationInfo);
        ((Field) this.getModel().replacePaymentAgreement).set(replacePaymentAgreement.orNull());

        // The dialog receives this controller, which is how it can later call
        // setCreditCardController with the component controller it builds.
        view = new CreditCardAgreementDialog(parent, this);
        initController();
    }

    @Override
    public CreditCardAgreementDialog getDialog() {
        return view;
    }

    /**
     * Closes the dialog only when updateAgreement returns true. On false the dialog stays open so
     * the user can correct the form or retry.
     */
    public void ok() {
        // Wait with closing until credit card component completes its part.
        if (creditCardController.updateAgreement()) {
            this.close();
        }
    }

    /**
     * Forwards to the component controller, so it needs setCreditCardController to have been
     * called first.
     */
    public void init(PaymentAgreementDTO paymentAgreement) {
        creditCardController.init(paymentAgreement);
    }

    /**
     * The refresher delegate given to the constructor is held until this point, because the
     * component controller does not exist until the dialog creates it.
     */
    public void setCreditCardController(CreditCardAgreementComponentController creditCardController) {
        this.creditCardController = creditCardController;
        this.creditCardController.setRefresherDelegate(this.refresherDelegate);
    }
}
