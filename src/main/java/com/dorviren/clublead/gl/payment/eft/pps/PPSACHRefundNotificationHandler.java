/*
 * Turns a successful PPS ACH refund notification into a payment-confirmation-revoked record in the
 * parsed incoming file, and adds the refunded amount to that file's running total. Unsuccessful
 * notifications are only logged and leave the file untouched.
 */
package com.dorviren.clublead.gl.payment.eft.pps;

import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.INotificationHandler;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.NotificationHandleDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PPSACHRefundNotificationHandler implements INotificationHandler
{
    
    private static final Logger log = LoggerFactory.getLogger(PPSACHRefundNotificationHandler.class);
    
    @Override
    public void handle(NotificationHandleDTO handleDTO)
    {
        log.debug("{} handling notification {}", this.getClass().getSimpleName(), handleDTO);
        if (handleDTO.isSuccess())
        {
            ParsedIncomingFileDO parsedFile = handleDTO.getParsedFile();
            // The revoked message reuses the notification's line number, event date, amount,
            // creditor, info text and reason code. The agreement and payment references are
            // combined into one full reference, and the optional argument is left absent.
            PaymentMessageDO paymentMessage = PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(handleDTO.getLineNumber(), 
                    handleDTO.getEventDateTime().getDate(), 
                    handleDTO.getAmount(), 
                    FullPaymentReference.fromAgreementAndPaymentRef(handleDTO.getClubleadAgreementReference(), handleDTO.getPaymentReference()), 
                    handleDTO.getClearingHouseCreditor(), 
                    handleDTO.getInfo(), 
                    Optional.absent(),
                    handleDTO.getReasonCode());
            log.debug("Adding message to ParsedIncomingFileDO {}", paymentMessage);
            // The total is read before the record is added, and the amount is added as given. For
            // example, a file total of 100.00 and a refund of 25.00 sets 125.00.
            BigDecimal totalAmount = parsedFile.getTotalAmount().add(handleDTO.getAmount());
            parsedFile.addPaymentRecord(paymentMessage);
            parsedFile.setTotalAmount(totalAmount);
        }
        else
        {
            log.info("disregarding refund notification which was not successful {}", handleDTO);
        }
    }
}
