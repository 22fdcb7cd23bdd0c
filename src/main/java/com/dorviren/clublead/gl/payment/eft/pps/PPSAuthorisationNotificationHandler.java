/*
 * Turns a PPS authorisation notification into records on the parsed incoming file: a payment
 * confirmation on success, or a rejection on failure. Rejections are classified by matching the
 * notification's reason code against the refusal reason enum. That match decides whether the
 * agreement is ended, by bank or by debtor, and whether a rejection fee is charged.
 * Agreement-ending refusals add a combined agreement-and-payment record, and other refusals add a
 * plain clearing-house rejection. Every path takes its line number, amount, creditor and full
 * reference from the notification.
 */
package com.dorviren.clublead.gl.payment.eft.pps;

import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.INotificationHandler;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.NotificationHandleDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PPSAuthorisationNotificationHandler implements INotificationHandler {
    private static final Logger log = LoggerFactory.getLogger(PPSAuthorisationNotificationHandler.class);

    @Override
    public void handle(NotificationHandleDTO handleDTO) {
        log.debug("Handling notification {}", handleDTO);

        // The parsed file is the shared output; this handler only appends records to it and never
        // changes its total amount.
        ParsedIncomingFileDO parsedFile = handleDTO.getParsedFile();

        if (handleDTO.isSuccess()) {
            addPaymentConfirmedMessage(handleDTO, parsedFile);
        } else {
            addPaymentRejectedMessage(handleDTO, parsedFile);
        }
    }

    private void addPaymentRejectedMessage(NotificationHandleDTO handleDTO, ParsedIncomingFileDO parsedFile) {
        log.debug("Payment refused by PPS: \n{}", handleDTO);
        String reasonCode = handleDTO.getReasonCode();
        String reasonInfo = handleDTO.getInfo();
        FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(handleDTO.getClubleadAgreementReference(), handleDTO.getPaymentReference());
        ClearingHouseAccountDO clearingHouseCreditor = handleDTO.getClearingHouseCreditor();
        int recordNumber = handleDTO.getLineNumber();
        BigDecimal requestedAmount = handleDTO.getAmount();

        // The lookup never returns null, because an unmapped or null code yields UNKNOWN.
        PPSAuthorisationRefusalReasonCode authorisationRefusal = PPSAuthorisationRefusalReasonCode.getByReasonCode(reasonCode);
        if (authorisationRefusal.isUnknown()) {
            log.warn("Refusal reason '{}' is not mapped to enum {}. Therefore we do not know if the agreement should be cancelled.", reasonInfo,
                    PPSAuthorisationRefusalReasonCode.class.getSimpleName());
        }

        SimpleDate date = handleDTO.getEventDateTime().getDate();
        // Cancellation is decided by the enum constant, not by the notification itself, so the
        // same reason code always takes the same branch.
        if (authorisationRefusal.isAgreementToCancel()) {
            PaymentAgreementChangeInfo info = new PaymentAgreementChangeInfo(reasonInfo, reasonCode, date);
            AgreementMessageType agreementMessageType;
            PaymentMessageType paymentMessageType;
            // get() throws if the state is absent; every constant in the enum is built with a
            // present state, so this call succeeds for each of them.
            final PaymentAgreementState cancelledState = authorisationRefusal.getCancelledState().get();
            // Only the bank and debtor end states are mapped. For example, INVALID_CARD_NUMBER
            // carries CS_AGR_END_BANK and so yields ENDED_BY_BANK with PAYMENT_REJECTED_BANK.
            if (cancelledState == PaymentAgreementState.CS_AGR_END_BANK) {
                agreementMessageType = AgreementMessageType.ENDED_BY_BANK;
                paymentMessageType = PaymentMessageType.PAYMENT_REJECTED_BANK;
            } else if (cancelledState == PaymentAgreementState.CS_AGR_END_DEB) {
                agreementMessageType = AgreementMessageType.ENDED_BY_DEBTOR;
                paymentMessageType = PaymentMessageType.PAYMENT_REJECTED_DEBTOR;
            } else {
                // Any other state is logged and treated as ended by the debtor, so a record is
                // still written.
                log.error("Refusal reason does not contain expected agreement state. Please update the list with {}", cancelledState);
                agreementMessageType = AgreementMessageType.ENDED_BY_DEBTOR;
                paymentMessageType = PaymentMessageType.PAYMENT_REJECTED_DEBTOR;
            }
            // On this path the fee goes to the factory as the enum's boolean flag, while the plain
            // rejection path builds an optional RejectionFee instead; the second argument is left
            // null.
            AgreementPaymentMessageDO message = AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(recordNumber,
                    null,
                    ref, clearingHouseCreditor, info, agreementMessageType, paymentMessageType, date, requestedAmount, authorisationRefusal.isApplyRejectionFee());
            parsedFile.addAgreementPaymentRecord(message);
        } else {
            Optional<RejectionFee> rejectionFee = Optional.absent();
            // When the constant flags no fee, for example SUSPECTED_FRAUD or UNKNOWN, the fee
            // stays absent.
            if (authorisationRefusal.isApplyRejectionFee()) {
                rejectionFee = Optional.of(RejectionFee.withConfiguredProduct());
            }

            PaymentMessageDO message = PaymentMessageFactory.getInstance().getRejected(recordNumber,
                    PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, date, requestedAmount, ref, clearingHouseCreditor, reasonInfo, rejectionFee, reasonCode);
            parsedFile.addPaymentRecord(message);
        }
    }

    private void addPaymentConfirmedMessage(NotificationHandleDTO handleDTO, ParsedIncomingFileDO parsedFile) {
        FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(handleDTO.getClubleadAgreementReference(), handleDTO.getPaymentReference());
        log.debug("Payment Confirmed, {}", ref);
        // The confirmation text is fixed as "OK", and the last argument is left null.
        PaymentMessageDO message = PaymentMessageFactory.getInstance().getPaymentConfirmation(handleDTO.getLineNumber(), handleDTO.getEventDateTime().getDate(), handleDTO.getAmount(), ref, handleDTO.getClearingHouseCreditor(), "OK", null);
        parsedFile.addPaymentRecord(message);
    }
}
