/*
 * Turns a notification payload from Adyen into a ParsedIncomingFileDO by dispatching each
 * notification item to a handler chosen by its event code. handleIncomingFile unzips the bytes
 * when they form a zip archive, decodes them as UTF-8 JSON and numbers the items from one. For
 * each item, handleNotificationRequestItem resolves the event code, event date, creditor account,
 * amount and references. It hands them to a handler in a NotificationHandleDTO that also carries
 * the shared parsed file. Creditor accounts are cached per merchant account for the lifetime of
 * the instance.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.checkout.token;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.ErrorCodeConfigurationService;
import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenAmountFormatter;
import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenClearingHouseReferencePrefix;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.AdyenNotificationDTO;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.AdyenNotificationFactory;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.AdyenRefusalReasonRawExtractor;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.INotificationHandler;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.NotificationCode;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.NotificationHandleDTO;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.NotificationHandlerFactory;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.NotificationItem;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.NotificationRequestItem;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.APIClearingHousePaymentItemsLengthSettingsFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ZipUtil;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;

import javax.xml.bind.DatatypeConverter;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads and handles incoming notifications from Adyen
 */
public class AdyenTokenIncomingFileHandler implements IClearingHouseIncomingFileHandler {

    private static final Logger log = LoggerFactory.getLogger(AdyenTokenIncomingFileHandler.class);

    /**
     * Every occurrence of this text is removed from the PSP reference before the reference is
     * passed on.
     */
    private static final String TEST_PREFIX = "TEST_CUSTOM_";

    /**
     * The clearing house given at construction, used only to extract the raw refusal reason.
     * Creditor accounts come from the clearing house looked up by merchant account instead.
     */
    private final ClearingHouseDO clearinghouse;
    /**
     * Cache keyed by merchant account code, filled lazily by getClearingHouseCreditor. It is never
     * cleared, so an account looked up once is reused for every later item this instance handles.
     */
    private final HashMap<String, ClearingHouseAccountDO> creditors = new HashMap<String, ClearingHouseAccountDO>();
    /**
     * Field lengths used to split a merchant reference into its agreement and payment parts, read
     * once when the handler is created.
     */
    private final APIClearingHousePaymentItemsLengthSettingsFactory.PaymentItemsLengthSettings adyenTokenPaymentItemsLengthSettings =
            APIClearingHousePaymentItemsLengthSettingsFactory.getInstance().getPaymentItemsLengthSettings();

    private final ErrorCodeConfigurationService service;

    public AdyenTokenIncomingFileHandler(ClearingHouseDO clearinghouse, ErrorCodeConfigurationService errorCodeConfigurationService) {
        this.clearinghouse = clearinghouse;
        this.service = errorCodeConfigurationService;
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {



        ParsedIncomingFileDO parsedFile = new ParsedIncomingFileDO();
        // This method never adds to the total; the parsed file is passed on to each notification
        // handler with its item.
        parsedFile.setTotalAmount(BigDecimal.ZERO);
        log.info("file {}", file);

        // A payload may arrive zipped or as plain bytes; both paths end up as the same UTF-8 JSON
        // string.
        byte[] unzippedFile = ZipUtil.isZipFile(file) ? ZipUtil.unzipByteArray(file) : file;
        String json = new String(unzippedFile, StandardCharsets.UTF_8);
        log.info("about to parse json body: {}", json);
        AdyenNotificationDTO notification = AdyenNotificationFactory.fromJSON(json);
        log.info("mapped json to AdyenNotificationDTO: {}", notification);

        // lineNumber counts items from one, so after the loop it equals the number of items. That
        // count includes items later skipped as card-on-file or for a bad reference length, and an
        // empty item list gives zero records.
        int lineNumber = 0;
        for (NotificationItem notificationItem : notification.getNotificationItems()) {
            lineNumber++;
            handleNotificationRequestItem(parsedFile, lineNumber, notificationItem.getNotificationRequestItem());
        }
        parsedFile.setTotalRecords(lineNumber);

        return parsedFile;
    }

    private void handleNotificationRequestItem(ParsedIncomingFileDO parsedFile, int lineNumber, NotificationRequestItem requestItem) {
        NotificationCode notificationCode = getNotificationCode(requestItem);
        SimpleDateTime notificationEventDate = parseEventDate(requestItem);
        // The merchant account selects both the clearing house, looked up by data supplier id, and
        // the cached creditor account.
        String merchantId = requestItem.getMerchantAccountCode();
        ClearingHouseDO clearingHouse =
                ClearingHouseFactory.getInstance().getClearingHouseWithDataSupplierId(merchantId);
        ClearingHouseAccountDO clearingHouseCreditor = getClearingHouseCreditor(clearingHouse, merchantId);
        BigDecimal amount = AdyenAmountFormatter.parse(requestItem.getAmount());
        String merchantReference = requestItem.getMerchantReference();
        String info = requestItem.getEventCode() + " - " + requestItem.getReason();
        String reasonCode = requestItem.getReason();
        Boolean success = Boolean.valueOf(requestItem.getSuccess());

        String pspReference = requestItem.getPspReference().replace(TEST_PREFIX, "");
        // parse adyen clearing house reference prefix if exists
        Optional<AdyenClearingHouseReferencePrefix> clearingHouseReferencePrefix = Optional.absent();

        // In a reference such as "COF;rest", the part before the first semicolon is a prefix. Only
        // when that part is a valid prefix is it recorded and the reference replaced by the piece
        // after it. With several semicolons only the second piece is kept. An invalid prefix
        // leaves the whole reference, semicolons included, to be checked by the length test below.
        if (StringUtils.contains(merchantReference, ";")) {
            String[] split = merchantReference.split(";");
            if (AdyenClearingHouseReferencePrefix.isValidPrefix(split[0])) {
                clearingHouseReferencePrefix = Optional.of(AdyenClearingHouseReferencePrefix.valueOf(split[0]));
                merchantReference = split[1];
            }
        }

        // check if we got card on file notification
        if (clearingHouseReferencePrefix.isPresent()) {
            AdyenClearingHouseReferencePrefix prefix = clearingHouseReferencePrefix.get();
            if (prefix == AdyenClearingHouseReferencePrefix.COF || prefix == AdyenClearingHouseReferencePrefix.COFR) {
                // ignore card on file event
                log.info("Ignoring card on file callback, merchant ref {}", requestItem.getMerchantReference());
                return;
            }
        }

        // The reference must be exactly an agreement reference followed by a payment reference.
        // With lengths 10 and 8, only 18-character references pass. Any other length is logged and
        // the item is skipped without reaching a handler.
        int expectedMerchantReferenceLength =
                adyenTokenPaymentItemsLengthSettings.paymentAgreementLength + adyenTokenPaymentItemsLengthSettings.paymentRequestLength;
        if (merchantReference.length() != expectedMerchantReferenceLength) {
            log.error(
                    String.format("Expected merchantReference %s to have length %d", merchantReference, expectedMerchantReferenceLength));
            return;
        }

        // With lengths 10 and 8, the first 10 characters become the agreement reference and the
        // remaining 8 become the payment reference.
        String clubleadAgreementReference = merchantReference.substring(0, adyenTokenPaymentItemsLengthSettings.paymentAgreementLength);
        String paymentReference = merchantReference.substring(adyenTokenPaymentItemsLengthSettings.paymentAgreementLength);
        NotificationHandleDTO notificationHandleDTO =
                new NotificationHandleDTO(lineNumber, parsedFile, notificationCode, clearingHouseCreditor, amount, reasonCode,
                        notificationEventDate, clubleadAgreementReference, paymentReference, info, success, pspReference,
                        clearingHouseReferencePrefix, AdyenRefusalReasonRawExtractor.extract(requestItem, clearinghouse));

        final INotificationHandler notificationHandler = NotificationHandlerFactory.get(notificationCode, service);

        notificationHandler.handle(notificationHandleDTO);
    }

    /**
     * Maps the event code text to the enum constant of exactly that name. An unknown code becomes
     * UNMAPPED with a warning rather than aborting the whole file.
     */
    private NotificationCode getNotificationCode(NotificationRequestItem requestItem) {
        NotificationCode notificationCode;
        try {
            notificationCode = NotificationCode.valueOf(requestItem.getEventCode());
        } catch (IllegalArgumentException ex) {
            notificationCode = NotificationCode.UNMAPPED;
            log.warn("Could not map Adyen Event Code " + requestItem.getEventCode() + " to internal representation "
                    + NotificationCode.class.getSimpleName());
        }
        return notificationCode;
    }

    /**
     * Parses the event date as an XML Schema dateTime string and re-expresses the same instant in
     * a UTC calendar. For example, hour 14 at offset +02:00 becomes hour 12 UTC. A string that
     * fails to parse falls back to the current time in the default time zone, so a bad date never
     * rejects the item.
     */
    public SimpleDateTime parseEventDate(NotificationRequestItem requestItem) {
        SimpleDateTime notificationEventDate;
        try {
            String eventDateStr = requestItem.getEventDate();
            log.debug("Try to parse event date {} ", eventDateStr);
            Calendar dateTime = DatatypeConverter.parseDateTime(eventDateStr);
            Calendar utcDateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utcDateTime.setTimeInMillis(dateTime.getTimeInMillis());
            notificationEventDate = new SimpleDateTime(utcDateTime);
        } catch (IllegalArgumentException e) {
            log.error("Could not parse EventDate. Using current date instead.", e);
            notificationEventDate = new SimpleDateTime(new GregorianCalendar());
        }
        log.debug("Parsed event date {} ", notificationEventDate);
        return notificationEventDate;
    }

    /**
     * Builds the creditor account only on the first request for a merchant account, with
     * MERCHANT_ID set to that account and the remaining factory arguments null. Later calls return
     * the cached account even when a different clearingHouse is passed.
     */
    private ClearingHouseAccountDO getClearingHouseCreditor(ClearingHouseDO clearingHouse, String merchantAccount) {
        if (!creditors.containsKey(merchantAccount)) {
            HashMap<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();
            fieldValues.put(AdyenTokenConfiguration.MERCHANT_ID, merchantAccount);
            creditors.put(merchantAccount,
                    ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null,
                            new ClearingHouseCreditorFields(fieldValues), null, null, null));
        }
        return creditors.get(merchantAccount);
    }

}
