/*
 * Turns one incoming EasyPay notification file into a ParsedIncomingFileDO. handleIncomingFile
 * unzips the bytes if needed, decodes them as UTF-8 JSON and parses a notification. It then asks
 * GenericNotificationHandlerFactory for a handler chosen by notification type, and for captures by
 * status. Each handler fills the shared result in place with at most one record. To build that
 * record, each handler gets a fresh EasyPayResponseIncomingFileMessageHandlerImpl made from the
 * injected checkers and the plugin class.
 */
package com.dorviren.clublead.gl.payment.generic.easypay;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.generic.easypay.client.model.EasyPayGenericNotification;
import com.dorviren.clublead.gl.payment.generic.easypay.client.model.EasyPayModelObjectFactory;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.util.ZipUtil;

import java.nio.charset.StandardCharsets;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles easyPay generic notifications
 */
public class EasyPayGenericIncomingFileHandler implements IClearingHouseIncomingFileHandler {

    /** Logger */
    private static final Logger log = LoggerFactory.getLogger(EasyPayGenericIncomingFileHandler.class);

    /** rejectionFeeChecker */
    private final RejectionFeeChecker rejectionFeeChecker;

    /** agreementCancellationChecker */
    private final AgreementCancellationChecker agreementCancellationChecker;

    /**
     * holds down class reference to a plugin that is inheriting AbstractEasyPayPlugin class
     */
    private final Class<? extends AbstractEasyPayPlugin> pluginClass;


    /**
     * Constructor
     * @param rejectionFeeChecker injected
     * @param agreementCancellationChecker injected
     */
    public EasyPayGenericIncomingFileHandler(
        RejectionFeeChecker rejectionFeeChecker,
        AgreementCancellationChecker agreementCancellationChecker
    ) {
        // With no plugin given, AbstractEasyPayPlugin.class itself is used to look up the payment
        // item length settings that split the notification key.
        this(rejectionFeeChecker, agreementCancellationChecker, AbstractEasyPayPlugin.class);
    }

    /**
     * Constructor
     * @param rejectionFeeChecker injected
     * @param agreementCancellationChecker injected
     * @param pluginClass injected down class reference to a plugin for priming util factories
     */
    public EasyPayGenericIncomingFileHandler(
        RejectionFeeChecker rejectionFeeChecker,
        AgreementCancellationChecker agreementCancellationChecker,
        Class<? extends AbstractEasyPayPlugin> pluginClass) {
        this.rejectionFeeChecker = checkNotNull(rejectionFeeChecker);
        this.agreementCancellationChecker = checkNotNull(agreementCancellationChecker);
        // Unlike the two checkers, pluginClass is stored as given and passed to every message
        // handler this instance creates.
        this.pluginClass = pluginClass;
    }

    /**
     * Handles the file based on type of the notification
     *
     * @throws IllegalFormatException exception if unable to parse a file
     * @see dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler#handleIncomingFile(byte[])
     */
    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        log.debug("file {}", file);
        // The input may arrive zipped or raw, so it is unzipped only when ZipUtil recognises a
        // zip; either way the bytes are read as UTF-8 JSON below.
        if (ZipUtil.isZipFile(file)) {
            file = ZipUtil.unzipByteArray(file);
        }

        String json = new String(file, StandardCharsets.UTF_8);

        log.debug("about to parse json body: {}", json);
        EasyPayGenericNotification easyPayGenericNotification = EasyPayModelObjectFactory.genericNotification(json);
        // The result object is created before the handler lookup, so an unhandled type yields an
        // empty result rather than null.
        ParsedIncomingFileDO incomingFileDO = new ParsedIncomingFileDO();
        // getHandlerFor throws IllegalFormatException for a CAPTURE whose status is neither
        // SUCCESS nor FAILED; that exception leaves this method before any result is returned.
        GenericNotificationHandler handler = new GenericNotificationHandlerFactory().getHandlerFor(easyPayGenericNotification);
        if (handler == null) {
            log.info("disregarding easyPay notification of unhandled type {}", easyPayGenericNotification);
            return incomingFileDO;
        }
        // The handler writes into incomingFileDO in place; a handler that disregards a FAILED
        // notification leaves it empty.
        handler.handleInto(incomingFileDO);
        return incomingFileDO;
    }

    /**
     * GenericNotification Handler Factory
     */
    class GenericNotificationHandlerFactory {

        /**
         * Returns an instance of a {@GenericNotificationHandler} for the type and status of the notification.
         *
         * @param easyPayGenericNotification the easyPay generic notification
         * @return instance of {@link GenericNotificationHandler}, or null for an unhandled type
         * @throws IllegalFormatException thrown when the status of a capture notification cannot be handled
         */
        GenericNotificationHandler getHandlerFor(@NonNull final EasyPayGenericNotification easyPayGenericNotification)
            throws IllegalFormatException {
            // Only CAPTURE is split by status; VOID, REFUND and CHARGEBACK get one handler each,
            // and their handlers deal with status themselves.
            if (EasyPayGenericNotification.Type.CAPTURE == easyPayGenericNotification.getType()) {
                if (EasyPayGenericNotification.EasyPayPaymentStatus.SUCCESS == easyPayGenericNotification.getStatus()) {
                    return new CaptureSuccessGenericNotificationHandler(easyPayGenericNotification);
                }

                if (EasyPayGenericNotification.EasyPayPaymentStatus.FAILED == easyPayGenericNotification.getStatus()) {
                    return new CaptureFailedGenericNotificationHandler(easyPayGenericNotification);
                }
                throw new IllegalFormatException("EasyPay status not resolved internally: " + easyPayGenericNotification.getStatus());
            } else if (EasyPayGenericNotification.Type.VOID == easyPayGenericNotification.getType()) {
                return new VoidGenericNotificationHandler(easyPayGenericNotification);
            } else if (EasyPayGenericNotification.Type.REFUND == easyPayGenericNotification.getType()) {
                return new RefundGenericNotificationHandler(easyPayGenericNotification);
            } else if (EasyPayGenericNotification.Type.CHARGEBACK == easyPayGenericNotification.getType()) {
                return new ChargeBackGenericNotificationHandler(easyPayGenericNotification);
            }
            // Types not listed above return null, which handleIncomingFile treats as "log and
            // return empty".
            return null;
        }

    }

    /**
     * A new message handler is built on each call, so the payment item length settings are fetched
     * from the factory again for every notification.
     */
    private EasyPayResponseIncomingFileMessageHandler getNewEasyPayResponseIncomingFileMessageHandler() {
        return new EasyPayResponseIncomingFileMessageHandlerImpl(this.rejectionFeeChecker, this.agreementCancellationChecker, this.pluginClass);
    }

    /**
     * Allows handling generic notifications
     */
    interface GenericNotificationHandler {

        /**
         * Handles the notification into a {@ParsedIncomingFileDO}
         *
         * @param incomingFileDO the destination
         */
        void handleInto(final ParsedIncomingFileDO incomingFileDO);

    }

    /**
     * Handles capture successful notification type into a {@ParsedIncomingFileDO}
     */
    class CaptureSuccessGenericNotificationHandler implements GenericNotificationHandler {

        /** notification reference */
        private final EasyPayGenericNotification notification;

        /**
         * Constructs the capture success handler using the given {@EasyPayGenericNotification}
         *
         * @param notification the notification reference
         */
        public CaptureSuccessGenericNotificationHandler(final EasyPayGenericNotification notification) {
            this.notification = notification;
        }

        @Override
        public void handleInto(final ParsedIncomingFileDO incomingFileDO) {
            // The key is required because the message handler splits it into agreement and payment
            // references; for example, with an agreement length of 6, key ABCDEF12345 gives
            // agreement ABCDEF and payment reference 12345.
            checkNotNull(notification.getKey());
            checkNotNull(notification.getStatus());
            // Each notification yields exactly one record with no total amount, so totals are left
            // null and the count is fixed at 1.
            incomingFileDO.setTotalAmount(null);
            incomingFileDO.setTotalRecords(1);
            // getDateTime() must be non-null; its date is used both here and as the date of the
            // built message.
            incomingFileDO.setGeneratedDate(notification.getDateTime().getDate());
            PaymentMessageDO paymentMessageDO = getNewEasyPayResponseIncomingFileMessageHandler().handleSuccessfulPayment(notification);
            incomingFileDO.addPaymentRecord(paymentMessageDO);
        }
    }

    /**
     * Handles capture failed notification type into a {@ParsedIncomingFileDO}
     */
    class CaptureFailedGenericNotificationHandler implements GenericNotificationHandler {

        /** notification reference */
        private final EasyPayGenericNotification notification;

        /**
         * Constructs the capture failed handler using the given {@EasyPayGenericNotification}
         *
         * @param notification the notification reference
         */
        public CaptureFailedGenericNotificationHandler(final EasyPayGenericNotification notification) {
            this.notification = notification;
        }

        @Override
        public void handleInto(final ParsedIncomingFileDO incomingFileDO) {
            // The id is checked here; the message handler stores it as the clearing-house payment
            // reference.
            checkNotNull(notification.getId());
            checkNotNull(notification.getStatus());
            incomingFileDO.setTotalAmount(null);
            incomingFileDO.setTotalRecords(1);
            incomingFileDO.setGeneratedDate(notification.getDateTime().getDate());
            // handleFailedPayment returns an AgreementPaymentMessageDO when the cancellation
            // checker reports the agreement cancelled, otherwise a rejected PaymentMessageDO, so
            // the record goes to the matching list below.
            BaseMessageDO baseMessageDO = getNewEasyPayResponseIncomingFileMessageHandler().handleFailedPayment(notification);
            if (baseMessageDO instanceof PaymentMessageDO) {
                incomingFileDO.addPaymentRecord((PaymentMessageDO) baseMessageDO);
            } else if (baseMessageDO instanceof AgreementPaymentMessageDO) {
                incomingFileDO.addAgreementPaymentRecord((AgreementPaymentMessageDO) baseMessageDO);
            }
        }
    }


    /**
     * Handles refund notification types into a {@ParsedIncomingFileDO}
     */
    class RefundGenericNotificationHandler implements GenericNotificationHandler {

        /** notification reference */
        private final EasyPayGenericNotification notification;

        /**
         * Constructs the refund handler using the given {@EasyPayGenericNotification}
         *
         * @param notification the notification reference
         */
        public RefundGenericNotificationHandler(final EasyPayGenericNotification notification) {
            this.notification = notification;
        }

        @Override
        public void handleInto(final ParsedIncomingFileDO incomingFileDO) {
            checkNotNull(notification.getStatus());
            // A failed refund is logged and skipped before any field is set, leaving the result
            // with no records or totals.
            if (EasyPayGenericNotification.EasyPayPaymentStatus.FAILED == notification.getStatus()) {
                log.info("disregarding easyPay refund notification which was not successful {}", notification);
                return;
            }
            // The key is checked only after the status filter, so a failed refund without a key is
            // ignored instead of failing the null check.
            checkNotNull(notification.getKey());
            incomingFileDO.setTotalAmount(null);
            incomingFileDO.setTotalRecords(1);
            incomingFileDO.setGeneratedDate(notification.getDateTime().getDate());
            // The refund message carries the notification messages joined with commas as its text.
            RefundMessageDO refundMessageDO = getNewEasyPayResponseIncomingFileMessageHandler().handleRefundPayment(notification);
            incomingFileDO.addRefundRecord(refundMessageDO);
        }
    }

    /**
     * Handles void notification types into a {@ParsedIncomingFileDO}
     */
    class VoidGenericNotificationHandler implements GenericNotificationHandler {

        /** notification reference */
        private final EasyPayGenericNotification notification;

        /**
         * Constructs the void handler using the given {@EasyPayGenericNotification}
         *
         * @param notification the notification reference
         */
        public VoidGenericNotificationHandler(final EasyPayGenericNotification notification) {
            this.notification = notification;
        }

        @Override
        public void handleInto(final ParsedIncomingFileDO incomingFileDO) {
            checkNotNull(notification.getStatus());
            // Same skip rule as refunds: only non-FAILED void notifications produce a record.
            if (EasyPayGenericNotification.EasyPayPaymentStatus.FAILED == notification.getStatus()) {
                log.info("disregarding easyPay void notification which was not successful {}", notification);
                return;
            }
            checkNotNull(notification.getKey());
            incomingFileDO.setTotalAmount(null);
            incomingFileDO.setTotalRecords(1);
            incomingFileDO.setGeneratedDate(notification.getDateTime().getDate());
            // For a void, handleRevokePayment decides the rejection fee from the notification's
            // own messages.
            PaymentMessageDO paymentMessageDO = getNewEasyPayResponseIncomingFileMessageHandler().handleRevokePayment(notification);
            incomingFileDO.addPaymentRecord(paymentMessageDO);
        }
    }

    /**
     * Handles chargeback notification types into a {@ParsedIncomingFileDO}
     */
    class ChargeBackGenericNotificationHandler implements GenericNotificationHandler {

        /** notification reference */
        private final EasyPayGenericNotification notification;

        /** reason code for chargeback payments */
        private static final String REASON_CODE = "CHARGEBACK";

        /**
         * Constructs the generic notification chargeback handler using the given {@EasyPayGenericNotification}
         *
         * @param notification the notification reference
         */
        public ChargeBackGenericNotificationHandler(final EasyPayGenericNotification notification) {
            this.notification = notification;
        }

        @Override
        public void handleInto(final ParsedIncomingFileDO incomingFileDO) {
            checkNotNull(notification.getStatus());
            if (EasyPayGenericNotification.EasyPayPaymentStatus.FAILED == notification.getStatus()) {
                log.info("disregarding easyPay chargeback notification which was not successful {}", notification);
                return;
            }
            checkNotNull(notification.getKey());
            incomingFileDO.setTotalAmount(null);
            incomingFileDO.setTotalRecords(1);
            incomingFileDO.setGeneratedDate(notification.getDateTime().getDate());
            // For a CHARGEBACK, handleRevokePayment passes the type name instead of the messages
            // to the rejection fee checker.
            PaymentMessageDO paymentMessageDO = getNewEasyPayResponseIncomingFileMessageHandler().handleRevokePayment(notification);
            // The reason code is set on the built message after it is returned, marking this
            // revoke as a chargeback rather than a plain void.
            paymentMessageDO.setReasonCode(REASON_CODE);
            incomingFileDO.addPaymentRecord(paymentMessageDO);
        }
    }

}
