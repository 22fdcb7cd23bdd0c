/*
 * Runs a payment wizard that takes money from a customer onto a receivable account, paying
 * selected invoices, an installment plan, selected open payment requests, or a plain amount into
 * the account. The constructor loads the account, payable invoices and open requests into the
 * shared PaymentWizardModel before building the pages. The page controllers then fill in the
 * amount and selections. The anonymous request controller turns those model values into one
 * server-side payment session, and the anonymous listener copies the session's remaining amount
 * back into the model. The listener finishes the wizard when the session completes or moves to
 * background payment.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.NewWizardController;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.gl.cr.CreateSessionResult;
import com.dorviren.clublead.client.gl.cr.IPaymentListener;
import com.dorviren.clublead.client.gl.cr.IPaymentRequestController;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.cr.PaymentFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanPresentationDTO;
import com.dorviren.gl.ar.InvoicePayableDTO;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.PaymentWizardDataDTO;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.payment.OpenPaymentRequestSpecificationDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentWizardController extends NewWizardController<PaymentWizardModel> {
	private static final Logger log = LoggerFactory.getLogger(PaymentWizardController.class);

    /**
     * Handles the payment part.
     */
    private final IPaymentRequestController paymentRequestController = new IPaymentRequestController() {

        // Builds the requested amount from the model's current amount, which already includes any
        // dynamic fee, plus that amount rounded by the shop's rounding policy, with a fixed zero
        // of four decimals in between.
        @Override
        public PaymentAmounts getRequestedAmount() {
        	BigDecimal amount = getModel().amount.get();
    		BigDecimal roundedAmount = DataCache.getShopConfiguration().getRoundingPolicyDTO().roundAmount(amount, false);
        	return new PaymentAmounts(amount, new BigDecimal("0.0000"), roundedAmount);
        }

        @Override
        public void addDynamicTransactionFeeToRequestedAmount(BigDecimal dynamicTransactionFee) {
        	// Add the fee to the total and remember it for the session
            getModel().amount.set(getModel().amount.get().add(dynamicTransactionFee));
            getModel().dynamicTransactionFee.set(dynamicTransactionFee);
        }
        
        // Creates exactly one session, trying in order: selected invoices, then installment plan
        // payment, then selected open payment requests, and otherwise a plain payment into the
        // account. A ClientException goes to the system handler and the default failure result is
        // returned. The finally block releases the facade on every path.
        @Override
        public CreateSessionResult createSession(BigDecimal currentAmount) {

    		PaymentFacade paymentFacade = null;
    		try{
        		paymentFacade = FacadeFactory.getFacade(PaymentFacade.class);
        		
        		AccountReceivableDTO account = getModel().account.get();
        		BigDecimal sessionAmount = getModel().amount.get();
        		BigDecimal sessionDynamicTransactionFee = getModel().dynamicTransactionFee.get();
        		
        		// This list is empty on the installment-plan route, because the insert-amount page
        		// model is then never created and stays null, so the installment branch can be
        		// reached.
        		Collection<InvoicePayableDTO> invoicesForPay = getSelectedInvoices();
        		if(!invoicesForPay.isEmpty()){
            		// pay invoices 
            		PersonKey personKey = getModel().personKey.get();
        			CashRegisterKey cashRegisterKey = DataCache.getShopConfiguration().getCashRegisterKey();
        			// Invoice sessions are keyed by cash register key and receivable key, while
        			// the two later session types use the cash register id and the account key.
        			PaymentSessionKey key = paymentFacade.createInvoicePaySession(cashRegisterKey, personKey, account.getAccountReceivableKey(), invoicesForPay, sessionAmount, sessionDynamicTransactionFee);
        			return CreateSessionResult.fromSession(key);
        		} else if (isPaymentIntoInstallmentPlan()) {
        			// pay installment plan
        			PersonKey personKey = getModel().personKey.get();
        			CashRegisterKey cashRegisterKey = DataCache.getShopConfiguration().getCashRegisterKey();
        			// Requires the installment page to have put a selected plan presentation into
        			// the model before the session is created.
        			InstallmentPlanKey installmentPlanKey = getModel().selectedInstallmentPlanPresentation.get().getInstallmentPlanKey();
        			PaymentSessionKey key = paymentFacade.createInstallmentPlanPaymentSession(cashRegisterKey, personKey, sessionAmount, installmentPlanKey, sessionDynamicTransactionFee);
        			return CreateSessionResult.fromSession(key);
        		}

        		// pay payment requests
        		List<OpenPaymentRequestSpecificationDTO> paymentRequests = getSelectedPaymentRequests();
        		if (!paymentRequests.isEmpty()) {
        			// No amount is sent for this session type; only the selected requests, the
        			// account key and the fee go to the server.
        			PaymentSessionKey paymentSessionKey = paymentFacade.createPaymentOpenRequestsSession(
        					DataCache.getShopConfiguration().getCashRegisterId(),
        					getModel().personKey.get().toFederatedIntegerKey(),
        					paymentRequests,
        					account.getAccountKey(),
        					sessionDynamicTransactionFee);
        			return CreateSessionResult.fromSession(paymentSessionKey);
        		} 
        		PaymentSessionKey paymentSessionKey = paymentFacade.createPaymentIntoAccountPaymentSession(
        				DataCache.getShopConfiguration().getCashRegisterId(),
        				getModel().personKey.get().toFederatedIntegerKey(),
        				sessionAmount,
        				account.getAccountKey(),
        				sessionDynamicTransactionFee,
        				true);
        		return CreateSessionResult.fromSession(paymentSessionKey);
    		} catch(ClientException ce){
    			SystemExceptionHandler.getSingleton().handle(ce);
    		} finally {
    			FacadeFactory.releaseFacade(paymentFacade);
    		}
    		// Reached only after a ClientException, since every branch inside the try returns.
    		return CreateSessionResult.fromDefaultFailure();
        }

        @Override
        public boolean isOnelineCashSale() {
            return false;
        }
        
    };
    
    /**
     * Listens for payment session events; finishes the wizard when the session
     * completes or waits for payment in the background.
     */
    private final IPaymentListener paymentListener = new IPaymentListener() {

		@Override
		public void sessionStarted() {
		}

		@Override
		public void preHandleSoldItems() {
			//We want to ignore these events
		}

		@Override
		public void postHandleSoldItems() {
			//We want to ignore these events			
		}

		@Override
		public void preRegisterPayment() {
			//We want to ignore these events
		}

		@Override
		public void postRegisterPayment() {
			//We want to ignore these events			
		}

		@Override
		public void sessionReset() {
		}


		@Override
		public void customerChanged(FederatedIntegerKey customer) {
			//We want to ignore these events
		}


		@Override
		public void sessionFailed() {
		}

		@Override
		public void sessionCompleted() {
			// finish() marks the model finished, so openDialog reports success once the session
			// has completed.
			finish();
		}

		@Override
		public boolean handleSoldItem(SalesInfoTO infoDTO) {
			return false;
		}

		@Override
		public void sessionCancelled() {
		}


		@Override
		public void handleBeforeSellingItem(List<ShoppingBasketItemDTO> itemsInBasket) {
		}

		@Override
		public void remainingAmountChanged(PaymentAmounts amounts, boolean confirmedAmount) {
			// Keeps the latest remaining amounts from the session in the model, where other parts
			// of the wizard can read them.
			getModel().remainingAmount.set(amounts);
		}
		
		@Override
		public void sessionWaitingForPaymentInBackground() {
			// Background payment also counts as a finished wizard, so openDialog returns true even
			// though payment is still pending.
			finish();
		}

		@Override
		public boolean isPersistentListener() {
			return true;
		}
    	
    };
    
    /**
     * May be null. It is only handed to the installment plan page, to preselect a plan there.
     */
    private final InstallmentPlanKey preselectedInstallmentPlanKey;
    
	/**
	 * Constructor for a new instance.
	 * 
	 * @param parent
	 * 			The shell this wizard's view will use as parent
	 * @param accountReceivableKey
	 * 			The account receivable to pay open invoices on.
	 * @param personKey
	 * 			The customer paying
	 * @param preselectedInstallmentPlanKey
	 * 			The installment plan to preselect, may be null
	 */
	public PaymentWizardController(Shell parent, AccountReceivableKey accountReceivableKey, PersonKey personKey, @Nullable InstallmentPlanKey preselectedInstallmentPlanKey) {
		super(parent, null, true, true);
		// These checks run after super has already received parent. They therefore protect the
		// model setup below, not the superclass.
		Objects.requireNonNull(parent, "parent must not be null");
		Objects.requireNonNull(accountReceivableKey, "accountReceivableKey must not be null");
		Objects.requireNonNull(personKey, "personKey must not be null");

		this.preselectedInstallmentPlanKey = preselectedInstallmentPlanKey;

		//Update model before creating new controllers
		getModel().personKey.set(personKey);
		
		// The credit limit comes from a system property looked up for the center of the account
		// receivable.
		getModel().maxCredit.set(
				DataCache.getSystemPropertyValue(SystemPropertyKey.ACCOUNTRECEIVABLE_MAX_CREDIT, accountReceivableKey.getCenterKey()));

		// Blocking server call made on the constructing thread. It supplies the account, payable
		// invoices and open payment requests in one response.
		PaymentWizardDataDTO paymentWizardData = FacadeClient.blocking(AccountReceivableFacade.class).getPaymentWizardDataDTO(accountReceivableKey);
		getModel().account.set(paymentWizardData.getAccount());
		getModel().invoices.set(paymentWizardData.getInvoicesForPaying());
		// Every open request starts unselected. Collectors.toMap throws IllegalStateException if
		// two requests are equal as keys.
		getModel().paymentRequestSelections.set(
				paymentWizardData.getPaymentRequests().stream().collect(Collectors.toMap(r -> r, r -> new BooleanField(false))));
		
		// Called last, so page controllers and postInitController see a fully populated model.
		initController();
	}

	/**
	 * Returns the requests whose selection flag is true, in the map's iteration order.
	 */
	public List<OpenPaymentRequestSpecificationDTO> getSelectedPaymentRequests() {
		return getModel().paymentRequestSelections.get().entrySet().stream()
				.filter(e -> e.getValue().get())
				.map(Map.Entry::getKey).collect(Collectors.toList());
	}
	
	public List<InvoicePayableDTO> getSelectedInvoices() {
		InsertAmountPagePaymentWizardModel insertAmountModel = getModel().insertAmountPagePaymentModel;
		if (insertAmountModel == null) {
			return Collections.emptyList();
		}
		// Returns the invoices ticked on the insert-amount page; their flags live in that page's
		// model, not in this wizard's model.
		return insertAmountModel.invoicesForPayout.get().entrySet().stream()
				.filter(e -> e.getValue().get())
				.map(Map.Entry::getKey).collect(Collectors.toList());
	}
	
	protected Point getSizeHint() {
		return new Point(550, 700);
	}
	
	@Override
	protected void postInitController() {
        // The session client is created here, before the superclass hook, and gets the customer
        // from the personKey set in the constructor. cancel() later uses it without a null check.
        getModel().paymentSession.set(new PaymentSessionClient(paymentRequestController, paymentListener));
        getModel().paymentSession.get().setCustomer(getModel().personKey.get().toFederatedIntegerKey());
		super.postInitController();

		// Forces a full re-layout of the view and all its descendants after the pages have been
		// built.
		getView().layout(true, true);
	}

	@Override
	protected PaymentWizardModel createNewModel() {
		return new PaymentWizardModel(); 
	}

	@Override
	protected void createPageControllers(Composite composite, PaymentWizardModel model) {
		// Only one first page is built: the installment settle page or the insert-amount page.
		// Which one is used decides which page-model field below gets set.
		if(isPaymentIntoInstallmentPlan()) {
			SettleInstallmentPlanPartiallyWizardController settleInstallmentPlanController = new SettleInstallmentPlanPartiallyWizardController(
					composite, this, model.account, model.selectedInstallmentPlanPresentation,
					preselectedInstallmentPlanKey, model.amount, model.maxCredit, model.settleInstallmentPlanPartiallyModel);
			// The page's model is stored back into the wizard model, because the passed-in field
			// may have been null and later reads go through the wizard model.
			model.settleInstallmentPlanPartiallyModel = settleInstallmentPlanController.getModel();
		} else {
			InsertAmountPagePaymentWizardController insertAmountController = new InsertAmountPagePaymentWizardController(
					composite, this, model.account, model.maxCredit, model.paymentRequestSelections, model.invoices.get(), model.amount, model.insertAmountPagePaymentModel);
			model.insertAmountPagePaymentModel = insertAmountController.getModel();
		}
		
		// The handle-payment page is always added after the first page, whichever first page was
		// chosen.
		HandlePaymentPagePaymentWizardController handlePaymentController = new HandlePaymentPagePaymentWizardController(
				composite, this, model.handlePaymentModel);
		model.handlePaymentModel = handlePaymentController.getModel();
		
	}

	@Override
	protected boolean finish() {
		// The flag must be set before super.finish() so that openDialog can read it after the
		// dialog closes.
		getModel().isFinished.set(true);    
		return super.finish();
	}

	/**
	 * Opens the dialog
	 * 
	 * @return Returns 'true' if the wizard was finished
	 */
	public boolean openDialog() {
		open();
		// True only if finish() ran, either from the wizard or from a session-completed or
		// background-payment event.
		return getModel().isFinished.get();
	}
	
	@Override
	public boolean cancel() {
		// The payment session is cancelled only when the superclass agrees to cancel the wizard.
		if (super.cancel()) {
			getModel().paymentSession.get().cancel();
			return true;
		}
		return false;
	}
	
	private boolean isPaymentIntoInstallmentPlan() {
		// Installment-plan payment is used only for installment-plan accounts, and only when the
		// backwards-compatibility flag is not set for the account's center.
		return getModel().account.get().getAccountType() == AccountReceivableType.INSTALLMENT_PLAN && !SystemPropertyProviderUtil.isBackwardsCompatibilityFlagSet(
				"do_not_settle_installment_plan_payment",
				getModel().account.get().getAccountKey().getCenterKey());
	}
}
