/*
 * Runs one client-side payment session for a shopping basket against the server's payment facade.
 * The first payment or account lookup lazily creates the server session in startSession. Each
 * registered payment is recorded locally, and the new remaining amount is sent to listeners. When
 * the remaining amount reaches zero or below, the session commits on its own. A successful commit
 * passes through beforeSale, then the commit, then afterSale, which prints or emails receipts,
 * shows change, resets the session and walks listeners through completion and sold-item callbacks.
 * Failed steps reset the session and signal sessionFailed, while cancel hands the recorded
 * payments to the failure handler.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.main.DefaultPaymentSessionGlobalManager;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.cashregistercontrol.CashRegisterControlDevice;
import com.dorviren.clublead.hardware.device.creditcardterm.CashRegisterTransactionMarkerProvidingCreditCardTerminalDevice;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardData;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseResult;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTransactionReference;
import com.dorviren.clublead.hardware.device.creditcardterm.IdempotencyKeyTransaction;
import com.dorviren.clublead.hardware.device.creditcardterm.PaymentSessionRequired;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.cr.CardOnFilePaymentInfoDTO;
import com.dorviren.clublead.server.gl.cr.CardOnFilePaymentInfoExternalPaymentAccountDTO;
import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.dorviren.clublead.server.gl.cr.ClientCardPaymentInfoDTO;
import com.dorviren.clublead.server.gl.cr.PaymentCardType;
import com.dorviren.clublead.server.gl.cr.PaymentFacade;
import com.dorviren.clublead.server.gl.cr.ShoppingBasketFacade;
import com.dorviren.clublead.server.ltps.PaymentAccount;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;
import com.dorviren.clublead.util.Maps;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.CreditCard;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.CommitPaymentResultDTO;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.RegisterCommitPaymentResultDTO;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.CashRegisterReceiptPrintMode;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionMarker;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.cr.PaymentFailedHandler;
import dk.talnotia.eclub.gl.cr.PaymentRegisterResult;
import dk.talnotia.eclub.gl.cr.RegisteredPayment;
import dk.talnotia.eclub.gl.cr.payment.InvalidCashAmountException;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTask;
import dk.talnotia.eclub.gl.payment.ConfigurablePaymentDTO;
import dk.talnotia.eclub.main.OpenDrawerAction;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.ControlDeviceException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DataClientReceipt;
import dk.talnotia.eclub.util.general.PrintManager;
import dk.talnotia.eclub.util.general.PrintManagerFactory;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.ejb.EJBException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serializable, but the request controller, listeners and sales-done process are transient. After
 * deserialization readObject gives a fresh empty listener list, and the controller and process are
 * null until set again.
 */
public class PaymentSessionClient implements Serializable {

	private static final long serialVersionUID = 6720916419880255782L;
	private static final Logger log = LoggerFactory.getLogger(PaymentSessionClient.class);

	/**
	 * Supplies the requested amount, creates server sessions and is told about refusals. Being
	 * transient and final, it is null after deserialization, which is why getRemainingAmount
	 * checks it.
	 */
	private transient final IPaymentRequestController requestController;
	/**
	 * Not final because readObject replaces it. Most notifications iterate over a copy, so a
	 * listener can add or remove listeners during a callback without a
	 * ConcurrentModificationException.
	 */
	private transient List<IPaymentListener> listeners = new ArrayList<>();
	/**
	 * Null means no server session exists. It is set by startSession or setSessionKey and cleared
	 * by clearFields.
	 */
	private PaymentSessionKey sessionKey;
	private FederatedIntegerKey customerKey;
	/**
	 * Payments registered in the current session. They are summed by getRegisteredPaymentsTotal,
	 * handed to PaymentFailedHandler on a failed commit or cancel, and cleared on every reset.
	 */
	private final List<RegisteredPayment> registeredPayments = new ArrayList<>();
	/**
	 * Server line ids for the basket items. They are loaded when a session starts and emptied on
	 * reset, so lookups return null outside a session.
	 */
	private Map<ShoppingBasketItemKey, String> externalLineIds = Maps.newHashMap();
	private transient SalesDoneListener.SalesDoneExternalProcess salesDoneExternalProcess;
	private boolean changeSubscripConfigurablePaymentSessionActive;

	/**
	 * Key of the last committed session. clearFields leaves it in place, so it stays readable
	 * after the session reset that follows a commit. Starting a new session or calling
	 * setSessionKey sets it back to null.
	 */
	private @Nullable PaymentSessionKey committedSessionKey;

	public PaymentSessionClient(IPaymentRequestController requestController, IPaymentListener listener) {
		this.requestController = requestController;

		log.info("New PaymentSessionClient");


		// A null listener is simply not registered.
		if (listener != null){
			addListener(listener);
		}
	}

	public void setCustomer(FederatedIntegerKey customerKey) {
		// Equal keys, including two nulls, return early so listeners hear about real changes only.
		if (Objects.equals(customerKey, this.customerKey)) {
			return;
		}

		this.customerKey = customerKey;

		for (IPaymentListener listener : listeners) {
			listener.customerChanged(customerKey);
		}
	}

	public void setSalesDoneExternalProcess(SalesDoneListener.SalesDoneExternalProcess salesDoneExternalProcess) {
		this.salesDoneExternalProcess = salesDoneExternalProcess;
	}

	public FederatedIntegerKey getCustomerKey() {
		return customerKey;
	}

	public void addListener(IPaymentListener listener){
		if(listener != null){
			listeners.add(listener);
		}
	}

	public void requestedAmountChanged() {
		// Sends the controller's requested amount, not the server's remaining total, even when a
		// session exists.
		signalRemainingAmountChanged(requestController.getRequestedAmount());
	}

	public void addDynamicTransactionFeeToRequestedAmount(BigDecimal dynamicTransactionFee) {
		requestController.addDynamicTransactionFeeToRequestedAmount(dynamicTransactionFee);
	}

	private void signalRemainingAmountChanged(PaymentAmounts remaining) {
		for (IPaymentListener listener : listeners) {
			// The flag tells listeners whether a server session currently exists.
			listener.remainingAmountChanged(remaining, sessionKey != null);
		}
	}

	public PaymentAmounts getRemainingAmount() {
		// With a session the server computes the remaining total after payments. On a
		// ClientException the error is shown and control falls through to the requested amount.
		if (sessionKey != null) {
			PaymentFacade facade = FacadeFactory.getFacade(PaymentFacade.class);

			try {
				return facade.getRemainingTotalAfterPayments(sessionKey);
			} catch (ClientException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
		}

		// Without a session nothing has been paid yet, so the requested amount is the remaining
		// amount.
		return requestController!=null ? requestController.getRequestedAmount() : null;
	}

	public void paymentAccountsChanged(List<PersonTO> personsInShoppingBasket){
		listeners.forEach(listener -> listener.paymentAccountsChanged(personsInShoppingBasket));
	}

	private void registerPayment(BigDecimal amount, IPaymentRegister register, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
		// Delegates with a no-op hook for payment types that need nothing between session start
		// and registration.
		registerPayment(amount, register, paymentCompletionTasks, () -> {});
	}

	/**
	 * Common path for every single-payment type: pre-notify, ensure a session, run the hook, let
	 * the strategy register, record the payment, publish the remaining amount and commit once
	 * nothing is left. postRegisterPayment is sent from the finally block, so it also follows an
	 * early return or a handled failure.
	 */
	private void registerPayment(BigDecimal amount, IPaymentRegister register, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks, Runnable beforeRegistering) {
		log.debug("registerPayment with completion tasks {}", paymentCompletionTasks);

		notifyListenersOnPreRegisterPayment();
		try {
			if (!startSession(amount)) {
				// startSession has already notified listeners or the controller about the failure
				// or refusal.
				return;
			}
			// Runs only once a session exists and the sale was not refused, which is why cash
			// payments use it to open the drawer.
			beforeRegistering.run();
			log("Register payment of " + amount + " (via " + register + ")");

			PaymentFacade facade = FacadeFactory.getFacade(PaymentFacade.class);
			try {
				PaymentRegisterResult result = register.register(facade, sessionKey);
				registeredPayments.add(result.getPayment());

				signalRemainingAmountChanged(result.getRemaining());

				//check if the full amount have been paid yet (auto-commit):
				if (result.getRemaining().getRoundedAmount().signum() != 1) {
					// Reached when the rounded remaining amount is zero or negative. For example,
					// requested 100.00 and paid 120.00 leaves -20.00, so the session commits and
					// afterSale later shows 20.00 as change.
					log.debug("full amount has been paid. Commit with {}", paymentCompletionTasks);
					commit(result.getRemaining(), paymentCompletionTasks);
				}
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
		} catch (InvalidCashAmountException | DebitMaxException ex) {
			// These two failures keep the session and its earlier payments, so the user can retry
			// with another amount or account.
			SystemExceptionHandler.getSingleton().handle(ex);
		} catch (EJBException ex) {
			log.error("ave-Caught EJBException {}", ex.getMessage());
			SystemExceptionHandler.getSingleton().handle(ex);
			// Other failures discard the whole session and signal sessionFailed.
			postProcessException();
		} catch (ClientException ex) {
			log.error("ave-Caught ClientException {}", ex.getMessage());
			SystemExceptionHandler.getSingleton().handle(ex);
			postProcessException();
		} catch (ClientRuntimeException ex) {
			log.error("ave-Caught ClientRuntimeException {}", ex.getMessage());
			SystemExceptionHandler.getSingleton().handle(ex);
			postProcessException();
		} finally {
			notifyListenersOnPostRegisterPayment();
		}
	}

	public boolean hasRegisteredPayments() {
		// False when nothing was registered or when the registered amounts sum to zero.
		return !registeredPayments.isEmpty() && !BigDecimal.ZERO.equals(getRegisteredPaymentsTotal());
	}

	public BigDecimal getRegisteredPaymentsTotal() {
		BigDecimal total = BigDecimal.ZERO;
		for (RegisteredPayment payment : registeredPayments) {
			total = total.add(payment.getAmount());
		}
		return total;
	}

	private void notifyListenersOnPreRegisterPayment() {
		// Each notifier iterates over a snapshot of the listeners.
		new ArrayList<>(listeners).forEach(IPaymentListener::preRegisterPayment);
	}

	private void notifyListenersOnPostRegisterPayment() {
		new ArrayList<>(listeners).forEach(IPaymentListener::postRegisterPayment);
	}

	private void notifyListenersOnSessionWaitingForPaymentInBackground() {
		new ArrayList<>(listeners).forEach(IPaymentListener::sessionWaitingForPaymentInBackground);
	}

	private void notifyListenersOnSessionReset() {
		new ArrayList<>(listeners).forEach(IPaymentListener::sessionReset);
	}

	private void registerCommit(BigDecimal amount, IPaymentRegisterCommit registerCommit, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
		// Delegates with a no-op hook, mirroring registerPayment.
		registerCommit(amount, registerCommit, paymentCompletionTasks, () -> {});
	}

	/**
	 * Registers and commits in one server call. Unlike registerPayment there is no
	 * remaining-amount signal and no auto-commit check, and beforeSale must pass before the server
	 * call is made.
	 */
	private void registerCommit(BigDecimal amount, IPaymentRegisterCommit registerCommit, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks, Runnable beforeRegistering) {

		notifyListenersOnPreRegisterPayment();

		try {
			if (!startSession(amount)) {
				return;
			}
			beforeRegistering.run();

			beforeSale(amount);

			PaymentFacade facade = FacadeFactory.getFacade(PaymentFacade.class);
			try {
				RegisterCommitPaymentResultDTO result = registerCommit.registerAndCommit(facade, sessionKey);
				// Recorded immediately so the key is still available after afterSale resets the
				// session.
				committedSessionKey = sessionKey;
				CommitPaymentResultDTO commitPaymentResult = result.getCommitPaymentResult();

				registeredPayments.add(result.getPaymentRegisterResult().getPayment());

				// Null amounts means no change dialog in afterSale.
				afterSale(null, commitPaymentResult.getSalesInfos(),
						commitPaymentResult.getAccountPayment(),
						commitPaymentResult.getPaymentNotes(),
						commitPaymentResult.getInvoices(),
						commitPaymentResult.getOpenDebtInvoices(),
						paymentCompletionTasks);
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
		} catch (InvalidCashAmountException | DebitMaxException ex) {
			SystemExceptionHandler.getSingleton().handle(ex);
		} catch (ClientException ex) {
			SystemExceptionHandler.getSingleton().handle(ex);
			postProcessException();
		} catch (EJBException ex) {
			SystemExceptionHandler.getSingleton().handle(ex);
			postProcessException();
		} catch (ClientRuntimeException ex) {
			SystemExceptionHandler.getSingleton().handle(ex);
			postProcessException();
		} finally {
			notifyListenersOnPostRegisterPayment();
		}
	}

	public SalesDoneListener.SalesDoneExternalProcess getSalesDoneExternalProcess() {
		return salesDoneExternalProcess;
	}

	private void postProcessException() {
		// resetSession only sends sessionReset when a session existed, but sessionFailed below is
		// always sent.
		resetSession();
		for (IPaymentListener listener : new ArrayList<>(listeners)) {
			listener.sessionFailed();
		}
	}

	/**
	 * Idempotent: with an existing session it only returns true. A failed creation shows the
	 * optional error dialog, resets and signals sessionFailed. A fiscal refusal removes the new
	 * server session and tells only the controller. In both cases it returns false.
	 */
	private boolean startSession(BigDecimal amount) {
		if (sessionKey == null) {
			log("Start payment session for amount " + amount);
			CreateSessionResult result = requestController.createSession(amount);
			if (!result.getCreatedSessionKey().isPresent()) {

				if (result.getErrorResourceKey() != null) {
					SimpleDialogFactory.openExceptionDialog(Display.getCurrent().getActiveShell(), result.getErrorResourceKey(), result.getErrorParams());
				}

				postProcessException();
				return false;
			}
			sessionKey = result.getCreatedSessionKey().get();
			// A new session has not been committed yet, so the previous commit's key is dropped.
			committedSessionKey = null;
			if (FiscalPreFlight.refusesTheSale(sessionKey)) {
				// Removes the session just created without sending sessionReset or sessionFailed
				// to listeners.
				internalResetSession();
				requestController.sessionRefused();
				return false;
			}
			externalLineIds = FacadeClient.blocking(PaymentFacade.class).getExternalLineIds(sessionKey);

			// Each started session adds one SalesDoneListener. dropUnpaidSession removes all of
			// them.
			listeners.add(new SalesDoneListener(salesDoneExternalProcess));
			listeners.forEach(IPaymentListener::sessionStarted);
			// Makes this client the globally registered current session, which commit and cancel
			// later unregister.
			DefaultPaymentSessionGlobalManager.getInstance().register(this);
		}
		return true;
	}

	public void registerCashPayment(final BigDecimal amount, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
		// Two orderings: when receipts are journaled here the drawer opens through the hook, only
		// after a session exists and was not refused. Otherwise it opens before any session is
		// created.
		if (FiscalPreFlight.receiptsAreJournaledHere()) {
			// the drawer is opened only once the session has started and the sale was not refused
			registerPayment(amount, (facade,session) ->  facade.registerPaymentByCash(session, amount), paymentCompletionTasks, this::openDrawer);
			return;
		}
		openDrawer();
		registerPayment(amount, (facade,session) ->  facade.registerPaymentByCash(session, amount), paymentCompletionTasks);
	}

	public void registerCommitCashPayment(final BigDecimal amount, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
		if (FiscalPreFlight.receiptsAreJournaledHere()) {
			// Same drawer ordering as registerCashPayment, applied to the one-step
			// register-and-commit path.
			registerCommit(amount, PaymentFacade::registerCommitPaymentByCash, paymentCompletionTasks, this::openDrawer);
			return;
		}
		openDrawer();
		registerCommit(amount, PaymentFacade::registerCommitPaymentByCash, paymentCompletionTasks);
	}

	public void registerServerCreditCardPayment(final CreditCard card, final BigDecimal amount, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
		registerPayment(amount,(facade,session) -> facade.registerServerPaymentByCreditCard(session, card, amount), paymentCompletionTasks);
		// The drawer opens after registerPayment returns, which includes failures that
		// registerPayment handled itself.
		openDrawer();
	}

	public void registerServerCreditCardPaymentManually(final CreditCardData creditCardData, final BigDecimal amount, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
		registerPayment(amount, (facade,session) ->  facade.registerServerPaymentByCreditCardManually(session, creditCardData, amount), paymentCompletionTasks);
		openDrawer();
	}

	public void registerClientCreditCardPayment(
			BigDecimal amount,
			String cardNumber,
			String cardName,
			CreditCardPaymentMethod method,
			CreditCardTerminalDevice terminal,
			CreditCardType creditCardType,
			String transactionId,
			String resultCode,
			String orderId,
			Optional<CardTransactionAuthorizationCode> creditCardAuthorizationCode,
			Optional<PaymentCardType> paymentCardType,
			String approvalCode,
			String receiptNumber,
			List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
		// Delegates with no transaction reference.
		registerClientCreditCardPayment(amount, cardNumber, cardName, method, terminal, creditCardType, transactionId, resultCode, orderId, creditCardAuthorizationCode, paymentCardType, approvalCode, receiptNumber, paymentCompletionTasks, null);
	}

	public void registerClientCreditCardPayment(
			BigDecimal amount,
			String cardNumber,
			String cardName,
			CreditCardPaymentMethod method,
			CreditCardTerminalDevice terminal,
			CreditCardType creditCardType,
			String transactionId,
			String resultCode,
			String orderId,
			Optional<CardTransactionAuthorizationCode> creditCardAuthorizationCode,
			Optional<PaymentCardType> paymentCardType,
			String approvalCode,
			String receiptNumber,
			List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks,
			@Nullable CreditCardTransactionReference creditCardTransactionReference
	) {
		// Only terminals that provide a cash register transaction marker contribute one. For all
		// others the DTO gets null.
		CashRegisterTransactionMarker marker = null;
		if (terminal instanceof CashRegisterTransactionMarkerProvidingCreditCardTerminalDevice) {
			CashRegisterTransactionMarkerProvidingCreditCardTerminalDevice markerProvidingTerminal = (CashRegisterTransactionMarkerProvidingCreditCardTerminalDevice) terminal;
			marker = markerProvidingTerminal.getCashRegisterTransactionMarker();
		}
		ClientCardPaymentInfoDTO paymentInfo = new ClientCardPaymentInfoDTO(amount, cardNumber, cardName, creditCardType, transactionId,
				creditCardAuthorizationCode, resultCode, orderId, marker, paymentCardType, approvalCode, receiptNumber);

		try {
			// Exceptions that registerPayment does not handle itself reach the catch below.
			registerPayment(amount, (facade,session) -> facade.registerClientPaymentByCreditCard(session,paymentInfo, creditCardTransactionReference), paymentCompletionTasks);
		} catch (Exception e) {
			try {
				// The idempotency key, when present, makes the warning traceable to the terminal
				// transaction.
				@Nullable String transactionRef = getTransactionRef(creditCardTransactionReference);
				log.warn("Failed to register credit card payment in the server"
						+ (transactionRef == null ? "" : ("[" + transactionRef + "]"))
						+ ", retrying...", e);
				// After 2.5 seconds the same payment info and reference are sent once more. An
				// interrupt during the wait skips the retry, and an exception from the second
				// attempt propagates to the caller.
				Thread.sleep(2500L);
				registerPayment(amount, (facade,session) -> facade.registerClientPaymentByCreditCard(session,paymentInfo, creditCardTransactionReference), paymentCompletionTasks);
			} catch (InterruptedException e1) {
				//ignore
			}
		}

		// Only payments taken on an external terminal open the drawer here.
		if(method == CreditCardPaymentMethod.CLIENT_EXTERNAL_TERMINAL){
			openDrawer();
		}
	}

	private static @Nullable String getTransactionRef(CreditCardTransactionReference creditCardTransactionReference) {
		String transactionRef = null;
		// Only idempotency-key references yield a value. A null reference fails instanceof and
		// gives null.
		if(creditCardTransactionReference instanceof IdempotencyKeyTransaction) {
			IdempotencyKeyTransaction ref = (IdempotencyKeyTransaction) creditCardTransactionReference;
			transactionRef = ref.getIdempotencyKey();
		}
		return transactionRef;
	}

	public void registerCardOnFilePayment(PaymentAgreementKey paymentAgreementKey, BigDecimal amount, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks, String clearingHousePaymentReference) {
		// The clearing house reference travels with the agreement so the server can charge the
		// stored card.
		CardOnFilePaymentInfoDTO paymentInfo = new CardOnFilePaymentInfoDTO(paymentAgreementKey, amount, clearingHousePaymentReference);
		registerPayment(amount,(facade,session) -> facade.registerPaymentByCardOnFile(session, paymentInfo), paymentCompletionTasks);
	}

	public void registerCardOnFilePaymentExternalPaymentAccount(PaymentAccount externalPaymentAccount, String payerExternalId, BigDecimal amount,
			List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
		// Charges a stored card held on an external payment account, identified by the payer's
		// external id.
		CardOnFilePaymentInfoExternalPaymentAccountDTO paymentInfo = new CardOnFilePaymentInfoExternalPaymentAccountDTO(externalPaymentAccount, payerExternalId, amount);
		registerPayment(amount, (facade,session) -> facade.registerPaymentByCardOnFileExternalPaymentAccount(session,paymentInfo), paymentCompletionTasks);
	}

	public void registerServerSidePayment(BigDecimal amount, PaymentRegisterResult paymentRegisterResult, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
		PaymentRegisterResult finalPaymentRegisterResult = paymentRegisterResult;
		// The payment already exists on the server, so the strategy ignores facade and session and
		// returns the given result. Starting the session, recording, signalling and auto-commit
		// still run as usual.
		registerPayment(amount, (facade, session) -> finalPaymentRegisterResult, paymentCompletionTasks);
	}

	public void registerAccountPayment(final BigDecimal amount, final FederatedIntegerKey accountKey, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
		// The amount is booked against the given account key.
		registerPayment(amount, (facade,session) -> facade.registerPaymentByAccount(session, amount, accountKey), paymentCompletionTasks);
	}

	public void registerGiftCardPayment(final BigDecimal amount, final FederatedIntegerKey giftCardId, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
		// The amount is drawn from the given gift card.
		registerPayment(amount, (facade,session) -> facade.registerPaymentByGiftcard(session, giftCardId, amount), paymentCompletionTasks);
	}

	public void registerConfigurablePayment(final ConfigurablePaymentDTO paymentDTO, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
		// The amount comes from the DTO itself, and the drawer opens once registerPayment returns.
		registerPayment(paymentDTO.getAmount(), (facade,session) -> facade.registerPaymentByConfigurablePayment(session, paymentDTO), paymentCompletionTasks);
		openDrawer();
	}

	public void autoCommit(List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
		// With no session yet, one is created with a null amount before committing.
		if (!startSession(null)) {
			return;
		}

		try {
			// Null amounts give beforeSale a null total and suppress the change dialog.
			commit(null, paymentCompletionTasks);
		} catch (ClientException | ClientRuntimeException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			postProcessException();
		}
	}

	/**
	 * Must be called with a session in place. A ClientException from beforeSale propagates before
	 * any commit is attempted, which registerPayment and autoCommit catch and turn into a reset.
	 */
	public void commit(PaymentAmounts amounts, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) throws ClientException {
		log("Commit payment session");

		beforeSale(amounts == null ? null : amounts.getAmount());

		CommitAction action = new CommitAction();
		// Blocks behind a progress dialog until the server commit returns or fails.
		action.execute();
		if (!action.wasSuccessful()) {
			// On failure the recorded payments go to the failure handler and used coupons are
			// refunded on the server. Only then is the session removed and sessionFailed sent.
			PaymentFailedHandler.handlePaymentCommitFailure(registeredPayments);
			FacadeClient.blocking(PaymentFacade.class).refundCoupons(sessionKey);
			internalResetSession();
			for (IPaymentListener listener : new ArrayList<>(listeners)) {
				listener.sessionFailed();
			}
		} else {
			// Set before afterSale, because afterSale resets the session and clears sessionKey.
			committedSessionKey = sessionKey;
			afterSale(amounts,
					action.getResult().getSalesInfos(),
					action.getResult().getAccountPayment(),
					action.getResult().getPaymentNotes(),
					action.getResult().getInvoices(),
					action.getResult().getOpenDebtInvoices(),
					paymentCompletionTasks);
		}

		DefaultPaymentSessionGlobalManager.getInstance().unregisterCurrent(getSessionKey());
		// Clears the cached last credit card payment after both success and failure.
		DataCache.clearLastRegisteredPaymentByCreditCard();
	}

	/**
	 * Finishes a sale that never went through a payment session, so receipts are skipped:
	 * printReceipts returns early without a session, and the email path returns early on null
	 * invoices.
	 */
	public void afterSaleWithoutCashRegister(Collection<SalesInfoTO> infoTOs, List<ShoppingBasketPaymentCompletionTask> personTransferCompletionTasks) {

		/* no session was started, so the listener normally added by startSession is added here */
		SalesDoneListener salesDone = new SalesDoneListener(getSalesDoneExternalProcess());
		// Each call adds another listener, because nothing here removes it again.
		addListener(salesDone);

		afterSale(null, infoTOs, null, null, null, null, personTransferCompletionTasks);
	}

	/**
	 * Loads the basket items of the current session, runs the fiscal and VAT check, and then lets
	 * listeners inspect the items. A failing check throws before any listener is called.
	 */
	private void beforeSale(BigDecimal totalAmount) throws ClientException {
		final PaymentFacade paymentFacade = FacadeFactory.getFacade(PaymentFacade.class);
		try {
			final List<ShoppingBasketItemDTO> basketItems = paymentFacade.getShoppingBasketItems(sessionKey);

			checkCashRegisterAndVATRates(basketItems, totalAmount);

			for (IPaymentListener listener : Lists.newArrayList(listeners)) {
				listener.handleBeforeSellingItem(basketItems);
			}
		} finally {
			FacadeFactory.releaseFacade(paymentFacade);
		}
	}

	/**
	 * Completes the session without receipts, change or sold-item callbacks, then also sends
	 * postRegisterPayment.
	 */
	public void resetAndNotifyCompleted() {
		internalResetSession();
		for (IPaymentListener listener : new ArrayList<>(listeners)) {
			listener.sessionCompleted();
		}
		notifyListenersOnPostRegisterPayment();
	}

	/**
	 * Order matters: receipts come first because printReceipts needs the still-open session, then
	 * the change dialog, reset, cache flush and sessionCompleted. Completion tasks and sold-item
	 * callbacks run last, after the session is gone.
	 */
	public void afterSale(PaymentAmounts amounts,
			Collection<SalesInfoTO> salesInfos,
			SignableReceiptDTO accountPaymentNote,
			Collection<SignableReceiptDTO> paymentNotes,
			Collection<InvoiceDTO> invoices,
			Collection<InvoiceDTO> openDebtInvoices,
			List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {

		log.debug("After sale with payment completion tasks: {}", paymentCompletionTasks);

		// The email path prints the normal receipts only when no email configuration exists.
		if (FeatureFlags.instance().isSet(FeatureFlag.EMAIL_RECEIPT_FRAMEWORK)) {
			openEmailImprovedSalesReceiptDialog(accountPaymentNote, paymentNotes, invoices, openDebtInvoices);
		} else {
			printReceipts(accountPaymentNote, paymentNotes, invoices, openDebtInvoices);
		}


		if (amounts != null) {
			// A negative remaining amount is change owed. For example, -20.00 negates to 20.00, so
			// the dialog shows it and the drawer opens.
			showChangeDialog(amounts.getRoundedAmount().negate());
		}

		// Reset
		internalResetSession();

		// flush cached person data after the session has been cleared
		for (SalesInfoTO salesInfoTO : salesInfos) {
			// Only lines carrying both an invoice line and a person key flush that person's cached
			// data.
			if ((salesInfoTO.getInvoiceLine() != null) && (salesInfoTO.getInvoiceLine().getPersonKey() != null) ) {
				PersonDataCache.getInstance().flush(salesInfoTO.getInvoiceLine().getPersonKey());
			}
		}

		// notify listeners:
		for (IPaymentListener listener : new ArrayList<>(listeners)) {
			listener.sessionCompleted();
		}

		// Tasks run after sessionCompleted and before any sold-item callback.
		PaymentCompletionTaskRunner.run(paymentCompletionTasks);

		for (IPaymentListener listener : new ArrayList<>(listeners)) {
			listener.preHandleSoldItems();
		}

		// Go through all sales info:
		for (SalesInfoTO salesInfoTO : salesInfos) {
			for (IPaymentListener listener : new ArrayList<>(listeners)) {
				// A listener returning true stops the remaining listeners for this item only. The
				// next item starts again from the first listener.
				boolean stop = listener.handleSoldItem(salesInfoTO);
				if (stop) {
					break;
				}
			}
		}
		for (IPaymentListener listener : new ArrayList<>(listeners)) {
			listener.postHandleSoldItems();
		}
	}

	private void openEmailImprovedSalesReceiptDialog(SignableReceiptDTO accountPaymentNote, Collection<SignableReceiptDTO> paymentNotes,
			Collection<InvoiceDTO> invoices, Collection<InvoiceDTO> openDebtInvoices) {
		// Without invoices neither an email dialog nor printed receipts follow.
		if (invoices == null || invoices.isEmpty() ) {
			return;
		}

		// The center is taken from whichever invoice the stream yields first.
		List<EventConfigurationDTO> availableEventConfigurations = FacadeClient.blocking(MessageFacade.class)
				.getAvailableMessageConfigurations(getCenterInfoFromInvoices(invoices), EventType.SEND_IMPROVED_SALES_RECEIPT_OVER_EMAIL);

		if (availableEventConfigurations == null || availableEventConfigurations.isEmpty()) {
			//Since we abort the printing of the default receipts we need to print it here too
			printReceipts(accountPaymentNote, paymentNotes, invoices, openDebtInvoices);
			return;
		}


		// Only the first available configuration is used.
		EmailImprovedSalesReceiptController emailImprovedSalesReceiptController = new EmailImprovedSalesReceiptController(Display.getCurrent().getActiveShell(),
				invoices,
				availableEventConfigurations.stream().findFirst().get());

		emailImprovedSalesReceiptController.open();
	}

	private CenterInfo getCenterInfoFromInvoices(Collection<InvoiceDTO> invoices) {
		// Callers must pass a non-empty collection, since get on an empty Optional throws
		// NoSuchElementException.
		return invoices.stream().findAny().get().getCenter();
	}

	public boolean isSessionStarted() {
		// Without a key no server call is made.
		if (sessionKey == null) {
			return false;
		}

		PaymentFacade facade = FacadeFactory.getFacade(PaymentFacade.class);
		try {
			// Returns the negation of the server's isInitialized for this key.
			return !facade.isInitialized(sessionKey);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Starts or reuses the session and copies its id into the required object. The object is left
	 * untouched when no session could be started.
	 */
	public boolean updatePaymentSessionRequired(PaymentSessionRequired creditCardPaymentSessionRequired, BigDecimal amount) {
		boolean sessionStarted = startSession(amount);
		if (sessionStarted) {
			creditCardPaymentSessionRequired.setPaymentSessionId(sessionKey.getPaymentSessionId());
		}
		return sessionStarted;
	}

	public void setPaymentSessionPayerKey(FederatedIntegerKey selectedPersonKey) {
		// Creates a zero-amount session if none exists before setting the payer. A null key is
		// passed on as null through PersonKey.orNull.
		if (startSession(BigDecimal.ZERO)) {
			PaymentFacade paymentFacade = FacadeClient.blocking(PaymentFacade.class);
			paymentFacade.setSessionPayerKey(getSessionKey(), PersonKey.orNull(selectedPersonKey));
		}
	}

	public boolean hasSession() {
		return sessionKey != null;
	}

	public PaymentSessionKey getSessionKey() {
		return sessionKey;
	}

	public void setSessionKey(PaymentSessionKey sessionKey) {
		// Adopts a key created elsewhere. Unlike startSession, it loads no line ids, adds no
		// SalesDoneListener and does not register with the global manager.
		this.sessionKey = sessionKey;
		this.committedSessionKey = null;
	}

	@Nullable
	public PaymentSessionKey getCommittedSessionKey() {
		return committedSessionKey;
	}

	public void cancel() {
		log("Cancel payment session");

		// The handler sees the payments before internalResetSession clears them.
		PaymentFailedHandler.handlePaymentCancel(registeredPayments);
		internalResetSession();
		DefaultPaymentSessionGlobalManager.getInstance().unregisterCurrent(getSessionKey());
		for (IPaymentListener listener : new ArrayList<>(listeners)) {
			listener.sessionCancelled();
		}
	}

	/**
	 * Signs account and payment notes first. If any note produced a customer receipt, or the print
	 * mode requires it, invoices are printed; otherwise they are only generated.
	 */
	private void printReceipts(SignableReceiptDTO accountPaymentNote, Collection<SignableReceiptDTO> paymentNotes, Collection<InvoiceDTO> invoices, Collection<InvoiceDTO> openDebtInvoices) {
		if (sessionKey == null) {
			return;
		}

		try {
			// Decides together with the signed notes whether invoices are printed or just
			// generated.
			CashRegisterReceiptPrintMode printReceiptByDefault = DataCache.getShopConfiguration().getReceiptPrintMode();

			boolean anyNotePrinted = false;

			// Instantly sign the receipt if present
			if (accountPaymentNote != null) {
				SignExistingReceiptAction signExistingReceiptAction = new SignExistingReceiptAction(Display.getCurrent().getActiveShell(), accountPaymentNote);
				signExistingReceiptAction.runIfValid();

				if (accountPaymentNote.getCustomerReceipt() != null) {
					// A customer receipt on a signed note counts as printed, which forces the
					// printing branch below.
					anyNotePrinted = true;
				}
			}

			for (SignableReceiptDTO paymentNote : paymentNotes) {

				// Instantly sign the receipt
				new SignExistingReceiptAction(Display.getCurrent().getActiveShell(), paymentNote).runIfValid();

				if (paymentNote.getCustomerReceipt() != null) {
					anyNotePrinted = true;
				}
			}

			Boolean defaultPrintVatSpecification = DataCache.getSystemPropertyValue(SystemPropertyKey.PRINT_VAT_ON_SALES_RECEIPT_BY_DEFAULT, DataCache.getCenter());
			// Open-debt invoices get a receipt only when this property is set, in both branches.
			Boolean generateFiscalReceiptForAccountPayment = DataCache.getSystemPropertyValue(SystemPropertyKey.GENERATE_FISCAL_RECEIPT_FOR_PAYMENT_INTO_ACCOUNT, DataCache.getCenter());
			
			// Generate receipts without printing when no note was printed and the print mode allows skipping
			if (!anyNotePrinted
				&& printReceiptByDefault != CashRegisterReceiptPrintMode.ALWAYS
				&& (printReceiptByDefault != CashRegisterReceiptPrintMode.SKIP_CASH_ONELINE_SALES || requestController.isOnelineCashSale())
				&& (printReceiptByDefault != CashRegisterReceiptPrintMode.SKIP_CASH_BELOW_AMOUNT || requestController.getRequestedAmount().getAmount().compareTo(DataCache.getShopConfiguration().getReceiptPrintSkipThresholdAmount()) <= 0)) {

				// Reached when no note was printed and the mode is not ALWAYS.
				// SKIP_CASH_ONELINE_SALES also needs a one-line cash sale, and
				// SKIP_CASH_BELOW_AMOUNT needs the requested amount at or below the threshold. For
				// example, with a threshold of 50.00, a request of 40.00 only generates, while
				// 60.00 prints. Invoices that already have an invoice reference are skipped.
				for (InvoiceDTO invoice : invoices) {
					invoice.setPrintVatSpecification(defaultPrintVatSpecification);
					if (invoice.getInvoiceReference()==null) {
						ReceiptUtil.generate(invoice.getCenter().getId(), TemplateType.CUSTOMER_RECEIPT, invoice);
					}
				}
				if (generateFiscalReceiptForAccountPayment) {
					for (InvoiceDTO invoice : openDebtInvoices) {
						invoice.setPrintVatSpecification(defaultPrintVatSpecification);
						ReceiptUtil.generate(invoice.getCenter().getId(), TemplateType.CUSTOMER_RECEIPT, invoice);
					}
				}
			} else {
				// Printing branch, which skips invoices that already have an invoice reference,
				// like the generate-only branch.
				for (InvoiceDTO invoice : invoices) {
					if (invoice.getInvoiceReference()==null) {
						generateAndPrint(defaultPrintVatSpecification, invoice, false);
					}
				}
				if (generateFiscalReceiptForAccountPayment) {
					for (InvoiceDTO invoice : openDebtInvoices) {
						generateAndPrint(defaultPrintVatSpecification, invoice, true);
					}
				}
			}
		} catch(ControlDeviceException e){
			// Receipt errors are only shown. afterSale carries on with change, reset and listener
			// callbacks.
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	private void generateAndPrint(Boolean defaultPrintVatSpecification, InvoiceDTO invoice, boolean isOpenDebt) throws ClientException {
		invoice.setPrintVatSpecification(defaultPrintVatSpecification);
		// The open-debt flag is passed to receipt generation. Nothing is printed when no receipt
		// comes back.
		DataClientReceipt<InvoiceDTO> clientReceipt = ReceiptUtil.generateAndPrint(invoice.getCenter().getId(), TemplateType.CUSTOMER_RECEIPT, invoice, isOpenDebt);
		if (clientReceipt != null) {
			PrintManager manager = PrintManagerFactory.getPrintManager(TemplateType.CUSTOMER_RECEIPT);
			// Prints one copy, then lets the receipt print manager run its post-print handling on
			// the invoice.
			ReceiptUtil.print(clientReceipt, 1, null, true);
			manager.postPrint(invoice, false, clientReceipt.getReceipt().getReceipt());
		}
	}

	private void showChangeDialog(final BigDecimal change) {
		// Zero change shows nothing and leaves the drawer closed.
		if (change.signum() != 0) {
			SimpleDialogFactory.openInformationDialog("MoneyBackToCustomer", new Object[]{CurrencyTools.amountToStringWithoutCurrencySymbol(change)});
			openDrawer();
		}
	}

	public void resetSession() {
		// Without a session this does nothing and sends no sessionReset.
		if (sessionKey != null) {
			internalResetSession();
			notifyListenersOnSessionReset();
		}
	}

	public void dropUnpaidSession() {
		// SalesDoneListeners are removed first, so they receive neither this sessionReset nor any
		// later callbacks.
		listeners.removeIf(SalesDoneListener.class::isInstance);
		resetSession();
	}

	/**
	 * Removes the server session and clears local state without notifying listeners. An
	 * EJBException on removal is only logged at debug level, and the fields are still cleared.
	 */
	private void internalResetSession() {
		if (sessionKey != null) {
			try {
				FacadeClient.blocking(PaymentFacade.class).remove(sessionKey);
			} catch (EJBException e) {
				log.debug("Error removing payment session", e);
			}
			clearFields();
		}
	}

	/**
	 * Local cleanup only. committedSessionKey is kept, while the configurable-payment flag is
	 * turned off.
	 */
	private void clearFields() {
		sessionKey = null;
		registeredPayments.clear();
		externalLineIds.clear();
		setChangeSubscripConfigurablePaymentSessionActive(false);
	}

	/**
	 * Strategy for payment types that register and commit in one server call.
	 */
	private interface IPaymentRegisterCommit {
		RegisterCommitPaymentResultDTO registerAndCommit(PaymentFacade facade, PaymentSessionKey sessionKey) throws ClientException;
	}

	/**
	 * Strategy that registers one payment on the given session and returns the payment with the
	 * new remaining amount.
	 */
	private interface IPaymentRegister {
		PaymentRegisterResult register(PaymentFacade facade, PaymentSessionKey sessionKey) throws ClientException;
	}

	/**
	 * Runs the server commit on a forked, non-cancelable progress dialog. success starts false, so
	 * an interrupted or failed dialog counts as an unsuccessful commit.
	 */
	private final class CommitAction {

		private boolean success;
		private CommitPaymentResultDTO result;

		public void execute() {
			try {
				ProgressMonitorDialog monitorDialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());
				monitorDialog.run(true, false, (IProgressMonitor monitor) -> {
					monitor.beginTask(
							ClientBundleHandleFactory.getCustom(PaymentSessionClient.class).getText("CommittingPaymentSession"), IProgressMonitor.UNKNOWN);

					try {
						// This runs off the UI thread, so errors below are handed to the exception
						// handler via syncExec on the display thread.
						result = FacadeClient.blocking(PaymentFacade.class).commitPaymentSession(sessionKey);
						success = true;
					} catch (ClientException e) {
						success = false;
						Display.getDefault().syncExec(() -> SystemExceptionHandler.getSingleton().handle(e));
					} catch (Exception e) {
						success = false;
						Display.getDefault().syncExec(() -> SystemExceptionHandler.getSingleton().handleEx(e));
					}

					monitor.done();
				});
			} catch (InterruptedException | InvocationTargetException e) {
				// Reached if the dialog itself fails. success stays false and commit takes its
				// failure path.
				SystemExceptionHandler.getSingleton().handleEx(e);
			}
		}

		public boolean wasSuccessful() {
			return success;
		}

		public CommitPaymentResultDTO getResult() {
			return result;
		}
	}

	void openDrawer(){
		// Package-private so callers in this package can open the drawer. The action checks its
		// own validity before running.
		new OpenDrawerAction(false).runIfValid();
	}



	private void log(String message) {
		// Adds the customer key and the requested amount to every session log line.
		log.info("{}: CustomerKey [{}] {}", message, getFormattedCustomerKey(), requestController.getRequestedAmount());
	}

	private String getFormattedCustomerKey() {
		// A missing customer is logged as Anonymous.
		return getCustomerKey()!=null ? getCustomerKey().toLoginName(LoginNameType.PERSON) : "Anonymous";

	}

	/**
	 * Creates a zero-amount session if needed. Returns null when no session could be started, or
	 * after any exception, in which case the session is reset and sessionFailed is sent.
	 */
	public List<AccountReceivableDTO> getAvailableAccountsForPayment() {
		try {

			if(log.isDebugEnabled()) log.debug("getAvailableAccountsForPayment:{}", sessionKey);

			if (!startSession(BigDecimal.ZERO)) {
				return null;
			}

			return FacadeClient.blocking(PaymentFacade.class).getAvailableAccountsForPayment(sessionKey);
		} catch (Exception ex) {
			postProcessException();
		}
		return null;
	}

	/**
	 * Same session handling as getAvailableAccountsForPayment, for change-membership payments.
	 */
	public List<AccountReceivableDTO> getAvailableAccountsForChangeMembershipPayment() {
		try {

			if(log.isDebugEnabled()) log.debug("getAvailableAccountsForChangeMembershipPayment:{}", sessionKey);

			if (!startSession(BigDecimal.ZERO)) {
				return null;
			}

			return FacadeClient.blocking(PaymentFacade.class).getAvailableAccountsForChangeMembershipPayment(sessionKey);
		} catch (Exception ex) {
			postProcessException();
		}
		return null;
	}

	public boolean ensureCreditCardSessionCommitted(CreditCardPurchaseResult result) {
		// A null result throws NullPointerException.
		result = Preconditions.checkNotNull(result);
		// only a committed credit card transaction completes the payment session
		if (result.isTransactionCommitted()) {
			// Recorded before the reset clears sessionKey. Completion here skips receipts, change
			// and sold-item callbacks, and an uncommitted result changes nothing.
			committedSessionKey = sessionKey;
			internalResetSession();
			DefaultPaymentSessionGlobalManager.getInstance().unregisterCurrent(sessionKey);
			for (IPaymentListener listener : new ArrayList<>(listeners)) {
				listener.sessionCompleted();
			}

			return true;
		}
		return false;
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Transient fields are not restored, so an empty list replaces the null one.
		listeners = new ArrayList<>();//listeners are not serializable - so create new List after deserialization!
	}

	/**
	 * Checks anything only when a control unit is required for the center and a default cash
	 * register control device exists. The device may throw a ClientException, which beforeSale
	 * passes on.
	 */
	public void checkCashRegisterAndVATRates(List<ShoppingBasketItemDTO> basketItems, BigDecimal totalAmount) throws ClientException {
		boolean controlUnitRequired = DataCache.getSystemPropertyValue(SystemPropertyKey.CONTROL_UNIT_REQUIRED, DataCache.getCenter());
		CashRegisterControlDevice defaultCashRegisterControl = HardwareUtil.getDefaultCashRegisterControl();

		if (controlUnitRequired && defaultCashRegisterControl != null) {
			Map<String, VATRatesGroup> vatRates = FacadeClient.blocking(ProductFacade.class).getShoppingBasketVATRates(basketItems);
			defaultCashRegisterControl.checkCashRegisterAndVATRates(vatRates, totalAmount);
		}
	}

	public String getExternalLineId(ShoppingBasketItemKey itemKey) {
		// Null for unknown items or when no session is active.
		return externalLineIds.get(itemKey);
	}

	public void setToWaitForPaymentInBackground() {
		try {
			// The server marks the basket as waiting for payment in the background before any
			// local state changes. If that call fails, only the error is shown.
			FacadeClient.blocking(ShoppingBasketFacade.class, "Setting shopping basket to wait for payment in background").setToWaitForPaymentInBackground(sessionKey);
			DefaultPaymentSessionGlobalManager.getInstance().unregisterCurrentForWaitingInBackground(sessionKey);
			// Clearing first sets sessionKey to null, so the following resetSession neither
			// removes the server session nor sends sessionReset.
			clearFields();
			notifyListenersOnSessionWaitingForPaymentInBackground();
			resetSession();
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handleEx(e);
		}
	}

	public boolean isChangeSubscripConfigurablePaymentSessionActive() {
		return changeSubscripConfigurablePaymentSessionActive;
	}

	public void setChangeSubscripConfigurablePaymentSessionActive(boolean changeSubscripConfigurablePaymentSessionActive) {
		this.changeSubscripConfigurablePaymentSessionActive = changeSubscripConfigurablePaymentSessionActive;
	}

	/**
	 * Creates payment session key. Returns an existing session key when invoked repeatedly.
	 * @return payment session key, or null if no session could be started
	 */
	public @Nullable PaymentSessionKey getOrCreateSessionKey(@Nullable BigDecimal amount) {
		// The amount is used only when a session must be created. A null result follows a failed
		// start, which sent sessionFailed, or a fiscal refusal, which notified the controller.
		return startSession(amount) ? sessionKey : null;
	}

	@Override
	public String toString() {
		// Includes the recorded payments, for logging.
		return "[PaymentSessionClient: sessionKey=" + sessionKey + ", customerKey=" + customerKey + ", registeredPayments" +registeredPayments +"]";
	}
}
