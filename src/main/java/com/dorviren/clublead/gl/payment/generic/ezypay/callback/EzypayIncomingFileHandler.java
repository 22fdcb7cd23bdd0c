/*
 * Turns one Ezypay webhook body into a ParsedIncomingFileDO holding at most one payment, agreement
 * or refund record. handleIncomingFile parses the bytes and dispatches on event type to a handler
 * method. That method asks the reference, creditor and fee resolvers for the pieces of the
 * message. Afterwards the totals, the request id as file reference and the event date are filled
 * in. Other event types, past-due chargebacks and failed chargeback notes leave the file empty and
 * are only logged. Resolver failures reach the caller as IllegalFormatException.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.callback;

import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClient;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayInvoice;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EzypayIncomingFileHandler implements IClearingHouseIncomingFileHandler {

    private static final Logger log = LoggerFactory.getLogger(EzypayIncomingFileHandler.class);

    /**
     * The message factories are process-wide singletons. Only the resolvers and the rejection-fee
     * checker can be replaced through the second constructor.
     */
    private final PaymentMessageFactory paymentMessages = PaymentMessageFactory.getInstance();
    private final RefundMessageFactory refundMessages = RefundMessageFactory.getInstance();

    private final EzypayCreditorResolver creditorResolver;
    private final EzypayWebhookEventParser eventParser;
    private final EzypayPaymentReferenceResolver referenceResolver;
    private final EzypayFeeResolver ezypayFeeResolver;
    /**
     * Null is allowed and means no rejection fee is applied.
     */
    private final RejectionFeeChecker rejectionFeeChecker;

    /**
     * Builds every collaborator from the client. The reference resolver keeps the client so it can
     * fetch invoices when resolving chargebacks.
     */
    public EzypayIncomingFileHandler(final EzypayClient ezypayClient) {
        this.eventParser = new EzypayWebhookEventParser();
        this.creditorResolver = new EzypayCreditorResolver();
        this.referenceResolver = new EzypayPaymentReferenceResolver(ezypayClient);
        this.ezypayFeeResolver = new EzypayFeeResolver();
        this.rejectionFeeChecker = ezypayClient.getRejectionFeeChecker();
    }

    /**
     * Takes each collaborator directly so that any of them can be substituted.
     */
    EzypayIncomingFileHandler(final EzypayWebhookEventParser eventParser,
                              final EzypayCreditorResolver creditorResolver,
                              final EzypayPaymentReferenceResolver referenceResolver,
                              final EzypayFeeResolver ezypayFeeResolver,
                              final RejectionFeeChecker rejectionFeeChecker) {
        this.eventParser = eventParser;
        this.creditorResolver = creditorResolver;
        this.referenceResolver = referenceResolver;
        this.ezypayFeeResolver = ezypayFeeResolver;
        this.rejectionFeeChecker = rejectionFeeChecker;
    }

    public void setFilename(String filename) {
        // unused
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] incomingFile) throws IllegalFormatException {
        // A parse failure throws here, before any file object is built.
        EzypayWebhookEvent event = eventParser.parse(incomingFile);
        ParsedIncomingFileDO file = new ParsedIncomingFileDO();

        // The casts rely on the parser having built the subclass that matches the event's invoice
        // or credit-note family.
        switch (event.getEventType()) {
            case INVOICE_PAID:
                invoicePaid(file, (EzypayInvoiceEvent) event);
                break;
            case INVOICE_PAST_DUE:
                invoicePastDue(file, (EzypayInvoiceEvent) event);
                break;
            case CREDIT_NOTE_PAID:
                creditNotePaid(file, (EzypayCreditNoteEvent) event);
                break;
            case CREDIT_NOTE_FAILED:
                creditNoteFailed(file, (EzypayCreditNoteEvent) event);
                break;
        }

        // The total record count is set to 1 whenever anything was added, because each handler
        // adds at most one record.
        if (file.getRecords() == null || file.getRecords().isEmpty()) {
            file.setTotalRecords(0);
            file.setTotalAmount(BigDecimal.ZERO);
            log.debug("Ignored Ezypay notification: {}", event);
        } else {
            file.setTotalRecords(1);
            // getAmount reads the raw invoice or credit-note amount. If that amount is missing, it
            // returns null instead of throwing.
            file.setTotalAmount(getAmount(event));
            log.debug("Handled Ezypay notification: {}", event);
        }

        // The file reference and date are set even for ignored events, so an empty file still
        // identifies its request.
        file.setFileReference(event.getRequestId());
        file.setGeneratedDate(getCreatedOn(event));
        return file;
    }

    private void invoicePaid(ParsedIncomingFileDO file, EzypayInvoiceEvent event) throws IllegalFormatException {
        // The record sequence number is 1 because a file holds a single event. The amount is the
        // invoice amount as sent by Ezypay.
        file.addPaymentRecord(paymentMessages.getPaymentConfirmation(
                1,
                getCreatedOn(event),
                event.getInvoice().getAmount().getValue(),
                referenceResolver.getReference(event),
                creditorResolver.getAccount(event),
                "OK",
                null));
        log.debug("Ezypay notification {} -> payment confirmed: {}", event.getEventType(), event);
    }

    private void invoicePastDue(ParsedIncomingFileDO file, EzypayInvoiceEvent event) throws IllegalFormatException {
        // A past-due invoice with no failure code counts as a chargeback and is skipped here.
        // Chargebacks are booked through CREDIT_NOTE_PAID as revoked confirmations instead.
        if (event.isChargeback()) {
            return;
        }

        String info = getFailureReasonDescription(event);
        String code = getFailureReasonCode(event);
        SimpleDate createdOn = getCreatedOn(event);
        FullPaymentReference reference = referenceResolver.getReference(event);
        ClearingHouseAccountDO creditor = creditorResolver.getAccount(event);
        // A rejection fee applies only when a checker is present and it accepts the failure code.
        // The code itself may be null.
        boolean applyRejectionFee = rejectionFeeChecker != null && rejectionFeeChecker.isFeeApplied(code);

        // An invalid payment method rejects the payment and also ends the agreement as ended by
        // the debtor. Otherwise only the payment is rejected.
        if (isPaymentMethodInvalid(event)) {
            file.addAgreementPaymentRecord(AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(
                    1,
                    null,
                    reference,
                    creditor,
                    new PaymentAgreementChangeInfo(info, code, null),
                    AgreementMessageType.ENDED_BY_DEBTOR,
                    PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                    createdOn,
                    null,
                    applyRejectionFee,
                    true));
            log.debug("Ezypay notification {} -> payment rejected and agreement canceled: {}", event.getEventType(), event);
        } else {
            // The plain rejection takes the fee as an optional product rather than as a flag. An
            // absent Optional means no fee.
            RejectionFee rejectionFee = applyRejectionFee ? RejectionFee.withConfiguredProduct() : null;
            file.addPaymentRecord(paymentMessages.getRejected(
                    1,
                    PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                    createdOn,
                    null,
                    reference,
                    creditor,
                    info,
                    Optional.fromNullable(rejectionFee),
                    code,
                    true));
            log.debug("Ezypay notification {} -> payment rejected: {}", event.getEventType(), event);
        }
    }

    private void creditNotePaid(ParsedIncomingFileDO file, EzypayCreditNoteEvent event) throws IllegalFormatException {
        // A refund confirms the credit-note amount and attaches the transaction fees from the fee
        // resolver, which may be null.
        if (event.isRefund()) {
            file.addRefundRecord(refundMessages.getRefundConfirmation(
                    1,
                    getCreatedOn(event),
                    event.getCreditNote().getAmount().getValue(),
                    referenceResolver.getReference(event),
                    creditorResolver.getAccount(event),
                    "OK",
                    ezypayFeeResolver.getIncludedTransactionFees(event)));
            log.debug("Ezypay notification {} (refund) -> refund confirmed: {}", event.getEventType(), event);
        } else if (event.isChargeback()) {
            file.addPaymentRecord(paymentMessages.getPaymentConfirmationRevoked(
                    1,
                    getCreatedOn(event),
                    null,
                    referenceResolver.getReference(event),
                    creditorResolver.getAccount(event),
                    "Chargeback",
                    Optional.absent(),
                    "Chargeback"));
            log.debug("Ezypay notification {} (chargeback) -> payment revoked: {}", event.getEventType(), event);
        }
    }

    private void creditNoteFailed(ParsedIncomingFileDO file, EzypayCreditNoteEvent event) throws IllegalFormatException {
        // Only failed refunds produce a record. A failed credit note with any other reason leaves
        // the file empty.
        if (event.isRefund()) {
            file.addRefundRecord(refundMessages.getRefundRejected(
                    1,
                    getCreatedOn(event),
                    null,
                    referenceResolver.getReference(event),
                    creditorResolver.getAccount(event),
                    "Rejected by clearing house",
                    "Rejected"));
            log.debug("Ezypay notification {} (refund) -> refund rejected: {}", event.getEventType(), event);
        }
    }

    /**
     * Falls back to today's date in the JVM default time zone when the timestamp is missing or
     * unparseable. This means every record gets a date.
     */
    private SimpleDate getCreatedOn(EzypayWebhookEvent event) {
        return event.getCreatedOn() != null ?
                event.getCreatedOn().getDate() : SimpleDate.getToday(TimeZone.getDefault());
    }

    /**
     * Each step is null-checked, so a missing invoice or failure reason yields a null code rather
     * than an exception.
     */
    private String getFailureReasonCode(EzypayInvoiceEvent event) {
        EzypayInvoice.EzypayPaymentFailureReason reason = event.getInvoice() != null
                ? event.getInvoice().getFailedPaymentReason() :
                null;
        return reason != null ? reason.getCode() : null;
    }

    private String getFailureReasonDescription(EzypayInvoiceEvent event) {
        EzypayInvoice.EzypayPaymentFailureReason reason = event.getInvoice() != null
                ? event.getInvoice().getFailedPaymentReason()
                : null;
        return reason != null ? reason.getDescription() : null;
    }

    /**
     * Boolean.TRUE.equals treats a null flag as false.
     */
    private boolean isPaymentMethodInvalid(EzypayInvoiceEvent event) {
        return event.getInvoice() != null && Boolean.TRUE.equals(event.getInvoice().getPaymentMethodInvalid());
    }

    /**
     * Any exception while reading the amount, such as a missing amount object, yields null. Events
     * that are neither invoices nor credit notes also yield null.
     */
    private BigDecimal getAmount(EzypayWebhookEvent event) {
        try {
            if (event instanceof EzypayInvoiceEvent) {
                return ((EzypayInvoiceEvent)event).getInvoice().getAmount().getValue();
            }
            if (!(event instanceof EzypayCreditNoteEvent)) {
                return null;
            }
            return ((EzypayCreditNoteEvent)event).getCreditNote().getAmount().getValue();
        } catch (Exception e) {
            return null;
        }
    }

}
