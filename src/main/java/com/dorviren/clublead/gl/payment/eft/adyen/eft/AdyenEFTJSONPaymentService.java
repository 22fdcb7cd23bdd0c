/*
 * Sends EFT payment and refund requests to Adyen's classic API and turns each reply into a
 * platform message. Payments go through an AdyenClassicClient built with the EFT reference prefix
 * and the authorise URL. Refunds go through the same client to the refund URL, carrying a
 * reference built from the EFTR prefix. Each call builds a new AdyenClassicResponseMessageHandler
 * from that request's centers, amount and full payment reference, plus the three configuration
 * objects the service holds. The ErrorCodeConfigurationService getters also return those objects,
 * and nothing else changes after construction.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.eft;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ErrorCodeConfigurationService;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenClearingHouseReferencePrefix;
import com.dorviren.clublead.gl.payment.creditcard.adyen.classic.AdyenClassicClient;
import com.dorviren.clublead.gl.payment.creditcard.adyen.classic.AdyenClassicEndpoint;
import com.dorviren.clublead.gl.payment.creditcard.adyen.classic.AdyenClassicRefundRequest;
import com.dorviren.clublead.gl.payment.creditcard.adyen.classic.AdyenClassicResponse;
import com.dorviren.clublead.gl.payment.creditcard.adyen.classic.AdyenClassicResponseMessageHandler;
import com.dorviren.clublead.gl.payment.creditcard.adyen.classic.IAdyenClassicRequestSender;
import com.google.common.base.Optional;
import com.google.gson.Gson;

import dk.talnotia.eclub.base.scope.LocaleProvider;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.PaymentRequestException;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.SystemClock;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdyenEFTJSONPaymentService implements ErrorCodeConfigurationService {
    /**
     * Given to the client at construction, so it applies to payment requests only.
     */
    private static final AdyenClearingHouseReferencePrefix referencePrefix = AdyenClearingHouseReferencePrefix.EFT;
    /**
     * Used only when building the refund's own reference in sendRefundRequest.
     */
    private static final AdyenClearingHouseReferencePrefix refundPrefix = AdyenClearingHouseReferencePrefix.EFTR;

    private static final Logger log = LoggerFactory.getLogger(AdyenEFTJSONPaymentService.class);

    /**
     * Used only to render the refund request and response for debug logging.
     */
    private static final Gson GSON = new Gson();

    private final AdyenClassicClient paymentService;
    private LocaleProvider localeProvider;
    private final String merchantAccount;
    private final String refundUrl;
    private final ReasonCodeMapper reasonCodeMapper;
    private final RejectionFeeChecker rejectionFeeChecker;
    private final AgreementCancellationChecker agreementCancellationChecker;

    public AdyenEFTJSONPaymentService(final String authoriseURL, final String refundUrl, final IAdyenClassicRequestSender requestSender,
                                      final String merchantAccount, final LocaleProvider localeProvider, final ReasonCodeMapper reasonCodeMapper, final RejectionFeeChecker rejectionFeeChecker, final AgreementCancellationChecker agreementCancellationChecker) {
        // Merchant account, locale provider and refund URL must be non-null; the three checkers
        // are stored as given and may be null.
        this.merchantAccount = Objects.requireNonNull(merchantAccount);
        this.localeProvider = Objects.requireNonNull(localeProvider);
        this.refundUrl = Objects.requireNonNull(refundUrl);
        this.reasonCodeMapper = reasonCodeMapper;
        this.rejectionFeeChecker = rejectionFeeChecker;
        this.agreementCancellationChecker = agreementCancellationChecker;
        // The client is bound to the authorise URL; the refund URL is kept separately and passed
        // as an endpoint on each refund call.
        this.paymentService = new AdyenClassicClient(authoriseURL, requestSender, merchantAccount, Optional.of(referencePrefix));
    }


    public Optional<BaseMessageDO> sendPaymentRequest(final PaymentAgreementDO agreement, final PaymentRequestDO paymentRequest, final PersonDO person) {
        final int centerId = paymentRequest.getCenter();
        final BigDecimal requestedAmount = paymentRequest.getRequestedAmount();
        final String clearingHouseAgreementReference = agreement.getClearingHouseIdentifier();
        final String clubleadAgreementReference = agreement.getClubleadIdentifier();
        final String clubleadPaymentReference = paymentRequest.getPaymentRequestReference();
        // The reference combines the clublead agreement and payment identifiers and then also
        // carries the clearing house agreement identifier; the refund path does not set that third
        // part.
        FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(clubleadAgreementReference, clubleadPaymentReference);
        ref.setClearingHouseAgreementRef(clearingHouseAgreementReference);

        // The handler is built before sending so that both the success path and the fault path
        // report with the same center, amount and reference.
        final AdyenClassicResponseMessageHandler responseMessageHandler = new AdyenClassicResponseMessageHandler(
                new SystemClock(),
                centerId,
                agreement.getId().getCenter(),
                requestedAmount,
                ref, reasonCodeMapper, rejectionFeeChecker, agreementCancellationChecker);

        try {
            final AdyenClassicResponse response = this.paymentService.sendPaymentRequest(agreement, paymentRequest, person);
            // Guava's Optional.of rejects null, so the handler must return a message here.
            return Optional.of(responseMessageHandler.handleEftPaymentResponse(response));
        } catch(final PaymentRequestException e) {
            log.error("Failed sending payment request " + paymentRequest.getKeyString(), e);
            return Optional.of(responseMessageHandler.handlePaymentFault("ERROR", e.getMessage()));
        }
    }


    public BaseMessageDO sendRefundRequest(final PaymentAgreementDO agreement, final RefundDO refund) throws PaymentRequestNotSentException {
        final BigDecimal amount = refund.getRefundAmount();
        // The refund currency comes from the locale of the agreement's center;
        // Currency.getInstance throws IllegalArgumentException if that locale's country has no ISO
        // currency.
        final Currency currency = Currency.getInstance(localeProvider.getLocale(agreement.getId().getCenterKey()));

        final FullPaymentReference fullPaymentRef = FullPaymentReference.fromAgreementAndPaymentRef(
                agreement.getClubleadIdentifier(), refund.getPaymentRequestReference());
        final AdyenClassicResponseMessageHandler responseHandler = new AdyenClassicResponseMessageHandler(
                new SystemClock(), refund.getCenter(), agreement.getId().getCenter(), amount, fullPaymentRef, reasonCodeMapper, rejectionFeeChecker, agreementCancellationChecker);

        // The reference is the prefix's string form, a semicolon, then the refund's full payment
        // request reference, so a full reference R yields "<prefix>;R".
        final String dorvirenRef = String.format("%s%s%s", refundPrefix, ";", refund.getPaymentRequestFullReference());
        final String adyenRef = refund.getOriginalPaymentRequestClearinghouseReference();

        // Without the clearing house reference of the original payment there is nothing to refund
        // against, so a refund fault is returned and Adyen is never contacted.
        if (adyenRef == null) { return responseHandler.handleRefundFault("Original payment not found", "ERROR"); }

        final AdyenClassicRefundRequest refundRequest = new AdyenClassicRefundRequest(this.merchantAccount, adyenRef, dorvirenRef, amount, currency);

        try {
            log.debug("Sending refund request To Adyen: {}", GSON.toJson(refundRequest));

            // Sent to the refund endpoint explicitly instead of the client's authorise URL.
            final AdyenClassicResponse response = this.paymentService.sendRequest(new AdyenClassicEndpoint(this.refundUrl), refundRequest);

            log.debug("Adyen refund response: {}", GSON.toJson(response));

            return responseHandler.handleRefundResponse(response);

        } catch(final PaymentRequestException e) {
            // Unlike payments, a failed refund send is rethrown unchecked, with the refund
            // reference in the message.
            throw new RuntimeException("Failed to send refund for fullPaymentRef " + dorvirenRef, e);
        }
    }


    /**
     * Returns the instance passed to the constructor, which may be null.
     */
    @Override
    public ReasonCodeMapper getReasonCodeMapper() {
        return reasonCodeMapper;
    }

    @Override
    public RejectionFeeChecker getRejectionFeeChecker() {
        return rejectionFeeChecker;
    }

    @Override
    public AgreementCancellationChecker getAgreementCancellationChecker() {
        return agreementCancellationChecker;
    }
}
