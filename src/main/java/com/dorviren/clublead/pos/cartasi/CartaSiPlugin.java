/*
 * Drives a hosted card-payment page. initSession builds a signed GET link and records an
 * INITIALIZED transaction. processAuthorization turns the gateway's returned parameters into an
 * AUTHORIZED or ERROR record, and getTransactionResult reads that record back as a payment or an
 * exception. These methods share state only through the CaptureCallbacks store, keyed by order id,
 * so initSession must have saved a record before getTransactionResult runs. When the posting
 * callback is off, getTransactionResult runs processAuthorization itself on the return request.
 */
package com.dorviren.clublead.pos.cartasi;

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
import com.google.common.base.Strings;
import com.google.common.hash.Hashing;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.ExpirationDate;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CartaSiPlugin implements WebCapturePlugin {

    private static final Logger log = LoggerFactory.getLogger(CartaSiPlugin.class);

    /**
     * Both configurations are kept and one is chosen per call; moto is also the fallback when the
     * chosen one has no URL.
     */
    private CartaSiPluginConfig moto;
    private CartaSiPluginConfig _3DSecure;

    /**
     * Wire names of the gateway's parameters, used both to build the outgoing link and to read the
     * returned request. Changing a string changes what the gateway receives and what is parsed
     * back.
     */
    public enum AttributeNames {

        ALIAS("alias"),
        AMOUNT("importo"),
        CURRENCY("divisa"),
        COD_TRANS("codTrans"),
        EMAIL("mail"),
        URL("url"),
        URL_BACK("url_back"),
        URL_POST("urlpost"),
        SESSION_ID("session_id"),
        MAC("mac"),
        LANGUAGE_ID("languageid"),
        AUTHORIZATION_CODE("codAut"),
        VALIDITY("esito"),
        VALIDATION_CODE("codiceEsito"),
        CONTRACT_NUMBER("num_contratto"),
        SERVICE_TYPE("tipo_servizio"),
        CARD_TYPE("brand"),
        COLLECTION_PROCEDURE("TCONTAB"),
        CREDIT_CARD_NUMBER("pan"),
        EXPIRY_DATE("scadenza_pan"),
        GROUP("gruppo");

        private final String name;

        private AttributeNames(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * processAuthorization maps the returned outcome with valueOf, so these constant names must
     * match the incoming value exactly.
     */
    private enum PaymentOutcome {

        // Valid authorization status for card transactions
        OK,
        // Invalid authorization status for card transactions
        KO;
    }

    public CartaSiPlugin(CartaSiPluginConfig moto, CartaSiPluginConfig _3DSecure) {
        this.moto = moto;
        this._3DSecure = _3DSecure;
    }

    @Override
    public WebCaptureSession initSession(WebCaptureDetails webCaptureDetails, boolean useRecurringPayment, String descriptionText, CaptureType captureType, CaptureCallbacks captureCallbacks, Optional<DecryptedAdditionalInfo> additionalInfo) throws WebCaptureException {
        // The configuration is chosen once, so the URL, the link attributes and the MAC secret all
        // come from the same set.
        CartaSiPluginConfig config = getCartaSiConfig(additionalInfo);
        WebCaptureSession capture = null;

        WebCapturePaymentLink paymentLink = new WebCapturePaymentLink(WebCapturePaymentLink.METHOD.GET, config.getUrl());

        paymentLink.addLinkAttribute(AttributeNames.ALIAS.getName(), config.getAlias(), AttributeNames.ALIAS.getName());
        // The amount is sent in minor units: 12.5 becomes 12.50 after setScale, then 1250 after
        // moving the point two places. Extra decimals round away from zero, so 12.341 becomes
        // 1235.
        paymentLink.addLinkAttribute(AttributeNames.AMOUNT.getName(), webCaptureDetails.getPriceToPay().setScale(2, BigDecimal.ROUND_UP).movePointRight(2).toString(), AttributeNames.AMOUNT.getName());
        paymentLink.addLinkAttribute(AttributeNames.CURRENCY.getName(), webCaptureDetails.getCurrency().getCurrencyCode(), AttributeNames.CURRENCY.getName());
        paymentLink.addLinkAttribute(AttributeNames.COD_TRANS.getName(), webCaptureDetails.getOrderId(), AttributeNames.COD_TRANS.getName());
        paymentLink.addLinkAttribute(AttributeNames.CONTRACT_NUMBER.getName(), webCaptureDetails.getPaymentAgreementReference(), AttributeNames.CONTRACT_NUMBER.getName());
        paymentLink.addLinkAttribute(AttributeNames.URL.getName(), webCaptureDetails.getReturnUrl(), AttributeNames.URL.getName());
        paymentLink.addLinkAttribute(AttributeNames.URL_BACK.getName(), webCaptureDetails.getBackUrl(), AttributeNames.URL_BACK.getName());
        // The callback URL is sent only when enabled. getTransactionResult checks the same flag to
        // decide whether it must process the outcome itself.
        if (config.useUrlPosto()) {
            paymentLink.addLinkAttribute(AttributeNames.URL_POST.getName(), webCaptureDetails.getPaymentCallbackUrl(), AttributeNames.URL_POST.getName());
        }
        paymentLink.addLinkAttribute(AttributeNames.LANGUAGE_ID.getName(), webCaptureDetails.getLocale().getLanguage(), AttributeNames.LANGUAGE_ID.getName());
        paymentLink.addLinkAttribute(AttributeNames.SERVICE_TYPE.getName(), "paga_multi", AttributeNames.SERVICE_TYPE.getName());
        paymentLink.addLinkAttribute(AttributeNames.COLLECTION_PROCEDURE.getName(), "D", AttributeNames.COLLECTION_PROCEDURE.getName());
        paymentLink.addLinkAttribute(AttributeNames.EMAIL.getName(), webCaptureDetails.getCustomerDetails().getEmail(), AttributeNames.EMAIL.getName());
        // The group is to identify the environment
        paymentLink.addLinkAttribute(AttributeNames.GROUP.getName(), config.getGroup(), AttributeNames.GROUP.getName());

        // The MAC covers only the order id, the currency code and the amount, plus the secret key
        // of the chosen configuration.
        String macSha1 = calculateMac(webCaptureDetails.getOrderId(), webCaptureDetails.getCurrency().getCurrencyCode(), webCaptureDetails.getPriceToPay(), config);
        paymentLink.addLinkAttribute(AttributeNames.MAC.getName(), macSha1, AttributeNames.MAC.getName());

        capture = new WebCaptureSession(null, webCaptureDetails.getOrderId(), paymentLink, "", "");

        // The center comes from the customer's person key and is attached to the stored record.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(webCaptureDetails.getCustomerDetails().getPersonKey().getCenter());

        CreditCardTransactionInfo creditCardTransactionInfo = new CreditCardTransactionInfo(webCaptureDetails.getOrderId());
        creditCardTransactionInfo.setCenter(center);
        creditCardTransactionInfo.setAmount(webCaptureDetails.getPriceToPay());
        creditCardTransactionInfo.setCaptureType(captureType);
        creditCardTransactionInfo.setPaymentState(PaymentState.INITIALIZED);
        // The INITIALIZED record is saved before returning so later lookups by order id find it.
        // If no outcome ever arrives, getTransactionResult reports "noresult".
        captureCallbacks.saveTransactionResult(creditCardTransactionInfo);

        return capture;
    }

    /**
     * Turns the returned request into a stored record for orderId and returns true only on an OK
     * outcome. valueOf throws when the outcome parameter is missing or not a constant name, before
     * anything is saved.
     */
    @Override
    public boolean processAuthorization(HttpServletRequest request, String orderId, CaptureCallbacks captureCallbacks) {
        boolean authorizationSuccessful = false;
        PaymentState paymentState = PaymentState.REJECTED;
        PaymentOutcome paymentOutcome = PaymentOutcome.valueOf(request.getParameter(AttributeNames.VALIDITY.getName()));
        String authCode = request.getParameter(AttributeNames.AUTHORIZATION_CODE.getName());

        CreditCardTransactionInfo creditCardTransactionInfo = new CreditCardTransactionInfo(orderId);

        String agreementReference = request.getParameter(AttributeNames.CONTRACT_NUMBER.getName());

        String transactionId = request.getParameter(AttributeNames.COD_TRANS.getName());

        // On KO the state becomes ERROR and no card details or authorization code are stored.
        // getTransactionResult treats a missing authorization code as failure.
        if (paymentOutcome != null && PaymentOutcome.OK.equals(paymentOutcome)) {
            authorizationSuccessful = true;
            paymentState = PaymentState.AUTHORIZED;

            String creditCardNumber = request.getParameter(AttributeNames.CREDIT_CARD_NUMBER.getName());
            String expiryDateString = request.getParameter(AttributeNames.EXPIRY_DATE.getName());
            ExpirationDate expDate = null;
            // The expiry is read from characters 2–3 and 4–5, so "202512" yields 25 and 12. A
            // string shorter than six characters is logged and the expiry stays null.
            if (expiryDateString != null) {
                try {
                    expDate = new ExpirationDate(new Short(expiryDateString.substring(2, 4)), new Short(expiryDateString.substring(4, 6)));
                } catch (IndexOutOfBoundsException e) {
                    log.error("Error parsing the expiry date of the credit card. Expiry date: " + expiryDateString);
                }
            }
            // A missing or unknown brand leaves the card type unset rather than failing the
            // authorization.
            try {
                CreditCardType creditCardType = CreditCardType.get(request.getParameter(AttributeNames.CARD_TYPE.getName()));
                creditCardTransactionInfo.setCardType(creditCardType);
            } catch (Exception e) {
                // do nothing in case of error, just not set the card type
            }

            creditCardTransactionInfo.setAuthorizationCode(authCode);
            creditCardTransactionInfo.setExpirationDate(expDate);
            creditCardTransactionInfo.setAccountNumber(creditCardNumber);
        } else {
            paymentState = PaymentState.ERROR;
        }
        // The state, transaction id and agreement reference are stored for both outcomes.
        creditCardTransactionInfo.setPaymentState(paymentState);
        creditCardTransactionInfo.setTransactionId(transactionId);
        creditCardTransactionInfo.setRecurringAgreementRef(agreementReference);
        captureCallbacks.saveTransactionResult(creditCardTransactionInfo);

        return authorizationSuccessful;
    }

    @Override
    public void capturePayment(HttpServletRequest request, String orderId, CaptureCallbacks captureCallbacks) throws WebCaptureException {
    }

    /**
     * Builds "codTrans=<id>divisa=<currency>importo=<amount>" with no separators between pairs,
     * then appends the secret key. It returns the SHA-1 as hex. For order A1, EUR and 12.5 the
     * text before the key is "codTrans=A1divisa=EURimporto=1250". The bytes use the platform
     * default charset.
     */
    private String calculateMac(String codeTransaction, String currency, BigDecimal amount, CartaSiPluginConfig config) {
        StringBuffer macString = new StringBuffer();
        String sAmount = amount.movePointRight(2).toPlainString();
        macString.append(AttributeNames.COD_TRANS.getName()).append("=").append(codeTransaction).append(AttributeNames.CURRENCY.getName()).append("=").append(currency).append(AttributeNames.AMOUNT.getName()).append("=").append(sAmount).append(config.getSecretKey());

        return Hashing.sha1().hashBytes(macString.toString().getBytes()).toString();
    }

    public static void main(String[] args) {

    }

    /**
     * Without the posting callback, the return request carries the outcome, so it is processed
     * here. With the callback, the record is expected to be updated already.
     */
    @Override
    public WebCapturePayment getTransactionResult(HttpServletRequest request, String orderId, CaptureCallbacks captureCallbacks, Optional<DecryptedAdditionalInfo> additionalInfo) throws WebCaptureException {
        CartaSiPluginConfig config = getCartaSiConfig(additionalInfo);

        if (!config.useUrlPosto()) {
            processAuthorization(request, orderId, captureCallbacks);
        }

        CreditCardTransactionInfo transactionInfo = captureCallbacks.getCreditCardTransactionInfo(orderId);

        // No record means initSession never saved one for this order id.
        if (transactionInfo == null) {
            throw new WebCaptureException("norecord", "No credit card transaction record", null);
        }

        String authCode = transactionInfo.getAuthorizationCode();
        // Success is judged by the presence of an authorization code, not by the stored state.
        if (authCode != null) {
            SimpleDate expiryDate = null;
            if (transactionInfo.getExpirationDate() != null) {
                // The stored year is prefixed with "20" and the date is moved to the last day of
                // its month: year 25, month 12 gives the last day of December 2025.
                expiryDate = new SimpleDate(Integer.valueOf("20" + transactionInfo.getExpirationDate().getYear()), transactionInfo.getExpirationDate().getMonth(), 1);
                expiryDate = expiryDate.getLastOfMonth();
            }

            CreditCardType cardType = transactionInfo.getCardType();
            String creditCardNumber = transactionInfo.getAccountNumber();
            String agreementReference = transactionInfo.getRecurringAgreementRef();
            String transactionId = transactionInfo.getTransactionId();

            return new WebCapturePayment(creditCardNumber, cardType, transactionId, expiryDate, agreementReference);
        }

        // INITIALIZED means no outcome was ever recorded, so the code is "noresult"; any other
        // state gives "failed". The message prefix depends on the capture type.
        String errorCode = (transactionInfo.getPaymentState() == PaymentState.INITIALIZED) ? "noresult" : "failed";
        String transactionType = (transactionInfo.getCaptureType() == CaptureType.SALE) ? "Payment capture " : "Authorization ";

        throw new WebCaptureException(errorCode, transactionType + "failed", transactionInfo.getTransactionId());
    }

    /**
     * Requests whose info equals FROM_CLIENT use moto; all others, including absent info, use 3D
     * Secure. If the chosen URL is null or empty, moto is used, and moto is returned even when its
     * own URL is empty.
     */
    private CartaSiPluginConfig getCartaSiConfig(Optional<DecryptedAdditionalInfo> additionalInfo) {
        CartaSiPluginConfig config = (additionalInfo.isPresent() && additionalInfo.get().equals(DecryptedAdditionalInfo.FROM_CLIENT)) ? moto : _3DSecure;

        if (Strings.isNullOrEmpty(config.getUrl())) {
            // In case of a club without 3D secure...
            config = moto;
        }
        return config;
    }

    /**
     * Returns the contract number sent back by the gateway, the same value processAuthorization
     * stores as the recurring agreement reference.
     */
    @Override
    public String getReference(HttpServletRequest request) {
        return request.getParameter(AttributeNames.CONTRACT_NUMBER.getName());
    }

    @Override
    public void cancelAuthorization(HttpServletRequest request, String orderId, CaptureCallbacks captureCallbacks) throws WebCaptureException {
    }

    @Override
    public boolean isPaymentAgreementCancelledIfFailure() {
        return true;
    }

    @Override
    public void deletePaymentAgreement(String agreementRef) throws WebCaptureException {
    }

    @Override
    public boolean isRecurringPaymentSupported() {
        return true;
    }

    @Override
    public boolean isAuthorizationNeededBeforeCapture() {
        return true;
    }

    @Override
    public String getReferenceFromCallback(HttpServletRequest request) {
        return null;
    }
}
