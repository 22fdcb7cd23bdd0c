/*
 * Turns PostFinance transaction notifications into clearing-house payment messages. A success
 * becomes a payment confirmation and a revocation becomes a revoked confirmation. A failure
 * becomes either an agreement rejection or a plain clearing-house rejection. Every handler first
 * builds the same two pieces: a full payment reference split out of the merchant reference, and a
 * clearing-house account carrying the transaction's creditor id. Failure handling feeds one error
 * code, the failure reason id, through the reason-code mapper and the fee and cancellation
 * checkers passed to the superclass.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.DefaultClearingHouseResponseMessageHandler;
import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.APIClearingHousePaymentItemsLengthSettingsFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PostFinanceResponseIncomingFileMessageHandlerImpl extends DefaultClearingHouseResponseMessageHandler implements PostFinanceResponseIncomingFileMessageHandler {

    private static final Logger log = LoggerFactory.getLogger(PostFinanceResponseIncomingFileMessageHandlerImpl.class);
    /**
     * Holds the agreement-reference length for the plugin class; getFullPaymentReference splits
     * every merchant reference at this length.
     */
    private final APIClearingHousePaymentItemsLengthSettingsFactory.PaymentItemsLengthSettings paymentItemsLengthSettings;

    protected PostFinanceResponseIncomingFileMessageHandlerImpl(RejectionFeeChecker rejectionFeeChecker,
                                                                AgreementCancellationChecker agreementCancellationChecker,
                                                                ReasonCodeMapper reasonCodeMapper,
                                                                Class<? extends PostFinanceAPIPlugin> pluginClass) {
        super(rejectionFeeChecker, agreementCancellationChecker, reasonCodeMapper);
        // Settings are looked up once per handler, keyed by the plugin class given, so that
        // plugin's configured agreement length decides how its references are split.
        paymentItemsLengthSettings = APIClearingHousePaymentItemsLengthSettingsFactory.getInstance()
                .getPaymentItemsLengthSettings(pluginClass);
    }

    @Override
    public PaymentMessageDO handleSuccessfulPayment(PostFinanceTransaction postFinanceTransaction) {
        log.debug("handle successful payment notification {}", postFinanceTransaction);
        FullPaymentReference fullPaymentReference = getFullPaymentReference(postFinanceTransaction);
        ClearingHouseAccountDO clearingHouseAccount = getClearingHouseAccountDO(postFinanceTransaction);

        // The confirmation date is null when the transaction carries no completion time.
        return PaymentMessageFactory.getInstance().getPaymentConfirmation(
                1,
                postFinanceTransaction.getCompletedOn() != null ? postFinanceTransaction.getCompletedOn().getDate() : null,
                null,
                fullPaymentReference,
                clearingHouseAccount,
                "Notification:" + PaymentMessageType.PAYMENT_CONFIRMED,
                null
        );
    }

    @Override
    public BaseMessageDO handleFailedPayment(PostFinanceTransaction postFinanceTransaction) {
        log.debug("handle failed payment notification {}", postFinanceTransaction);
        // Requires a failure reason to be set; its numeric id, as a decimal string, is the single
        // key passed to the mapper, both checkers and the rejection message.
        String errorCode = String.valueOf(postFinanceTransaction.getFailureReason().getId());
        String errorMessage = getReasonCodeMapper().getMessage(errorCode);

        boolean isRejectionFeeApplied = getRejectionFeeChecker().isFeeApplied(errorCode);
        boolean isAgreementCancelled = getAgreementCancellationChecker().isAgreementCancelled(errorCode);
        FullPaymentReference fullPaymentReference = getFullPaymentReference(postFinanceTransaction);
        ClearingHouseAccountDO clearingHouseAccount = getClearingHouseAccountDO(postFinanceTransaction);
        SimpleDate date = postFinanceTransaction.getFailedOn() != null ? postFinanceTransaction.getFailedOn().getDate() : null;
        BigDecimal amount = postFinanceTransaction.getAuthorizationAmount();

        // Cancellation takes precedence over a plain rejection: when the checker marks this code
        // as ending the agreement, the message reports the agreement ended by the debtor and
        // carries the fee flag directly instead of a RejectionFee.
        if (isAgreementCancelled) {
            return AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(
                    1,
                    null,
                    fullPaymentReference,
                    clearingHouseAccount,
                    new PaymentAgreementChangeInfo(errorMessage),
                    AgreementMessageType.ENDED_BY_DEBTOR,
                    PaymentMessageType.PAYMENT_REJECTED_DEBTOR,
                    date,
                    amount,
                    isRejectionFeeApplied);
        }

        // Otherwise the failure is reported as rejected by the clearing house, with the fee
        // wrapped as an Optional.
        return PaymentMessageFactory.getInstance().getRejected(
                1,
                PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                date,
                amount,
                fullPaymentReference,
                clearingHouseAccount,
                errorMessage,
                getRejectionFeeOptional(isRejectionFeeApplied),
                errorCode);
    }

    @Override
    public PaymentMessageDO handleRevokePayment(PostFinanceTransaction postFinanceTransaction) {
        log.debug("handle revoked payment notification {}", postFinanceTransaction);
        // Dated from the notification timestamp, which must be set because its getter parses
        // without a null check; no rejection fee is attached.
        return PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(1,
                postFinanceTransaction.getNotificationTimeStamp().getDate(), null, getFullPaymentReference(postFinanceTransaction),
                getClearingHouseAccountDO(postFinanceTransaction), null, Optional.<RejectionFee>absent(), null
        );
    }

    /**
     * Maps the fee flag to an Optional holding a RejectionFee built from the configured product,
     * or to absent when no fee applies.
     */
    private Optional<RejectionFee> getRejectionFeeOptional(boolean isRejectionFeeApplied) {
        Optional<RejectionFee> rejectionFee = Optional.absent();
        if (isRejectionFeeApplied) {
            rejectionFee = Optional.of(RejectionFee.withConfiguredProduct());
        }
        return rejectionFee;
    }

    /**
     * Builds an account on a clearing house with no id and an empty creditor-field map; the only
     * transaction data it carries is the creditor id.
     */
    private ClearingHouseAccountDO getClearingHouseAccountDO(PostFinanceTransaction postFinanceTransaction) {
        ClearingHouseDO clearingHouseDO = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();

        return ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(
                clearingHouseDO,
                null,
                new ClearingHouseCreditorFields(Maps.<String, String>newHashMap()),
                postFinanceTransaction.getCreditorId(),
                null,
                null);
    }

    private FullPaymentReference getFullPaymentReference(PostFinanceTransaction transaction) {
        // The merchant reference is the agreement reference followed by the payment reference
        String clientReference = transaction.getMerchantReference();
        // Example with an agreement length of 8: "AGR00001PAY42" splits into "AGR00001" and
        // "PAY42". A reference shorter than the length makes substring throw
        // StringIndexOutOfBoundsException, and a null reference throws NullPointerException. A
        // reference of exactly that length yields an empty payment reference.
        String clubleadAgreementReference = clientReference.substring(0, paymentItemsLengthSettings.paymentAgreementLength);
        String paymentReference = clientReference.substring(paymentItemsLengthSettings.paymentAgreementLength);
        return FullPaymentReference.fromAgreementAndPaymentRef(clubleadAgreementReference, paymentReference);
    }

}
