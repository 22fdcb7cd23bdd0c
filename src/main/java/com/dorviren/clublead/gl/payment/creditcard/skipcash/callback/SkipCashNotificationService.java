/*
 * Converts one SkipCash notification payload, zipped or plain JSON, into a ParsedIncomingFileDO.
 * handleIncomingFile parses the payload and derives the date, amount, creditor account and payment
 * reference. A REFUNDED status adds one refund confirmation and REFUND_FAILED adds one refund
 * rejection. Any other status returns a result with zero records and zero amount. The base
 * constructor requires the clearing house configuration and keys.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.callback;

import com.dorviren.clublead.gl.payment.creditcard.skipcash.SkipCashService;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ZipUtil;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Objects;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkipCashNotificationService extends SkipCashService {
    private static final Logger log = LoggerFactory.getLogger(SkipCashNotificationService.class);

    public SkipCashNotificationService(ClearingHouseDO clearinghouse) {
        super(clearinghouse);
    }

    public ParsedIncomingFileDO handleIncomingFile(byte[] file, String filename) {
        log.debug("Received notification from queue to be handled: {}", filename);

        ParsedIncomingFileDO parsedFile = new ParsedIncomingFileDO();
        SkipCashNotification notification = getNotification(file);
        // An unparseable or missing FinishedDate yields today's date in Qatar time instead of an
        // error.
        SimpleDate date = toDate(notification.getFinishedDate());
        // The scale of the text is kept, e.g. "10.50" stays 10.50; non-numeric text throws
        // NumberFormatException, and a missing Amount throws NullPointerException.
        BigDecimal amount = new BigDecimal(notification.getAmount());
        ClearingHouseAccountDO creditor = getClearingHouseAccount();
        FullPaymentReference reference = FullPaymentReference.fromClearingHousePaymentRef(notification.getPaymentId());

        // An unknown StatusId throws IllegalArgumentException here, before any record is added.
        if (notification.isRefunded()) {
            log.error("Refunding amount {} on date: {}. Reference: {}", amount, date, reference);
            parsedFile.addRefundRecord(
                    RefundMessageFactory.getInstance().getRefundConfirmation(DEFAULT_RECORD_NUMBER, date, amount, reference, creditor, "Refunded")
            );
        } else if (notification.isRefundFailed()) {
            log.error("Rejecting refund amount {} on date: {}. Reference: {}", amount, date, reference);
            parsedFile.addRefundRecord(
                    RefundMessageFactory.getInstance().getRefundRejected(DEFAULT_RECORD_NUMBER, date, amount, reference, creditor, "Rejected by clearing house", "Refund rejected")
            );
        } else {
            // Statuses such as PAID or FAILED end here with an empty result and no generated date
            // set.
            log.error("Received an unhandled SkipCash notification {}", notification);
            parsedFile.setTotalRecords(0);
            parsedFile.setTotalAmount(BigDecimal.ZERO);
            return parsedFile;
        }

        // Totals describe the single refund record added above.
        parsedFile.setTotalRecords(DEFAULT_RECORD_NUMBER);
        parsedFile.setTotalAmount(amount);
        parsedFile.setGeneratedDate(date);
        return parsedFile;
    }

    protected SkipCashNotification getNotification(byte[] file) {
        // Payloads are unzipped only when ZipUtil recognises them as zip data.
        byte[] unzippedFile = ZipUtil.isZipFile(file) ? ZipUtil.unzipByteArray(file) : file;

        String json = new String(unzippedFile, StandardCharsets.UTF_8);
        SkipCashNotification message = GSON.fromJson(json, SkipCashNotification.class);
        // Gson returns null for empty input, so the failure is raised here rather than at the
        // first getter call.
        Objects.requireNonNull(message, "SkipCash notification cannot be null");

        if (log.isDebugEnabled()) {
            log.debug("Handling SkipCash notification: {}", GSON.toJson(message));
        }
        return message;
    }

    protected SimpleDate toDate(String isoDate) {
        try {
            // ISO_LOCAL_DATE_TIME accepts no offset or zone, so a value ending in "Z" fails and
            // takes the fallback, and so does null.
            return new SimpleDateTime(LocalDateTime.parse(isoDate)).getDate();
        } catch (Exception e) {
            log.warn("FinishedDate value on SkipCash notification could not be converted: {}. Fallback to server time", isoDate);
            return SimpleDate.getToday(TimeZone.getTimeZone("Asia/Qatar"));
        }
    }
}
