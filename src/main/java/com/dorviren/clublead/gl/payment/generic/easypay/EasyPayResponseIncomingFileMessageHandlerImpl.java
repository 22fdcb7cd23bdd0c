package com.dorviren.clublead.gl.payment.generic.easypay;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.DefaultClearingHouseResponseMessageHandler;
import com.dorviren.clublead.gl.payment.generic.easypay.client.model.EasyPayGenericNotification;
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
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EasyPay specific implementation of the clearinghouse message handler. Maps {@EasyPayGenericNotification} to the workflow domain objects
 */
public class EasyPayResponseIncomingFileMessageHandlerImpl extends DefaultClearingHouseResponseMessageHandler implements
    EasyPayResponseIncomingFileMessageHandler {

    /** Logger */
    private static final Logger log = LoggerFactory.getLogger(EasyPayResponseIncomingFileMessageHandlerImpl.class);

    /** holds class down reference to PaymentItemsLengthSettings setting, primed by the util factory in the constructor */
    private final APIClearingHousePaymentItemsLengthSettingsFactory.PaymentItemsLengthSettings paymentItemsLengthSettings;

    /**
     * Constructor
     *
     * @param rejectionFeeChecker the rejection fee checker
     * @param agreementCancellationChecker the agreement cancellation checker
     * @param pluginClass injected down class reference to a plugin for priming util factories
     */
    protected EasyPayResponseIncomingFileMessageHandlerImpl(RejectionFeeChecker rejectionFeeChecker,
        AgreementCancellationChecker agreementCancellationChecker, Class<? extends AbstractEasyPayPlugin> pluginClass) {
        // The rejection fee and cancellation checkers go to the default handler and are read back
        // through its getters below.
        super(rejectionFeeChecker, agreementCancellationChecker);
        // The agreement reference length used to split notification keys comes from the settings
        // primed for the given plugin class.
        paymentItemsLengthSettings = APIClearingHousePaymentItemsLengthSettingsFactory.getInstance()
            .getPaymentItemsLengthSettings(pluginClass);
    }

    /**
     * Handles a single successful EasyPay payment
     *
     * @param easyPayGenericNotification the payment message object to be handled
     * @return the resulting payment message
     */
    @Override
    public PaymentMessageDO handleSuccessfulPayment(final EasyPayGenericNotification easyPayGenericNotification) {
        log.debug("handling successful payment notification {}", easyPayGenericNotification);

        FullPaymentReference fullPaymentReference = getFullPaymentReference(easyPayGenericNotification);

        // Record number 1 matches the single record per file set by the incoming handler.
        return PaymentMessageFactory.getInstance().getPaymentConfirmation(1, easyPayGenericNotification.getDateTime().getDate(), null,
            fullPaymentReference, this.getClearingHouseAccount(easyPayGenericNotification),
            "Notification:" + easyPayGenericNotification.getType(), null);
    }

    /**
     * Handles a single failed EasyPay payment
     *
     * @param easyPayGenericNotification the payment message object to be handled
     * @return the resulting payment message
     */
    @Override
    public BaseMessageDO handleFailedPayment(final EasyPayGenericNotification easyPayGenericNotification) {
        log.debug("handling failed payment notification {}", easyPayGenericNotification);

        FullPaymentReference fullPaymentReference = getFullPaymentReference(easyPayGenericNotification);

        // Concatenating the errors from the error fields into a single error message
        String fullErrorMessage = String.join(",", easyPayGenericNotification.getMessages());

        // The fee and cancellation checkers judge the same list of notification messages.
        boolean isRejectionFeeApplied = getRejectionFeeChecker().isFeeApplied(easyPayGenericNotification.getMessages());

        boolean isAgreementCancelled = getAgreementCancellationChecker().isAgreementCancelled(easyPayGenericNotification.getMessages());

        // Cancellation wins over a plain rejection. The agreement record carries the fee flag
        // itself rather than an Optional fee.
        if (isAgreementCancelled) {
            return AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(1, null, fullPaymentReference,
                this.getClearingHouseAccount(easyPayGenericNotification), new PaymentAgreementChangeInfo(fullErrorMessage),
                AgreementMessageType.ENDED_BY_DEBTOR, PaymentMessageType.PAYMENT_REJECTED_DEBTOR,
                easyPayGenericNotification.getDateTime().getDate(), requestedAmount, isRejectionFeeApplied);
        }

        // For a plain rejection, the fee is attached only when the checker applied it.
        Optional<RejectionFee> rejectionFee = getRejectionFeeOptional(isRejectionFeeApplied);

        return PaymentMessageFactory.getInstance().getRejected(1, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
            easyPayGenericNotification.getDateTime().getDate(), null, fullPaymentReference,
            this.getClearingHouseAccount(easyPayGenericNotification), fullErrorMessage, rejectionFee, StringUtils.EMPTY);
    }

    /**
     * Handles a single easyPay revoked payment
     *
     * @param easyPayGenericNotification the revoke message object to be handled
     * @return the resulting revoke message
     */
    @Override
    public PaymentMessageDO handleRevokePayment(final EasyPayGenericNotification easyPayGenericNotification) {
        log.debug("handling void payment notification {}", easyPayGenericNotification);

        List<String> reason = easyPayGenericNotification.getMessages();

        // For chargebacks the rejection fee is decided by the notification type instead of its messages
        if (easyPayGenericNotification.getType() == EasyPayGenericNotification.Type.CHARGEBACK) {
            // For chargebacks the fee checker sees a single entry naming the type. The record text
            // below still joins the notification's own messages.
            reason = Collections.singletonList(easyPayGenericNotification.getType().toString());
        }

        boolean isRejectionFeeApplied = getRejectionFeeChecker().isFeeApplied(reason);
        Optional<RejectionFee> rejectionFee = getRejectionFeeOptional(isRejectionFeeApplied);

        return PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(1, easyPayGenericNotification.getDateTime().getDate(), null,
            getFullPaymentReference(easyPayGenericNotification), this.getClearingHouseAccount(easyPayGenericNotification),
            String.join(",", easyPayGenericNotification.getMessages()), rejectionFee, StringUtils.EMPTY);
    }

    /**
     * Handles a single easyPay refund payment
     *
     * @param easyPayGenericNotification the refund confirmation message object to be handled
     * @return the resulting refund confirmation message
     */
    @Override
    public RefundMessageDO handleRefundPayment(EasyPayGenericNotification easyPayGenericNotification) {
        log.debug("handling refund payment notification {}", easyPayGenericNotification);
        return RefundMessageFactory.getInstance().getRefundConfirmation(1, easyPayGenericNotification.getDateTime().getDate(), null,
            getFullPaymentReference(easyPayGenericNotification),
            this.getClearingHouseAccount(easyPayGenericNotification), String.join(",", easyPayGenericNotification.getMessages()));

    }


    /**
     * Helper method to create a default ClearingHouseAccount from the clearinghouse creditor id of the notification.
     *
     * @param easyPayGenericNotification the easyPay generic notification
     * @return a default clearinghouse account from the factory
     * @throws IllegalArgumentException if the notification has no clearinghouse creditor id
     */
    private ClearingHouseAccountDO getClearingHouseAccount(final EasyPayGenericNotification easyPayGenericNotification) {
        // A null or empty creditor id fails with IllegalArgumentException before any account is
        // built.
        if (StringUtils.isEmpty(easyPayGenericNotification.getClearingHouseCreditorId())) {
            throw new IllegalArgumentException("Clearing house creditor id expected within the notification");
        }
        // The account is built on a clearinghouse without an id, with empty creditor fields and
        // only the notification's creditor id.
        ClearingHouseDO clearingHouseDO = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
        String clearingHouseCreditorId = easyPayGenericNotification.getClearingHouseCreditorId();

        return ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouseDO, null,
            new ClearingHouseCreditorFields(Maps.newHashMap()), clearingHouseCreditorId, null, null);
    }

    /**
     * Build up the clublead full payment reference from the notification object
     *
     * @param easyPayGenericNotification the generic notification
     * @return the required payment reference structure
     */
    private FullPaymentReference getFullPaymentReference(final EasyPayGenericNotification easyPayGenericNotification) {
        final String clientReference = easyPayGenericNotification.getKey();
        // The key must be at least the agreement length long, or substring throws. With a length
        // of 10, a 14-character key gives its first 10 characters as the agreement reference and
        // the last 4 as the payment reference.
        final String clubleadAgreementReference = clientReference.substring(0, paymentItemsLengthSettings.paymentAgreementLength);
        final String paymentReference = clientReference.substring(paymentItemsLengthSettings.paymentAgreementLength);
        FullPaymentReference fullPaymentReference =
            FullPaymentReference.fromAgreementAndPaymentRef(clubleadAgreementReference, paymentReference);
        // The notification id is kept as the clearinghouse's own payment reference next to the
        // split key.
        fullPaymentReference.setClearingHousePaymentRef(easyPayGenericNotification.getId());
        return fullPaymentReference;
    }

    /**
     * @param isRejectionFeeApplied whether the rejection fee is applied to the transaction
     * @return Optional<RejectionFee> the rejection fee
     */
    private static Optional<RejectionFee> getRejectionFeeOptional(final boolean isRejectionFeeApplied) {
        // Without an applied fee the result is absent, never a null Optional.
        Optional<RejectionFee> rejectionFee = Optional.<RejectionFee>absent();
        if (isRejectionFeeApplied) {
            rejectionFee = Optional.of(RejectionFee.withConfiguredProduct());
        }
        return rejectionFee;
    }

}
