/*
 * Turns one incoming refund notification, possibly zipped JSON, into a parsed file holding a
 * single revoked payment confirmation. handleIncomingFile unpacks and decodes the bytes, reads the
 * notification, and requires its amount, client reference and transaction date to be present. It
 * parses the date with parseTransactionDate, which falls back to the current time. It then
 * resolves the creditor account through getClearingHouseCreditor, which caches one account per
 * merchant id for the life of the handler. Finally it splits the client reference using the
 * injected length settings and builds the message.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSModelObjectFactory;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSRefundNotification;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.APIClearingHousePaymentItemsLengthSettingsFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ZipUtil;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PPSIncomingFileHandler implements IClearingHouseIncomingFileHandler {

    private static final Logger log = LoggerFactory.getLogger(PPSIncomingFileHandler.class);

    /**
     * Creditor accounts keyed by merchant id, filled lazily by getClearingHouseCreditor so each
     * merchant is looked up from the factory at most once per handler instance.
     */
    private final HashMap<String, ClearingHouseAccountDO> creditors = new HashMap<String, ClearingHouseAccountDO>();
    private final APIClearingHousePaymentItemsLengthSettingsFactory.PaymentItemsLengthSettings paymentItemsLengthSettings;

    public PPSIncomingFileHandler(APIClearingHousePaymentItemsLengthSettingsFactory.PaymentItemsLengthSettings paymentItemsLengthSettings) {
        this.paymentItemsLengthSettings = paymentItemsLengthSettings;
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        log.debug("file {}", file);
        /**
         * The body may arrive zipped; unzip it before reading the json.
         */

        byte[] unzippedFile = ZipUtil.isZipFile(file) ? ZipUtil.unzipByteArray(file) : file;

        // The (possibly unzipped) bytes are always decoded as UTF-8, regardless of the platform
        // charset.
        String json = new String(unzippedFile, StandardCharsets.UTF_8);
        log.debug("about to parse json body: {}", json);

        PPSRefundNotification refundNotification = PPSModelObjectFactory.refundNotificationFromJSON(json);

        // Fails fast with a NullPointerException before any lookup or message building if any of
        // these three fields is missing.
        Preconditions.checkNotNull(refundNotification.getTotalAmount());
        Preconditions.checkNotNull(refundNotification.getClientReference());
        Preconditions.checkNotNull(refundNotification.getTransactionDate());

        // An unparsable date does not fail the file; it becomes the current time and is used as
        // both generated date and message date.
        SimpleDateTime notificationEventDate = parseTransactionDate(refundNotification.getTransactionDate());
        String merchantId = refundNotification.getMerchantId();
        ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
        ClearingHouseAccountDO clearingHouseCreditor = getClearingHouseCreditor(clearingHouse, merchantId);

        // Each notification yields exactly one record, so the record count is fixed at 1 and the
        // file total equals the notification amount.
        ParsedIncomingFileDO incomingFileDO = new ParsedIncomingFileDO();
        incomingFileDO.setTotalAmount(refundNotification.getTotalAmount());
        incomingFileDO.setTotalRecords(1);
        incomingFileDO.setGeneratedDate(notificationEventDate.getDate());

        // The client reference is the agreement reference followed by the payment reference
        String clientReference = refundNotification.getClientReference();
        // The agreement part is the first paymentAgreementLength characters and the payment part
        // is the rest; with a length of 8, "1234567890AB" splits into "12345678" and "90AB". A
        // reference shorter than that length makes substring throw
        // StringIndexOutOfBoundsException.
        String clubleadAgreementReference = clientReference
                .substring(0, paymentItemsLengthSettings.paymentAgreementLength);
        String paymentReference = clientReference.substring(paymentItemsLengthSettings.paymentAgreementLength);

        FullPaymentReference fullPaymentReference = FullPaymentReference.fromAgreementAndPaymentRef(clubleadAgreementReference, paymentReference);

        // The file total keeps the notification's positive amount, while the message carries it
        // negated so the refund reverses the original payment; the event type is folded into the
        // message text and the notification id is passed along.
        PaymentMessageDO paymentMessage = PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(1, notificationEventDate.getDate(),
                refundNotification.getTotalAmount().negate(), fullPaymentReference, clearingHouseCreditor,
                "Notification:" + refundNotification.getEventType(),
                Optional.absent(), refundNotification.getId());

        incomingFileDO.addPaymentRecord(paymentMessage);
        log.debug("Adding message to ParsedIncomingFileDO {}", paymentMessage);
        return incomingFileDO;
    }

    /**
     * Falls back to the current time when the date can't be parsed.
     */
    private SimpleDateTime parseTransactionDate(final String transactionDate) {
        // The pattern expects an abbreviated month name, the day, the year, then 12-hour
        // hour:minute and an AM/PM marker with no space before it. Month names and the AM/PM text
        // are read in English, whatever the JVM default locale is.
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM d yyyy h:ma", Locale.ENGLISH);
        try {
            final LocalDateTime localDateTime = LocalDateTime.parse(transactionDate, formatter);
            return new SimpleDateTime(localDateTime);
        }catch (DateTimeParseException ex) {
            log.debug("Couldn't parse the transaction date for PPS notification :" + transactionDate, ex);
        }
        // Reached only after a DateTimeParseException; the failure is logged at debug level only.
        return new SimpleDateTime(new GregorianCalendar());
    }

    private ClearingHouseAccountDO getClearingHouseCreditor(ClearingHouseDO clearingHouse, String merchantAccount) {
        // computeIfAbsent calls the factory only on a cache miss, so later notifications for the
        // same merchant reuse the same account object; the merchant id is the only creditor field
        // passed.
        return creditors.computeIfAbsent(merchantAccount,key-> {
            return ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null,
                    new ClearingHouseCreditorFields(Collections.singletonMap(PPSCreditCardConfiguration.MERCHANT_ID, key)), null, null, null);
        });
    }
}
