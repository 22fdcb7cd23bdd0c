/*
 * Records a failed capture as a revoked payment confirmation on the parsed incoming file and adds
 * the notification amount to that file's running total. No rejection fee is ever attached. The
 * error text is the notification info with a request to resend appended.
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
 * This class will handle capture failed adyen merchant notifications and construct message for {@link ParsedIncomingFileDO}. <br>
 * <br>Post condition A message of {@link PaymentMessageType#PAYMENT_CONFIRMATION_REVOKED} will be added to list of payment confirmation records
 *                    </br>
 * 
 */

public final class CaptureFailedNotificationHandler implements INotificationHandler {

  private static final Logger log = LoggerFactory.getLogger(CaptureFailedNotificationHandler.class);

  @Override
  public void handle(NotificationHandleDTO handleDTO) {

    log.debug("Handling notification {}", handleDTO);
    
    ParsedIncomingFileDO parsedFile = handleDTO.getParsedFile();

    // The suffix is appended by string concatenation, so a null info yields the text "null Try
    // resend.".
    PaymentMessageDO paymentMessage =
        PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(handleDTO.getLineNumber(),
            handleDTO.getEventDateTime().getDate(),
            handleDTO.getAmount(),
            FullPaymentReference.fromAgreementAndPaymentRef(handleDTO.getClubleadAgreementReference(), handleDTO.getPaymentReference()),
            handleDTO.getClearingHouseCreditor(),
            handleDTO.getInfo() + " Try resend.",
            Optional.<RejectionFee> absent(),
            handleDTO.getReasonCode());

    log.debug("Adding message to ParsedIncomingFileDO {}", paymentMessage);

    // Like the other handlers, this adds the amount to the total regardless of the notification's
    // success, using a new BigDecimal that the setter stores.
    BigDecimal totalAmount = parsedFile.getTotalAmount().add(handleDTO.getAmount());

    parsedFile.addPaymentRecord(paymentMessage);
    parsedFile.setTotalAmount(totalAmount);
  }

}
