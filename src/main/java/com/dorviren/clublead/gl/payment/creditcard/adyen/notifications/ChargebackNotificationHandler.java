/*
 * Records any chargeback as a revoked payment confirmation on the parsed incoming file and adds
 * its amount to the file's running total. Unlike the Adyen chargeback handler, it consults no
 * configuration: the notification info is the error text as is, no rejection fee is attached, and
 * no agreement is cancelled.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class will handle adyen chargeback notifications.
 * 
 * <br>Post condition A message of {@link PaymentMessageType#PAYMENT_CONFIRMATION_REVOKED} will be added to list of payment confirmation
 *                    records</br>
 * 
 */

public final class ChargebackNotificationHandler implements INotificationHandler {

  private static final Logger log = LoggerFactory.getLogger(ChargebackNotificationHandler.class);

  @Override
  public void handle(NotificationHandleDTO handleDTO) {

    log.debug("Handling notification {}", handleDTO);

    ParsedIncomingFileDO parsedFile = handleDTO.getParsedFile();

    // The info text goes in unchanged as the error message, and the fee is always absent.
    PaymentMessageDO paymentMessage =
        PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(handleDTO.getLineNumber(),
            handleDTO.getEventDateTime().getDate(),
            handleDTO.getAmount(),
            FullPaymentReference.fromAgreementAndPaymentRef(handleDTO.getClubleadAgreementReference(), handleDTO.getPaymentReference()),
            handleDTO.getClearingHouseCreditor(),
            handleDTO.getInfo(),
            Optional.<RejectionFee> absent(),
            handleDTO.getReasonCode());

    log.debug("Adding message to ParsedIncomingFileDO {}", paymentMessage);

    // The total is computed from the current value before the record is appended, then written
    // back.
    BigDecimal totalAmount = parsedFile.getTotalAmount().add(handleDTO.getAmount());

    parsedFile.addPaymentRecord(paymentMessage);
    parsedFile.setTotalAmount(totalAmount);
  }

}
