/*
 * Adapts the generic API payment service to the LTPS client. Each public entry point rejects null
 * arguments and builds an LtpsResponseMessageHandler from the request's center, agreement and
 * payment reference. It then delegates to a private execute method, which calls LtpsClient and
 * turns the LTPS response, or any LtpsClientException, into a message through that handler. Every
 * refund entry point makes the amount negative. Refunds first try to void the original transaction
 * when the amount is a full match and LTPS permits it. Otherwise they post a refund keyed by
 * member and account, or else by the original transaction id. Card-on-file refunds require an
 * original transaction and throw RefundNotAddedException on failure instead of returning a
 * message.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps;

import com.dorviren.clublead.gl.payment.APIPaymentService;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.LtpsAuthResponse;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.LtpsClient;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.LtpsClientException;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.LtpsCreditTranId;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.LtpsEnvironment;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.LtpsRefundResponse;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.LtpsTransaction;
import com.dorviren.clublead.gl.payment.creditcard.ltps.domain.LtpsVoidException;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ExternalPaymentAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ShopCheckoutRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.Clock;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds one LtpsClient for its lifetime, and all payment, void and refund calls go through it;
 * center ids are resolved to external ids via ScopeProvider on each call.
 */
class LtpsAPIPaymentService implements APIPaymentService {
    private static final Logger log = LoggerFactory.getLogger(LtpsAPIPaymentService.class);

    private final LtpsClient ltpsClient;
    private final Clock clock;

    /**
     * Builds its own client, choosing the TEST or PRODUCTION environment from the flag and passing
     * the OAuth credentials and sales channel through unchanged.
     */
    LtpsAPIPaymentService(boolean isTest, String oAuthClientId, String oAuthClientSecret, String oAuthAudience,
            long salesChannel, Clock clock) {
        this.clock = clock;

        LtpsEnvironment env = isTest ? LtpsEnvironment.TEST : LtpsEnvironment.PRODUCTION;
        this.ltpsClient = new LtpsClient(env, oAuthClientId, oAuthClientSecret, oAuthAudience, salesChannel);
    }

    /**
     * Uses a client supplied by the caller instead of constructing one.
     */
    LtpsAPIPaymentService(LtpsClient ltpsClient, Clock clock) {
        this.ltpsClient = ltpsClient;
        this.clock = clock;
    }

    @Override
    public BaseMessageDO sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO payment, PersonDO person)
            throws PaymentRequestNotSentException {
        // A null argument throws NullPointerException here, before any handler is built or any
        // LTPS call is made.
        requireAllNonNull(agreement, payment, person);

        LtpsResponseMessageHandler responseHandler = getResponseHandler(agreement, payment);
        // Passes true for the recurring flag, so agreement-based payment requests are sent to LTPS
        // as recurring charges.
        return executePayment(payment.getRequestedAmount(), agreement, person, payment.getCenter(),
                responseHandler, true);
    }

    @Override
    public BaseMessageDO sendShopCheckoutRequest(PaymentAgreementDO agreement, ShopCheckoutRequestDO payment,
            PersonDO person) throws PaymentRequestNotSentException {
        requireAllNonNull(agreement, payment, person);

        LtpsResponseMessageHandler responseHandler = getResponseHandler(agreement, payment);
        // Same path as a payment request, but with the recurring flag false, so a shop checkout is
        // sent as a one-off charge.
        return executePayment(payment.getRequestedAmount(), agreement, person, payment.getCenterKey().get(),
                responseHandler, false);
    }

    @Override
    public BaseMessageDO sendShopCheckoutRequest(ExternalPaymentAccountDO externalPaymentAccount,
            ShopCheckoutRequestDO payment) throws PaymentRequestNotSentException {
        requireAllNonNull(externalPaymentAccount, payment);

        LtpsResponseMessageHandler responseHandler = getResponseHandler(payment);
        // Uses the external-account overload, where member and account ids come from the account
        // object rather than from a person and agreement.
        return executePayment(payment.getRequestedAmount(), externalPaymentAccount, payment.getCenterKey().get(),
                responseHandler);
    }

    @Override
    public BaseMessageDO sendRefundRequest(PaymentAgreementDO agreement, RefundDO refund, PersonDO person)
            throws PaymentRequestNotSentException {
        requireAllNonNull(agreement, refund, person);

        // Negates non-negative amounts and keeps negative ones, so 25.00 becomes -25.00, -25.00
        // stays -25.00 and 0 stays 0.
        BigDecimal amount = refund.getRequestedAmount().signum() >= 0 ? refund.getRequestedAmount().negate() : refund.getRequestedAmount();
        LtpsResponseMessageHandler responseHandler = getResponseHandler(agreement, refund);
        // The agreement's clearing-house identifier is used as the LTPS account id for the
        // member/account refund path.
        return executeRefund(amount, refund.getOriginalPaymentRequestClearinghouseReference(), person.getExternalId(), agreement.getClearingHouseIdentifier(), refund.getCenter(),
                responseHandler);
    }

    @Override
    public BaseMessageDO sendRefundRequest(RefundDO refund, PersonDO person) throws PaymentRequestNotSentException {
        requireAllNonNull(refund, person);

        BigDecimal amount = refund.getRequestedAmount().signum() >= 0 ? refund.getRequestedAmount().negate() : refund.getRequestedAmount();
        LtpsResponseMessageHandler responseHandler = getResponseHandler(refund);
        // Without an agreement, the account id comes from the refund's external account id
        // instead.
        return executeRefund(amount, refund.getOriginalPaymentRequestClearinghouseReference(), person.getExternalId(), refund.getExternalAccountId(), refund.getCenter(),
                responseHandler);
    }

    @Override
    public CardOnFileRefundResponseDO sendCardOnFileRefundRequest(CardOnFileRefundRequestDO cancel, PersonDO person)
            throws RefundNotAddedException {
        requireAllNonNull(cancel, person);
        // The center is unboxed to int and the amount is read for its sign below, so both are
        // checked up front.
        Objects.requireNonNull(cancel.getCenter());
        Objects.requireNonNull(cancel.getAmount());

        BigDecimal amount = cancel.getAmount().signum() >= 0 ? cancel.getAmount().negate() : cancel.getAmount();
        // No response handler is used here; the result is built directly from the LTPS refund
        // response.
        return executeCardOnFileRefund(amount, cancel.getOriginalExternalReference(), person.getExternalId(), cancel.getExternalAccountId(), cancel.getCenter());
    }

    private BaseMessageDO executePayment(BigDecimal amount, PaymentAgreementDO agreement, PersonDO person, int centerId,
            LtpsResponseMessageHandler responseHandler, boolean isRecurringPayment) {
        // Both ids must parse as longs; a non-numeric value throws NumberFormatException, which
        // the catch below does not handle.
        long memberId = Long.parseLong(person.getExternalId());
        long accountId = Long.parseLong(agreement.getClearingHouseIdentifier());
        String profitCenter = getCenterExternalId(centerId);

        try {
            LtpsAuthResponse authResponse = ltpsClient.createPayment(amount, profitCenter, memberId, accountId,
                    isRecurringPayment);
            return responseHandler.handlePaymentResponse(authResponse);
        }
        catch (LtpsClientException e) {
            return responseHandler.handlePaymentException(e);
        }
    }

    private BaseMessageDO executePayment(BigDecimal amount, ExternalPaymentAccountDO externalPaymentAccount, int centerId,
            LtpsResponseMessageHandler responseHandler) {
        long memberId = Long.parseLong(externalPaymentAccount.getMemberId());
        // The account id is already numeric here, so only the member id is parsed.
        long accountId = externalPaymentAccount.getAccountId().longValue();
        String profitCenter = getCenterExternalId(centerId);

        try {
            LtpsAuthResponse authResponse = ltpsClient.createPayment(amount, profitCenter, memberId, accountId, false);
            return responseHandler.handlePaymentResponse(authResponse);
        }
        catch (LtpsClientException e) {
            return responseHandler.handlePaymentException(e);
        }
    }

    private BaseMessageDO executeRefund(BigDecimal amount, String originalPaymentRequestClearinghouseReference, String memberId,
            String accountId, int centerId, LtpsResponseMessageHandler responseHandler) {
        // Stays null when there is no reference, so refund() must then rely on the member/account
        // pair.
        Long originalTransactionId = null;
        
        try {
            // The attempt to void the transaction uses the original transaction ID, so we must always validate the original transaction ID, if available.
            if (hasOriginalTransactionId(originalPaymentRequestClearinghouseReference)) {
                originalTransactionId = validateAndParseTransactionId(originalPaymentRequestClearinghouseReference);

                // False means a partial refund, or a transaction LTPS will not void; execution
                // then falls through to a real refund.
                boolean voided = executeVoid(amount, originalTransactionId);
                if (voided) {
                    log.debug("Voided LTPS payment request with original transaction ID {} at center {}", originalTransactionId, centerId);
                    // A void produces no refund response, so the handler receives null.
                    return responseHandler.handleRefundResponse(null);
                }
            }

            // The parsed original id, when present, lets refund() fall back to a transaction-based
            // refund if member or account ids are unusable.
            LtpsRefundResponse refundResponse = refund(amount, memberId, accountId, centerId, originalTransactionId);
            return responseHandler.handleRefundResponse(refundResponse);
        }
        catch (LtpsVoidException | LtpsValidationException e) {
            // Validation failures and already-voided transactions are reported as a fault with
            // code "ERROR" rather than as a client exception.
            return responseHandler.handleRefundFault(e.getMessage(), "ERROR");
        }
        catch (LtpsClientException e) {
            return responseHandler.handleRefundException(e);
        }
    }
    
    private CardOnFileRefundResponseDO executeCardOnFileRefund(BigDecimal amount, String originalPaymentRequestClearinghouseReference, String memberId,
            String accountId, int centerId) throws RefundNotAddedException {
        try {
            // Unlike the ordinary refund path, a missing or blank reference is an error here,
            // because card-on-file refunds always need the original transaction.
            long originalTransactionId = validateAndParseTransactionId(originalPaymentRequestClearinghouseReference);

            // Kept null on the void path, so the built response then carries a null external
            // reference.
            LtpsRefundResponse refundResponse = null;
            boolean voided = executeVoid(amount, originalTransactionId);
            if (voided) {
                log.debug("Voided LTPS CoF transaction with ID '{}' at center '{}'", originalTransactionId, centerId);
                return buildCardOnFileRefundResponse(refundResponse);
            }

            refundResponse = refund(amount, memberId, accountId, centerId, originalTransactionId);
            return buildCardOnFileRefundResponse(refundResponse);
        }
        catch (LtpsClientException e) {
            // Both catch branches wrap the cause in RefundNotAddedException; client errors get a
            // prefixed message, validation and void errors keep theirs.
            throw new RefundNotAddedException("LTPS card on file refund failed: " + e.getMessage(), e);
        }
        catch (LtpsVoidException | LtpsValidationException e) {
            throw new RefundNotAddedException(e.getMessage(), e);
        }
    }

    /**
     * Looks up the original transaction and voids it only if LTPS allows a void and the refund
     * covers the whole amount.
     */
    private boolean executeVoid(BigDecimal amount, long originalTransactionId) throws LtpsClientException, LtpsVoidException {
        LtpsTransaction transaction = ltpsClient.getTransaction(originalTransactionId);
        // Refund amounts are negative, so the original amount is negated before comparing. An
        // original of 40.00 against -40.00 gives compareTo 0, so it is a full refund. Against
        // -15.00 it is partial. Because compareTo ignores scale, -40.0 also matches -40.00.
        boolean isFullRefund = amount.compareTo(transaction.getTranAmount().negate()) == 0;

        if (transaction.mayVoid() && isFullRefund) {
            // An already-voided transaction throws instead of returning false, so the caller does
            // not go on to refund money that was already released.
            if (transaction.isVoided()) {
                throw new LtpsVoidException("Transaction with id '" + originalTransactionId + "' is already voided at LTPS");
            }

            ltpsClient.voidTransaction(originalTransactionId);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Prefers a refund keyed by member and account; if either id is missing or non-numeric, it
     * falls back to the original transaction id; with neither available it throws.
     */
    private LtpsRefundResponse refund(BigDecimal amount, String memberIdentifier, String accountIdentifier, int centerId,
            Long originalTransactionId) throws LtpsClientException, LtpsValidationException {
        String centerExternalId = getCenterExternalId(centerId);
        // Non-numeric identifiers become null instead of failing, which routes the call to the
        // transaction-id fallback.
        Long memberId = toLongOrNull(memberIdentifier);
        Long accountId = toLongOrNull(accountIdentifier);

        if (memberId != null && accountId != null) {
            return ltpsClient.createRefund(amount, centerExternalId, memberId, accountId);
        }
        else
            if (originalTransactionId != null) {
                return ltpsClient.createRefund(amount, centerExternalId, originalTransactionId);
            }
        
        throw new LtpsValidationException("Cannot execute LTPS refund with amount '" + amount + "' for center '" + centerId 
                + "': missing both a valid member/account pair and originalTransactionId");
    }

    /**
     * Rejects null or blank references with "not found", non-numeric ones with "not a number", and
     * zero or negative ones with "invalid". The blank check trims, but parsing does not, so " 12"
     * passes the check, then fails Long.parseLong and is reported as not a number.
     */
    private static long validateAndParseTransactionId(String originalPaymentRequestClearinghouseReference)
            throws LtpsValidationException {
        try {
            if (!hasOriginalTransactionId(originalPaymentRequestClearinghouseReference)) {
                // This is thrown inside the try, but it is not a NumberFormatException, so it
                // propagates unchanged past the catch below.
                throw new LtpsValidationException("Original payment not found");
            }

            long originalTransactionId = Long.parseLong(originalPaymentRequestClearinghouseReference);

            if (originalTransactionId <= 0) {
                throw new LtpsValidationException(
                        "Original payment reference '" + originalPaymentRequestClearinghouseReference + "' is invalid");
            }

            return originalTransactionId;
        }
        catch (NumberFormatException e) {
            throw new LtpsValidationException(
                    "Original payment reference '" + originalPaymentRequestClearinghouseReference + "' is not a number", e);
        }
    }

    private static boolean hasOriginalTransactionId(String originalPaymentRequestClearinghouseReference) {
        // A whitespace-only reference counts as absent.
        return originalPaymentRequestClearinghouseReference != null && !originalPaymentRequestClearinghouseReference.trim().isEmpty();
    }

    /**
     * Returns null for null, blank or unparseable input, never throwing; surrounding whitespace
     * also makes parsing fail.
     */
    private Long toLongOrNull(String parameter) {
        if (parameter != null && !parameter.trim().isEmpty()) {
            try {
                return Long.parseLong(parameter);
            }
            catch (NumberFormatException e) {
                // not a number: fall through and return null
            }
        }

        return null;
    }

    private CardOnFileRefundResponseDO buildCardOnFileRefundResponse(LtpsRefundResponse refundResponse) {
        // Null-safe on every step: a null response, such as after a void, or a missing
        // post-transaction response both yield a null credit transaction id.
        LtpsCreditTranId creditTranId = refundResponse != null && refundResponse.getPostTransactionResponse() != null
                ? refundResponse.getPostTransactionResponse().getCreditTranId() : null;
        String externalPaymentRef = creditTranId != null ? String.valueOf(creditTranId.getCreditTranId()) : null;

        return new CardOnFileRefundResponseDO(externalPaymentRef);
    }

    private String getCenterExternalId(int centerId) {
        // An unknown center id fails immediately with NullPointerException rather than sending a
        // null profit center to LTPS.
        return Objects.requireNonNull(ScopeProvider.getGlobal().getCenter(centerId)).getExternalId();
    }

    /**
     * Agreement-based handlers combine the agreement's clublead identifier with the payment
     * reference and also pass the agreement's own center.
     */
    private LtpsResponseMessageHandler getResponseHandler(PaymentAgreementDO agreement, PaymentRequestDO payment) {
        FullPaymentReference fullPaymentRef = FullPaymentReference.fromAgreementAndPaymentRef(
                agreement.getClubleadIdentifier(), payment.getPaymentRequestReference());
        return new LtpsResponseMessageHandler(clock, payment.getCenter(), agreement.getId().getCenter(),
                payment.getRequestedAmount(), fullPaymentRef);
    }

    /**
     * Also used by the agreement-less refund path, since a RefundDO is passed here. Without an
     * agreement, the reference is the payment reference alone and the agreement center is null.
     */
    private LtpsResponseMessageHandler getResponseHandler(PaymentRequestDO payment) {
        FullPaymentReference fullPaymentRef = FullPaymentReference.fromUniquePaymentRef(payment.getPaymentRequestReference());
        return new LtpsResponseMessageHandler(clock, payment.getCenter(), null, payment.getRequestedAmount(), fullPaymentRef);
    }

    private LtpsResponseMessageHandler getResponseHandler(PaymentAgreementDO agreement, ShopCheckoutRequestDO payment) {
        FullPaymentReference fullPaymentRef = FullPaymentReference.fromAgreementAndPaymentRef(
                agreement.getClubleadIdentifier(), payment.getPaymentRequestReference());
        // Same as the payment-request variant, except the center comes from the checkout's center
        // key.
        return new LtpsResponseMessageHandler(clock, payment.getCenterKey().get(), agreement.getId().getCenter(),
                payment.getRequestedAmount(), fullPaymentRef);
    }

    private LtpsResponseMessageHandler getResponseHandler(ShopCheckoutRequestDO payment) {
        FullPaymentReference fullPaymentRef = FullPaymentReference.fromUniquePaymentRef(payment.getPaymentRequestReference());
        return new LtpsResponseMessageHandler(clock, payment.getCenterKey().get(), null, payment.getRequestedAmount(), fullPaymentRef);
    }

    /**
     * Checks arguments in order; the first null throws NullPointerException, with no message
     * identifying which one.
     */
    private void requireAllNonNull(Object... expectedNonNull) {
        Arrays.stream(expectedNonNull).forEach(Objects::requireNonNull);
    }
}
