/*
 * Records a reversed chargeback as a positive payment confirmation on the parsed incoming file and
 * adds the amount to the file's total, except for the EFT clearing-house prefix. Notifications
 * with that prefix are only logged and leave the file untouched. An absent prefix or any other
 * prefix takes the processing path.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenClearingHouseReferencePrefix;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;

import java.math.BigDecimal;
import java.util.EnumSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class will handle adyen reversed chargeback notifications and construct
 * message for {@link ParsedIncomingFileDO}. Reversals for Adyen EFT are ignored.
 * 
 */
public final class AdyenChargebackReversedNotificationHandler implements INotificationHandler {

  private static final Logger log = LoggerFactory.getLogger(AdyenChargebackReversedNotificationHandler.class);

  @Override
  public void handle(NotificationHandleDTO handleDTO) {

    Optional<AdyenClearingHouseReferencePrefix> prefix = handleDTO.getClearingHouseReferencePrefix();
    // The single-element EnumSet matches only EFT; SEPA, card and absent prefixes all fall through
    // to processing.
    boolean isAdyenEFTChargebackReversal = prefix.isPresent() && EnumSet.of(AdyenClearingHouseReferencePrefix.EFT).contains(prefix.get());

    if (isAdyenEFTChargebackReversal) {
      log.info("Ignoring notification about reversed chargeback for Adyen EFT. Chargebacks reversal are not supported for Adyen EFT.");
    } else {

      log.debug("Handling notification {}", handleDTO);

      ParsedIncomingFileDO parsedFile = handleDTO.getParsedFile();

      // The notification info is attached as detail text on the reference, because the
      // confirmation factory call takes no separate message argument for it.
      FullPaymentReference fullReference = FullPaymentReference.fromAgreementAndPaymentRef(handleDTO.getClubleadAgreementReference(), handleDTO.getPaymentReference());
      fullReference.setDetailText(handleDTO.getInfo());

      // The reason code goes in the second-to-last position, and the final argument is passed as
      // null.
      PaymentMessageDO paymentMessage = PaymentMessageFactory.getInstance().getPaymentConfirmation(handleDTO.getLineNumber(),
          handleDTO.getEventDateTime().getDate(),
          handleDTO.getAmount(),
          fullReference,
          handleDTO.getClearingHouseCreditor(),
          handleDTO.getReasonCode(),
          null);

      log.debug("Adding message to ParsedIncomingFileDO {}", paymentMessage);

      // The sum is taken before the record is added, which is harmless because adding the record
      // does not read the total.
      BigDecimal totalAmount = parsedFile.getTotalAmount().add(handleDTO.getAmount());

      parsedFile.addPaymentRecord(paymentMessage);
      parsedFile.setTotalAmount(totalAmount);
    }
  }
}
