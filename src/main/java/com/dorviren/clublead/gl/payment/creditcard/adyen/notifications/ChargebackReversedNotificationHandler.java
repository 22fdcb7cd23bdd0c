/*
 * Records every reversed chargeback as a payment confirmation on the parsed incoming file, with
 * the notification info as detail text on the reference, and adds the amount to the file's total.
 * Unlike the Adyen variant, it makes no exception for any clearing-house prefix.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class will handle adyen reversed chargeback notifications and construct
 * message for {@link ParsedIncomingFileDO}.
 * 
 */
public final class ChargebackReversedNotificationHandler implements INotificationHandler {

  private static final Logger log = LoggerFactory.getLogger(ChargebackReversedNotificationHandler.class);


  @Override
  public void handle(NotificationHandleDTO handleDTO) {

    log.debug("Handling notification {}", handleDTO);

    ParsedIncomingFileDO parsedFile = handleDTO.getParsedFile();

    FullPaymentReference fullReference = FullPaymentReference.fromAgreementAndPaymentRef(handleDTO.getClubleadAgreementReference(), handleDTO.getPaymentReference());
    // Mutates the reference before it reaches the factory, so the detail text travels inside the
    // confirmation.
    fullReference.setDetailText(handleDTO.getInfo());

    PaymentMessageDO paymentMessage = PaymentMessageFactory.getInstance().getPaymentConfirmation(handleDTO.getLineNumber(),
        handleDTO.getEventDateTime().getDate(),
        handleDTO.getAmount(),
        fullReference,
        handleDTO.getClearingHouseCreditor(),
        handleDTO.getReasonCode(),
        null);

    log.debug("Adding message to ParsedIncomingFileDO {}", paymentMessage);

    BigDecimal totalAmount = parsedFile.getTotalAmount().add(handleDTO.getAmount());

    parsedFile.addPaymentRecord(paymentMessage);
    parsedFile.setTotalAmount(totalAmount);
  }
}
