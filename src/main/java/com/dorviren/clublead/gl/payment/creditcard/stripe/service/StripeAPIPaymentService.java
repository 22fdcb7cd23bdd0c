/*
 * Sends card payments and refunds to Stripe through a StripeClient built from one
 * StripeClientConfig, and turns each Stripe reply into the platform's payment or refund message.
 * Each call builds a fresh StripeMessageBuilder from the agreement and request, maps the request
 * into a Stripe model with an amount in the center's currency, sends it, and picks a confirmed,
 * pending or rejected message from the returned status. Payment rejections consult the optional
 * reason-code mapper, fee checker and cancellation checker held by the config. getPaymentDetails
 * looks up a payment intent and reports failure as StripeClientException rather than as a message.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.service;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.APIPaymentService;
import com.dorviren.clublead.gl.payment.creditcard.stripe.client.StripeClient;
import com.dorviren.clublead.gl.payment.creditcard.stripe.client.StripeClientConfig;
import com.dorviren.clublead.gl.payment.creditcard.stripe.client.StripeClientException;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.common.StripeAmount;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment.StripeGetPaymentDetailsRequest;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment.StripeGetPaymentDetailsResponse;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment.StripePaymentRequest;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment.StripePaymentResponse;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment.StripePaymentStatus;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.refund.StripeRefundRequest;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.refund.StripeRefundResponse;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.refund.StripeRefundStatus;
import com.dorviren.clublead.gl.payment.creditcard.stripe.util.StripeAmountUtil;
import com.dorviren.clublead.gl.payment.creditcard.stripe.util.StripeClearingHouseReferenceUtil;

import dk.talnotia.eclub.base.scope.DefaultLocaleProvider;
import dk.talnotia.eclub.base.scope.LocaleProvider;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;

import java.math.BigDecimal;
import java.util.Currency;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stripe API Payment Service.
 */
public class StripeAPIPaymentService implements APIPaymentService {
    private static final Logger log = LoggerFactory.getLogger(StripeAPIPaymentService.class);
    /**
     * The client is built from the same config, so the merchant id sent in requests and the
     * rejection checkers come from one source.
     */
    final StripeClient apiClient;
    final StripeClientConfig clientConfig;

    public StripeAPIPaymentService(StripeClientConfig clientConfig) {
        this.clientConfig = clientConfig;
        this.apiClient = new StripeClient(clientConfig);
    }

    @Override
    public BaseMessageDO sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO request, PersonDO person) throws PaymentRequestNotSentException {
        // Logging arguments are evaluated even when debug is off, so a null request or person
        // fails here, before the try block.
        log.debug("Sending payment request to Stripe: {} for person: {}", request.getId(), person.getName());

        // Built before the try so that the catch block can still produce a rejected message; a
        // failure while building it propagates to the caller instead.
        StripeMessageBuilder msg = getMessageBuilder(agreement, request);

        try {
            // The customer id and the payment method id are both derived from the agreement's
            // single clearing-house identifier.
            String stripeCustomerId = StripeClearingHouseReferenceUtil.getCustomerId(agreement.getClearingHouseIdentifier());
            String stripePaymentMethodId = StripeClearingHouseReferenceUtil.getPaymentMethodId(agreement.getClearingHouseIdentifier());
            StripePaymentRequest paymentRequest = new StripePaymentRequest(
                    createAmount(request.getRequestedAmount(), request.getCenter()),
                    request.getPaymentRequestFullReference(),
                    clientConfig.getMerchantId(),
                    stripeCustomerId,
                    stripePaymentMethodId,
                    person
            );

            StripePaymentResponse response = apiClient.sendPaymentRequest(paymentRequest);
            // A null response becomes an exception that the catch below turns into a rejected
            // message with no fee.
            if (response == null) {
                throw new StripeClientException("Null response received from Stripe");
            }

            // The payment intent id becomes the external payment id and clearing-house reference
            // on the confirmation.
            if (response.getStatus() == StripePaymentStatus.SUCCEEDED) {
                return msg.paymentConfirmed(response.getPaymentIntentId());
            }

            // Payment is processing asynchronously - return pending status and wait for webhook
            if (response.getStatus() == StripePaymentStatus.PROCESSING) {
                log.info("Stripe payment intent {} is processing asynchronously. Waiting for webhook callback.", response.getPaymentIntentId());
                return msg.paymentPending(response.getPaymentIntentId());
            }

            // Every other status goes to the rejection path, where the last payment error decides
            // the code, text, fee and agreement outcome.
            return handlePaymentRejection(response, msg);

        } catch (Exception e) {
            // Every exception from the try, including a failed currency lookup, becomes a
            // rejection with a null code, the exception text and no rejection fee.
            log.error("Error while sending payment request to Stripe", e);
            return msg.paymentRejected(null, e.getMessage(), false);
        }
    }

    @Override
    public BaseMessageDO sendRefundRequest(PaymentAgreementDO paymentAgreementDO, RefundDO refundDO, PersonDO personDO) throws PaymentRequestNotSentException {
        log.debug("Sending refund request to Stripe: {} for person: {}", refundDO.getId(), personDO.getName());

        StripeMessageBuilder msg = getMessageBuilder(paymentAgreementDO, refundDO);

        try {
            // The refund targets the payment intent stored as the original request's
            // clearing-house reference; if that is null, StripeRefundRequest throws, and the catch
            // turns it into a rejected refund.
            String originalPaymentIntentId = refundDO.getOriginalPaymentRequestClearinghouseReference();
            // Stripe receives the absolute value, so a refund recorded as -25.00 is sent as 25.00,
            // while the message builder keeps the amount as recorded.
            StripeAmount refundAmount = createAmount(getStripeCompatibleAmount(refundDO.getRefundAmount()), refundDO.getCenter());

            StripeRefundRequest refundRequest = new StripeRefundRequest(
                    refundAmount,
                    refundDO.getPaymentRequestFullReference(),
                    clientConfig.getMerchantId(),
                    originalPaymentIntentId,
                    personDO
            );

            StripeRefundResponse response = apiClient.sendRefundRequest(refundRequest);
            if (response == null) {
                throw new StripeClientException("Null response received from Stripe");
            }

            if (response.getStatus() == StripeRefundStatus.SUCCEEDED) {
                return msg.refundConfirmed(response.getRefundId());
            }

            if (response.getStatus() == StripeRefundStatus.PENDING) {
                return msg.refundPending();
            }

            // FAILED, CANCELED, REQUIRES_ACTION and UNKNOWN all land here, with Stripe's failure
            // reason passed as both the code and the info.
            return msg.refundRejected(response.getFailureReason(), response.getFailureReason());

        } catch (Exception e) {
            log.error("Error while sending refund request to Stripe", e);
            // Any exception yields a refund rejection with a null code and the exception text.
            return msg.refundRejected(null, e.getMessage());
        }
    }

    /**
     * Gets payment details from Stripe.
     *
     * @param paymentIntentId The payment intent ID to look up
     * @return Stripe payment details response
     * @throws StripeClientException if the request fails or paymentIntentId is invalid
     */
    public StripeGetPaymentDetailsResponse getPaymentDetails(String paymentIntentId) throws StripeClientException {
        log.debug("Getting payment details from Stripe: {}", paymentIntentId);

        // Checked outside the try, so this exception reaches the caller unwrapped.
        if (paymentIntentId == null || paymentIntentId.isEmpty()) {
            throw new StripeClientException("paymentIntentId cannot be null or empty");
        }

        try {
            StripeGetPaymentDetailsRequest request = new StripeGetPaymentDetailsRequest(paymentIntentId);
            StripeGetPaymentDetailsResponse response = apiClient.getPaymentDetails(request);
            if (response == null) {
                throw new StripeClientException("Null response received from Stripe");
            }
            return response;
        } catch (Exception e) {
            // Everything thrown in the try, including the null-response exception, is rewrapped
            // into one that names the payment intent id.
            log.error("Error while getting payment details from Stripe", e);
            throw new StripeClientException("Error while fetching payment details for payment intent " + paymentIntentId, e);
        }
    }

    /**
     * Both overloads combine the agreement's Clublead identifier with the request's own reference
     * and pass the amount as it is recorded.
     */
    private StripeMessageBuilder getMessageBuilder(PaymentAgreementDO aggrement, PaymentRequestDO payment) {
        var amount = payment.getRequestedAmount();
        var paymentRef = FullPaymentReference.fromAgreementAndPaymentRef(aggrement.getClubleadIdentifier(), payment.getPaymentRequestReference());
        return new StripeMessageBuilder(payment.getCenter(), paymentRef, amount);
    }

    private StripeMessageBuilder getMessageBuilder(PaymentAgreementDO aggrement, RefundDO refund) {
        var amount = refund.getRefundAmount();
        var paymentRef = FullPaymentReference.fromAgreementAndPaymentRef(aggrement.getClubleadIdentifier(), refund.getPaymentRequestReference());
        return new StripeMessageBuilder(refund.getCenter(), paymentRef, amount);
    }

    private BaseMessageDO handlePaymentRejection(StripePaymentResponse response, StripeMessageBuilder msg) {
        // Without a last payment error both values are null, and the mapper and checkers below
        // then receive a null code.
        String reasonCode = response.getLastPaymentError() != null ? response.getLastPaymentError().getCode() : null;
        String reasonInfo = response.getLastPaymentError() != null ? response.getLastPaymentError().getMessage() : null;

        // Get mapped message if mapper is available
        String errorMessage = clientConfig.getReasonCodeMapper() != null
                ? clientConfig.getReasonCodeMapper().getMessage(reasonCode)
                : reasonInfo;

        // Check if fee should be applied
        boolean applyRejectionFee = clientConfig.getRejectionFeeChecker() != null
                && clientConfig.getRejectionFeeChecker().isFeeApplied(reasonCode);

        // Check if agreement should be cancelled
        boolean agreementCancelled = clientConfig.getAgreementCancellationChecker() != null
                && clientConfig.getAgreementCancellationChecker().isAgreementCancelled(reasonCode);

        // Cancellation takes precedence: the agreement-cancelled message is chosen whenever the
        // checker says so, and it still carries the fee flag.
        return agreementCancelled
                ? msg.paymentRejectedAgreementCanceled(reasonCode, errorMessage, applyRejectionFee)
                : msg.paymentRejected(reasonCode, errorMessage, applyRejectionFee);
    }

    private StripeAmount createAmount(BigDecimal amount, int centerId) {
        LocaleProvider localeProvider = new DefaultLocaleProvider();

        // The currency comes from the center's locale; Currency.getInstance throws
        // IllegalArgumentException when that locale's country has no supported currency, and both
        // send paths catch that as a rejection.
        Currency currency = Currency.getInstance(localeProvider.getLocale(CenterKey.of(centerId)));
        String currencyCode = currency.getCurrencyCode();

        return StripeAmountUtil.fromMajorUnits(amount, currencyCode);
    }

    private BigDecimal getStripeCompatibleAmount(BigDecimal amount) {
        return amount.abs();
    }

}
