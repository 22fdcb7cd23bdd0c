package com.dorviren.clublead.gl.payment.creditcard;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.Clock;

import java.math.BigDecimal;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default handler for payment messages and responses from a clearinghouse.
 * This class acts as a base class such that each subclass can handle responses and messages coming from different
 * services.
 */
public abstract class DefaultClearingHouseResponseMessageHandler {

    /**
     * Named after the runtime subclass, so log entries show which concrete handler wrote them.
     */
    private final Logger log = LoggerFactory.getLogger(this.getClass().getName());

    private static final String INFO_OK = "OK";

    // Values used for updating state based on ClearingHouse response
    protected CenterKey paymentRequestCenterId;
    
    protected CenterKey paymentAgreementCenterId;
    protected BigDecimal requestedAmount;
    protected FullPaymentReference reference;

    /**
     * Always null; it is passed as the creditor to every factory call in this class.
     */
    protected static final ClearingHouseAccountDO DEFAULT_CLEARING_HOUSE_CREDITOR = null;
    /**
     * Always null; it is passed as the bank account when an agreement-cancelling refusal is built.
     */
    private static final BankAccount DEFAULT_BANK_ACCOUNT = null;
    /**
     * Every message built here uses record number 1.
     */
    protected static final int DEFAULT_RECORD_NUMBER = 1;

    protected final Clock clock;
    private final RejectionFeeChecker rejectionFeeChecker;
    private final AgreementCancellationChecker agreementCancellationChecker;
    private ReasonCodeMapper reasonCodeMapper;

    /**
     *   @param clock used to create the dates of the messages
     *   @param paymentRequestCenterId center of the payment request, may be null
     *   @param  paymentAgreementCenterId center of the payment agreement, may be null
     *   @param requestedAmount  the requested amount
     *   @param reference reference associated with this request
     *   @param reasonCodeMapper maps reason codes
     */
    protected DefaultClearingHouseResponseMessageHandler(Clock clock, Integer paymentRequestCenterId,
            @Nullable Integer paymentAgreementCenterId, BigDecimal requestedAmount, FullPaymentReference reference,
            RejectionFeeChecker rejectionFeeChecker, AgreementCancellationChecker agreementCancellationChecker,
            ReasonCodeMapper reasonCodeMapper) {
        this.clock = clock;
        // A null center id becomes a null key rather than failing, and that null is later passed
        // to clock.today.
        this.paymentRequestCenterId = (paymentRequestCenterId != null ? CenterKey.of(paymentRequestCenterId) : null);
        this.paymentAgreementCenterId = (paymentAgreementCenterId != null ? CenterKey.of(paymentAgreementCenterId) :  null);
        this.requestedAmount = requestedAmount;
        this.reference = reference;
        // The collaborators are checked here, so a missing one fails at construction rather than
        // when a response is handled.
        this.rejectionFeeChecker = Objects.requireNonNull(rejectionFeeChecker);
        this.agreementCancellationChecker = Objects.requireNonNull(agreementCancellationChecker);
        this.reasonCodeMapper = Objects.requireNonNull(reasonCodeMapper);
    }

    /**
     * Creates a handler without request data; only the rejection fee checker and the agreement cancellation checker
     * are set.
     */
    protected DefaultClearingHouseResponseMessageHandler(RejectionFeeChecker rejectionFeeChecker,
            AgreementCancellationChecker agreementCancellationChecker) {
        // The clock and all request data stay null, and reasonCodeMapper is never assigned, so
        // getReasonCodeMapper returns null. Every message-building method calls clock.today, so
        // only the checker getters can be used on such an instance.
        clock = null;
        this.paymentAgreementCenterId = null;
        this.paymentRequestCenterId = null;
        this.requestedAmount = null;
        this.reference = null;
        this.rejectionFeeChecker =  Preconditions.checkNotNull(rejectionFeeChecker);
        this.agreementCancellationChecker = Preconditions.checkNotNull(agreementCancellationChecker);
    }

    /**
     * This works like the two-argument constructor but also requires a reason code mapper. The
     * clock is still null, so the message-building methods cannot be used.
     */
    protected DefaultClearingHouseResponseMessageHandler(RejectionFeeChecker rejectionFeeChecker,
            AgreementCancellationChecker agreementCancellationChecker,
            ReasonCodeMapper reasonCodeMapper) {
        clock = null;
        this.paymentAgreementCenterId = null;
        this.paymentRequestCenterId = null;
        this.requestedAmount = null;
        this.reference = null;
        this.rejectionFeeChecker =  Objects.requireNonNull(rejectionFeeChecker);
        this.agreementCancellationChecker = Objects.requireNonNull(agreementCancellationChecker);
        this.reasonCodeMapper = Objects.requireNonNull(reasonCodeMapper);
    }

    /**
     * Updates the payment information when an error has occurred in the response from the clearinghouses API
     * @param errorStatus the error status
     * @param errorMessage the actual error message from the ClearingHouse
     * @return the {@link PaymentMessageDO} information about the payment
     */
    protected PaymentMessageDO handleErrorResponse(final String errorStatus, final String errorMessage) {
        // This is the same as the overload below with Optional.absent(), so no rejection fee is
        // attached.
        return PaymentMessageFactory.getInstance().getRejected(DEFAULT_RECORD_NUMBER,
                PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, clock.today(this.paymentRequestCenterId),
                requestedAmount, reference, DEFAULT_CLEARING_HOUSE_CREDITOR, errorMessage, Optional.absent(),
                errorStatus);
    }

    protected PaymentMessageDO handleErrorResponse(final String errorStatus, final String errorMessage,
            Optional<RejectionFee> rejectionFee) {
        return
                PaymentMessageFactory.getInstance().getRejected(DEFAULT_RECORD_NUMBER,
                        PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, clock.today(this.paymentRequestCenterId),
                        requestedAmount, reference,
                        DEFAULT_CLEARING_HOUSE_CREDITOR, errorMessage, rejectionFee, errorStatus);
    }

    /**
     * Updates the payment information when a payment has been performed successfully
     * @param paymentCardType the type of the card used for the payment
     * @return the {@link PaymentMessageDO} information about the actual payment
     */
    protected PaymentMessageDO handleSuccessfulPayment(String paymentCardType) {
        // The card type is set on the built message rather than passed to the factory.
        PaymentMessageDO message = PaymentMessageFactory.getInstance().getPaymentConfirmation(DEFAULT_RECORD_NUMBER,
                clock.today(this.paymentRequestCenterId), requestedAmount, reference,
                DEFAULT_CLEARING_HOUSE_CREDITOR, INFO_OK, null);
        message.setPaymentCardType(paymentCardType);
        return message;
    }

    /**
     * Updates the payment information when a refund is successful.
     * @return the message with the refund information
     */
    protected RefundMessageDO handleSuccessfulRefund() {
        return RefundMessageFactory
                .getInstance()
                .getRefundConfirmation(DEFAULT_RECORD_NUMBER, clock.today(this.paymentRequestCenterId),
                        requestedAmount, reference, DEFAULT_CLEARING_HOUSE_CREDITOR, INFO_OK);
    }

    /**
     * Update the credit card message information when a refund is refused
     * @param authorisationInfo the refusal information
     * @param reasonCode the code received with the information
     * @param reasonInfo the refusal reason text
     * @return the message with the refund or agreement information
     */
    protected BaseMessageDO handleRefusedRefund(final PaymentRefusalInfo authorisationInfo, final String reasonCode,
            final String reasonInfo) {
        // An unknown reason is only logged. Processing continues, and isAgreementToCancel alone
        // decides which message is returned.
        if (authorisationInfo.isUnknown()) {
            log.error(
                    "Refusal reason '{}' is not mapped to enum {}. Therefore we do not know if the agreement should be cancelled.",
                    reasonInfo, authorisationInfo.getClass().getSimpleName());
        }
        
        // Cancelling the agreement takes precedence: an agreement message is returned instead of a
        // RefundMessageDO, which is why the return type is BaseMessageDO.
        if (authorisationInfo.isAgreementToCancel())
            return getAgreementPaymentMessageDO(authorisationInfo, reasonCode, reasonInfo);

        // The factory takes the text before the code, so reasonInfo goes in the info position and
        // reasonCode in the status position.
        return RefundMessageFactory.getInstance().getRefundRejected(DEFAULT_RECORD_NUMBER,
                clock.today(this.paymentRequestCenterId), requestedAmount, reference,
                DEFAULT_CLEARING_HOUSE_CREDITOR, reasonInfo, reasonCode);
    }

    /**
     * Update the credit card message information when a refund from the clearinghouse cannot be processed
     * @param info
     *            the error message when the request cannot be processed
     * @param status
     *            the status when the request cannot be processed
     * @return the message with the refund information
     */
    public BaseMessageDO handleRefundFault(String info, String status) {

        return RefundMessageFactory.getInstance().getRefundRejected(DEFAULT_RECORD_NUMBER,
                clock.today(this.paymentRequestCenterId), requestedAmount, reference,
                DEFAULT_CLEARING_HOUSE_CREDITOR, info, status);
    }

    /**
     * Update the credit card message information when a payment from the clearinghouse cannot be processed
     * @param info
     *            the error message when the request cannot be processed
     * @param status
     *            the status when the request cannot be processed
     * @return the message with the payment information
     */
    public BaseMessageDO handlePaymentFault(String info, String status) {
        
        return PaymentMessageFactory.getInstance().getRejected(DEFAULT_RECORD_NUMBER, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                clock.today(this.paymentRequestCenterId), requestedAmount, reference,
                DEFAULT_CLEARING_HOUSE_CREDITOR, info, Optional.absent(), status);
    }

    /**
     * Handles the refused payment by composing a message with the payment information
     * @param authorisationInfo the refusal information
     * @param reasonCode
     * @param reasonInfo
     * @return the message with the payment information stored
     */
    protected BaseMessageDO handleRefusedPayment(final PaymentRefusalInfo authorisationInfo,
            final String reasonCode, final String reasonInfo) {
        // The reason code and text are logged at debug level before any decision is made.
        log.debug("Payment refused by {}: \n{} - {}", authorisationInfo.providerName(), reasonCode, reasonInfo);

        // This is logged as an error, but a refusal that is not mapped still yields a message and
        // is never thrown.
        if (authorisationInfo.isUnknown()) {
            log.error(
                    "Refusal reason '{}' is not mapped to enum {}. Therefore we do not know if the agreement should be cancelled.",
                    reasonInfo, authorisationInfo.getClass().getSimpleName());
        }

        // The agreement cancellation check runs before the rejection fee is decided, so this path
        // takes its fee flag straight from the refusal info.
        if (authorisationInfo.isAgreementToCancel()) {
            return getAgreementPaymentMessageDO(authorisationInfo, reasonCode, reasonInfo);
        }
        
        Optional<RejectionFee> rejectionFee = Optional.absent();
        // A fee is attached only when the refusal info asks for one, and it always uses the
        // configured product.
        if(authorisationInfo.isApplyRejectionFee()){
            rejectionFee = Optional.of(RejectionFee.withConfiguredProduct());
        }
        return PaymentMessageFactory.getInstance().getRejected(DEFAULT_RECORD_NUMBER, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                clock.today(this.paymentRequestCenterId), requestedAmount, reference,
                DEFAULT_CLEARING_HOUSE_CREDITOR, reasonInfo, rejectionFee, reasonCode);
    }

    /**
     * Handles the refused payment by composing a message with the payment information
     * @param errorMessage
     * @param errorStatus
     * @param isRejectionFeeApplied
     * @return the message with the payment information stored
     */
    protected BaseMessageDO handleRefusedPayment(String errorMessage, String errorStatus,
            boolean isRejectionFeeApplied) {
        // The agreement is always reported as ended by the debtor, and no bank account is given.
        // The change date uses the agreement center's today, while the payment date uses the
        // request center's today.
        return AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(DEFAULT_RECORD_NUMBER,
                null, reference, DEFAULT_CLEARING_HOUSE_CREDITOR,
                new PaymentAgreementChangeInfo(errorMessage, errorStatus, this.clock.today(this.paymentAgreementCenterId)),
                AgreementMessageType.ENDED_BY_DEBTOR, PaymentMessageType.PAYMENT_REJECTED_DEBTOR,
                clock.today(this.paymentRequestCenterId), requestedAmount, isRejectionFeeApplied);
    }

    /**
     * Handles a pending payment by composing a message with the payment information
     * @return the message with the payment information stored
     */
    protected PaymentMessageDO handlePendingPayment() {
        // The result is marked with INFO_OK, the same info text used for confirmations.
        return PaymentMessageFactory.getInstance().getPaymentPending(DEFAULT_RECORD_NUMBER,
                clock.today(this.paymentRequestCenterId), requestedAmount, reference,
                DEFAULT_CLEARING_HOUSE_CREDITOR, INFO_OK);
    }

    /**
     * This builds the combined agreement-ended and payment-rejected message for refusals that
     * carry a cancelled state.
     */
    private AgreementPaymentMessageDO getAgreementPaymentMessageDO(PaymentRefusalInfo authorisationInfo, String reasonCode,
            String reasonInfo) {
        
        // The change date is taken from the agreement center, which may differ from the payment
        // request center used further down.
        PaymentAgreementChangeInfo agreementChangeInfo = new PaymentAgreementChangeInfo(reasonInfo, reasonCode, clock.today(this.paymentAgreementCenterId));
        // which agreement message type to send in response
        AgreementMessageType agreementMessageType;
        // which payment rejected message to send in response
        PaymentMessageType paymentMessageType;

        // This relies on isAgreementToCancel being true only when the cancelled state is present.
        // Guava's Optional.get throws IllegalStateException when the value is absent.
        final PaymentAgreementState cancelledState = authorisationInfo.getCancelledState().get();
        if (cancelledState == PaymentAgreementState.CS_AGR_END_DEB) {
            agreementMessageType = AgreementMessageType.ENDED_BY_DEBTOR;
            paymentMessageType = PaymentMessageType.PAYMENT_REJECTED_DEBTOR;
        } else if (cancelledState == PaymentAgreementState.CS_AGR_END_BANK) {
            agreementMessageType = AgreementMessageType.ENDED_BY_BANK;
            paymentMessageType = PaymentMessageType.PAYMENT_REJECTED_BANK;
        } else {
            // Any other state is logged and then treated like CS_AGR_END_DEB, so a new state is not
            // lost, though it may be classified wrongly.
            log.error("Refusal reason does not contain expected agreement state. Please update the list with {}",
                    cancelledState);
            agreementMessageType = AgreementMessageType.ENDED_BY_DEBTOR;
            paymentMessageType = PaymentMessageType.PAYMENT_REJECTED_DEBTOR;
        }
        
        // The rejection fee flag comes from the refusal info; the RejectionFeeChecker is not
        // consulted.
        return AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(DEFAULT_RECORD_NUMBER, DEFAULT_BANK_ACCOUNT,
                reference, DEFAULT_CLEARING_HOUSE_CREDITOR, agreementChangeInfo, 
                agreementMessageType, paymentMessageType, clock.today(paymentRequestCenterId),
                requestedAmount, authorisationInfo.isApplyRejectionFee());
        
    }

    protected RejectionFeeChecker getRejectionFeeChecker() {
        return rejectionFeeChecker;
    }

    protected AgreementCancellationChecker getAgreementCancellationChecker() {
        return agreementCancellationChecker;
    }

    protected ReasonCodeMapper getReasonCodeMapper() {
        return this.reasonCodeMapper;
    }

}
