/*
 * Turns a payment request for an agreement into a clearing-house message. The HTTP exchange is
 * delegated to PayWayPaymentService, and this class classifies what comes back. The response is
 * checked in order: a payment response (success or refusal), then a fault response, then neither.
 * Each branch hands off to PayWayResponseMessageHandler with today's date for the request's
 * center, the requested amount and a reference built from the agreement and the request. Rate
 * limiting that exhausts its retries is rethrown as not-sent, other send failures become a fault
 * message, and customer creation passes straight through to the same delegate.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.LocaleProvider;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.PaymentRequestException;
import dk.talnotia.eclub.gl.payment.RateLimitingMaxRetryAttemptsExceededPaymentRequestException;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PayWayCardPaymentService implements IPayWayPaymentService {

    private static final Logger log = LoggerFactory.getLogger(PayWayCardPaymentService.class);

    /**
     * Delegate that builds and sends the PayWay calls; it is created in the constructor, so this
     * class handles no HTTP itself.
     */
    private final PayWayPaymentService jsonPaymentService;
    private final PayWayResponseMessageHandler responseMessageHandler;
    private final Clock clock;
    private final LocaleProvider localeProvider;


    public PayWayCardPaymentService(String baseApiURL,
            IPayWayRequestSender requestSender, String merchantId,
            Clock clock, LocaleProvider localeProvider, RateLimitPolicy rateLimitPolicy) {

        // The base URL, sender, merchant id and rate limit policy go only to the delegate; this
        // class keeps no reference to them.
        jsonPaymentService = new PayWayPaymentService(baseApiURL, requestSender, merchantId, rateLimitPolicy);
        this.responseMessageHandler = new PayWayResponseMessageHandler();
        this.clock = clock;
        this.localeProvider = localeProvider;
    }


    @Override
    public BaseMessageDO sendPaymentRequest(PaymentAgreementDO paymentAgreement,
            PaymentRequestDO paymentRequest) throws PaymentRequestNotSentException {

        // The date is resolved for the request's center. It is computed before the try, as are the
        // amount and the reference, so the catch for PaymentRequestException can build its fault
        // message from the same values.
        final SimpleDate today = clock.today(CenterKey.of(paymentRequest.getCenter()));
        final BigDecimal requestedAmount = paymentRequest.getRequestedAmount();

        // The reference starts from the agreement's own identifier and the request reference. The
        // clearing-house agreement identifier is added next, so every returned message carries
        // both sides.
        FullPaymentReference paymentRef = FullPaymentReference.fromAgreementAndPaymentRef(
            paymentAgreement.getClubleadIdentifier(), paymentRequest.getPaymentRequestReference());
        paymentRef.setClearingHouseAgreementRef(paymentAgreement.getClearingHouseIdentifier());

        try {
            // Communication with PayWay
            PayWayResponse response = jsonPaymentService.sendPaymentRequest(paymentAgreement, paymentRequest, localeProvider);

            // A payment response takes precedence: when it is present, the fault response is never
            // inspected.
            if (response.getPaymentResponse().isPresent()) {
                // Payment reply; whether the payment succeeded is stated in the response object
                PayWayPaymentResponse paymentResponse = response.getPaymentResponse().get();

                // The transaction id is set before branching, so both success and refusal messages
                // carry it.
                paymentRef.setClearingHousePaymentRef(paymentResponse.getTransactionId());

                // Did PayWay accept/process the payment request?
                if (paymentResponse.isSuccess()) {
                    // Successful payment
                    return responseMessageHandler.handleSuccessfulPayment(
                                today, requestedAmount, paymentRef, paymentResponse.getCreditCard());
                } else {
                    // Refused payment
                    return responseMessageHandler.handleRefusedPayment(
                                today, requestedAmount, paymentRef, paymentResponse);
                }

            } else {
                // On this path no transaction id is set, so the reference holds only the
                // agreement-side values.
                if (response.getFaultResponse().isPresent()) {
                    // A PayWay fault occured
                    return responseMessageHandler.handleFaultResponse(
                                today, requestedAmount, paymentRef, response);
                } else {
                    // Neither a payment nor a fault response
                    return responseMessageHandler.handleEmptyResponse(
                                today, requestedAmount, paymentRef, response);
                }
            }

        } catch (RateLimitingMaxRetryAttemptsExceededPaymentRequestException e) {
            // Exhausted rate-limit retries are not a payment outcome. The request is therefore
            // reported as not sent, with retry possible through the same handler type, instead of
            // being turned into a fault message.
            log.warn("Rate limited after max retries when sending payment request {}", paymentRequest.getKeyString());
            throw new PaymentRequestNotSentException(
                "Not sent after max retries",
                PaymentRequestNotSentException.Retry.POSSIBLE_WITH_SAME_HANDLER_TYPE);
        } catch (PaymentRequestException e) {
            // Any other send failure is logged with its stack trace and returned as a fault
            // message holding the exception text, so the caller still receives a message object.
            log.error("Failed sending payment request " + paymentRequest.getKeyString(), e);
            return responseMessageHandler.handleFault(
                        today, requestedAmount, paymentRef, e.getMessage());
        }
    }


    /**
     * Passes straight through to the delegate with no response classification; its exceptions
     * propagate unchanged.
     */
    @Override
    public PayWayResponse createCustomer(String singleUseTokenId) throws PaymentRequestException {
        return jsonPaymentService.sendCreateCustomerRequest(singleUseTokenId);
    }

}
