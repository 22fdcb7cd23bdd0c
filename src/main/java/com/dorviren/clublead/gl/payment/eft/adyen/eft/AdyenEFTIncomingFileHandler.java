/*
 * Turns one webhook body from the Adyen EFT clearing house into a ParsedIncomingFileDO. The bytes
 * are unzipped if needed, decoded as UTF-8 JSON and mapped to notification items. Each item goes
 * to the NotificationHandlerFactory handler for its event code, and that handler writes its
 * outcome into the shared parsedFile. For each item, this class works out the creditor account,
 * the amount, the event time in UTC and the agreement and payment references, splitting the
 * merchant reference that AdyenEFTConfiguration.getFullPaymentReference builds. Creditor accounts
 * are cached per merchant account in an instance map, so one handler instance reuses each lookup
 * across items and calls.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.eft;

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
 * Parser for JSON bodies posted to Adyen EFT Webhooks.
 */
public class AdyenEFTIncomingFileHandler implements IClearingHouseIncomingFileHandler {
	private static final Logger log = LoggerFactory.getLogger(AdyenEFTIncomingFileHandler.class);
    /**
     * Removed wherever it occurs in a PSP reference, since String.replace replaces every
     * occurrence, not just a leading one.
     */
    private static final String TEST_PREFIX = "TEST_CUSTOM_";

	/**
	 * Clearing house given at construction. It is passed only to AdyenRefusalReasonRawExtractor;
	 * creditor lookups use the clearing house from ClearingHouseFactory instead.
	 */
	private final ClearingHouseDO clearinghouse;
    /**
     * Maps merchant account code to creditor account and is filled by getClearingHouseCreditor. It
     * is a plain HashMap with no synchronization.
     */
    private final HashMap<String, ClearingHouseAccountDO> creditors;
    /**
     * Handed to NotificationHandlerFactory when each item's handler is chosen.
     */
    private ErrorCodeConfigurationService service;
    
	public AdyenEFTIncomingFileHandler(ClearingHouseDO clearinghouse, ErrorCodeConfigurationService service) {
		this.clearinghouse = clearinghouse;
        this.creditors = new HashMap<>();
        this.service = service;
	}
	
	@Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        ParsedIncomingFileDO parsedFile = new ParsedIncomingFileDO();
        // The total starts at zero and this method never changes it afterwards, so any other total
        // comes from the item handlers.
        parsedFile.setTotalAmount(BigDecimal.ZERO);

        log.info("file {}", file);

        byte[] unzippedFile;
        // Zipped and plain bodies are both accepted; from here on the bytes are treated as one
        // JSON document.
        if (ZipUtil.isZipFile(file)) {
            unzippedFile = ZipUtil.unzipByteArray(file);
        } else {
            unzippedFile = file;
        }

        String json = new String(unzippedFile, StandardCharsets.UTF_8);

        log.info("about to parse json body: {}", json);
        AdyenNotificationDTO notification = AdyenNotificationFactory.fromJSON(json);
        log.info("mapped json to AdyenNotificationDTO: {}", notification);

        // One-based item counter, used as each item's line number and finally as the record count;
        // an empty item list gives 0 records.
        int lineNumber = 0;

        for (NotificationItem notificationItem : notification.getNotificationItems()) {
            NotificationRequestItem requestItem = notificationItem.getNotificationRequestItem();
            lineNumber++;

            NotificationCode notificationCode = null;
            try {
                // Event codes must match an enum constant name exactly. An unknown code is logged
                // and handled as UNMAPPED, so the rest of the body is still processed.
                notificationCode = NotificationCode.valueOf(requestItem.getEventCode());
            } catch (IllegalArgumentException ex) {
                log.warn("Could not map Adyen Event Code " + requestItem.getEventCode()
                        + " to internal representation " + NotificationCode.class.getSimpleName());
                notificationCode = NotificationCode.UNMAPPED;
            }

            SimpleDateTime notificationEventDate = parseEventDate(requestItem);

            String merchantId = requestItem.getMerchantAccountCode();
            ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
            ClearingHouseAccountDO clearingHouseCreditor = getClearingHouseCreditor(clearingHouse, merchantId);

            BigDecimal amount = AdyenAmountFormatter.parse(requestItem.getAmount());
            String merchantReference = requestItem.getMerchantReference();
            String info = requestItem.getEventCode() + " - " + requestItem.getReason();
            // if error, use reason
            String reasonCode = requestItem.getReason();
            // Boolean.valueOf is true only for the text true, ignoring case; null or any other
            // text gives false.
            Boolean success = Boolean.valueOf(requestItem.getSuccess());
            String pspReference = requestItem.getPspReference().replace(TEST_PREFIX, ""); // strip test environment prefix

            String clubleadAgreementReference = null;
            String paymentReference = null;
            // The merchant reference 001200000345006-0007 splits into agreement 001200000345006
            // and payment 0007. Anything after a second hyphen is dropped, and a reference without
            // a hyphen becomes the payment reference with a null agreement reference.
            if (StringUtils.contains(merchantReference, "-")) {
                String[] split = merchantReference.split("-");
                clubleadAgreementReference = split[0];
                paymentReference = split[1];
            } else {
                paymentReference = merchantReference;
            }

            Optional<AdyenClearingHouseReferencePrefix> clearingHouseReferencePrefix = Optional.absent();
            // The agreement part may carry a prefix before a semicolon. It is removed only when
            // AdyenClearingHouseReferencePrefix accepts it; otherwise the whole text, semicolon
            // included, stays as the agreement reference. StringUtils.contains is false for null,
            // so a reference without a hyphen skips this step.
            if (StringUtils.contains(clubleadAgreementReference, ";")) {
                String[] split = clubleadAgreementReference.split(";");
                if (AdyenClearingHouseReferencePrefix.isValidPrefix(split[0])) {
                    clearingHouseReferencePrefix = Optional.of(AdyenClearingHouseReferencePrefix.valueOf(split[0]));
                    clubleadAgreementReference = split[1];
                }
            }

            // All parsed values travel in one DTO together with parsedFile, so the handler chosen
            // below writes its result straight into the returned file.
            NotificationHandleDTO handleDTO = new NotificationHandleDTO(lineNumber, parsedFile, notificationCode,
                    clearingHouseCreditor, amount, reasonCode, notificationEventDate, clubleadAgreementReference,
                    paymentReference, info, success, pspReference, clearingHouseReferencePrefix,
                    AdyenRefusalReasonRawExtractor.extract(requestItem, clearinghouse));

            INotificationHandler notificationHandler = NotificationHandlerFactory.get(notificationCode, service);
            notificationHandler.handle(handleDTO);
        }

        parsedFile.setTotalRecords(lineNumber);
        return parsedFile;
    }

    // Parses the event date as xsd:dateTime and converts it to UTC; falls back to the current date.
    public SimpleDateTime parseEventDate(NotificationRequestItem requestItem) {
        SimpleDateTime notificationEventDate;
        try {
            String eventDateStr = requestItem.getEventDate();
            log.debug("Try to parse event date {} ", eventDateStr);

            // parseDateTime reads xsd:dateTime text including its offset. Copying the instant into
            // a UTC calendar keeps the moment and changes only the zone, so a time with a +02:00
            // offset reads two hours earlier on the UTC clock.
            Calendar dateTime = DatatypeConverter.parseDateTime(eventDateStr);
            Calendar utcDateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utcDateTime.setTimeInMillis(dateTime.getTimeInMillis());

            notificationEventDate = new SimpleDateTime(utcDateTime);
        } catch (IllegalArgumentException e) {
            // Malformed text makes parseDateTime throw IllegalArgumentException. The item is then
            // still processed, stamped with the current time in the default time zone rather than
            // UTC.
            log.error("Could not parse EventDate. Using current date instead.", e);
            notificationEventDate = new SimpleDateTime(new GregorianCalendar());
        }
        log.debug("Parsed event date {} ", notificationEventDate);
        return notificationEventDate;
    }

    private ClearingHouseAccountDO getClearingHouseCreditor(ClearingHouseDO clearingHouse, String merchantAccount) {
        // The first lookup for a merchant account asks ClearingHouseAccountFactory for the account
        // whose MERCHANT_ID matches. Later lookups come from the map, even when the stored result
        // is null, because containsKey is true for a null value.
        if (!creditors.containsKey(merchantAccount)) {
            HashMap<ClearingHouseCreditorField, String> fieldValues = new HashMap<>();
            fieldValues.put(AdyenEFTConfiguration.MERCHANT_ID, merchantAccount);
            creditors.put(merchantAccount, ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(
                    clearingHouse, null, new ClearingHouseCreditorFields(fieldValues), null, null, null));
        }

        return creditors.get(merchantAccount);
    }
	
}
