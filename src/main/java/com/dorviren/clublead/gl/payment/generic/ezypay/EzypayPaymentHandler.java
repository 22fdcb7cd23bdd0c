/*
 * Sends Ezypay payment requests by creating an invoice for the customer and payment method taken
 * from the agreement's clearinghouse identifier, then turns the result into a payment message. A
 * created invoice yields a pending message carrying the invoice status and id, and an
 * EzypayClientException yields a clearinghouse rejection carrying the client's error code and
 * message. Write-off is passed to the client, and its failures are rethrown as
 * WriteOffPaymentRequestException. The shop checkout, card payment, checkout and payment-method
 * operations only log a warning and return absent or null. Currency comes from the center's
 * locale, and message dates come from the center's current day.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentsDetailsRequestDTO;
import com.dorviren.clublead.gl.payment.PspRequestDTO;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClient;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClientException;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayInvoice;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.EncryptedCardDataDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ShopCheckoutRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.ClearingHouseCommunicationException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.WriteOffPaymentRequestException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SystemClock;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EzypayPaymentHandler implements IPaymentRequestOutAPIHandler {

    private static final Logger log = LoggerFactory.getLogger(EzypayPaymentHandler.class);

    private final EzypayClearinghouseReferenceUtil clearinghouseReferenceUtil = new EzypayClearinghouseReferenceUtil();

    private final EzypayClient client;
    private final PaymentMessageFactory paymentMessages = PaymentMessageFactory.getInstance();

    public EzypayPaymentHandler(EzypayClient client) {
        this.client = Objects.requireNonNull(client);
    }

    @Override
    public String getReference() {
        // The reference is the prefix plus the server time in milliseconds, so a time of 1000
        // gives "Ezypay-API-1000". Two calls in the same millisecond return the same string.
        return "Ezypay-API-" + ServerTimeSource.getMillis();
    }

    @Override
    public Optional<BaseMessageDO> sendPaymentRequest(PaymentAgreementDO agreement,
                                                      PaymentRequestDO request,
                                                      PersonDO person) throws PaymentRequestNotSentException {
        // The same ref goes into both the pending and the rejected message, so it is built before
        // the call to Ezypay.
        CenterKey centerKey = CenterKey.of(request.getCenter());
        BigDecimal amount = request.getRequestedAmount();
        FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(agreement.getClubleadIdentifier(), request.getPaymentRequestReference());

        // Both ids are read from the same clearinghouse identifier and sit outside the try. Any
        // exception they raise therefore propagates instead of becoming a rejection message.
        String customerID = clearinghouseReferenceUtil.getCustomerId(agreement.getClearingHouseIdentifier());
        String paymentMethodToken = clearinghouseReferenceUtil.getPaymentMethodId(agreement.getClearingHouseIdentifier());

        try {
            // The invoice is tied to the request's full reference. Its text falls back to
            // "Payment" when the request has none. The currency lookup runs inside the try, but
            // only EzypayClientException is caught, so a lookup failure still propagates.
            EzypayInvoice invoice = client.createInvoice(customerID,
                    paymentMethodToken,
                    getCurrencyByCenter(centerKey),
                    amount,
                    request.getPaymentRequestFullReference(),
                    request.getText() != null ? request.getText() : "Payment");
            // Optional here is Guava's, which is why absent() is used elsewhere instead of
            // empty().
            return Optional.of(paymentPending(centerKey, amount, ref, invoice.getStatus(), invoice.getId()));
        } catch (EzypayClientException e) {
            // Client failures become a message rather than an exception, so this body never throws
            // the declared PaymentRequestNotSentException.
            return Optional.of(paymentRejected(centerKey, amount, ref, e.getErrorCode(), e.getMessage()));
        }
    }

    @Override
    public void writeOffPaymentRequest(String clearinghousePaymentReference) throws WriteOffPaymentRequestException {
        try {
            client.writeOffInvoice(clearinghousePaymentReference);
        } catch (EzypayClientException e) {
            // The message names the reference and the client's message, and the cause is kept for
            // the stack trace.
            throw new WriteOffPaymentRequestException("Ezypay: Error writing off invoice for invoiceId: " +
                    clearinghousePaymentReference + ". " + e.getMessage(), e);
        }
    }

    @Override
    public Optional<BaseMessageDO> sendShopCheckoutRequest(PaymentAgreementDO agreement, ShopCheckoutRequestDO request, PersonDO person) throws PaymentRequestNotSentException {
        log.warn("Unsupported method sendShopCheckoutRequest was called");
        // Callers get an absent Optional rather than an exception for this unsupported operation.
        return Optional.absent();
    }

    @Override
    public PaymentResponseDO sendPayment(int centerId, BigDecimal requestedAmount, String internalPaymentReference, EncryptedCardDataDO encryptedCardData) throws PaymentRequestNotSentException {
        log.warn("Unsupported method sendPayment was called");
        // Callers receive null from this method and from the other unsupported operations below.
        return null;
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentRequest(PspRequestDTO pspRequestDTO) throws ClearingHouseCommunicationException {
        log.warn("Unsupported method sendCheckoutPaymentRequest was called");
        return null;
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(PaymentsDetailsRequestDTO paymentsDetailsRequestDTO) throws ClearingHouseCommunicationException {
        log.warn("Unsupported method sendCheckoutPaymentsDetails was called");
        return null;
    }

    @Override
    public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel, String shopperReference) throws ClearingHouseCommunicationException {
        log.warn("Unsupported method getPaymentMethods was called");
        return null;
    }

    private Currency getCurrencyByCenter(CenterKey centerKey) {
        // An unknown center causes a NullPointerException here rather than a null currency.
        CenterInfo centerInfo = Objects.requireNonNull(ScopeProvider.getGlobal().getCenter(centerKey.get()));
        // The currency comes from the locale's country, so an Australian English locale gives AUD.
        // Currency.getInstance throws IllegalArgumentException when the locale's country is not a
        // supported ISO 3166 code.
        return Currency.getInstance(centerInfo.getLocale());

    }

    private PaymentMessageDO paymentPending(CenterKey centerKey, BigDecimal amount, FullPaymentReference ref, String ezypayStatus, String ezypayReference) {
        // The factory builds the base pending message with the center's date, the amount and the
        // ref. The setters below then add the Ezypay-specific data.
        PaymentMessageDO msg = paymentMessages.getPaymentPending(1, today(centerKey), amount, ref, null, "OK");

        // The Ezypay invoice status is stored in the auth-code field.
        msg.setAuthCode(ezypayStatus);
        msg.setExternalPaymentId(ezypayReference);
        // The invoice id is stored both as the external payment id and as the clearinghouse
        // payment reference of the message's full reference.
        msg.getFullPaymentReference().setClearingHousePaymentRef(ezypayReference);

        return msg;
    }

    private PaymentMessageDO paymentRejected(CenterKey centerKey, BigDecimal amount, FullPaymentReference ref, String errorCode, String errorMessage) {
        // The message type marks the rejection as coming from the clearinghouse, and it carries
        // Ezypay's error message and code.
        return paymentMessages.getRejected(1, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, today(centerKey), amount, ref, null, errorMessage, Optional.absent(), errorCode, true);
    }

    private SimpleDate today(CenterKey centerKey) {
        // A new SystemClock is asked for today's date for the given center on each call.
        return new SystemClock().today(centerKey);
    }

}
