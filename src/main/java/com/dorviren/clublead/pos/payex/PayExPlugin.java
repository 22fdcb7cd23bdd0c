/*
 * Keeps each order's progress in CreditCardTransactionInfo records saved through CaptureCallbacks.
 * initSession saves an INITIALIZED record with the amount and capture type. processAuthorization
 * saves the state from PayEx's Complete answer, and capturePayment and cancelAuthorization read
 * the stored transaction number back to act on it. getTransactionResult drives the remaining steps
 * while a record is still INITIALIZED. Every PayEx answer is an XML string parsed with JDOM and
 * judged by its status code, and a new SOAP port is created for each call and pointed at the test
 * or live endpoint.
 */
package com.dorviren.clublead.pos.payex;

import com.dorviren.clublead.common.base.security.DecryptedAdditionalInfo;
import com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.PxAgreement;
import com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement.PxAgreementSoap;
import com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PxOrder;
import com.dorviren.clublead.plugins.ext.impl.pos.payex.order.PxOrderSoap;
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

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.servlet.http.HttpServletRequest;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WebCapturePlugin for the PayEx payment page (PxOrder). The session is started with Initialize7,
 * which gives the page the customer is sent to; PayEx sends the customer back to the return url
 * with the order reference, and Complete tells the result. An authorization is captured with
 * Capture3 or cancelled with Cancel2. Every call is signed with the MD5 hash of its parameter
 * values followed by the merchant's encryption key.
 */
public class PayExPlugin implements WebCapturePlugin {

	private static final Logger log = LoggerFactory.getLogger(PayExPlugin.class);

	/** Parameter PayEx adds to the return url. */
	static final String ORDER_REF = "orderRef";

	/**
	 * Sent as an Initialize7 argument and also included in its hash, so both uses must take this
	 * same constant.
	 */
	private static final String VIEW_CREDITCARD = "CREDITCARD";
	/**
	 * Compared with status/code in every PayEx answer; any other value, or a missing one, counts
	 * as failure.
	 */
	private static final String STATUS_OK = "OK";
	/** Complete's transactionStatus of a sale. */
	private static final String TRANSACTION_STATUS_SALE = "0";
	/** Complete's transactionStatus of an authorization. */
	private static final String TRANSACTION_STATUS_AUTHORIZE = "3";

	/**
	 * These replace the address in the generated service; the test flag selects the test-external
	 * host for both the order and the agreement calls.
	 */
	private static final String LIVE_ORDER_URL = "https://external.payex.com/pxorder/pxorder.asmx";
	private static final String TEST_ORDER_URL = "https://test-external.payex.com/pxorder/pxorder.asmx";
	private static final String LIVE_AGREEMENT_URL = "https://external.payex.com/pxagreement/pxagreement.asmx";
	private static final String TEST_AGREEMENT_URL = "https://test-external.payex.com/pxagreement/pxagreement.asmx";

	private final long accountNumber;
	/**
	 * Appended to every hash input and never sent on its own.
	 */
	private final String encryptionKey;
	private final boolean test;

	public PayExPlugin(long accountNumber, String encryptionKey, boolean test) {
		// Rejected at construction with IllegalArgumentException, so every later hash has a
		// non-empty key appended.
		if (encryptionKey == null || encryptionKey.isEmpty()) {
			throw new IllegalArgumentException("encryptionKey may not be null or empty");
		}
		this.accountNumber = accountNumber;
		this.encryptionKey = encryptionKey;
		this.test = test;
	}

	@Override
	public WebCaptureSession initSession(WebCaptureDetails details, boolean safeAgreement, String callbackToken,
			CaptureType captureType, CaptureCallbacks callbacks, Optional<DecryptedAdditionalInfo> additionalInfo)
			throws WebCaptureException {
		// minor units: 12.50 is sent as 1250
		int price = details.getPriceToPay().movePointRight(2).intValueExact();
		// Any capture type other than SALE is sent as AUTHORIZATION.
		String purchaseOperation = captureType == CaptureType.SALE ? "SALE" : "AUTHORIZATION";
		String currency = details.getCurrency().getCurrencyCode();
		// Missing values are sent as empty strings rather than null, and the same empty strings go
		// into the hash, so the call and the signature stay identical.
		String clientIPAddress = nullToEmpty(details.getClientIPAddress());
		String returnUrl = nullToEmpty(details.getReturnUrl());
		String cancelUrl = nullToEmpty(details.getBackUrl());
		// The locale is sent as a BCP 47 tag such as en-GB; without a locale an empty string is
		// sent.
		String language = details.getLocale() == null ? "" : details.getLocale().toLanguageTag();
		String orderId = details.getOrderId();
		// The order id doubles as the description, so both argument positions, and the matching
		// hash positions, carry the same value.
		String description = orderId;

		Element result;
		try {
			// Values must appear in exactly the order of the initialize7 arguments. The int 0 is
			// written as "0", and the price as its decimal text, e.g. "1250" for 12.50. Any change
			// to the call's argument list has to be mirrored here, or the hash no longer matches
			// what is sent.
			String hash = hash(Long.toString(accountNumber), purchaseOperation, Integer.toString(price), "", currency, "0",
					orderId, "", description, clientIPAddress, "", "", "", returnUrl, VIEW_CREDITCARD, "", cancelUrl, language);
			result = parse(getOrderPort().initialize7(accountNumber, purchaseOperation, price, "", currency, 0, orderId, "",
					description, clientIPAddress, "", "", "", returnUrl, VIEW_CREDITCARD, "", cancelUrl, language, hash));
		} catch (WebServiceException e) {
			// Only transport failures are caught here; a WebCaptureException from parse goes
			// straight to the caller.
			log.error("Initialize7 failed for order " + orderId, e);
			throw new WebCaptureException("FAILED", e.getMessage(), "Failed initializing the payment session");
		}
		// A readable answer without status OK still fails, carrying PayEx's errorCode and
		// description as the message.
		if (!isOk(result)) {
			throw new WebCaptureException("FAILED", errorOf(result), "Failed initializing the payment session");
		}

		// The customer is sent to redirectUrl by GET; if that element is missing, the link holds
		// null.
		WebCapturePaymentLink paymentLink = new WebCapturePaymentLink(WebCapturePaymentLink.METHOD.GET,
				result.getChildText("redirectUrl"));
		WebCaptureSession session = new WebCaptureSession(null, orderId, paymentLink, "", "");

		// The center comes from the customer's person key, so missing customer details or a
		// missing key throw NullPointerException here, after PayEx has already accepted the
		// session.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(details.getCustomerDetails().getPersonKey().getCenter());
		CreditCardTransactionInfo transactionInfo = new CreditCardTransactionInfo(orderId);
		transactionInfo.setCenter(center);
		transactionInfo.setAmount(details.getPriceToPay());
		transactionInfo.setCaptureType(captureType);
		// The record is saved only after PayEx accepted the session, and records saved here carry
		// the amount and capture type that capture and getTransactionResult read later.
		transactionInfo.setPaymentState(PaymentState.INITIALIZED);
		callbacks.saveTransactionResult(transactionInfo);
		return session;
	}

	/**
	 * Asks PayEx for the result of the order named by the return url's orderRef and saves it:
	 * AUTHORIZED or CAPTURED when PayEx confirms, otherwise REJECTED.
	 */
	@Override
	public boolean processAuthorization(HttpServletRequest request, String orderId, CaptureCallbacks callbacks) {
		// Without orderRef PayEx cannot be asked, so nothing is saved and the stored record stays
		// as it was.
		String orderRef = request.getParameter(ORDER_REF);
		if (orderRef == null) {
			log.warn("No " + ORDER_REF + " in the PayEx return for order " + orderId);
			return false;
		}
		Element result;
		try {
			// Complete's hash covers only the account number and orderRef, e.g. MD5 of "12345" +
			// orderRef + key.
			result = parse(getOrderPort().complete(accountNumber, orderRef, hash(Long.toString(accountNumber), orderRef)));
		} catch (WebServiceException | WebCaptureException e) {
			// Parse and transport failures return false without saving, so a record still
			// INITIALIZED later yields a noresult error from getTransactionResult.
			log.warn("Complete failed for order " + orderId + ": " + e.getMessage());
			return false;
		}
		String transactionStatus = result.getChildText("transactionStatus");
		// Rejects an orderRef that belongs to another order: a mismatch gives REJECTED even when
		// PayEx says OK.
		boolean sameOrder = orderId.equals(result.getChildText("orderId"));
		PaymentState state = PaymentState.REJECTED;
		// Status OK, the same order id and transactionStatus "3" give AUTHORIZED; the same checks
		// with "0" give CAPTURED; anything else stays REJECTED and is logged.
		if (isOk(result) && sameOrder && TRANSACTION_STATUS_AUTHORIZE.equals(transactionStatus)) {
			state = PaymentState.AUTHORIZED;
		} else if (isOk(result) && sameOrder && TRANSACTION_STATUS_SALE.equals(transactionStatus)) {
			state = PaymentState.CAPTURED;
		} else {
			log.warn("PayEx order " + orderId + " not authorized: " + errorOf(result) + " (transaction status " + transactionStatus + ")");
		}
		CreditCardTransactionInfo transactionInfo = new CreditCardTransactionInfo(orderId);
		// The transaction number is stored as text; capture and cancel parse it back to an int
		// later.
		transactionInfo.setTransactionId(result.getChildText("transactionNumber"));
		// The orderRef from the return url is kept as the authorization code.
		transactionInfo.setAuthorizationCode(orderRef);
		transactionInfo.setRecurringAgreementRef(result.getChildText("agreementRef"));
		transactionInfo.setPaymentState(state);
		callbacks.saveTransactionResult(transactionInfo);
		// True only for AUTHORIZED or CAPTURED.
		return state != PaymentState.REJECTED;
	}

	@Override
	public void capturePayment(HttpServletRequest request, String orderId, CaptureCallbacks callbacks) throws WebCaptureException {
		// Throws a norecord WebCaptureException when no record exists for the order.
		CreditCardTransactionInfo transactionInfo = transactionOf(orderId, callbacks);
		String transactionNumber = transactionInfo.getTransactionId();
		// The stored amount is converted to minor units again, e.g. 12.50 to 1250. As in
		// initSession, intValueExact throws ArithmeticException for an amount such as 12.505 or
		// one beyond the int range.
		int amount = transactionInfo.getAmount().movePointRight(2).intValueExact();
		// Integer.parseInt throws NumberFormatException if the stored transaction id is null or
		// not numeric. The hash follows the argument order: account, transaction, amount, then
		// order id.
		Element result = parse(getOrderPort().capture3(accountNumber, Integer.parseInt(transactionNumber), amount, orderId,
				hash(Long.toString(accountNumber), transactionNumber, Integer.toString(amount), orderId)));
		// A capture that is not OK is logged and saved as REJECTED, not thrown, so callers see it
		// only through the stored state.
		saveState(orderId, callbacks, isOk(result) ? PaymentState.CAPTURED : PaymentState.REJECTED, result, "Capturing payment");
	}

	@Override
	public void cancelAuthorization(HttpServletRequest request, String orderId, CaptureCallbacks callbacks) throws WebCaptureException {
		// Uses the transaction number that processAuthorization stored; a missing record gives
		// norecord.
		String transactionNumber = transactionOf(orderId, callbacks).getTransactionId();
		Element result = parse(getOrderPort().cancel2(accountNumber, Integer.parseInt(transactionNumber),
				hash(Long.toString(accountNumber), transactionNumber)));
		// A failed cancel is saved as ERROR, unlike a failed capture, which is saved as REJECTED.
		saveState(orderId, callbacks, isOk(result) ? PaymentState.REVERSED : PaymentState.ERROR, result, "Cancelling authorization");
	}

	@Override
	public WebCapturePayment getTransactionResult(HttpServletRequest request, String orderId, CaptureCallbacks callbacks,
			Optional<DecryptedAdditionalInfo> additionalInfo) throws WebCaptureException {
		CreditCardTransactionInfo transactionInfo = transactionOf(orderId, callbacks);
		// Only a record still INITIALIZED triggers the PayEx round trip; later calls just report
		// the stored state, so repeating this method does not call Complete again.
		if (transactionInfo.getPaymentState() == PaymentState.INITIALIZED) {
			boolean authorized = processAuthorization(request, orderId, callbacks);
			// The state is read back from callbacks because processAuthorization saved a new
			// record and the local copy is stale; a SALE already reported as CAPTURED is not
			// captured a second time.
			if (authorized && transactionInfo.getCaptureType() == CaptureType.SALE
					&& callbacks.getCreditCardTransactionInfo(orderId).getPaymentState() == PaymentState.AUTHORIZED) {
				capturePayment(request, orderId, callbacks);
			}
			// Reloaded so that the check below sees what processAuthorization and capturePayment
			// saved.
			transactionInfo = callbacks.getCreditCardTransactionInfo(orderId);
		}
		PaymentState state = transactionInfo.getPaymentState();
		if (state == PaymentState.CAPTURED || state == PaymentState.AUTHORIZED) {
			return new WebCapturePayment("", transactionInfo.getCardType(), transactionInfo.getTransactionId(), null,
					transactionInfo.getRecurringAgreementRef());
		}
		// noresult means PayEx gave no usable answer and the record is still INITIALIZED; any
		// other state that is neither captured nor authorized gives failed.
		String errorCode = state == PaymentState.INITIALIZED ? "noresult" : "failed";
		throw new WebCaptureException(errorCode, "Payment failed", transactionInfo.getTransactionId());
	}

	/**
	 * The order reference PayEx adds to the return url.
	 */
	@Override
	public String getReference(HttpServletRequest request) {
		return request.getParameter(ORDER_REF);
	}

	@Override
	public void deletePaymentAgreement(String agreementRef) throws WebCaptureException {
		Element result;
		try {
			// The agreement service is signed the same way, with the hash of the account number
			// and agreementRef.
			result = parse(getAgreementPort().deleteAgreement(accountNumber, agreementRef, hash(Long.toString(accountNumber), agreementRef)));
		} catch (WebServiceException e) {
			throw new WebCaptureException("FAILED", e.getMessage(), "Failed deleting payment agreement " + agreementRef);
		}
		if (!isOk(result)) {
			throw new WebCaptureException("FAILED", errorOf(result), "Failed deleting payment agreement " + agreementRef);
		}
	}

	@Override
	public boolean isRecurringPaymentSupported() {
		// Sessions are started without an agreement reference.
		return false;
	}

	@Override
	public boolean isAuthorizationNeededBeforeCapture() {
		return true;
	}

	@Override
	public boolean isPaymentAgreementCancelledIfFailure() {
		return false;
	}

	@Override
	public String getReferenceFromCallback(HttpServletRequest request) {
		// Uses the same orderRef parameter as the return url, so it gives the same value as
		// getReference.
		return request.getParameter(ORDER_REF);
	}

	/**
	 * The MD5 hash (lower-case hex) of the values joined without separator, followed by the
	 * encryption key.
	 */
	String hash(String... values) {
		// Values are joined without separators, so ("ab","c") and ("a","bc") give the same hash;
		// the order of the arguments defines the signature.
		StringBuilder text = new StringBuilder();
		for (String value : values) {
			text.append(value);
		}
		text.append(encryptionKey);
		try {
			// The UTF-8 bytes are hashed, so a non-ASCII character in any value contributes its
			// multi-byte encoding.
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// %02x on a byte pads to two lower-case digits and prints negative bytes unsigned,
				// e.g. -1 as ff and 10 as 0a, giving 32 hex characters in all.
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this branch is not expected to run.
			throw new IllegalStateException("MD5 not available", e);
		}
	}

	static Element parse(String xml) throws WebCaptureException {
		try {
			// Each answer string is its own XML document, and its root holds status and the
			// operation's result fields as children.
			Document document = new SAXBuilder().build(new StringReader(xml));
			return document.getRootElement();
		} catch (JDOMException | IOException | NullPointerException e) {
			throw new WebCaptureException("FAILED", "Unreadable answer from PayEx", String.valueOf(xml));
		}
	}

	static boolean isOk(Element result) {
		Element status = result.getChild("status");
		// A missing status element counts as not OK, so an unexpected document is treated as a
		// failure.
		return status != null && STATUS_OK.equals(status.getChildText("code"));
	}

	private static String errorOf(Element result) {
		Element status = result.getChild("status");
		// A missing errorCode or description shows as the text null, e.g. "null: null".
		return status == null ? "no status" : status.getChildText("errorCode") + ": " + status.getChildText("description");
	}

	private static CreditCardTransactionInfo transactionOf(String orderId, CaptureCallbacks callbacks) throws WebCaptureException {
		CreditCardTransactionInfo transactionInfo = callbacks.getCreditCardTransactionInfo(orderId);
		if (transactionInfo == null) {
			throw new WebCaptureException("norecord", "No credit card transaction record", null);
		}
		return transactionInfo;
	}

	/**
	 * Logs results that are not OK, then saves a record carrying only the order id and the given
	 * state.
	 */
	private static void saveState(String orderId, CaptureCallbacks callbacks, PaymentState state, Element result, String what) {
		if (!isOk(result)) {
			log.error(what + " failed for order " + orderId + ": " + errorOf(result));
		}
		CreditCardTransactionInfo transactionInfo = new CreditCardTransactionInfo(orderId);
		transactionInfo.setPaymentState(state);
		callbacks.saveTransactionResult(transactionInfo);
	}

	private static String nullToEmpty(String value) {
		return value == null ? "" : value;
	}

	private PxOrderSoap getOrderPort() {
		// A new service and port are built on every call, and the endpoint is set in that port's
		// own request context.
		PxOrderSoap port = new PxOrder().getPxOrderSoap();
		((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, test ? TEST_ORDER_URL : LIVE_ORDER_URL);
		return port;
	}

	private PxAgreementSoap getAgreementPort() {
		PxAgreementSoap port = new PxAgreement().getPxAgreementSoap();
		((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, test ? TEST_AGREEMENT_URL : LIVE_AGREEMENT_URL);
		return port;
	}
}
