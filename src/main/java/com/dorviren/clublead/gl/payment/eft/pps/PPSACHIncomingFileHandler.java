/*
 * Turns one ACH notification payload into handled notification data. handleIncomingFile unzips the
 * bytes if needed and parses the JSON into a PPSACHNotificationDTO. It splits the reference number
 * into agreement and payment parts, then maps the event type to a NotificationCode and a success
 * flag. A NotificationHandleDTO then goes to the handler that PPSACHNotificationHandlerFactory
 * picks. Creditor accounts are looked up by merchant ID and kept in a per-instance map, so one
 * handler object reuses lookups across files.
 */
package com.dorviren.clublead.gl.payment.eft.pps;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.INotificationHandler;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.NotificationCode;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.NotificationHandleDTO;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSModelObjectFactory;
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
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ZipUtil;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PPSACHIncomingFileHandler implements IClearingHouseIncomingFileHandler {

  private static final Logger log = LoggerFactory.getLogger(PPSACHIncomingFileHandler.class);
  private final ClearingHouseDO clearinghouse;
  /**
   * Creditor accounts keyed by merchant ID, filled lazily by getClearingHouseCreditor for the life
   * of this handler.
   */
  private final HashMap<String, ClearingHouseAccountDO> creditors = new HashMap<>();

  /**
   * Holds the agreement reference length used to split the notification's reference number; it is
   * fetched once, for PPSACHPlugin.
   */
  private final APIClearingHousePaymentItemsLengthSettingsFactory.PaymentItemsLengthSettings paymentItemsLengthSettings;

  public PPSACHIncomingFileHandler(final ClearingHouseDO clearinghouse) {
    this.clearinghouse = clearinghouse;
    this.paymentItemsLengthSettings = APIClearingHousePaymentItemsLengthSettingsFactory.getInstance()
        .getPaymentItemsLengthSettings(PPSACHPlugin.class);

  }

  @Override
  public ParsedIncomingFileDO handleIncomingFile(final byte[] file) throws IllegalFormatException {
    log.debug("file {}", file);

    // Zipped payloads are unpacked first; any other byte array is taken as the raw JSON text.
    final byte[] unzippedFile = ZipUtil.isZipFile(file) ? ZipUtil.unzipByteArray(file) : file;

    final String json = new String(unzippedFile, StandardCharsets.UTF_8);
    log.debug("about to parse json body: {}", json);

    PPSACHNotificationDTO notificationMessage = PPSModelObjectFactory.achNotificationFromJSON(json);

    // Amount, reference number and transaction date must be present; a missing one throws
    // NullPointerException before any lookup or handler runs.
    Preconditions.checkNotNull(notificationMessage.getTotalAmount());
    Preconditions.checkNotNull(notificationMessage.getReferenceNumber());
    Preconditions.checkNotNull(notificationMessage.getTransactionDate());

    final SimpleDateTime notificationEventDate = parseTransactionDate(notificationMessage.getTransactionDate());
    final String merchantId = notificationMessage.getMerchantId();

    final ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();

    final ClearingHouseAccountDO clearingHouseCreditor = getClearingHouseCreditor(clearingHouse, merchantId);

    final String clientReference = notificationMessage.getReferenceNumber();

    // The reference number is the agreement reference followed by the payment reference
    final String clubleadAgreementReference =
        clientReference.substring(0, paymentItemsLengthSettings.paymentAgreementLength);

    // Example: with an agreement length of 10, reference "ABCDEFGHIJ42" gives agreement
    // "ABCDEFGHIJ" and payment "42". A reference shorter than the agreement length makes substring
    // throw StringIndexOutOfBoundsException.
    final String paymentReference = clientReference.substring(paymentItemsLengthSettings.paymentAgreementLength);

    FullPaymentReference.fromAgreementAndPaymentRef(clubleadAgreementReference, paymentReference);

    // Only a starting value: the three known event types overwrite it, so the "Approved"
    // comparison decides success only for UNKNOWN events, which become UNMAPPED.
    boolean success = notificationMessage.getResponseMessage().equals("Approved");
    NotificationCode notificationCode;
    PPSNotificationStatus notificationStatus = PPSNotificationStatus.get(notificationMessage.getEventType());
    // "PaymentSuccess" and "PaymentFail" both become AUTHORISATION and differ only in the success
    // flag; "Chargeback" becomes CHARGEBACK with success true.
    switch (notificationStatus) {
      case SUCCESS:
        notificationCode = NotificationCode.AUTHORISATION;
        success = true;
        break;
      case FAILED:
        notificationCode = NotificationCode.AUTHORISATION;
        success = false;
        break;
      case CHARGEBACK:
        notificationCode = NotificationCode.CHARGEBACK;
        success = true;
        break;
      default:
        notificationCode = NotificationCode.UNMAPPED;
        break;
    }

    final ParsedIncomingFileDO incomingFileDO = new ParsedIncomingFileDO();
    // The object starts with a zero total; the notification's own amount travels separately inside
    // the DTO.
    incomingFileDO.setTotalAmount(BigDecimal.ZERO);

    NotificationHandleDTO notificationDTO = new NotificationHandleDTO(0, incomingFileDO, notificationCode,
        clearingHouseCreditor, notificationMessage.getTotalAmount(), notificationMessage.getResponseMessage(),
        notificationEventDate, clubleadAgreementReference, paymentReference, notificationMessage.getResponseMessage(),
        success, clubleadAgreementReference, Optional.absent(), null);
    // A fresh handler is chosen for the mapped code. For the three codes produced here, that is
    // the authorisation, chargeback or default handler.
    final INotificationHandler notificationHandler = PPSACHNotificationHandlerFactory.get(notificationCode);
    notificationHandler.handle(notificationDTO);

    // The same object that went into the DTO is returned once the handler has run.
    return incomingFileDO;
  }

  /**
   * Pattern: abbreviated month, day, four-digit year, 12-hour hour, unpadded minute, AM/PM marker.
   * Month names and the marker are read in English.
   */
  private SimpleDateTime parseTransactionDate(String transactionDate) {
    try {
      // Example: an input with hour 3, minute 7 and marker PM yields the time 15:07.
      final LocalDateTime localDateTime =
          LocalDateTime.parse(transactionDate, DateTimeFormatter.ofPattern("MMM d yyyy h:ma", Locale.ENGLISH));

      return new SimpleDateTime(localDateTime);
    } catch (DateTimeParseException ex) {
      log.warn("Couldn't parse the transaction date for PPS notification :" + transactionDate, ex);
      // A date that doesn't match the pattern is logged and replaced by the current time from a
      // new GregorianCalendar, so processing continues.
      return new SimpleDateTime(new GregorianCalendar());
    }
  }


  private ClearingHouseAccountDO getClearingHouseCreditor(final ClearingHouseDO clearingHouse,
      final String merchantAccount) {
    // computeIfAbsent runs the account lookup only on the first request for a merchant ID, and
    // later files with the same ID reuse the stored account. The ID is passed as the MERCHANT_ID
    // creditor field of PPSACHConfiguration.
    return creditors.computeIfAbsent(merchantAccount,
        m -> ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null,
            new ClearingHouseCreditorFields(Collections.singletonMap(PPSACHConfiguration.MERCHANT_ID, m)), null, null,
            null));
  }


  /**
   * Maps the notification's event type text to a status, with UNKNOWN as the fallback that has no
   * text.
   */
  public static enum PPSNotificationStatus {
    SUCCESS("PaymentSuccess"), FAILED("PaymentFail"), CHARGEBACK("Chargeback"), UNKNOWN(null);

    private String status;

    PPSNotificationStatus(String status) {
      this.status = status;
    }

    public static PPSNotificationStatus get(String status) {
      // The lookup calls equals on the input, so it is case-sensitive and a null input throws
      // NullPointerException. UNKNOWN's null text never matches, so an event type such as "Refund"
      // returns UNKNOWN through orElse.
      return Arrays.stream(values()).filter(x -> status.equals(x.status)).findAny().orElse(UNKNOWN);
    }
  }


}
