/*
 * Turns one Odin webhook payload into a ParsedIncomingFileDO. Three event types are handled. A
 * reversed transaction becomes a revoked payment confirmation, plus an ended agreement when its
 * error code marks the agreement as cancelled. A completed refund also becomes a revoked payment
 * confirmation. A reversed refund becomes a rejected refund. Any other event type leaves the file
 * without records. After the one dispatch on event type, handleIncomingFile fills in the totals,
 * the file reference and the generated date from the same event.
 */
package com.dorviren.clublead.gl.payment.generic.odin.callback;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.generic.odin.OdinConfiguration;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.APIClearingHousePaymentItemsLengthSettingsFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-call state, so one instance can handle any number of payloads in turn; every helper
 * reads only its event argument and the collaborators fixed at construction.
 */
public class OdinIncomingFileHandler implements IClearingHouseIncomingFileHandler {
    private static final Logger log = LoggerFactory.getLogger(OdinIncomingFileHandler.class);

    /**
     * The message, clearing-house and account factories are singletons captured once when the
     * handler is built.
     */
    private final PaymentMessageFactory paymentMessages = PaymentMessageFactory.getInstance();
    private final RefundMessageFactory refundMessages = RefundMessageFactory.getInstance();

    private final ClearingHouseFactory clearingHouseFactory = ClearingHouseFactory.getInstance();
    private final ClearingHouseAccountFactory clearingHouseAccounts = ClearingHouseAccountFactory.getInstance();
    private final OdinWebhookEventParser parser;
    private final AgreementCancellationChecker agreementCancellationChecker;
    /**
     * Length settings are read once at construction and decide where refFromFullPaymentRef splits
     * a full payment reference and how short a reference may be.
     */
    private final APIClearingHousePaymentItemsLengthSettingsFactory.PaymentItemsLengthSettings lengthSettings = APIClearingHousePaymentItemsLengthSettingsFactory.getInstance().getPaymentItemsLengthSettings();

    /**
     * Builds its own default parser; only the cancellation checker is supplied.
     */
    public OdinIncomingFileHandler(AgreementCancellationChecker agreementCancellationChecker) {
        this.agreementCancellationChecker = agreementCancellationChecker;
        this.parser = new OdinWebhookEventParser();
    }

    /**
     * Package-private constructor that lets the parser be supplied instead of created.
     */
    OdinIncomingFileHandler(OdinWebhookEventParser parser, AgreementCancellationChecker agreementCancellationChecker) {
        this.agreementCancellationChecker = agreementCancellationChecker;
        this.parser = parser;
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] incomingFile) throws IllegalFormatException {
        // Unparseable bodies and bodies with an unknown event type make the parser throw
        // IllegalFormatException, which propagates unchanged, so the rest of this method always
        // has an event.
        OdinWebhookEventData odinWebhookEventData = parser.parse(incomingFile);
        ParsedIncomingFileDO file = new ParsedIncomingFileDO();

        OdinWebhookType eventType = odinWebhookEventData.getEventType();
        // Each case casts to the subclass the parser creates for that event type.
        // PAYMENT_INTENT_RESOLVED reaches the default branch and adds no record.
        switch (eventType) {
            case TRANSACTION_REVERSED:
                handleTransactionReversed(file, (OdinTransactionReversedEvent) odinWebhookEventData);
                break;
            case TRANSACTION_REFUND_COMPLETED:
                handleRefundInitiatedByOdinCompleted(file, (OdinRefundCompletedEvent) odinWebhookEventData);
                break;
            case TRANSACTION_REFUND_REVERSED:
                handleRefundReversed(file, (OdinRefundReversedEvent) odinWebhookEventData);
                break;
            default:
                // Ignored, since it's not relevant for us
        }

        // An ignored event yields an empty file with zero records and a zero amount rather than an
        // error, so callers still receive a valid result.
        if (file.getRecords() == null || file.getRecords().isEmpty()) {
            file.setTotalRecords(0);
            file.setTotalAmount(BigDecimal.ZERO);
            log.debug("Ignored OdinPay notification {}", odinWebhookEventData);
        } else {
            // Counts the event as one record even when a reversed transaction added both an
            // agreement record and a payment record.
            file.setTotalRecords(1);
            // The total uses the raw event amount without abs, so a negative amount stays negative
            // here while the payment records carry its absolute value.
            file.setTotalAmount(getAmount(odinWebhookEventData));
            log.debug("Handled OdinPay notification {}", odinWebhookEventData);
        }

        // The file reference is the webhook event id. The date falls back to today when createdAt
        // is missing or unparseable.
        file.setFileReference(odinWebhookEventData.getId());
        file.setGeneratedDate(getCreatedAt(odinWebhookEventData));

        return file;
    }

    /**
     * Revokes the payment confirmation and, when the error code marks the agreement as cancelled,
     * also ends the agreement.
     */
    private void handleTransactionReversed(ParsedIncomingFileDO file, OdinTransactionReversedEvent odinEventData) throws IllegalFormatException {
        // Throws IllegalFormatException when the reference is null or shorter than the agreement
        // and request lengths together, so the agreement and payment messages are never built with
        // a bad reference.
        FullPaymentReference fullPaymentReference = refFromFullPaymentRef(odinEventData.getFullPaymentRef());
        // Only reversed transactions stamp the Odin event id onto the reference as the
        // clearing-house payment reference.
        fullPaymentReference.setClearingHousePaymentRef(odinEventData.getId());

        String errorCode = odinEventData.getData().getCode();
        String errorMessage = odinEventData.getData().getMessage();

        // Cancellation is decided from the error code alone; the message text is passed along only
        // as change info.
        boolean isAgreementCancelled = agreementCancellationChecker.isAgreementCancelled(errorCode);

        // When it is created, the agreement record is added before the payment record, so it comes
        // first in the file.
        if (isAgreementCancelled) {
            AgreementMessageDO msg = AgreementMessageFactory.getInstance().getEndedByDebitor(
                    1,
                    null,
                    fullPaymentReference,
                    getClearingHouseAccountDO(odinEventData),
                    new PaymentAgreementChangeInfo(errorMessage, errorCode, getCreatedAt(odinEventData)));
            file.addAgreementRecord(msg);
        }

        // abs makes the revoked amount non-negative whatever sign Odin sends. For example, an
        // event amount of -12.50 is recorded as 12.50.
        PaymentMessageDO msg = paymentMessages.getPaymentConfirmationRevoked(
                1,
                getCreatedAt(odinEventData),
                getAmount(odinEventData).abs(),
                fullPaymentReference,
                getClearingHouseAccountDO(odinEventData),
                odinEventData.getData().getMessage(),
                Optional.absent(),
                odinEventData.getData().getCode()
        );

        file.addPaymentRecord(msg);
    }

    /**
     * Treats a completed refund as a revoked payment confirmation with a fixed code instead of a
     * refund message, and never touches the agreement.
     */
    private void handleRefundInitiatedByOdinCompleted(ParsedIncomingFileDO file, OdinRefundCompletedEvent odinEventData) throws IllegalFormatException {
        FullPaymentReference fullPaymentReference = refFromFullPaymentRef(odinEventData.getFullPaymentRef());

        PaymentMessageDO msg = paymentMessages.getPaymentConfirmationRevoked(
                1,
                getCreatedAt(odinEventData),
                getAmount(odinEventData).abs(),
                fullPaymentReference,
                getClearingHouseAccountDO(odinEventData),
                odinEventData.getData().getMessage(),
                Optional.absent(),
                "INITIATED_BY_ODIN_WEB_UI"
        );

        file.addPaymentRecord(msg);
    }

    /**
     * Unlike the two handlers above, this one passes the amount without abs, so the
     * refund-rejected record keeps Odin's sign.
     */
    private void handleRefundReversed(ParsedIncomingFileDO file, OdinRefundReversedEvent odinEventData) throws IllegalFormatException {
        FullPaymentReference fullPaymentReference = refFromFullPaymentRef(odinEventData.getFullPaymentRef());

        RefundMessageDO refundRejected = refundMessages.getRefundRejected(
                1,
                getCreatedAt(odinEventData),
                getAmount(odinEventData),
                fullPaymentReference,
                getClearingHouseAccountDO(odinEventData),
                odinEventData.getData().getCode(),
                odinEventData.getData().getMessage()
        );

        file.addRefundRecord(refundRejected);
    }

    /**
     * The event's entityId is used both to find the clearing house by data-supplier id and as the
     * MERCHANT_ID creditor field for the account lookup. The lookup is repeated for each record
     * built from the same event.
     */
    private ClearingHouseAccountDO getClearingHouseAccountDO(OdinWebhookEventData odinWebhookEventData) {
        String merchantId = odinWebhookEventData.getEntityId();

        ClearingHouseDO clearingHouseDO = clearingHouseFactory.getClearingHouseWithDataSupplierId(merchantId);
        ClearingHouseCreditorFields clearingHouseCreditorFields = new ClearingHouseCreditorFields(Collections.singletonMap(
                OdinConfiguration.MERCHANT_ID,
                merchantId));

        return clearingHouseAccounts.getClearingHouseAccount(clearingHouseDO, null, clearingHouseCreditorFields, null, null, null);
    }

    /**
     * Picks the amount by runtime subclass. Any other event type, such as a resolved payment
     * intent, gives zero, which only matters if such an event ever produced records.
     */
    private BigDecimal getAmount(OdinWebhookEventData eventData) {
        if (eventData instanceof OdinTransactionReversedEvent) {
            return ((OdinTransactionReversedEvent) eventData).getData().getAmount();

        } else if (eventData instanceof OdinRefundReversedEvent) {
            return ((OdinRefundReversedEvent) eventData).getData().getAmount();

        } else if (eventData instanceof OdinRefundCompletedEvent) {
            return ((OdinRefundCompletedEvent) eventData).getData().getAmount();
        }

        return BigDecimal.ZERO;
    }

    /**
     * getCreatedAt returns null for a missing or badly formatted timestamp. In that case the
     * current date in the JVM default time zone is used, so the result depends on where the server
     * runs.
     */
    private SimpleDate getCreatedAt(OdinWebhookEventData odinWebhookEventData) {
        return odinWebhookEventData.getCreatedAt() != null
                ? odinWebhookEventData.getCreatedAt().getDate()
                : SimpleDate.getToday(TimeZone.getDefault());
    }

    /**
     * Splits the full payment reference into its agreement part and its payment part.
     */
    private FullPaymentReference refFromFullPaymentRef(String fullPaymentRef) throws IllegalFormatException {
        validateFullPaymentRef(fullPaymentRef);

        String agreementRef = fullPaymentRef.substring(0, lengthSettings.paymentAgreementLength);
        String paymentRef = fullPaymentRef.substring(lengthSettings.paymentAgreementLength);

        return FullPaymentReference.fromAgreementAndPaymentRef(agreementRef, paymentRef);
    }

    private void validateFullPaymentRef(String fullPaymentRef) throws IllegalFormatException {
        // The minimum is the sum of both lengths, so a reference with a full agreement part but a
        // short payment part is still rejected. The null check comes first so length() is never
        // called on null.
        int minRefLength = lengthSettings.paymentAgreementLength + lengthSettings.paymentRequestLength;
        if (fullPaymentRef == null || fullPaymentRef.length() < minRefLength) {
            throw new IllegalFormatException("Invalid externalInvoiceId (full payment reference): " + fullPaymentRef);
        }
    }

}
