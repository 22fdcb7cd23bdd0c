/*
 * Builds the encrypted XML payment request for a hosted card-payment page and reads back the
 * result. It also checks and stores the signed server-to-server notification. initSession turns
 * the order into nested JDOM elements, serializes them, optionally AES-encrypts and Base64-encodes
 * the inner request, and hands the browser a POST link to serverUrl. The notification then reaches
 * getReferenceFromCallback, which fills the instance's notificationParameters and msgData, and
 * capturePayment, which verifies the signature over msgData and saves card details and payment
 * state through CaptureCallbacks. getTransactionResult runs when the browser returns; with
 * signatures enabled it trusts only the state capturePayment saved, so the notification must be
 * processed first.
 */
package com.dorviren.clublead.pos.commidea;

import com.dorviren.clublead.common.base.security.DecryptedAdditionalInfo;
import com.dorviren.clublead.pos.CaptureCallbacks;
import com.dorviren.clublead.pos.CaptureType;
import com.dorviren.clublead.pos.CreditCardTransactionInfo;
import com.dorviren.clublead.pos.PaymentState;
import com.dorviren.clublead.pos.WebCaptureCustomerDetails;
import com.dorviren.clublead.pos.WebCaptureDetailLine;
import com.dorviren.clublead.pos.WebCaptureDetails;
import com.dorviren.clublead.pos.WebCaptureException;
import com.dorviren.clublead.pos.WebCapturePayment;
import com.dorviren.clublead.pos.WebCapturePaymentLink;
import com.dorviren.clublead.pos.WebCapturePlugin;
import com.dorviren.clublead.pos.WebCaptureSession;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.CreditCardTypeMatcher;
import dk.talnotia.eclub.cards.creditcard.ExpirationDate;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.ejb.EJBException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringEscapeUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds per-merchant settings fixed at construction plus mutable notification state, so one
 * instance should see the getReferenceFromCallback and capturePayment calls of a notification in
 * that order without another notification in between.
 */
public class PayPagePlugin implements WebCapturePlugin {

	private final static Logger log = LoggerFactory.getLogger(PayPagePlugin.class);

	// Notification fields
	private static final String VGIS_REFERENCE = "vgisreference";
	/**
	 * Parameter name of the signature itself; parsePostData compares it case-insensitively to
	 * leave its value out of msgData.
	 */
	private static final String SIGNATURE = "signature";
	private static final String RESULT = "result";
	private static final String PAYER_AUTH_REQUEST_ID = "payerauthrequestid";
	private static final String AUTHENTICATION_TIME = "authenticationtime";
	private static final String AUTHENTICATION_ECI = "authenticationeci";
	private static final String AUTHENTICATION_CAVV = "authenticationcavv";
	private static final String ATS_DATA = "atsdata";
	private static final String AUTHENTICATION_STATUS = "authenticationstatus";
	private static final String ENROLLED = "enrolled";
	private static final String RESULT_CODE = "resultcode";
	private static final String REJECT_CODE = "rejectcode";
	private static final String ERROR_CODE = "errorcode";
	private static final String ERROR_DESCRIPTION = "errordescription";
	private static final String SCHEME_NAME = "schemename";
	private static final String TID = "tid";
	private static final String MERCHANT_NUMBER = "merchantnumber";
	private static final String CVC_RESULT = "cvc_result";
	private static final String PCAVS_RESULT = "pcavs_result";
	private static final String AD1AVS_RESULT = "ad1avs_result";
	private static final String MESSAGE_NUMBER = "messagenumber";
	private static final String AUTH_MESSAGE = "authmessage";
	private static final String AUTH_CODE = "authcode";
	private static final String RESULT_DATETIME_STRING = "resultdatetimestring";
	private static final String TRANSACTION_ID = "transactionid";
	private static final String TOKEN_EXPIRATION = "tokenexpiration";
	private static final String TOKEN_ID = "tokenid";
	private static final String PAN_HASH = "pan_hash";
	private static final String CARD_EXPIRY = "card_expiry";
	private static final String CPC = "cpc";
	private static final String PAN = "pan";
	private static final String TXN_VALUE = "txnvalue";
	private static final String TRANSACTION_CURRENCY_CODE = "transactioncurrencycode";
	private static final String MERCHANT_REFERENCE = "merchantreference";
	private static final String ORDER_DESCRIPTION = "order_description";

	// Response fields
	private static final String API_VERSION = "apiversion";
	private static final String MESSAGE = "message";
	private static final String TIMESTAMP = "timestamp";
	private static final String MESSAGE_TYPE = "messagetype";
	private static final String TXN_RESULT = "txnresult";

	// Static values
	private static final String REQUESTTYPE_EFTREQUEST = "eftrequest";
	/**
	 * Sent as the tokenid so no stored card token is used; registertoken is also sent as false.
	 */
	private static final String DEFAULT_TOKENID = "0";
	/**
	 * Reused as the authenticationstatus value in the payer-auth block, not only for
	 * javascriptenabled.
	 */
	private static final String JAVASCRIPT_UNKNOWN = "U";
	private static final String AUTH_AND_CHARGE_PROCESS = "1";
	private static final String ECOMMERCE_CAPTURE_METHOD = "12";
	private static final String PAY_PAGE_VERSION = "2";

	private String systemId;
	private String accountId;
	private String guid;
	private String serverUrl;
	/**
	 * Raw AES key bytes handed straight to SecretKeySpec; the cipher accepts only 16, 24 or 32
	 * bytes, otherwise encryption fails with an EJBException.
	 */
	private byte[] aesKey;
	private String aesKeyName;
	private String merchantTemplate;
	private String description;
	/**
	 * When false, capturePayment ignores notifications entirely and getTransactionResult decides
	 * the outcome from the browser's "result" parameter.
	 */
	private boolean isSignatureEnabled;
	private boolean easEncryptionEnabled;

	// Public key for validating the signature of the notification, encoded in Base64
	private String notificationPublicKey = "";
	/**
	 * Concatenation of all notification values except the signature, in body order, rebuilt by
	 * each parsePostData call; verifySignature checks the signature against exactly this string.
	 */
	private String msgData = "";

	/**
	 * Filled by getReferenceFromCallback and read by capturePayment, so capturePayment reads
	 * whatever the last parsed notification on this instance contained.
	 */
	Map<String, String> notificationParameters;

	private boolean usePayerAuth;

	/**
	 * Rejects a null systemId or accountId and a null or empty guid or serverUrl; aesKey,
	 * aesKeyName and notificationPublicKey are stored without checks and only fail later when
	 * encryption or verification uses them.
	 */
	protected PayPagePlugin(String systemId, String accountId, String guid, String passcode, String serverUrl, byte[] aesKey, String aesKeyName,
			String merchantTemplate, String description, boolean isSignatureEnabled, boolean easEncryptionEnabled, String notificationPublicKey, boolean usePayerAuth) {
		if (systemId == null) {
			throw new IllegalArgumentException("systemId may not be null");
		}
		if (accountId == null) {
			throw new IllegalArgumentException("accountId may not be null");
		}

		if (guid == null || guid.isEmpty()) {
			throw new IllegalArgumentException("guid may not be null or empty");
		}

		if (serverUrl == null || serverUrl.isEmpty()) {
			throw new IllegalArgumentException("serverUrl may not be null or empty");
		}

		this.systemId = systemId;
		this.accountId = accountId;
		this.guid = guid;
		this.serverUrl = serverUrl;

		// An empty template is stored as null so getTemplate falls back to the language-based
		// choice; a null stays null.
		if (merchantTemplate != null && merchantTemplate.isEmpty()) {
			this.merchantTemplate = null;
		}
		else {
			this.merchantTemplate = merchantTemplate;
		}

		// A null description becomes empty, so the description element becomes " " followed by the
		// order id rather than "null ...".
		if (description == null) {
			this.description = "";
		}
		else {
			this.description = description;
		}

		this.aesKey = aesKey;

		this.aesKeyName = aesKeyName;
		this.isSignatureEnabled = isSignatureEnabled;
		this.easEncryptionEnabled = easEncryptionEnabled;
		this.notificationPublicKey = notificationPublicKey;
		this.usePayerAuth = usePayerAuth;
	}

	@Override
	public WebCaptureSession initSession(WebCaptureDetails webCaptureDetails, boolean useRecurringPayment, String descriptionText, CaptureType captureType, CaptureCallbacks webCaptureCallbacks, Optional<DecryptedAdditionalInfo> additionalInfoFromEncryption) throws WebCaptureException {
		// Only one-off sales are supported; recurring payments and authorization-only capture are
		// refused before any XML is built.
		if (useRecurringPayment == true) {
			throw new InvalidParameterException("This feature is not implemented for this plugin");
		}

		if(captureType == CaptureType.AUTHORIZATION)
			throw new InvalidParameterException("This feature is not implemented for this plugin");
		
		// The whole postdata document, including the encrypted or plain request inside it, becomes
		// one string.
		String postdataString = convertToString(getPostdata(webCaptureDetails));
		// HTML-escaped because the string is placed in a form attribute; the receiving page gets
		// the original XML after the browser unescapes it.
		String encodedPostdata = StringEscapeUtils.escapeHtml(postdataString);
		WebCapturePaymentLink paymentLink = new WebCapturePaymentLink(WebCapturePaymentLink.METHOD.POST, serverUrl);
		// The payment page receives the XML as the single POST field "postdata".
		paymentLink.addLinkAttribute("postdata", encodedPostdata, "nonjavapostdata");
		log.info("PayPage EFT form content:"+postdataString);

		// Store the initialized payment info for this session
		CenterInfo center = ScopeProvider.getGlobal().getCenter(webCaptureDetails.getCustomerDetails().getPersonKey().getCenter());
		// Records the order as INITIALIZED with its center and amount; getTransactionResult later
		// requires this record to exist for the same order id.
		CreditCardTransactionInfo creditCardTransactionInfo = new CreditCardTransactionInfo(webCaptureDetails.getOrderId());
		creditCardTransactionInfo.setCenter(center);
		creditCardTransactionInfo.setAmount(webCaptureDetails.getPriceToPay());
		creditCardTransactionInfo.setCaptureType(captureType);
		creditCardTransactionInfo.setPaymentState(PaymentState.INITIALIZED);
		webCaptureCallbacks.saveTransactionResult(creditCardTransactionInfo);
		// No external session id is known yet, so the order id alone links the return and
		// notification requests to this payment.
		return new WebCaptureSession(null, webCaptureDetails.getOrderId(), paymentLink, "", "");
	}


	/**
	 * Runs when the browser comes back; the stored record must exist and the request's "ref"
	 * parameter must equal orderId, otherwise a WebCaptureException is thrown before any state
	 * changes.
	 */
	@Override
	public WebCapturePayment getTransactionResult(HttpServletRequest request, String orderId, CaptureCallbacks captureCallbacks, Optional<DecryptedAdditionalInfo> additionalInfo) throws WebCaptureException {
		// Get the payment result & session id from request
		PaymentState result = null;

		CreditCardTransactionInfo infos = captureCallbacks.getCreditCardTransactionInfo(orderId);
		SimpleDate expDate = null;

		if (infos == null) {
			throw new WebCaptureException("norecord", "No credit card transaction record", null);
		}

		if (!orderId.equals(getReference(request))) {
			throw new WebCaptureException("NA", "Invalid payment session id", null);
		}

		// With signatures on, the state comes from what capturePayment saved: if the notification
		// has not been processed yet, the record is still INITIALIZED and the payment is treated
		// as rejected.
		if(isSignatureEnabled) {
			//in case of signed notification URL work with the results of the service
			result = infos.getPaymentState();
		} else {
			// Here the url is not validated so the return is calculated from this information.
			result = "SUCCESS".equals(request.getParameter(RESULT)) ? PaymentState.CAPTURED : PaymentState.REJECTED;
		}

		if (result == PaymentState.CAPTURED) {
			if (infos.getExpirationDate() != null) {
				try {
					// Builds the first day of the month after the stored expiry, e.g. year 27 and
					// month 9 give "20"+"27" = 2027 and month 10, day 1; the previous day taken
					// below is then the last day of month 9. A bad value is only logged and leaves
					// expDate null.
					expDate = new SimpleDate(new Integer("20" + infos.getExpirationDate().getYear()).intValue(), infos.getExpirationDate().getMonth() + 1, 1);
				}
				catch (RuntimeException e) {
					log.error("Error creating expiration date " + infos.getExpirationDate() + ", order id: " + orderId);
				}
			}

			// Card number, type and agreement reference come from the record capturePayment
			// stored, not from this request.
			String accountNumber = infos != null ? infos.getAccountNumber() : null;
			CreditCardType ccType = infos != null ? infos.getCardType() : null;
			String recurringRef = infos != null ? infos.getRecurringAgreementRef() : null;

			CreditCardTransactionInfo creditCardTransactionInfo = new CreditCardTransactionInfo(orderId);
			creditCardTransactionInfo.setPaymentState(PaymentState.CAPTURED);
			creditCardTransactionInfo.setExpirationDate(infos.getExpirationDate());
			captureCallbacks.saveTransactionResult(creditCardTransactionInfo);

			// Converts the first day of the following month into the last valid day of the expiry
			// month, or null when no expiry could be built.
			SimpleDate expirationDate = expDate != null ? expDate.getPreviousDay() : null;
			return new WebCapturePayment(accountNumber, ccType, orderId, expirationDate, recurringRef);
		}
		else {
			// Any non-captured outcome is saved as REJECTED, keeping the stored expiry, and
			// reported to the caller as a declined WebCaptureException.
			CreditCardTransactionInfo creditCardTransactionInfo = new CreditCardTransactionInfo(orderId);
			creditCardTransactionInfo.setExpirationDate(infos.getExpirationDate());
			creditCardTransactionInfo.setPaymentState(PaymentState.REJECTED);
			captureCallbacks.saveTransactionResult(creditCardTransactionInfo);
			throw new WebCaptureException("FAILURE", "DECLINED", null);
		}
	}



	@Override
	public String getReference(HttpServletRequest request) {
		// The return URL is expected to carry the order id as the "ref" query parameter.
		return request.getParameter("ref");
	}


	@Override
	public String getReferenceFromCallback(HttpServletRequest request) {
		try {
			// Reads and parses the raw notification body, which also rebuilds msgData for later
			// signature checking; the body stream can be consumed only once, so the parsed map is
			// kept on the instance.
			notificationParameters = parsePostData(request.getContentLength(), request.getInputStream());
		} catch (IOException e) {
			throw new EJBException("Error while reading the parameters sent to the notification URL (PayPage)", e);
		}
		// The merchant reference sent in getEftrequest is the order id, so this returns the order
		// id the notification belongs to.
		return notificationParameters.get(MERCHANT_REFERENCE);
	}

	// Use JDOM to write the XML
	private Element getPostdata(WebCaptureDetails webCaptureDetails) {
		// Outer envelope: API version, merchant id, request type, the possibly encrypted request
		// data and an optional key name.
		Element postdata = new Element("postdata");
		postdata.addNamespaceDeclaration(Namespace.getNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance"));
		postdata.addNamespaceDeclaration(Namespace.getNamespace("xsd", "http://www.w3.org/2001/XMLSchema"));

		postdata.addContent(new Element("api").setText(PAY_PAGE_VERSION));
		postdata.addContent(new Element("merchantid").setText(systemId));
		postdata.addContent(new Element("requesttype").setText(REQUESTTYPE_EFTREQUEST));
		postdata.addContent(getRequestdata(webCaptureDetails));

		// The key name is sent only when encryption is on and a non-empty name is configured.
		if (aesKeyName != null && !"".equals(aesKeyName) && easEncryptionEnabled) {
			Element keyname = new Element("keyname"); // Not mandatory, only needed with multiple keys
			keyname.setText(aesKeyName);
			postdata.addContent(keyname);
		}

		return postdata;
	}

	// Use JDOM to write the XML
	private Element getRequestdata(WebCaptureDetails webCaptureDetails) {
		// The EFTRequest is XML; when encryption is enabled it is sent encrypted and base64 encoded
		Element requestdata = new Element("requestdata");

		// The inner request is serialized as its own XML document with its own declaration before
		// any encryption.
		Element eftrequest = getEftrequest(webCaptureDetails);
		String outputString = convertToString(eftrequest);

		// With encryption on, the text is Base64 of the AES ciphertext; otherwise the XML string
		// itself becomes text content and is character-escaped by the outputter.
		if(easEncryptionEnabled) {
			outputString = aesEncrypt(outputString);
		}
		requestdata.addContent(outputString);

		return requestdata;
	}

	private Element getEftrequest(WebCaptureDetails webCaptureDetails) {
		// Empty elements such as authcode, starpan and tokenexpirationdate are still emitted, so
		// the receiver sees every field even when no value is sent.
		Element eftrequest = new Element("eftrequest");
		eftrequest.addNamespaceDeclaration(Namespace.getNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance"));
		eftrequest.addNamespaceDeclaration(Namespace.getNamespace("xsd", "http://www.w3.org/2001/XMLSchema"));

		eftrequest.addContent(new Element("javascriptenabled").setText(JAVASCRIPT_UNKNOWN));
		eftrequest.addContent(getMerchant());
		eftrequest.addContent(getTemplate(webCaptureDetails));
		eftrequest.addContent(new Element("merchantreference").setText(webCaptureDetails.getOrderId()));

		String returnUrl = webCaptureDetails.getReturnUrl();
		eftrequest.addContent(new Element("returnurl").setText(returnUrl));
		eftrequest.addContent(new Element("accountid").setText(accountId));
		eftrequest.addContent(new Element("capturemethod").setText(ECOMMERCE_CAPTURE_METHOD));
		eftrequest.addContent(new Element("processingidentifier").setText(AUTH_AND_CHARGE_PROCESS));

		BigDecimal price = webCaptureDetails.getPriceToPay();
		// Rounds the amount to two decimals with half-up, e.g. 500 becomes "500.00" and 12.345
		// becomes "12.35".
		price = price.setScale(2, BigDecimal.ROUND_HALF_UP);

		eftrequest.addContent(new Element("transactionvalue").setText(price.toString()));
		// Leaving both elements empty places no restriction on schemes or methods.
		eftrequest.addContent(new Element("allowedpaymentschemes")); // All supported schemes
		eftrequest.addContent(new Element("allowedpaymentmethods")); // All supported payment methods

		eftrequest.addContent(new Element("description").setText(description + " " + webCaptureDetails.getOrderId()));
		eftrequest.addContent(new Element("showorderconfirmation").setText("false")); // We disable the confirmation page and redirect directly to our page
		eftrequest.addContent(new Element("showpaymentresult").setText("false")); // We disable the payment result page and redirect directly to our page
		eftrequest.addContent(new Element("authcode"));
		eftrequest.addContent(getCustomer(webCaptureDetails.getCustomerDetails()));
		// The payer-auth block is added only when configured; its fields are empty except the
		// status.
		if(usePayerAuth) { 
			eftrequest.addContent(getPayerauth());
		}

		// Leaving the tokenid zero
		eftrequest.addContent(new Element("tokenid").setText(DEFAULT_TOKENID));
		// No token is registered or updated, so the page takes a new card entry each time.
		eftrequest.addContent(new Element("tokenexpirationdate"));
		eftrequest.addContent(new Element("registertoken").setText("false"));
		eftrequest.addContent(new Element("starpan"));
		eftrequest.addContent(new Element("processCPC").setText("false")); // Corporate cards and more options for client to choose from
		eftrequest.addContent(new Element("hideBillingDetails").setText("true"));
		eftrequest.addContent(new Element("hideDeliveryDetails").setText("true"));
		eftrequest.addContent(new Element("hidepaymentresultsuccess").setText("false"));
		eftrequest.addContent(new Element("enableUpdateToken").setText("false"));
		eftrequest.addContent(new Element("enableRedFraudCheck").setText("false"));

		return eftrequest;
	}

	private Element getMerchant() {
		Element merchant = new Element("merchant");
		merchant.addContent(new Element("merchantid").setText(systemId));
		merchant.addContent(new Element("systemguid").setText(guid));
		return merchant;
	}

	/**
	 * Chooses a configured merchant template first, otherwise one by the locale's language code;
	 * the language template id follows the language alone, with anything other than "sv" or "fi"
	 * getting the default.
	 */
	private Element getTemplate(WebCaptureDetails webCaptureDetails) {
		Element template = new Element("template");

		String language = webCaptureDetails.getLocale().getLanguage();

		Element merchanttemplateid = new Element("merchanttemplateid");
		template.addContent(merchanttemplateid);
		if (merchantTemplate != null) {
			merchanttemplateid.setText(merchantTemplate);
		}
		else if (language.equals("sv")) {
			merchanttemplateid.setText("76");
		}
		else if (language.equals("fi")) {
			merchanttemplateid.setText("77");
		}
		else {
			// en
			merchanttemplateid.setText("46");
		}

		Element languagetemplate = new Element("languagetemplateid"); // Not mandatory, only needed multiple languages
		template.addContent(languagetemplate);
		if (language.equals("sv")) {
			languagetemplate.setText("2");
		}
		else if (language.equals("fi")) {
			languagetemplate.setText("3");
		}
		else {
			// en
			languagetemplate.setText("1");
		}

		return template;
	}

	/**
	 * Sends placeholders only; the actual authentication values come back in the notification
	 * fields declared above.
	 */
	private Element getPayerauth() {
		Element payerauth = new Element("payerauth");
		payerauth.addContent(new Element("authenticationstatus").setText(JAVASCRIPT_UNKNOWN));
		payerauth.addContent(new Element("atsdata"));
		payerauth.addContent(new Element("authenticationcavv"));
		payerauth.addContent(new Element("authenticationeci"));
		payerauth.addContent(new Element("payerauthrequestid"));
		return payerauth;
	}

	/**
	 * The same customer address is written twice, as billing address and as delivery address, with
	 * editing of the delivery address disabled.
	 */
	private Element getCustomer(WebCaptureCustomerDetails customerDetails) {
		Element customer = new Element("customer");
		customer.addContent(new Element("firstname").setText(customerDetails.getFirstName()));
		customer.addContent(new Element("lastname").setText(customerDetails.getLastName()));
		customer.addContent(getAddress(customerDetails));
		customer.addContent(getDeliveryaddress(customerDetails));
		customer.addContent(new Element("email").setText(customerDetails.getEmail()));
		customer.addContent(new Element("deliveryedit").setText("false"));
		return customer;
	}

	/**
	 * Optional parts (address2, county, countrycode) stay as empty elements when null or empty, so
	 * the element layout never changes.
	 */
	private Element getAddress(WebCaptureCustomerDetails customerDetails) {
		Element address = new Element("address");
		address.addContent(new Element("address1").setText(customerDetails.getAddress1()));

		Element address2 = new Element("address2");
		address.addContent(address2);
		if (customerDetails.getAddress2() != null && !customerDetails.getAddress2().isEmpty()) {
			address2.setText(customerDetails.getAddress2());
		}

		address.addContent(new Element("town").setText(customerDetails.getTown()));

		Element county = new Element("county");
		address.addContent(county);
		if (customerDetails.getCounty() != null && !customerDetails.getCounty().isEmpty()) {
			county.setText(customerDetails.getCounty());
		}

		address.addContent(new Element("postcode").setText(customerDetails.getPostcode()));
		address.addContent(new Element("country").setText(customerDetails.getCountry()));

		Element countrycode = new Element("countrycode");
		address.addContent(countrycode);
		if(customerDetails.getCountrycode() != null && !customerDetails.getCountrycode().equals("")) {
			countrycode.setText(customerDetails.getCountrycode());
		}
		return address;
	}

	/**
	 * Mirrors getAddress field by field, using the same customer fields.
	 */
	private Element getDeliveryaddress(WebCaptureCustomerDetails customerDetails) {
		Element deliveryAddress = new Element("deliveryaddress");
		deliveryAddress.addContent(new Element("address1").setText(customerDetails.getAddress1()));

		Element address2 = new Element("address2");
		deliveryAddress.addContent(address2);
		if (customerDetails.getAddress2() != null && !customerDetails.getAddress2().equals("")) {
			address2.setText(customerDetails.getAddress2());
		}

		deliveryAddress.addContent(new Element("town").setText(customerDetails.getTown()));

		Element county = new Element("county");
		deliveryAddress.addContent(county);
		if (customerDetails.getCounty() != null && !customerDetails.getCounty().equals("")) {
			county.setText(customerDetails.getCounty());
		}

		deliveryAddress.addContent(new Element("postcode").setText(customerDetails.getPostcode()));
		deliveryAddress.addContent(new Element("country").setText(customerDetails.getCountry()));

		Element countrycode = new Element("countrycode");
		deliveryAddress.addContent(countrycode);
		if (customerDetails.getCountrycode() != null && !customerDetails.getCountrycode().equals("")) {
			countrycode.setText(customerDetails.getCountrycode());
		}

		return deliveryAddress;
	}

	/**
	 * Compact output without JDOM's own declaration, then a fixed UTF-8 declaration is prepended,
	 * so the string always starts with the same declaration text.
	 */
	private String convertToString(Element postdata) {
		Document doc = new Document(postdata);
		Format fmt = Format.getCompactFormat();
		fmt.setOmitDeclaration(true);
		XMLOutputter outputter = new XMLOutputter(fmt);
		String declaration = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
		// Wrapping the element in a new Document requires it to have no parent, so this is called
		// on freshly built roots only.
		String xmlString = declaration + outputter.outputString(doc);
		return xmlString;
	}


	/**
	 * Encrypts the UTF-8 bytes with AES in CBC mode and PKCS5 padding, then Base64-encodes them;
	 * e.g. 100 input bytes pad to 112 ciphertext bytes and 152 Base64 characters.
	 */
	private String aesEncrypt(String outputString) {
		byte[] encryptedData = new byte[]{};

		Cipher c = null;
		try {
			// The key length decides AES-128, -192 or -256; any other length raises a
			// GeneralSecurityException that is rethrown below.
			SecretKeySpec skeySpec = new SecretKeySpec(aesKey, "AES");

			// The Initial Vector (IV: 16 bytes because the same size as the block) to apply in the first block encoding process
			byte[] iv = new byte[] {123,123,123,123,123,123,123,123,123,123,123,123,123,123,123,123};
			IvParameterSpec ips = new IvParameterSpec(iv);

			// UTF-8 matches the encoding named in the declaration that convertToString prepends.
			byte[] dataToSend = outputString.getBytes("UTF-8");
			c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(Cipher.ENCRYPT_MODE, skeySpec, ips);
			encryptedData = c.doFinal(dataToSend);
		} catch (GeneralSecurityException e) {
			throw new EJBException("Error while encrypting EFTRequest: " + outputString, e);
		} catch (UnsupportedEncodingException e) {
			throw new EJBException("Error while encrypting EFTRequest: " + outputString, e);
		}

		// Standard Base64 with padding and no line breaks.
		Base64.Encoder enc = Base64.getEncoder();
		return enc.encodeToString( encryptedData );
	}


	// Receipt callback
	// This method verifies the signature generated by PayPage
	// @return true when the signature is valid, false otherwise
	protected boolean verifySignature(String signature) throws WebCaptureException {
		// Checks an RSA signature with SHA-1 over the UTF-8 bytes of msgData, so parsePostData
		// must have run for the same notification. The public key must be Base64 of an X.509 DER
		// key. A mismatch returns false; bad Base64, a null signature or an unusable key all end
		// in a WebCaptureException instead.
		Base64.Decoder b64Decoder = Base64.getDecoder();
		boolean result = false;
		try {
			byte[] rawSignature = b64Decoder.decode(signature);
			byte[] publicKeyDataDer = b64Decoder.decode(notificationPublicKey);
			X509EncodedKeySpec pubSpec = new X509EncodedKeySpec(publicKeyDataDer);
			KeyFactory kf = KeyFactory.getInstance("RSA");
			RSAPublicKey pubKey = (RSAPublicKey) kf.generatePublic(pubSpec);
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(pubKey);
			sig.update(msgData.getBytes("UTF-8"));
			result = sig.verify(rawSignature);
			return result;
		} catch (Exception ex) {
			log.error("Error verifying notification message signature from PayPage ");
			// The underlying exception is not attached; only the generic message reaches the
			// caller.
			throw new WebCaptureException("NA", "Error verifying notification message signature from PayPage", null);
		}
	}

	/**
	 * Does nothing because recurring agreements are never created by this plugin.
	 */
	@Override
	public void deletePaymentAgreement(String agreementRef) throws WebCaptureException {
	}

	/**
	 * Authorization-only flows are refused in initSession, so these entry points are unsupported.
	 */
	@Override
	public void cancelAuthorization(HttpServletRequest request, String orderId, CaptureCallbacks captureCallbacks)
			throws WebCaptureException {
		throw new UnsupportedOperationException("Not implemented for this plugin");
	}

	@Override
	public boolean isPaymentAgreementCancelledIfFailure() {
		return false;
	}

	@Override
	public boolean processAuthorization(HttpServletRequest request, String orderId,
			CaptureCallbacks captureCallbacks) {
		throw new UnsupportedOperationException("Not implemented for this plugin");
	}

	/**
	 * Reports a single-step flow in which the sale is charged directly.
	 */
	@Override
	public boolean isAuthorizationNeededBeforeCapture() {
		return false;
	}

	// Receipt callback. Verifies the signed notification POST and stores
	// the payment details it contains
	@Override
	public void capturePayment(HttpServletRequest request, String orderId, CaptureCallbacks captureCallbacks) {

		// Processes the notification parsed by getReferenceFromCallback; when signatures are
		// disabled nothing is stored here.
		boolean signatureVerified = false;
		if(isSignatureEnabled) {
			try {
				// A WebCaptureException from verification is printed and leaves signatureVerified
				// false, so it ends in the same EJBException as a bad signature.
				signatureVerified = verifySignature(notificationParameters.get(SIGNATURE));
			} catch (WebCaptureException e) {
				e.printStackTrace();
			}
			if(!signatureVerified) {
				log.error("PayPage signature is invalid! payment session id: " + orderId + " and transaction id " + notificationParameters.get(TRANSACTION_ID));
				throw new EJBException("PayPage signature invalid");
			}
			else {
				log.info("Signature is verified for payment session id " + orderId + " and transaction id " + notificationParameters.get(TRANSACTION_ID));
			}

			String result = notificationParameters.get(TXN_RESULT);
			ExpirationDate expirationDate = null;
			// Only the exact value "CHARGED" counts as captured; anything else, including a
			// missing result, is stored as rejected.
			PaymentState paymentState = "CHARGED".equals(result) ? PaymentState.CAPTURED : PaymentState.REJECTED;
			String pan = notificationParameters.get(PAN);
			String cardExpiry = notificationParameters.get(CARD_EXPIRY);
			try {
				// Reads card_expiry as four digits: characters 2-3 go to the first argument and
				// 0-1 to the second, so "0927" gives 27 and 9. A missing or short value is only
				// logged and leaves the expiry null.
				expirationDate = new ExpirationDate(new Short(cardExpiry.substring(2, 4)), new Short(cardExpiry.substring(0, 2)));
			}
			catch (RuntimeException e) {
				log.error("Error parsing the expiry date of the credit card. Expiry date: " + cardExpiry);
			}
			String schemeName = notificationParameters.get(SCHEME_NAME);
			// Some schemes names contains something like 'MasterCard (Debit/Credit/Prepaid/ATM)' but we only want the part before the bracket
			int indexBracket = schemeName != null ? schemeName.indexOf('(') : -1;
			// Cuts any bracketed suffix, e.g. "Scheme (Debit)" becomes "Scheme", before matching
			// by name.
			if (indexBracket != -1) {
				schemeName = schemeName.substring(0, schemeName.indexOf('(')).trim();
			}
			CreditCardTypeMatcher creditCardMatcher = CreditCardTypeMatcher.INSTANCE;
			// Matches by scheme name first and falls back to the card number prefix.
			CreditCardType type = CreditCardTypeMatcher.findCardTypeFromName(schemeName);
			// A card type that is still null is only logged; the record is saved with a null type.
			if (type == null) {
				type = creditCardMatcher.findCardType(pan);
			}
			if (type == null) {
				log.error("PayPage - PayPagePlugin.getPaymentResult() - Enable to find the credit card type");
			}

			// Stores the transaction id, card number, type, expiry and state that
			// getTransactionResult later reads and turns into the payment result.
			CreditCardTransactionInfo creditCardTransactionInfo = new CreditCardTransactionInfo(orderId);
			creditCardTransactionInfo.setTransactionId(notificationParameters.get(TRANSACTION_ID));
			creditCardTransactionInfo.setAccountNumber(pan);
			creditCardTransactionInfo.setCardType(type);
			creditCardTransactionInfo.setExpirationDate(expirationDate);
			creditCardTransactionInfo.setPaymentState(paymentState);

			captureCallbacks.saveTransactionResult(creditCardTransactionInfo);
		}
	}

	@Override
	public boolean isRecurringPaymentSupported() {
		return false;
	}

	/**
	 * Reads exactly length bytes from the stream and splits them into URL-decoded key/value pairs,
	 * rebuilding msgData on the way. Returns null when no positive content length is given,
	 * without touching msgData.
	 */
	private HashMap<String,String> parsePostData(int length, ServletInputStream instream) {
		byte[] postedBytes = null;
		boolean dataRemaining = true;
		HashMap<String,String> map = new HashMap<String,String>();

		if (length <= 0) { return null; }

		// Reset here so values from an earlier notification on this instance never enter the
		// signed message.
		msgData = "";
		postedBytes = new byte[length];

		try {
			int offset = 0;

			while (dataRemaining) {

				// read may return fewer bytes than asked for, so the loop keeps filling from
				// offset until length bytes are in.
				int inputLen = instream.read(postedBytes, offset, length - offset);
				log.info("PayPagePlugin parsing post data... inputLen: " + inputLen + ", offset: " + offset);
				// End of stream or a zero-length read before length bytes arrive is treated as a
				// broken request.
				if (inputLen <= 0) {
					log.error("offset: " + offset + " - length: " + length + " - inputLen: " + inputLen);
					log.error("postedBytes: " + new String(postedBytes, "UTF-8"));
					throw new EJBException("Error while reading the parameters sent to the notification URL (PayPage)");
				}

				offset += inputLen;
				if ((length - offset) == 0)
					dataRemaining = false;
			}
		} catch (IOException e) {
			throw new EJBException("Error while reading the parameters sent to the notification URL (PayPage)", e);
		}

		// The body is turned into a String with the platform default charset; percent-escapes are
		// decoded as UTF-8 below.
		String postedBody = new String(postedBytes);
		// Splits on '&', e.g. "a=1&signature=S&b=2" gives three pairs, msgData "12" and a map of
		// three entries.
		StringTokenizer st = new StringTokenizer(postedBody, "&");
		String key = null;
		String val = null;

		while (st.hasMoreTokens()) {
			String pair = st.nextToken();
			int pos = pair.indexOf('=');

			// A pair without '=' rejects the whole body; a pair with an empty value such as "x="
			// is accepted.
			if (pos == -1) {
				throw new IllegalArgumentException();
			}
			try {
				key = URLDecoder.decode(pair.substring(0, pos), "UTF-8");
				val = URLDecoder.decode(pair.substring(pos + 1, pair.length()), "UTF-8");

				// All values except the signature itself make up the signed message
				if(!key.equalsIgnoreCase(SIGNATURE)) {
					msgData += val;
				}
			} catch (Exception e) {
				throw new IllegalArgumentException();
			}
			// A repeated key keeps only its last value in the map, while every value, including
			// repeats, was appended to msgData.
			map.put(key, val);
		}
		log.info("msgData:"+msgData);
		// Logs every parameter name and value received.
		StringBuffer sbuf = new StringBuffer();
		for (Map.Entry<String, String> entry : map.entrySet()) {
			sbuf.append("\nParameter, name=");
			sbuf.append(entry.getKey());
			sbuf.append(", value=");
			sbuf.append(entry.getValue());
		}
		log.info(sbuf.toString());
		return map;
	}

	/**
	 * Standalone harness: constructs a plugin with fixed settings and sample customer and order
	 * details, checks a signature against a fixed message and then builds a session.
	 */
	public static void main( String[] args ) throws Exception
	{

		String systemId = "YOUR_SYSTEM_ID";
		String accountId = "YOUR_ACCOUNT_ID";
		String guid = "YOUR_SYSTEM_GUID";
		String passcode = "YOUR_PASSCODE";
		String serverUrl = "https://webcomtest.commidea.com/paypage2/paypage.aspx";
		byte[] aesKey = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER".getBytes("UTF-8");
		byte[] aesIV = new byte[] {123,123,123,123,123,123,123,123,123,123,123,123,123,123,123,123};
		String aesKeyName = "CLUBLEAD";
		String merchantTemplate = null;
		String description = "";
		boolean isSignatureEnabled = true;
		boolean easEncryptionEnabled = true;
		String key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDIu96vtJhTRGM0/nF85SVbRRSbOgLjM4nvXPDHc0W72Wsu8LD3c/X9Nk9KLQPTcTLE2kSHlqG8jSAsBOY0aBJInimi1aRvE4t9e+3fu4jDHeM2wfhsqr1lXOxSytBxJYJIjdT1UEaEm/wQkoafdbPC1SFlMIJPl67bWEdOxuO/QQIDAQAB";

		// Positional arguments: signatures and encryption both on, and payer authentication off.
		PayPagePlugin plugin = new PayPagePlugin(systemId, accountId, guid, passcode, serverUrl, aesKey, aesKeyName, merchantTemplate, description, isSignatureEnabled, easEncryptionEnabled, key, false);

		WebCaptureCustomerDetails customerDetails = 
				new WebCaptureCustomerDetails(new FederatedIntegerKey(100, 1), 
						"test", 
						"unittest", 
						"test.unittest@example.com", 
						"1 Example Street", 
						"", 
						"England", 
						"826", 
						"Kent", 
						"AB1 2CD", 
						"Sampletown");

		List<WebCaptureDetailLine> lines = new ArrayList<WebCaptureDetailLine>();
		lines.add(new WebCaptureDetailLine("prod1234", "Membership", 1, new BigDecimal(125), new BigDecimal(25), new BigDecimal(25)));
		lines.add(new WebCaptureDetailLine("prod5678", "ProRata", 1, new BigDecimal(375), new BigDecimal(75), new BigDecimal(25)));
		WebCaptureDetails webCaptureDetails = new WebCaptureDetails(
				customerDetails, 
				new BigDecimal(500), 
				"1234", 
				Currency.getInstance("DKK"), 
				lines, 
				"203.0.113.44", 
				Locale.getDefault(), 
				"http://dummy-url.tld/sessionid={sessionid}", 
				"http://dummy-url-callback.tld/sessionid={sessionid}", 
				"http://dummy-url-failling.tld/sessionid={sessionid}", 
				"http://dummy-url-back.tld/sessionid={sessionid}", 
				null);

		WebCaptureSession session = null;


		// Sets msgData directly instead of parsing a request, so verifySignature checks this exact
		// string.
		plugin.msgData = "PayerAuth_Enrollment_Response2010-03-31T10:31:27.0001.712 Green Frogs23456GBP10.00492912*****234030Ytokenref101";

		// Prints true only if the signature matches msgData under the configured public key.
		boolean res = plugin.verifySignature("VCFDmL2sbvU0Hujp5Pdg+H8pGcroUOtCqa/Q7T7rIvy4Ed5KtaFMuSeEpUmaK6DYwW4wTQVHxvkISkEQbtXQq93+Q6qBuTGGT1DouWQR7OnigqljgI85EwbBpl6113bNNIRLkZ5pp04xj5Sc/Mr4jhBoMeSgQsD3KmDOW9zAHrA=");
		System.out.println("RES: "+res);

		try {
			// No callbacks object is passed, so this run reaches saveTransactionResult with a null
			// receiver after the postdata has been built and logged.
			session = plugin.initSession(webCaptureDetails, false, null, CaptureType.SALE, null, Optional.<DecryptedAdditionalInfo>absent());
		} catch (WebCaptureException e) {
			e.printStackTrace();
		}

	}


}
