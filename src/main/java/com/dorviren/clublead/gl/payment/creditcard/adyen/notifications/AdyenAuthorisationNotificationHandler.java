/*
 * Turns a parsed Adyen authorisation notification into payment and agreement records, appended to
 * the ParsedIncomingFileDO carried by the NotificationHandleDTO. handle routes on the clearing
 * house reference prefix. EFT notifications become confirmed or rejected payments, and SEPA
 * notifications become confirmed or revoked payments. With no prefix, a failed notification can
 * only end the agreement. The reason code mapper, rejection fee checker and agreement cancellation
 * checker all come from the ErrorCodeConfigurationService; if one is missing, a logged default is
 * used instead.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

import com.dorviren.clublead.gl.payment.ErrorCodeConfigurationService;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenClearingHouseReferencePrefix;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Template for handling a notification from Adyen.
 *
 */
public class AdyenAuthorisationNotificationHandler implements INotificationHandler {
    
    private static final Logger log = LoggerFactory.getLogger(AdyenAuthorisationNotificationHandler.class);
    /**
     * The service is asked for its mapper and checkers on every lookup rather than once, so each
     * call sees what it returns at that moment, including null.
     */
    private final ErrorCodeConfigurationService service;
    
    public AdyenAuthorisationNotificationHandler(@NonNull ErrorCodeConfigurationService service) {
        this.service = service;
    }
    
    @Override
    public void handle(NotificationHandleDTO handleDTO) {
        log.debug("Handling notification {}",  handleDTO);
        final ParsedIncomingFileDO parsedFile = handleDTO.getParsedFile();
        final Optional<AdyenClearingHouseReferencePrefix> prefix = handleDTO.getClearingHouseReferencePrefix();
        
        // A present prefix that is neither EFT nor SEPA matches no branch and adds no record.
        if(prefix.isPresent()) {
            if(prefix.get().equals(AdyenClearingHouseReferencePrefix.EFT)) {
                if (handleDTO.isSuccess()) {
                    addPaymentConfirmedMessage(handleDTO, parsedFile);
                } else {
                    addPaymentRejectedMessage(handleDTO, parsedFile);
                }
            } else if(prefix.get().equals(AdyenClearingHouseReferencePrefix.SEPA)) {
                handleSepaNotification(handleDTO);
            }
        } else {
            // Without a prefix, successful notifications add nothing; only failures are examined.
            handleAgreementRejection(handleDTO, parsedFile);
        }
    }
    
    private void handleSepaNotification(final NotificationHandleDTO notification) {
        final ParsedIncomingFileDO parsedFile = notification.getParsedFile();
        
        if (notification.isSuccess()) {
            addPaymentConfirmedMessage(notification, parsedFile);
        } else {
            addPaymentRevokedMessage(notification);
        }
    }
    
    /**
     * Unlike the classic response handler, fee and cancellation are looked up by reason code here,
     * while the message text prefers the raw refusal reason.
     */
    private void addPaymentRejectedMessage(final NotificationHandleDTO handleDTO,final ParsedIncomingFileDO parsedFile) {
        log.debug("Payment refused by Adyen: \n{}", handleDTO);
        
        final String reasonCode = handleDTO.getReasonCode();
        final String reasonInfo = handleDTO.getInfo();
        final String errorMessage = getErrorMessage(handleDTO);
        final boolean isRejectionFeeApplied = checkRejectionFee(reasonCode);
        final boolean isAgreementCancelled = checkAgreementCancellation(reasonCode);
        final FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(handleDTO.getClubleadAgreementReference(), handleDTO.getPaymentReference());
        final ClearingHouseAccountDO clearingHouseCreditor = handleDTO.getClearingHouseCreditor();
        final int recordNumber = handleDTO.getLineNumber();
        final BigDecimal requestedAmount = handleDTO.getAmount();
        
        // This only logs; the checkers' answers for the unknown code still decide the outcome.
        if (ReasonCodeMapper.isDefaultMessage(errorMessage)) {
            log.error("Refusal reason code '{}' with reason information '{}' is not configured. Therefore we do not know if the agreement should be cancelled.", reasonCode, reasonInfo);
        }
        // The event date serves as both the change-info date and the record date.
        final SimpleDate date = handleDTO.getEventDateTime().getDate();
        
        // Cancellation produces one combined agreement-payment record, marked ENDED_BY_BANK and
        // PAYMENT_REJECTED_BANK, with the fee as a boolean. Otherwise a plain
        // PAYMENT_REJECTED_CLEARINGHOUSE record gets an optional fee.
        if (isAgreementCancelled) {
            final PaymentAgreementChangeInfo info = new PaymentAgreementChangeInfo(errorMessage, reasonCode, date);
            final AgreementPaymentMessageDO message = AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(recordNumber, null, ref, clearingHouseCreditor, info, AgreementMessageType.ENDED_BY_BANK, PaymentMessageType.PAYMENT_REJECTED_BANK, date, requestedAmount, isRejectionFeeApplied);
            parsedFile.addAgreementPaymentRecord(message);
            
        } else {
            Optional<RejectionFee> rejectionFee = Optional.absent();
            
            if (isRejectionFeeApplied) {
                    rejectionFee = Optional.of(RejectionFee.withConfiguredProduct());
            }
            final PaymentMessageDO message = PaymentMessageFactory.getInstance().getRejected(recordNumber, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, date, requestedAmount, ref, clearingHouseCreditor, errorMessage, rejectionFee, reasonCode);
            parsedFile.addPaymentRecord(message);
        }
    }
    
    /**
     * Creates the messages that represent the scenario of a successful payment being revoked.
     * 
     * If the refusal reason requires the agreement to be cancelled, an AgreementMessage ENDED_BY_BANK
     * is created first.
     * 
     * A PaymentMessage PAYMENT_REVOKED is always created, carrying a rejection fee if the refusal
     * reason has one.
     */
    private void addPaymentRevokedMessage(final NotificationHandleDTO notification) {
        final FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(notification.getClubleadAgreementReference(), notification.getPaymentReference());
        final String reasonCode = notification.getReasonCode();
        final String errorMessage = getErrorMessage(notification);
        
        if (checkAgreementCancellation(reasonCode)) {
            log.debug("Agreement cancelled: {}", notification);
            final PaymentAgreementChangeInfo info = new PaymentAgreementChangeInfo(errorMessage, reasonCode, notification.getEventDateTime().getDate());
            final AgreementMessageDO agreementMessage = AgreementMessageFactory.getInstance().getEndedByBank(notification.getLineNumber(), null, ref, notification.getClearingHouseCreditor(),info);
            notification.getParsedFile().addAgreementRecord(agreementMessage);
        }
        
        log.debug("Payment revoked: {}", notification);
        
        // The fee is decided by the reason code, independently of whether the agreement was ended
        // above.
        final Optional<RejectionFee> fee = checkRejectionFee(reasonCode) ? Optional.of(RejectionFee.withConfiguredProduct()) : Optional.<RejectionFee>absent();
        final PaymentMessageDO message = PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(notification.getLineNumber(), notification.getEventDateTime().getDate(), notification.getAmount(), ref, notification.getClearingHouseCreditor(), errorMessage, fee, notification.getReasonCode());
        notification.getParsedFile().addPaymentRecord(message);
    }
    
    private void addPaymentConfirmedMessage(NotificationHandleDTO handleDTO, ParsedIncomingFileDO parsedFile) {
        final FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(handleDTO.getClubleadAgreementReference(), handleDTO.getPaymentReference());
        log.debug("Payment Confirmed, {}", ref);
        // A confirmation always carries the text "OK" and null as the last argument, whatever the
        // notification's reason fields hold.
        final PaymentMessageDO message = PaymentMessageFactory.getInstance().getPaymentConfirmation(handleDTO.getLineNumber(), handleDTO.getEventDateTime().getDate(), handleDTO.getAmount(), ref, handleDTO.getClearingHouseCreditor(), "OK", null);
        parsedFile.addPaymentRecord(message);
    }
    
    /**
     * If a rejection is detected for an agreement and the refusal reason requires the
     * agreement to be cancelled, then the following message is created:
     * <ul>
     *  <li>AgreementMessage ENDED_BY_BANK</li>
     * </ul>
     */
    private void handleAgreementRejection(final NotificationHandleDTO handleDTO,final ParsedIncomingFileDO parsedFile) {
        // Successful agreement-level notifications are ignored.
        if (!handleDTO.isSuccess()) {
            final String reasonCode = handleDTO.getReasonCode();
            final String errorMessage = getErrorMessage(handleDTO);
            
            final boolean isAgreementCancelled = checkAgreementCancellation(reasonCode);
            if (isAgreementCancelled) {
                final String initialReference = handleDTO.getClearingHouseInitialReference();
                // Unlike the payment paths, this reference is built from the clearing house
                // initial reference, not from the agreement and payment references.
                final FullPaymentReference ref = FullPaymentReference.fromClearingHousePaymentRef(initialReference);
                final PaymentAgreementChangeInfo info = new PaymentAgreementChangeInfo(errorMessage, reasonCode, handleDTO.getEventDateTime().getDate());
                AgreementMessageDO agreementMessage = AgreementMessageFactory.getInstance().getEndedByBank(handleDTO.getLineNumber(),null, ref, handleDTO.getClearingHouseCreditor(), info);
                log.debug("Adding message to ParsedIncomingFileDO {}", agreementMessage);
                parsedFile.addAgreementRecord(agreementMessage);
            }
        } 
    }

    /**
     * Get the error message of a notification: the raw refusal reason if present,
     * otherwise the message mapped from the reason code.
     */
    private String getErrorMessage(NotificationHandleDTO notification) {
        // A non-null raw reason wins even when the code has a mapping. For example, "Insufficient
        // funds" is returned verbatim, and an empty string is returned as is.
        if(notification.getRefusalReasonRaw() != null) {
            return notification.getRefusalReasonRaw();
        }
        String reason = notification.getReasonCode();
        // With no mapper, the bare reason code is returned, so callers' isDefaultMessage check
        // then sees the code itself.
        if(service.getReasonCodeMapper() == null) {
            log.error("No reason code mapper for adyen notification, using reason code");
            return reason;
        }
        return service.getReasonCodeMapper().getMessage(reason);
    }
    
    /**
     * Checks whether the given refusal code has a rejection fee
     * 
     * @param reason
     * @return true if rejection fee applies
     */
    private boolean checkRejectionFee(String reason) {
        // A missing checker means no rejection fee is ever added.
        if(service.getRejectionFeeChecker() == null) {
            log.error("No rejection fee checker for adyen notifications, defaulting to no rejection fee");
            return false;
        }
        return service.getRejectionFeeChecker().isFeeApplied(reason);
    }
    
    /**
     * Checks whether this code requires the agreement to be cancelled
     * 
     * @param reason
     * @return true if agreement should be cancelled
     */
    private boolean checkAgreementCancellation(String reason) {
        // A missing checker means no agreement is ended, so every rejection becomes a plain
        // payment rejection or revocation.
        if(service.getAgreementCancellationChecker() == null) {
            log.error("No agreement cancellation checker for adyen notification, defaulting to not cancelled");
            return false;
        }
        return service.getAgreementCancellationChecker().isAgreementCancelled(reason);
    }

}
