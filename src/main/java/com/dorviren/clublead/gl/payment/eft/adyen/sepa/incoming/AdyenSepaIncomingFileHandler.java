/*
 * Turns an incoming Adyen SEPA notification file into a ParsedIncomingFileDO. handleIncomingFile
 * unzips the bytes when needed, decodes them as UTF-8 and hands the text to parseFile, which walks
 * each notification item in the JSON batch. parseNotification turns each item into a
 * NotificationHandleDTO and passes it to the handler chosen by its event code. A failure on one
 * item is recorded as an error on the result, and parsing continues with the next item. The
 * creditor for each item is looked up from its merchant account code. setFilename should be called
 * first if log lines are to name the file.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.sepa.incoming;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.ErrorCodeConfigurationService;
import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenAmountFormatter;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.AdyenNotificationFactory;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.AdyenRefusalReasonRawExtractor;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.NotificationCode;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.NotificationHandleDTO;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.NotificationHandlerFactory;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.NotificationItem;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.NotificationRequestItem;
import com.dorviren.clublead.gl.payment.eft.adyen.sepa.AdyenSepaConfiguration;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeUtil;
import dk.talnotia.eclub.util.ZipUtil;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdyenSepaIncomingFileHandler implements IClearingHouseIncomingFileHandler {
    private static final Logger log = LoggerFactory.getLogger(AdyenSepaIncomingFileHandler.class);
    private final ClearingHouseFactory clearingHouseFactory = ClearingHouseFactory.getInstance();
    private final ClearingHouseAccountFactory clearingHouseAccounts = ClearingHouseAccountFactory.getInstance();
    private final ClearingHouseDO clearinghouse;
    private final ErrorCodeConfigurationService errorCodeConfig;
    /**
     * Used only in debug log lines; it stays null unless setFilename is called before a file is
     * handled.
     */
    private String filename;

    public AdyenSepaIncomingFileHandler(ClearingHouseDO clearinghouse, ErrorCodeConfigurationService errorCodeConfig) {
        this.clearinghouse = clearinghouse;
        this.errorCodeConfig = errorCodeConfig;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        // Zipped uploads are unpacked first; in both cases the bytes are read as UTF-8 JSON text.
        String body = new String(ZipUtil.isZipFile(file) ? ZipUtil.unzipByteArray(file) : file, StandardCharsets.UTF_8);
        ParsedIncomingFileDO result = new ParsedIncomingFileDO();
        // The record count starts at zero and is raised by parseNotification once for each
        // notification whose handler returns without throwing.
        result.setTotalRecords(0);
        result.setTotalAmount(BigDecimal.ZERO);

        parseFile(body, result);

        return result;
    }

    /**
     * Record numbers are 1-based and count every notification item, including failing ones, so an
     * error's record number matches its position in the batch. Example: with three items where the
     * second throws, records 1 and 3 bring totalRecords to 2 and record 2 is added as an error.
     */
    private void parseFile(String body, ParsedIncomingFileDO result) {
        int recordNo = 0;

        for (NotificationItem notification : AdyenNotificationFactory.fromJSON(body).getNotificationItems()) {
            recordNo++;
            log.debug("Parsing Adyen SEPA notification {}, record {}: {}", filename, recordNo, notification);

            try {
                parseNotification(recordNo, result, notification.getNotificationRequestItem());
            } catch (Exception e) {
                log.debug("Adyen SEPA notification {} had error at record {}: {}", filename, recordNo, notification, e);
                result.addError(recordNo, e.toString());
            }
        }
    }

    /**
     * Every field is parsed and the creditor resolved before the handler is called; if any step
     * throws, the handler never runs and totalRecords is not incremented.
     */
    private void parseNotification(int recordNo, ParsedIncomingFileDO result, NotificationRequestItem notification) {
        NotificationCode notificationCode = NotificationCode.valueOf(notification.getEventCode());
        BigDecimal amount = AdyenAmountFormatter.parse(notification.getAmount());
        AdyenSepaPaymentRef ref = AdyenSepaPaymentRef.fromFullPaymentRef(notification.getMerchantReference());
        String info = notification.getEventCode() + " - " + notification.getReason();
        // The event time is shown in the local time zone of the center taken from the first four
        // digits of the merchant reference.
        TimeZone timeZone = TimeUtil.getTimeZone(CenterKey.of(ref.getCenter()));
        // The event date must be an ISO date-time with an offset or zone; it is turned into an
        // epoch instant so the center's time zone changes only how the moment is shown, not the
        // moment itself.
        ZonedDateTime eventDate = ZonedDateTime.parse(notification.getEventDate(), DateTimeFormatter.ISO_DATE_TIME);
        SimpleDateTime date = new SimpleDateTime(eventDate.toInstant().toEpochMilli(), timeZone);
        ClearingHouseAccountDO creditor = getCreditor(notification);
        // Boolean.valueOf treats only the text "true", in any case, as true, so a missing success
        // flag counts as unsuccessful. The prefix is SEPA for every notification because
        // AdyenSepaPaymentRef.getPrefix returns a constant.
        NotificationHandleDTO notificationDto = new NotificationHandleDTO(
                recordNo,
                result,
                notificationCode,
                creditor,
                amount,
                notification.getReason(),
                date,
                ref.getAgreementRef(),
                ref.getPaymentRef(),
                info,
                Boolean.valueOf(notification.getSuccess()),
                notification.getPspReference(),
                Optional.fromNullable(ref.getPrefix()),
                AdyenRefusalReasonRawExtractor.extract(notification, clearinghouse)
        );
        // The handler is picked by event code and is given the error-code configuration passed to
        // this file handler.
        NotificationHandlerFactory.get(notificationCode, errorCodeConfig).handle(notificationDto);
        // Reached only after the handler returns without throwing.
        result.setTotalRecords(result.getTotalRecords() + 1);
    }

    /**
     * Resolves the creditor account in two steps: first the clearing house whose data supplier id
     * equals the merchant account code, then the account on it whose merchant-account creditor
     * field matches that code. A notification without a merchant account code is rejected, and
     * parseFile records the rejection as an error for that record.
     */
    private ClearingHouseAccountDO getCreditor(NotificationRequestItem notification) {
        String merchantAccount = notification.getMerchantAccountCode();

        if (merchantAccount == null) {
            throw new IllegalArgumentException("Missing merchant account code for creditor matching");
        }

        ClearingHouseDO clearingHouse = clearingHouseFactory.getClearingHouseWithDataSupplierId(merchantAccount);
        ClearingHouseCreditorFields creditorFields = new ClearingHouseCreditorFields(
                Collections.singletonMap(AdyenSepaConfiguration.MERCHANT_ACCOUNT, merchantAccount)
        );

        // Only the creditor fields select the account; the other lookup arguments are left null.
        return clearingHouseAccounts.getClearingHouseAccount(clearingHouse, null, creditorFields, null, null, null);
    }
}
