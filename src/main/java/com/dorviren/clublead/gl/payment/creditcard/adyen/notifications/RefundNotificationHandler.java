package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenClearingHouseReferencePrefix;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;

import java.util.EnumSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles an {@link NotificationCode#REFUND} event.
 */
public class RefundNotificationHandler implements INotificationHandler {

    private static final Logger log = LoggerFactory.getLogger(RefundNotificationHandler.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public void handle(NotificationHandleDTO notification) {

        log.debug("{} handling notification {}", getClass().getSimpleName(), notification);

        // The reference is built before branching, so it is also computed for notifications that
        // end up ignored.
        FullPaymentReference fullPaymentRef = FullPaymentReference.fromAgreementAndPaymentRef(
                notification.getClubleadAgreementReference(),
                notification.getPaymentReference());

        ParsedIncomingFileDO file = notification.getParsedFile();
        Optional<AdyenClearingHouseReferencePrefix> prefix = notification.getClearingHouseReferencePrefix();

        // Only the EFTR and PCR prefixes count as refunds sent by Dorviren. An absent prefix, or any
        // other prefix, takes the not-sent-by-Dorviren path.
        boolean refundSentByDorviren = prefix.isPresent()
                && EnumSet.of(AdyenClearingHouseReferencePrefix.EFTR, AdyenClearingHouseReferencePrefix.PCR)
                .contains(prefix.get());

        // The message stays null only on the ignored branch, which is a failed refund not sent by
        // Dorviren.
        BaseMessageDO message = null;
        if (refundSentByDorviren) {
            // A notification with no success flag counts as failed, so it is recorded as a
            // rejected refund.
            if (notification.isSuccess()) {
                /*
                 * Refund sent from Dorviren and successful.
                 * Add the confirmed refund request to the ParsedFileDO.
                 */
                message = refundConfirmed(file, notification, fullPaymentRef);
            } else {
                /*
                 * Refund sent from Dorviren and failed.
                 * Add the rejected refund request to the ParsedFileDO.
                 */
                message = refundRejected(file, notification, fullPaymentRef);
            }
        } else {
            // A successful refund that Dorviren did not send is recorded as a revoked payment. It
            // goes into the payment records, not the refund records.
            if (notification.isSuccess()) {
                /*
                 * Refund not sent from Dorviren and successful.
                 * Add the refunded payment request to the ParsedFileDO.
                 */
                message = paymentRevoked(file, notification, fullPaymentRef);
            } else {
                /* Refund not sent from Dorviren and failed, no information should be forwarded to Dorviren. */
                log.info("Ignoring notification about failed refund that wasn't created by Dorviren {}", notification);
            }
        }

        // The total changes only when a message was recorded. It grows by the notification amount
        // whatever the outcome, so a rejected refund of 25.00 still adds 25.00.
        if (message != null) {
            // Update amount in ParsedIncomingFileDO for the handled notification.
            file.setTotalAmount(file.getTotalAmount().add(notification.getAmount()));

            log.debug("Added message to ParsedIncomingFileDO {}", message);
        }
    }

    /**
     * Refund sent from Dorviren was approved.
     * <p>
     * Create a {@link RefundMessageDO} to be stored in the {@link ParsedIncomingFileDO}.
     *
     * @param parsedFile                    {@link ParsedIncomingFileDO} to handle refunded {@link RefundMessageDO}s in.
     * @param handleDTO                     The {@link NotificationHandleDTO} containing the information.
     * @param fullPaymentReference          Reference from Dorviren.
     * @return                              A {@link RefundMessageDO} describing the confirmed refund.
     */
    private RefundMessageDO refundConfirmed(ParsedIncomingFileDO parsedFile, NotificationHandleDTO handleDTO,
            FullPaymentReference fullPaymentReference) {
        // Only the date part of the event timestamp is passed on; the time of day is dropped.
        RefundMessageDO message = RefundMessageFactory.getInstance().getRefundConfirmation(handleDTO.getLineNumber(),
                handleDTO.getEventDateTime().getDate(), handleDTO.getAmount(), fullPaymentReference,
                handleDTO.getClearingHouseCreditor(), handleDTO.getInfo());
        parsedFile.addRefundRecord(message);
        return message;
    }

    /**
     * Refund sent from Dorviren was rejected.
     * <p>
     * Create a {@link RefundMessageDO} to be stored in the {@link ParsedIncomingFileDO}.
     *
     * @param parsedFile                    {@link ParsedIncomingFileDO} to handle refunded {@link RefundMessageDO}s in.
     * @param handleDTO                     The {@link NotificationHandleDTO} containing the information.
     * @param fullPaymentReference          Reference from Dorviren.
     * @return                              A {@link RefundMessageDO} describing the rejected refund.
     */
    private RefundMessageDO refundRejected(ParsedIncomingFileDO parsedFile, NotificationHandleDTO handleDTO,
           FullPaymentReference fullPaymentReference) {
        // Unlike the confirmation, the rejection also carries the notification's reason code.
        RefundMessageDO message = RefundMessageFactory.getInstance().getRefundRejected(handleDTO.getLineNumber(),
                handleDTO.getEventDateTime().getDate(), handleDTO.getAmount(), fullPaymentReference,
                handleDTO.getClearingHouseCreditor(), handleDTO.getInfo(), handleDTO.getReasonCode());
        parsedFile.addRefundRecord(message);
        return message;
    }

    /**
     * Refund not sent from Dorviren.
     * <p>
     * Create a {@link PaymentMessageDO} to be stored in the {@link ParsedIncomingFileDO}.
     *
     * @param parsedFile                    {@link ParsedIncomingFileDO} to handle revoked {@link PaymentMessageDO}s in.
     * @param handleDTO                     The {@link NotificationHandleDTO} containing the information.
     * @param fullPaymentReference          Reference from Dorviren.
     * @return                              A {@link PaymentMessageDO} describing the revoked payment request.
     */
    private PaymentMessageDO paymentRevoked(ParsedIncomingFileDO parsedFile, NotificationHandleDTO handleDTO,
           FullPaymentReference fullPaymentReference) {
        // Passes an absent Optional together with the reason code. The result is added as a
        // payment record.
        PaymentMessageDO message = PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(
                handleDTO.getLineNumber(), handleDTO.getEventDateTime().getDate(),
                handleDTO.getAmount(), fullPaymentReference, handleDTO.getClearingHouseCreditor(),
                handleDTO.getInfo(), Optional.absent(), handleDTO.getReasonCode());
        parsedFile.addPaymentRecord(message);
        return message;
    }
}
