/*
 * Starts a Saferpay card payment, then checks and settles it when the customer's browser comes
 * back. initSession builds a signed pay-init message, wraps it in a POST link for the browser, and
 * saves an INITIALIZED record through the callbacks. getTransactionResult reads that record back
 * by order id. If callbacks are disabled, it first verifies the signed confirmation
 * (processAuthorization) and, for SALE captures, sends a settlement request (sendRequest), then
 * turns the stored state into a payment or an exception. Steps share state only through
 * CaptureCallbacks records keyed by order id, plus one lazily opened MessageFactory.
 */
package com.dorviren.clublead.pos.sixsaferpay;

import Saferpay.MessageFactory;
import Saferpay.MessageObject;
import Saferpay.ModuleException;
import Saferpay.Saferpay_2;

import com.dorviren.clublead.common.base.security.DecryptedAdditionalInfo;
import com.dorviren.clublead.pos.CaptureCallbacks;
import com.dorviren.clublead.pos.CaptureType;
import com.dorviren.clublead.pos.CreditCardTransactionInfo;
import com.dorviren.clublead.pos.PaymentState;
import com.dorviren.clublead.pos.WebCaptureDetails;
import com.dorviren.clublead.pos.WebCaptureException;
import com.dorviren.clublead.pos.WebCapturePayment;
import com.dorviren.clublead.pos.WebCapturePaymentLink;
import com.dorviren.clublead.pos.WebCapturePlugin;
import com.dorviren.clublead.pos.WebCaptureSession;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.ExpirationDate;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple WebCapturePlugin for the SIX Saferpay payment service.
 */

@Deprecated
public class SixSaferpayPlugin implements WebCapturePlugin {

	private final static Logger log = LoggerFactory
			.getLogger(SixSaferpayPlugin.class);

	private String accountId;

	private String configurationPath;

	/**
	 * Null until getMessageFactory first runs; after that every message in this plugin is built
	 * from the same factory.
	 */
	private MessageFactory mf = null;

	/**
	 * When false, getTransactionResult does the verification and settlement itself during the
	 * return request; when true it only reads the stored state. As a Boolean it is unboxed by the
	 * negation there, so a null value throws NullPointerException.
	 */
	private Boolean callbackEnabled;

	/**
	 * Attribute names written into outgoing pay-init, update-card and pay-complete messages.
	 */
	private static final String ACCOUNTID = "ACCOUNTID";
	private static final String AMOUNT = "AMOUNT";
	private static final String CURRENCY = "CURRENCY";
	private static final String DELIVERY = "DELIVERY";
	private static final String ORDERID = "ORDERID";
	private static final String DESCRIPTION = "DESCRIPTION";
	private static final String SUCCESSLINK = "SUCCESSLINK";
	private static final String BACKLINK = "BACKLINK";
	private static final String FAILLINK = "FAILLINK";
	private static final String NOTIFYURL = "NOTIFYURL";

	/**
	 * Attribute names read from replies and confirmations; DATA and SIGNATURE also name the
	 * browser's POST fields and request parameters.
	 */
	private static final String RESULT = "RESULT";
	private static final String ID = "ID";
	private static final String MESSAGE = "MESSAGE";
	private static final String AUTHMESSAGE = "AUTHMESSAGE";
	private static final String CARDREFID = "CARDREFID";
	private static final String SCDRESULT = "SCDRESULT";
	private static final String ACTION = "ACTION";
	private static final String DATA = "DATA";
	private static final String SIGNATURE = "SIGNATURE";
	private static final String TOKEN = "TOKEN";
	private static final String EXPIRYMONTH = "EXPIRYMONTH";
	private static final String EXPIRYYEAR = "EXPIRYYEAR";

	/**
	 * Values for the ACTION attribute of a pay-complete message; the action string is what is
	 * sent, and sendRequest maps each result to a payment state.
	 */
	public enum CompleteAction {
		SETTLEMENT("Settlement"), CLOSE_BATCH("CloseBatch"), CANCEL("Cancel");

		private String action;

		CompleteAction(String action) {
			this.action = action;
		}

	}

	public SixSaferpayPlugin(String accountId, String configurationPath,
			Boolean callbackEnabled) {
		this.accountId = accountId;
		this.configurationPath = configurationPath;
		this.callbackEnabled = callbackEnabled;
	}

	@Override
	public WebCaptureSession initSession(
			WebCaptureDetails webCaptureDetails,
			boolean useRecurringPayment,
			String descriptionText,
			CaptureType captureType,
			CaptureCallbacks webCaptureCallbacks,
			Optional<DecryptedAdditionalInfo> webCaptureDecryptedAdditionalInfo)
			throws WebCaptureException {

		WebCaptureSession capture = null;
		try {

			MessageFactory mf = getMessageFactory();
			MessageObject mo_payinit = mf.CreatePayInit();

			// Converts to minor units: 12.50 becomes 1250.00, then setScale(0) gives 1250. A price
			// with nonzero digits past the second decimal, e.g. 12.505, makes setScale(0) throw
			// ArithmeticException, which the ModuleException handler does not catch.
			String amount = webCaptureDetails.getPriceToPay()
					.multiply(new BigDecimal(100)).setScale(0).toString();

			mo_payinit.SetAttribute(ACCOUNTID, accountId);
			mo_payinit.SetAttribute(AMOUNT, amount);
			mo_payinit
					.SetAttribute(CURRENCY, webCaptureDetails.getCurrency().getCurrencyCode());
			mo_payinit.SetAttribute(DELIVERY, "no");
			// Order id and description are HTML-escaped only inside the message; the session and
			// the stored record keep the raw order id.
			mo_payinit.SetAttribute(ORDERID,
					StringEscapeUtils.escapeHtml(webCaptureDetails.getOrderId()));
			mo_payinit.SetAttribute(DESCRIPTION, StringEscapeUtils.escapeHtml(descriptionText));
			mo_payinit.SetAttribute(SUCCESSLINK, webCaptureDetails.getReturnUrl());
			mo_payinit.SetAttribute(BACKLINK,webCaptureDetails.getBackUrl());
			mo_payinit.SetAttribute(FAILLINK, webCaptureDetails.getFaillingUrl());
			mo_payinit.SetAttribute(NOTIFYURL, webCaptureDetails.getPaymentCallbackUrl());
			// The confirmation returns a CARDREFID, which processAuthorization stores as the
			// recurring agreement reference.
			mo_payinit.SetAttribute(CARDREFID, "new");

			// URL, data and signature come from the signed message; the browser posts DATA and
			// SIGNATURE back, where processAuthorization and getReference verify them together.
			String paymenturl = mo_payinit.GetPostUrl();
			String signature = mo_payinit.GetPostSignature();
			String data = mo_payinit.GetPostData();

			WebCapturePaymentLink paymentLink = new WebCapturePaymentLink(
					WebCapturePaymentLink.METHOD.POST, paymenturl);
			paymentLink.addLinkAttribute(DATA, data, DATA);
			paymentLink.addLinkAttribute(SIGNATURE, signature, SIGNATURE);

			capture = new WebCaptureSession(null,
					webCaptureDetails.getOrderId(), paymentLink, "", "");

		} catch (ModuleException e) {
			// A blank or null description becomes "" so the error text never shows "null".
			String description = StringUtils.isBlank(descriptionText) ? ""
					: descriptionText;
			log.error("Exception in initSession: " + e.getMessage(), e);
			throw new WebCaptureException("FAILED", e.getMessage(),
					"Failed initializing the payment session: " + description);
		}

		// Store pending transaction for later use
		CenterInfo center = ScopeProvider
				.getGlobal()
				.getCenter(
						webCaptureDetails.getCustomerDetails().getPersonKey()
								.getCenter());
		// Reached only when message building succeeded, so a failed init saves no record; the
		// center is looked up from the customer's person key.
		CreditCardTransactionInfo creditCardTransactionInfo = new CreditCardTransactionInfo(
				webCaptureDetails.getOrderId());
		creditCardTransactionInfo.setCenter(center);
		creditCardTransactionInfo.setAmount(webCaptureDetails.getPriceToPay());
		creditCardTransactionInfo.setCaptureType(captureType);
		// If nothing later replaces this state, getTransactionResult reports the error code
		// "noresult".
		creditCardTransactionInfo.setPaymentState(PaymentState.INITIALIZED);

		webCaptureCallbacks.saveTransactionResult(creditCardTransactionInfo);

		return capture;
	}

	/**
	 * Loads the record for orderId, optionally processes the confirmation itself, then returns a
	 * payment only when the state matches the capture type. Otherwise it throws
	 * WebCaptureException with a code derived from the state.
	 */
	public WebCapturePayment getTransactionResult(
			HttpServletRequest request,
			String orderId,
			CaptureCallbacks webCaptureCallbacks,
			Optional<DecryptedAdditionalInfo> webCaptureDecryptedAdditionalInfo)
			throws WebCaptureException {
		SimpleDate expirationDate = null;
		CreditCardTransactionInfo creditCardTransactionInfo = webCaptureCallbacks
				.getCreditCardTransactionInfo(orderId);

		// A missing record means initSession never saved one for this order id.
		if (creditCardTransactionInfo == null) {
			throw new WebCaptureException("norecord",
					"No credit card transaction record", null);
		}

		// Only the first errorCode parameter counts; a case-insensitive "REJECTED" fails before
		// any signature verification.
		if (!callbackEnabled) {
			// No callback was setup for this plugin, so we need to do process
			// the payment ourself
			String errorCode = request.getParameterValues("errorCode") != null ? request
					.getParameterValues("errorCode")[0] : null;

			if ("REJECTED".equalsIgnoreCase(errorCode)) {
				throw new WebCaptureException("rejected", orderId + " failed",
						creditCardTransactionInfo.getTransactionId());
			}

			processTransaction(request, orderId, webCaptureCallbacks,
					creditCardTransactionInfo);

			// Reloaded because processAuthorization and sendRequest save new record objects rather
			// than changing the one held here.
			creditCardTransactionInfo = webCaptureCallbacks
					.getCreditCardTransactionInfo(orderId);
		}

		// SALE succeeds only when CAPTURED and AUTHORIZATION only when AUTHORIZED, so a SALE that
		// was authorized but whose settlement failed falls through to the error.
		if ((creditCardTransactionInfo.getPaymentState() == PaymentState.CAPTURED && creditCardTransactionInfo
				.getCaptureType() == CaptureType.SALE)
				|| (creditCardTransactionInfo.getPaymentState() == PaymentState.AUTHORIZED && creditCardTransactionInfo
						.getCaptureType() == CaptureType.AUTHORIZATION)) {

			if (creditCardTransactionInfo.getExpirationDate() != null) {
				try {
					// Prefixes the two-digit year with "20", adds one to the month and builds day
					// 1, then steps back a day. Stored year 26, month 3 gives year 2026, month 4,
					// day 1, then the previous day. Any RuntimeException is only logged, and the
					// payment is still returned with whatever date was reached.
					expirationDate = new SimpleDate(
							Integer.valueOf(
									"20"
											+ creditCardTransactionInfo
													.getExpirationDate()
													.getYear()).intValue(),
							creditCardTransactionInfo.getExpirationDate()
									.getMonth() + 1, 1);
					expirationDate = expirationDate.getPreviousDay();
				} catch (RuntimeException e) {
					log.error("Error creating expiration date "
							+ creditCardTransactionInfo.getExpirationDate()
							+ ", order id: " + orderId);
				}
			}

			return new WebCapturePayment("",
					creditCardTransactionInfo.getCardType(),
					creditCardTransactionInfo.getTransactionId(),
					expirationDate,
					creditCardTransactionInfo.getRecurringAgreementRef());
		}

		// INITIALIZED gives "noresult"; any other state, such as REJECTED, ERROR or an unsettled
		// AUTHORIZED SALE, gives "failed".
		String errorCode = creditCardTransactionInfo.getPaymentState() == PaymentState.INITIALIZED ? "noresult"
				: "failed";
		String transactionType = creditCardTransactionInfo.getCaptureType() == CaptureType.SALE ? "Payment capture "
				: "Authorization ";

		throw new WebCaptureException(errorCode, transactionType + "failed",
				creditCardTransactionInfo.getTransactionId());
	}

	/**
	 * Settlement runs only after a verified authorization and only for SALE; AUTHORIZATION
	 * captures stop at the authorized state.
	 */
	private void processTransaction(HttpServletRequest request, String orderId,
			CaptureCallbacks webCaptureCallbacks,
			CreditCardTransactionInfo creditCardTransactionInfo)
			throws WebCaptureException {

		boolean authorizationSuccess = processAuthorization(request, orderId,
				webCaptureCallbacks);

		if (authorizationSuccess
				&& creditCardTransactionInfo.getCaptureType() == CaptureType.SALE) {
			capturePayment(request, orderId, webCaptureCallbacks);
		}
	}

	public void capturePayment(HttpServletRequest request, String orderId,
			CaptureCallbacks webCaptureCallbacks) {
		sendRequest(orderId, CompleteAction.SETTLEMENT, webCaptureCallbacks);
	}

	public void cancelAuthorization(HttpServletRequest request, String orderId,
			CaptureCallbacks webCaptureCallbacks) throws WebCaptureException {
		sendRequest(orderId, CompleteAction.CANCEL, webCaptureCallbacks);
	}

	/**
	 * Verifies the posted DATA against SIGNATURE. On success it reads the transaction id, token
	 * and card reference, renews the card agreement, and saves an AUTHORIZED record. Returns true
	 * only when verification did not throw; on failure nothing is saved.
	 */
	public boolean processAuthorization(HttpServletRequest request,
			String orderId, CaptureCallbacks webCaptureCallbacks) {
		MessageFactory mf = null;
		boolean authorizationSuccessfull = false;
		String recurringPaymentAgreementRef = "";
		String transactionId = "";
		String token = "";
		PaymentState paymentState = PaymentState.REJECTED;
		try {
			mf = getMessageFactory();
			MessageObject payConfirm = mf.VerifyPayConfirm(
					request.getParameter(DATA),
					request.getParameter(SIGNATURE));
			transactionId = payConfirm.GetAttribute(ID);
			token = payConfirm.GetAttribute(TOKEN);
			recurringPaymentAgreementRef = payConfirm.GetAttribute(CARDREFID);
			String scdResult = payConfirm.GetAttribute(SCDRESULT);
			log.warn("cardRefId: " + recurringPaymentAgreementRef);
			log.warn("scdResult: " + scdResult);
			log.warn("Saferpay transaction identifier:" + transactionId
					+ " - token:" + token);
			authorizationSuccessfull = true;
			paymentState = PaymentState.AUTHORIZED;
		} catch (ModuleException e) {
			log.warn(e.getMessage()
					+ " - Authorization verification failed! - data: "
					+ request.getParameter(DATA));
		}

		// Save transaction as AUTHORIZED
		if (paymentState.equals(PaymentState.AUTHORIZED)) {
			// Save transaction valid for 1500 days
			ExpirationDate expDate = updateCardExpiryDate(
					recurringPaymentAgreementRef, 1500);

			// Built fresh with only the order id and the fields set below; center, amount and
			// capture type are not set on this object.
			CreditCardTransactionInfo creditCardTransactionInfo = new CreditCardTransactionInfo(
					orderId);
			creditCardTransactionInfo.setTransactionId(transactionId);
			creditCardTransactionInfo.setAuthorizationCode(token);
			creditCardTransactionInfo.setPaymentState(paymentState);
			// May be null when the card update failed or its reply had no parsable expiry fields.
			creditCardTransactionInfo.setExpirationDate(expDate);
			creditCardTransactionInfo
					.setRecurringAgreementRef(recurringPaymentAgreementRef);

			webCaptureCallbacks.saveTransactionResult(creditCardTransactionInfo);
		}

		return authorizationSuccessfull;
	}

	/**
	 * Created and opened from configurationPath on first use; later calls return the same instance
	 * without reopening it.
	 */
	private MessageFactory getMessageFactory() throws ModuleException {

		if (mf == null) {
			mf = new MessageFactory();
			mf.Open(configurationPath);
		}

		return mf;
	}

	/**
	 * Verifies the posted confirmation and returns its ORDERID, or null when verification throws.
	 */
	public String getReference(HttpServletRequest request) {
		MessageFactory mf = null;
		String orderId = null;
		try {
			mf = getMessageFactory();
			MessageObject payConfirm = mf.VerifyPayConfirm(
					request.getParameter(DATA),
					request.getParameter(SIGNATURE));
			orderId = payConfirm.GetAttribute(ORDERID);
			log.info("Order id: " + orderId);

		} catch (ModuleException e) {
			log.warn(e.getMessage()
					+ " - Signature verification failed! - data: "
					+ request.getParameter(DATA));
		}

		return orderId;
	}

	/**
	 * Deletion is done by setting the agreement lifetime to zero days; the returned expiry is
	 * ignored.
	 */
	public void deletePaymentAgreement(String agreementRef)
			throws WebCaptureException {
		updateCardExpiryDate(agreementRef, 0);

	}

	/**
	 * Sends an UpdateCard request that sets the card reference's lifetime in days. Expiry year and
	 * month are read from the reply even when RESULT is nonzero. Returns null on a ModuleException
	 * or on unparsable expiry fields. A non-numeric RESULT throws NumberFormatException out of
	 * this method, since only the expiry parsing catches it.
	 */
	private ExpirationDate updateCardExpiryDate(String agreementRef,
			int expireInDays) {

		MessageFactory mf = null;
		ExpirationDate date = null;
		try {
			mf = getMessageFactory();
			MessageObject payUpdateAgr = mf.CreateRequest("UpdateCard");
			payUpdateAgr.SetAttribute(ACCOUNTID, accountId);
			payUpdateAgr.SetAttribute(CARDREFID, agreementRef);
			payUpdateAgr.SetAttribute("LIFETIME", ("" + expireInDays));
			payUpdateAgr.SetAttribute("MESSAGETYPE", "UpdateCard");
			MessageObject mo = payUpdateAgr.Execute();

			int result = Integer.valueOf(mo.GetAttribute(RESULT)).intValue();
			if (result != 0) {
				log.error("Updating payment agreement (ref " + agreementRef
						+ ") FAILED with result : " + mo.GetAttribute(RESULT));
			} else {
				log.info("Updating payment agreement (ref " + agreementRef
						+ ") succeeded.");
			}

			try {
				// Year is passed before month, both parsed as short from the reply's text.
				date = new ExpirationDate(Short.parseShort(mo
						.GetAttribute(EXPIRYYEAR)), Short.parseShort(mo
						.GetAttribute(EXPIRYMONTH)));
			} catch (NumberFormatException e) {
				log.error("Error parsing the expirtation date MM/YY: "
						+ mo.GetAttribute(EXPIRYMONTH) + "/"
						+ mo.GetAttribute(EXPIRYYEAR));
			}

		} catch (ModuleException e) {
			log.error("Error updating payment agreement with ref "
					+ agreementRef + ". Message is " + e.getMessage());
			e.printStackTrace();
		}
		return date;
	}

	@Override
	public boolean isAuthorizationNeededBeforeCapture() {
		return true;
	}

	/**
	 * Sends a pay-complete with the stored transaction id and token, then saves a record holding
	 * only the resulting state. The record for orderId must exist; otherwise getTransactionId
	 * throws NullPointerException outside the try block.
	 */
	private void sendRequest(String orderId, CompleteAction completeAction,
			CaptureCallbacks webCaptureCallbacks) {
		// Starts at -1 so a ModuleException, which leaves result unset, is treated as a failure
		// below.
		int result = -1;
		String message = "";
		String transactionId = "";
		String token = "";
		String logText = completeAction == CompleteAction.CANCEL ? "Cancelling authorization"
				: "capturing payment";

		PaymentState paymentState = null;

		CreditCardTransactionInfo creditCardTransactionInfo = webCaptureCallbacks
				.getCreditCardTransactionInfo(orderId);

		try {
			transactionId = creditCardTransactionInfo.getTransactionId();
			token = creditCardTransactionInfo.getAuthorizationCode();
			MessageFactory mf = getMessageFactory();
			MessageObject payComplete = mf.CreatePayComplete(transactionId,
					token);
			payComplete.SetAttribute(ID, transactionId);
			payComplete.SetAttribute(ACCOUNTID, accountId);
			payComplete.SetAttribute(ACTION, completeAction.action);

			MessageObject captureResponse = payComplete.Capture();

			// Integer.valueOf throws NumberFormatException on a non-numeric RESULT; that exception
			// is not caught here.
			result = Integer.valueOf(captureResponse.GetAttribute(RESULT));
			message = captureResponse.GetAttribute(MESSAGE) + " ["
					+ captureResponse.GetAttribute(AUTHMESSAGE) + "]";
			log.info(logText + " (transaction " + transactionId + "):"
					+ result + " (" + captureResponse.GetAttribute(MESSAGE)
					+ ")");

		} catch (ModuleException e) {
			message = e.getMessage();
		}

		// SETTLEMENT maps 0 to CAPTURED and anything else to REJECTED; CANCEL maps 0 to REVERSED
		// and anything else to ERROR.
		if (result != 0) {
			paymentState = completeAction == CompleteAction.SETTLEMENT ? PaymentState.REJECTED
					: PaymentState.ERROR;
			log.error("Failed " + logText + ". Transaction: " + transactionId
					+ ". Message:" + message);
		} else {
			paymentState = completeAction == CompleteAction.SETTLEMENT ? PaymentState.CAPTURED
					: PaymentState.REVERSED;
		}

		// Only the order id and state are set on the saved object.
		CreditCardTransactionInfo newCreditCardTransactionInfo = new CreditCardTransactionInfo(
				orderId);
		newCreditCardTransactionInfo.setPaymentState(paymentState);
		webCaptureCallbacks
				.saveTransactionResult(newCreditCardTransactionInfo);
	}

	@Override
	public boolean isRecurringPaymentSupported() {
		// Recurring payment are supported
		return true;
	}

	/* Saferpay plugin set the payment agreement lifetime to 0 days, rather than deleting it */
	@Override
	public boolean isPaymentAgreementCancelledIfFailure() {
		return false;
	}

	/**
	 * Runs a fixed sample pay-init through Saferpay_2.main with command-line style arguments; it
	 * uses no instance state.
	 */
	public static void main(String[] args) {
		String[] argsArray = new String[] { "-payinit", "-p", ".", "-a",
				"DESCRIPTION", "Credit card authorization text (syst property)",
				"-a", AMOUNT, "202", "-a", DELIVERY, "no", "-a", ACCOUNTID,
				"TEST_ACCOUNT_ID_PLACEHOLDER", "-a", CURRENCY, "DKK", "-a", ORDERID,
				"111p2001-10611", "-a", "Backlink",
				"http://clubsite.example/eclub2-client-web/menu.action?menu=MEMBERSHIP&submenu=INVOICES",
				"-a", SUCCESSLINK,
				"http://clubsite.example/eclub2-client-web/menu.action?menu=MEMBERSHIP&submenu=CREATE_CREDITCARD_AGREEMENT&finishSignup=false",
				"-a",
				FAILLINK,
				"http://clubsite.example/eclub2-client-web/createCreditCardAgreement.action?errorCode=REJECTED",
				"-a",
				NOTIFYURL,
				"http://clubsite.example/eclub2-client-web/paymentCallbackServlet/111p2001-10611" };
		Saferpay_2.main(argsArray);
	}

	/**
	 * Always returns null, whatever the request holds.
	 */
	@Override
	public String getReferenceFromCallback(HttpServletRequest request) {
		return null;
	}
	
}
