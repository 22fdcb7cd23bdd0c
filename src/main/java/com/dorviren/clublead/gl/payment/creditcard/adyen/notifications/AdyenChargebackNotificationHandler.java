/*
 * Turns a chargeback notification into records on the parsed incoming file carried by the
 * NotificationHandleDTO, then adds the notification amount to that file's running total. The
 * handle method first resolves one error message: a raw refusal reason if present, else the
 * configured reason code mapper, else the plain reason code, else a default. It then asks the
 * configuration service's checkers whether a rejection fee and an agreement cancellation apply,
 * and keeps either answer only for EFT or SEPA clearing-house prefixes. Those flags decide which
 * of the two private builders run and which record list of the parsed file receives their output.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

import com.dorviren.clublead.gl.payment.ErrorCodeConfigurationService;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenClearingHouseReferencePrefix;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;

import java.math.BigDecimal;
import java.util.EnumSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class will handle adyen chargeback notifications.
 * 
 * <br>Post condition If agreement is to be cancelled by bank, then it will create the agreement payment message on different list
 *                  </br>
 * 
 */

public final class AdyenChargebackNotificationHandler implements INotificationHandler {

  private static final Logger log = LoggerFactory.getLogger(AdyenChargebackNotificationHandler.class);

  /**
   * Supplies the reason code mapper, rejection fee checker and agreement cancellation checker. It
   * may be null, and so may each of its parts: then the message falls back to the plain code or
   * the default, and no fee or cancellation is applied.
   */
  private final ErrorCodeConfigurationService service;

  public AdyenChargebackNotificationHandler(ErrorCodeConfigurationService service) {
    this.service = service;
  }

  @Override
  public void handle(NotificationHandleDTO handleDTO) {

    log.debug("Handling notification {}", handleDTO);

    ParsedIncomingFileDO parsedFile = handleDTO.getParsedFile();

    // When the prefix is absent, applyForReasonCode, isSepa and isEft all end up false, so neither
    // a fee nor a cancellation can be applied.
    Optional<AdyenClearingHouseReferencePrefix> prefix = handleDTO.getClearingHouseReferencePrefix();

    // Flag describing if Fee and/or Agreement cancellation are to be applied on information/chargeback event
    boolean applyForReasonCode = prefix.isPresent()
        && EnumSet.of(AdyenClearingHouseReferencePrefix.EFT, AdyenClearingHouseReferencePrefix.SEPA).contains(prefix.get());
    
    // Together these cover the same two prefixes as applyForReasonCode, so the outer branch below
    // is entered exactly when that flag is true.
    boolean isSepa = prefix.isPresent() && prefix.get().equals(AdyenClearingHouseReferencePrefix.SEPA);
    boolean isEft = prefix.isPresent() && prefix.get().equals(AdyenClearingHouseReferencePrefix.EFT);
    
    String reasonCode = handleDTO.getReasonCode();
    String reasonInfo = handleDTO.getInfo();
    
    // Computed once and passed to both builders, so the agreement record and the payment record
    // always carry the same error text.
    String errorMessage = getErrorMessage(handleDTO);
    
    // The checkers are consulted for every prefix, and the result is only discarded afterwards.
    // For example, on a card prefix with a reason code configured for a fee, checkRejectionFee may
    // return true, but isRejectionFeeApplied is still false.
    boolean isRejectionFeeApplied = checkRejectionFee(reasonCode) && applyForReasonCode;
    boolean isAgreementCancelled = checkAgreementCancellation(reasonCode) && applyForReasonCode;

    // Only a log entry; processing continues and the default message becomes the error text of the
    // records built below.
    if (ReasonCodeMapper.isDefaultMessage(errorMessage)) {
      log.error("Refusal reason code '{}' with reason information '{}' is not configured."
          + " Therefore we do not know if the agreement should be cancelled.", reasonCode, reasonInfo);
    }

    if (isSepa || isEft) {
      // For SEPA or EFT with cancellation, two records are produced: the agreement part of the
      // combined message goes to the agreement list, and a separate revoked payment confirmation
      // goes to the payment list.
      if (isAgreementCancelled) {
        parsedFile.addAgreementRecord(constructRejectedAgreementPaymentMessage(handleDTO, errorMessage, reasonCode, isRejectionFeeApplied).getAgreementMessage());
        parsedFile.addPaymentRecord(constructPaymentConfirmationRevokedMessage(handleDTO, errorMessage, reasonCode, isRejectionFeeApplied));
      } else {
        parsedFile.addPaymentRecord(constructPaymentConfirmationRevokedMessage(handleDTO, errorMessage, reasonCode, isRejectionFeeApplied));
      }
    } else {
      // Outside SEPA and EFT, a cancellation is stored as one combined agreement payment record
      // rather than being split into two.
      if (isAgreementCancelled) {
        parsedFile.addAgreementPaymentRecord(constructRejectedAgreementPaymentMessage(handleDTO, errorMessage, reasonCode, isRejectionFeeApplied));
      } else {
        parsedFile.addPaymentRecord(constructPaymentConfirmationRevokedMessage(handleDTO, errorMessage, reasonCode, isRejectionFeeApplied));
      }
    }
    // The total grows by the notification amount whichever records were added. BigDecimal.add
    // returns a new value, so the setter is needed to keep it.
    BigDecimal totalAmount = parsedFile.getTotalAmount().add(handleDTO.getAmount());
    parsedFile.setTotalAmount(totalAmount);
  }

  /**
   * Builds a message that ends the agreement by the bank and rejects the payment by the bank. The
   * event date serves both as the change date and as the payment date, and the second factory
   * argument is passed as null.
   */
  private AgreementPaymentMessageDO constructRejectedAgreementPaymentMessage(NotificationHandleDTO handleDTO, String errorMessage, String reasonCode, boolean isRejectionFeeApplied) {
    AgreementPaymentMessageDO rejectedAgreementPaymentMessage =
        AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(handleDTO.getLineNumber(),
            null,
            FullPaymentReference.fromAgreementAndPaymentRef(handleDTO.getClubleadAgreementReference(), handleDTO.getPaymentReference()),
            handleDTO.getClearingHouseCreditor(),
            new PaymentAgreementChangeInfo(errorMessage, reasonCode, handleDTO.getEventDateTime().getDate()),
            AgreementMessageType.ENDED_BY_BANK,
            PaymentMessageType.PAYMENT_REJECTED_BANK,
            handleDTO.getEventDateTime().getDate(),
            handleDTO.getAmount(),
            isRejectionFeeApplied);
    log.debug("Constructed agreement cancellation message and adding into ParsedIncomingFileDO {}", rejectedAgreementPaymentMessage);
    return rejectedAgreementPaymentMessage;
  }

  /**
   * Builds a revoked payment confirmation. The fee is sent as a present RejectionFee with the
   * configured product when isRejectionFeeApplied is true, and as absent otherwise.
   */
  private PaymentMessageDO constructPaymentConfirmationRevokedMessage(NotificationHandleDTO handleDTO, String errorMessage, String reasonCode, boolean isRejectionFeeApplied) {
    PaymentMessageDO paymentConfirmationRevokedMessage =
        PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(handleDTO.getLineNumber(),
            handleDTO.getEventDateTime().getDate(),
            handleDTO.getAmount(),
            FullPaymentReference.fromAgreementAndPaymentRef(handleDTO.getClubleadAgreementReference(), handleDTO.getPaymentReference()),
            handleDTO.getClearingHouseCreditor(), errorMessage,
            isRejectionFeeApplied ? Optional.of(RejectionFee.withConfiguredProduct()) : Optional.<RejectionFee> absent(),
            reasonCode);
    log.debug("Constructed payment confirmation revoked message and adding into ParsedIncomingFileDO {}", paymentConfirmationRevokedMessage);
    return paymentConfirmationRevokedMessage;
  }

  /**
   * Precedence: any non-null raw refusal reason wins. Otherwise the mapper's message for the code
   * is used. Otherwise a non-empty code is used as is. Otherwise the default message is used,
   * which handle then reports as not configured.
   */
  private String getErrorMessage(NotificationHandleDTO notification) {
    if (notification.getRefusalReasonRaw() != null) {
      return notification.getRefusalReasonRaw();
    }

    String reason = notification.getReasonCode();
    if (service != null && service.getReasonCodeMapper() != null) {
      return service.getReasonCodeMapper().getMessage(reason);
    }

    if (reason != null && !reason.isEmpty()) {
      log.debug("Reason code mapper for adyen notifications is null. Using reason plain code");
      return reason;
    }

    log.debug("Refusal reason code '{}' is null or empty, using default message", reason);
    return ReasonCodeMapper.getDefaultMessage();
  }

  /**
   * Returns false when the service or its fee checker is missing, so no fee is charged without
   * configuration.
   */
  private boolean checkRejectionFee(String reason) {
    if (service != null && service.getRejectionFeeChecker() != null) {
      return service.getRejectionFeeChecker().isFeeApplied(reason); 
    }
    log.debug("Rejection fee checker for adyen notifications is null");
    return false;
  }

  /**
   * Returns false when the service or its cancellation checker is missing, so the agreement is
   * then never cancelled.
   */
  private boolean checkAgreementCancellation(String reason) {
    if (service != null && service.getAgreementCancellationChecker() != null) {
      return service.getAgreementCancellationChecker().isAgreementCancelled(reason);
    }
    log.debug("Agreement cancellation checker for adyen notifications is null");
    return false;
  }

}
