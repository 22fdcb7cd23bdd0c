/*
 * Sends agreement payments, refunds and fee lookups to Odin through an OdinClient and turns each
 * result into a clearing-house message. Subclasses build the pay-contract request; this class
 * parses the agreement's clearing-house identifier to get Odin's payment method id, calls the
 * client, and passes results to an OdinMessageBuilder made per request from the agreement and
 * payment references. In sendPaymentRequest and sendRefundRequest, an OdinClientException becomes
 * a rejection carrying Odin's code and info, and any other exception becomes a rejection with only
 * its message. The agreement cancellation checker decides whether a payment rejection also ends
 * the agreement.
 */
package com.dorviren.clublead.gl.payment.generic.odin;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentsDetailsRequestDTO;
import com.dorviren.clublead.gl.payment.PspRequestDTO;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinClient;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinClientConfig;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinClientException;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinCreateContractResponse;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinGetTransactionResponse;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinPayContractRequest;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinPayContractResponse;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinRefundResponse;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinTransactionVoidResponse;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinUnreferencedCreditResponse;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.DynamicTransactionFeeDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.EncryptedCardDataDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ShopCheckoutRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.ClearingHouseCommunicationException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.DynamicFeeCalculationException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ITransactionFeeHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("deprecation")
public abstract class OdinPaymentHandler
        implements IPaymentRequestOutAPIHandler, IRefundOutAPIHandler, ITransactionFeeHandler {

    private static final Logger log = LoggerFactory.getLogger(OdinPaymentHandler.class);

    /**
     * Either built here from a config or passed in ready-made, and never null after construction.
     */
    protected final OdinClient client;
    private final AgreementCancellationChecker agreementCancellationChecker;
    /**
     * Shared by every method that reads or writes the agreement's clearing-house identifier, which
     * pairs a payment method id with a network transaction id.
     */
    protected final OdinClearinghouseReferenceFormatter odinClearinghouseReferenceFormatter =
            new OdinClearinghouseReferenceFormatter();

    protected OdinPaymentHandler(OdinClientConfig config, AgreementCancellationChecker agreementCancellationChecker) {
        client = new OdinClient(config);
        this.agreementCancellationChecker = Objects.requireNonNull(agreementCancellationChecker);
    }

    protected OdinPaymentHandler(OdinClient client, AgreementCancellationChecker agreementCancellationChecker) {
        this.client = Objects.requireNonNull(client);
        this.agreementCancellationChecker = Objects.requireNonNull(agreementCancellationChecker);
    }

    @Override
    public String getReference() {
        // Unique only per millisecond, because two calls in the same millisecond return the same
        // string.
        return "DorvirenPay-API-" + ServerTimeSource.getMillis();
    }

    @Override
    public DynamicTransactionFeeDO getTransactionFee(BigDecimal amount, PaymentAgreementDO agreement)
            throws DynamicFeeCalculationException {
        // Creating a contract at Odin for the amount yields both the buyer fee and the contract id
        // returned in the fee object. Any failure, including parsing the identifier, is wrapped as
        // DynamicFeeCalculationException, with the cause's toString in the message.
        try {
            String paymentMethodId =
                   odinClearinghouseReferenceFormatter.parse(agreement.getClearingHouseIdentifier()).getPaymentMethodId();
            OdinCreateContractResponse response = client.createContract(paymentMethodId, amount);
            return new DynamicTransactionFeeDO(response.getBuyerFee(), response.getId());
        } catch (Exception e) {
            throw new DynamicFeeCalculationException("Failed to create contract at Odin: " + e, e);
        }
    }

    @Override
    public Optional<BaseMessageDO> sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO payment,
            PersonDO person) throws PaymentRequestNotSentException {

        // A payment with no clearing-house reference fails before any Odin call and is marked as
        // not retryable.
        if (payment.getClearinghousePaymentReference() == null) {
            throw new PaymentRequestNotSentException("Missing Odin contract id",
                    PaymentRequestNotSentException.Retry.NOT_POSSIBLE);
        }

        // Built outside the try, so a failure while making it propagates rather than becoming a
        // rejection message.
        OdinMessageBuilder msg = getMessageBuilder(agreement, payment);

        // Read up front so that rejections report the amount asked for, while a confirmation
        // reports the amount Odin returns.
        BigDecimal requestedAmount = payment.getRequestedAmount();

        try {

            OdinClearinghouseReferenceFormatter.ReferenceData referenceData = odinClearinghouseReferenceFormatter.parse(agreement.getClearingHouseIdentifier());

            OdinPayContractRequest odinPayContractRequest = buildPaymentRequest(agreement, payment);

            OdinPayContractResponse response = client.payContract(odinPayContractRequest);

            // The new identifier pairs the agreement's payment method id with Odin's network
            // transaction id for this payment.
            String clearingHouseIdentifier = odinClearinghouseReferenceFormatter.format(referenceData.getPaymentMethodId(), response.getNetworkTransactionId());

            return Optional.of(handlePaymentConfirmed(msg, response.getTransactionId(), response.getAmount(), clearingHouseIdentifier));

        } catch (OdinClientException e) {
            // Both rejection paths set reverseDynamicTransactionFee to true.
            return Optional.of(handlePaymentRejection(e, msg, requestedAmount, true));
        } catch (Exception e) {
            return Optional.of(handlePaymentRejected(msg, e.getMessage(), requestedAmount, true));
        }
    }

    /**
     * Overridable hook whose default builds a plain confirmation.
     */
    protected BaseMessageDO handlePaymentConfirmed(OdinMessageBuilder msg, String transactionId, BigDecimal amount, String clearingHouseIdentifier) {
        return msg.paymentConfirmed(transactionId, amount, clearingHouseIdentifier);
    }

    /**
     * Handles exceptions that are not OdinClientException, so there is no Odin code or id. Code
     * and clearing-house ref are null, and no rejection fee is requested.
     */
    protected BaseMessageDO handlePaymentRejected(OdinMessageBuilder msg, String info, BigDecimal amount, boolean reverseDynamicTransactionFee) {
        return msg.paymentRejected(null, info, false, null, amount, reverseDynamicTransactionFee);
    }

    protected abstract OdinPayContractRequest buildPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO payment);

    @Override
    public BaseMessageDO sendRefundRequest(PaymentAgreementDO agreement, RefundDO refund, PersonDO person)
            throws PaymentRequestNotSentException {

        // A null original reference means there is no Odin transaction to refund against. The
        // refund then goes out as an unreferenced credit to the agreement's payment method.
        String odinTransactionId = refund.getOriginalPaymentRequestClearinghouseReference();
        BigDecimal refundAmount = refund.getRefundAmount();

        OdinMessageBuilder msg = getMessageBuilder(agreement, refund);

        try {
            if (odinTransactionId == null) {
                return sendUnreferencedRefundRequest(agreement, refund, msg);
            } else {
                return sendReferencedRefundRequest(refund, odinTransactionId, msg);
            }
        } catch (OdinClientException e) {
            // Odin's own error code and info go into the rejection; any other exception gives a
            // null code and its message as info.
            return msg.refundRejected(e.getErrorCode(), e.getErrorInfo(), refundAmount);
        } catch (Exception e) {
            return msg.refundRejected(null, e.getMessage(), refundAmount);
        }
    }

    private RefundMessageDO sendReferencedRefundRequest(RefundDO refund, String odinTransactionId, OdinMessageBuilder msg) throws OdinClientException {
        // The amount sent can be null, Odin's remaining refundable amount, or the requested
        // amount, as calculateRefundAmount chooses.
        OdinRefundResponse odinRefundResponse = client.refundPayment(odinTransactionId, calculateRefundAmount(refund, odinTransactionId), refund.getPaymentRequestFullReference());

        // fee is the difference between the amount Odin refunded and the requested refund amount
        BigDecimal buyerFee = odinRefundResponse.getAmount().add(refund.getRefundAmount()).abs();

        // The confirmation reports Odin's refund id and refunded amount, not the requested amount.
        return msg.refundConfirmed(odinRefundResponse.getId(), odinRefundResponse.getAmount(), buyerFee);
    }

    /**
     * Chooses among three cases. With an original request of 100 and a refund of 100, it returns
     * null without fetching the transaction. With a refund of 40 equal to Odin's refundable amount
     * excluding fee, it returns Odin's getRefundableAmount() instead of 40. Otherwise it returns
     * the 40 itself.
     */
    private BigDecimal calculateRefundAmount(RefundDO refund, String odinTransactionId) throws OdinClientException {

        if (isRefundingEntireOriginalAmount(refund)) {
            log.debug("Refunding entire original amount {} for transactionId {}", refund.getOriginalRequestedAmount(), odinTransactionId);
            return null;
        }

        OdinGetTransactionResponse originalTransaction = client.getTransaction(odinTransactionId);

        // compareTo ignores scale, so 40.0 and 40.00 count as equal here.
        if (refund.getRefundAmount().compareTo(originalTransaction.getRefundableAmountExcludingFee()) == 0) {
            log.debug("Refunding entire remaining amount {} for transactionId {}", originalTransaction.getRefundableAmount(), odinTransactionId);
            return originalTransaction.getRefundableAmount();
        }

        log.debug("Refunding partial amount {} for transactionId {}", refund.getRefundAmount(), odinTransactionId);
        return refund.getRefundAmount();
    }

    private boolean isRefundingEntireOriginalAmount(RefundDO refund) {
        // A null original requested amount makes compareTo throw NullPointerException, which
        // sendRefundRequest turns into a generic refund rejection.
        return refund.getRefundAmount().compareTo(refund.getOriginalRequestedAmount()) == 0;
    }

    private RefundMessageDO sendUnreferencedRefundRequest(PaymentAgreementDO agreement, RefundDO refund, OdinMessageBuilder msg) throws OdinClientException {

        // With no transaction to reference, the credit targets the payment method id parsed from
        // the agreement's identifier.
        String paymentMethodId =
                odinClearinghouseReferenceFormatter.parse(agreement.getClearingHouseIdentifier()).getPaymentMethodId();

        OdinUnreferencedCreditResponse odinUnreferencedCreditResponse =
                client.creditUnreferenced(
                        paymentMethodId,
                        refund.getRefundAmount(),
                        refund.getPaymentRequestFullReference()
                );

        return msg.refundConfirmed(odinUnreferencedCreditResponse.getId(), odinUnreferencedCreditResponse.getAmount());
    }

    @Override
    public CardOnFileRefundResponseDO sendCardOnFileRefundRequest(CardOnFileRefundRequestDO cancel, PersonDO personDO)
            throws RefundNotAddedException {

        String odinTransactionId = cancel.getOriginalExternalReference();

        // Unlike sendRefundRequest, there is no unreferenced fallback: a missing original
        // reference fails at once.
        if (odinTransactionId == null) {
            throw new RefundNotAddedException("Missing Odin transaction id");
        }

        try {
            // No payment reference is sent, and the response carries null. Every failure surfaces
            // as RefundNotAddedException rather than as a rejection message.
            client.refundPayment(odinTransactionId, cancel.getAmount(),null);
            return new CardOnFileRefundResponseDO(null);
        } catch (OdinClientException e) {
            throw new RefundNotAddedException("Refund failed: " + e.getErrorCode() + " " + e.getErrorInfo(), e);
        } catch (Exception e) {
            throw new RefundNotAddedException("Refund failed: " + e.getMessage(), e);
        }
    }

    /**
     * Passes straight through to the client, so OdinClientException reaches the caller unchanged.
     */
    public OdinTransactionVoidResponse voidTransaction(String transactionId) throws OdinClientException {
        return client.voidTransaction(transactionId);
    }

    /**
     * Takes the center from getCenter() and joins the agreement's identifier with the payment
     * request reference.
     */
    protected OdinMessageBuilder getMessageBuilder(PaymentAgreementDO agreement, PaymentRequestDO payment) {
        FullPaymentReference paymentRef =
                FullPaymentReference.fromAgreementAndPaymentRef(agreement.getClubleadIdentifier(), payment.getPaymentRequestReference());
        return new OdinMessageBuilder(payment.getCenter(), paymentRef);
    }

    /**
     * Same as above, but for shop checkouts, where the center comes from getCenterKey().get().
     */
    protected OdinMessageBuilder getMessageBuilder(PaymentAgreementDO agreement, ShopCheckoutRequestDO payment) {
        FullPaymentReference paymentRef =
                FullPaymentReference.fromAgreementAndPaymentRef(agreement.getClubleadIdentifier(), payment.getPaymentRequestReference());
        return new OdinMessageBuilder(payment.getCenterKey().get(), paymentRef);
    }

    protected BaseMessageDO handlePaymentRejection(OdinClientException e, OdinMessageBuilder msg,
            BigDecimal amount, boolean reverseDynamicTransactionFee) {

        String code = e.getErrorCode();
        String info = e.getErrorInfo();

        // This path never requests a rejection fee, and Odin's error id becomes the clearing-house
        // ref.
        return agreementCancellationChecker.isAgreementCancelled(code)
                ? msg.paymentRejectedAgreementCanceled(code, info, false , e.getId(), amount, reverseDynamicTransactionFee)
                : msg.paymentRejected(code, info, false, e.getId(), amount, reverseDynamicTransactionFee);
    }

    /**
     * Returns null without contacting Odin, and the three checkout methods below do the same.
     */
    @Override
    public PaymentResponseDO sendPayment(int centerId, BigDecimal requestedAmount, String internalPaymentReference, EncryptedCardDataDO encryptedCardData) throws PaymentRequestNotSentException {
        return null;
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentRequest(PspRequestDTO pspRequestDTO) throws ClearingHouseCommunicationException {
        return null;
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(PaymentsDetailsRequestDTO paymentsDetailsRequestDTO) throws ClearingHouseCommunicationException {
        return null;
    }

    @Override
    public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel, String shopperReference) throws ClearingHouseCommunicationException {
        return null;
    }
}
