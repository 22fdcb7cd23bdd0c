package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.BaseWizardPageNewView;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.payment.OpenPaymentRequestSpecificationDTO;
import dk.talnotia.eclub.person.PersonKey;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;

/**
 * The Controller for the HandlePaymentPagePaymentWizardView. Handles all business logic associated with this page.
 *
 */
public class HandlePaymentPagePaymentWizardController
        extends BaseWizardPageNewController<HandlePaymentPagePaymentWizardModel>{

    private HandlePaymentPagePaymentWizardView view;
    private PaymentWizardController parentController;
    private PaymentAmountController paymentAmountController;

    /**
     * Creates the controller, view and model.
     * The view serves as the page for the payment wizard page dealing with payment wizard handling a payment.
     *
     * @param parent
     *            The composite the view is created in.
     * @param parentController
     *            The controller of the payment wizard.
     * @param model
     *            The constructed model from the wizard page.
     */
    protected HandlePaymentPagePaymentWizardController(Composite parent, PaymentWizardController parentController, HandlePaymentPagePaymentWizardModel model) {
        // The view is created before parentController is assigned, and the wizard model is stored
        // before initController runs.
        super(parentController.getWizardController(), model);
        view = new HandlePaymentPagePaymentWizardView(parent, this);
        this.parentController = parentController;
        getModel().paymentWizardModel.set(parentController.getModel());
        initController();
    }

    @Override
    protected void postInitController() {
        super.postInitController();
        // Built here on the view's general composite. The two updates below dereference
        // paymentAmountController, so they must come after it.
        paymentAmountController =
            new PaymentAmountController(view.getCmGeneral(), parentController.getModel().paymentSession.get(), getModel().paymentAmount);
        updateAccountReceivableType();
        updateCardOnFileAgreements();
    }

    @Override
    protected HandlePaymentPagePaymentWizardModel createNewModel() {
        return new HandlePaymentPagePaymentWizardModel();
    }

    /**
     * Entering the page from previous will update the paymentAmountController with the current reference AR-types.
     * It will also load the consolidated invoices for the Payment Session.
     */
    @Override
    protected boolean enteringPageFromPrevious() {
        (parentController.getModel().paymentSession.get()).requestedAmountChanged();
        paymentAmountController.getModel().consolidatedInvoiceKeys.set(getConsolidatedInvoiceKeys());
        // isViewable is the same field the PaymentAmountModel was built with. It is set true here
        // and false when leaving backwards.
        getModel().isViewable.set(true);
        updateAccountReceivableType();
        // The page can be entered only when a payment session exists.
        boolean paymentSessionSuccesfullyCreated = getModel().paymentWizardModel.get().paymentSession.get().hasSession();
        return paymentSessionSuccesfullyCreated;
    }

    /**
     * @return A list consisting of the consolidated invoices keys from paymentRequestSpecificationDTOs included in the Payment Session.
     */
    private List<FederatedIntegerSubKey> getConsolidatedInvoiceKeys() {
        // Keeps only the requests whose selection flag is true and maps them to their
        // specification keys.
        return getModel().paymentWizardModel.get().paymentRequestSelections
            .get().entrySet().stream()
            .filter(entry -> entry.getValue().get())
            .map(Map.Entry::getKey)
            .map(OpenPaymentRequestSpecificationDTO::getPaymentRequestSpecificationKey)
            .collect(Collectors.toList());
    }

    /**
     * Updates the AR-type of the payment amount from the account of the payment wizard.
     */
    private void updateAccountReceivableType() {
        // With no account, the AR type and account lists stay as they are.
        if (getModel().paymentWizardModel.get().account.get() != null) {
            AccountReceivableType accountReceivableType = getModel().paymentWizardModel.get().account.get().getAccountType();
            // PAYMENT clears the payment accounts and CASH clears the cash accounts; other types
            // clear neither. The type is set afterwards and the view refreshed.
            if (accountReceivableType.equals(AccountReceivableType.PAYMENT)) {
                getModel().paymentAmount.paymentAccounts.set(null);
            } else if (accountReceivableType.equals(AccountReceivableType.CASH)) {
                getModel().paymentAmount.cashAccounts.set(null);
            }
            getModel().paymentAmount.arType.set(accountReceivableType);
            paymentAmountController.getView().update();
        }
    }

    private void updateCardOnFileAgreements() {
        PersonKey personKey = getModel().paymentWizardModel.get().personKey.get();
        paymentAmountController.setCardOnFilePaymentAgreements(personKey);
    }

    @Override
    protected void postRefresh() {
        super.postRefresh();
        paymentAmountController.getView().setFocus();
    }

    /**
     * The next page can only be entered when the remaining amount is 0.
     */
    @Override
    protected boolean leavingPageForNext() {
        // signum ignores scale, so both 0 and 0.00 pass. Any underpayment or overpayment blocks
        // the next page.
        return (parentController.getModel().paymentSession.get())
            .getRemainingAmount().getAmount().signum() == 0;
    }

    /**
     * Cancels the Payment Session when navigating back in the wizard.
     */
    @Override
    protected boolean leavingPageForPrevious() {
        // Going back always succeeds and always cancels the current session.
        getModel().isViewable.set(false);
        (parentController.getModel().paymentSession.get()).cancel();
        return true;
    }

    @Override
    public BaseWizardPageNewView<HandlePaymentPagePaymentWizardModel, ? extends BaseWizardPageNewController<HandlePaymentPagePaymentWizardModel>> getView() {
        return view;
    }
}
