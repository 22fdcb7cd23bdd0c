/*
 * Turns rejected or revoked direct-debit transactions from a pain.002 status report into
 * payment-revoked messages and, when the reasons show the mandate has ended, agreement-ended
 * messages. The base handler drives the overridden hooks for each transaction. getRejectionReason
 * first reduces the status reasons to a list of codes. The two create methods then read the
 * original transaction reference and group header, resolve the creditor account through
 * getClearingHouseAccount, and pass everything to the message factories. From that same list of
 * reason codes, the three injected policies decide whether a fee is charged, whether the agreement
 * is cancelled, and what text each code shows.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalTransactionReference13;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ****************************** 
 * Generic extension to {@link SepaPain002FileHandlerBase} 
 * that supports creating AgreementMessages / PaymentMessages,
 * based on payment status reports - some specific configuration is required 
 * though like mappings between reason codes and messages etc.
 * 
 */
public abstract class SepaPain002FileHandlerBaseExtended extends SepaPain002FileHandlerBase {

  private static final Logger log = LoggerFactory.getLogger(SepaPain002FileHandlerBaseExtended.class);

  /**
   * These policies are fixed at construction and consulted for each record; the constructor throws
   * NullPointerException if any of them is null.
   */
  private final RejectionFeeChecker rejectionFeeChecker;
  private final AgreementCancellationChecker agreementCancellationChecker;
  private final ReasonCodeMapper reasonCodeMapper;

  public SepaPain002FileHandlerBaseExtended(
      RejectionFeeChecker rejectionFeeChecker,
      AgreementCancellationChecker agreementCancellationChecker, 
      ReasonCodeMapper reasonCodeMapper) {
    super(null);
    this.rejectionFeeChecker = Objects.requireNonNull(rejectionFeeChecker);
    this.agreementCancellationChecker = Objects.requireNonNull(agreementCancellationChecker);
    this.reasonCodeMapper = Objects.requireNonNull(reasonCodeMapper);
  }

  @Override
  protected PaymentMessageDO createPaymentRevokedMessage(
      final int recordIndex,
      final PaymentTransactionInformation25 txInfAndSts, 
      final GroupHeader36 grpHdr, 
      final List<String> reasonsForReject) {
    OriginalTransactionReference13 orgnlTxRef = txInfAndSts.getOrgnlTxRef();
    SimpleDate paymentDate = new SimpleDate(orgnlTxRef.getReqdColltnDt());
    BigDecimal amount = orgnlTxRef.getAmt().getInstdAmt().getBigDecimalValue();

    // The mandate id and the original end-to-end id together form the reference that ties the
    // revocation back to one payment request of one agreement.
    String clubleadAgreementIdentifier = orgnlTxRef.getMndtRltdInf().getMndtId();
    String paymentRequestReference = txInfAndSts.getOrgnlEndToEndId();
    FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(
        clubleadAgreementIdentifier,
        paymentRequestReference);

    // Uses the creditor agent BIC on the transaction when it has one; when it is absent or blank,
    // the group header's creditor agent BIC is used instead.
    String creditorBic = orgnlTxRef.getCdtrAgt() == null ? null : orgnlTxRef.getCdtrAgt().getFinInstnId().getBIC();
    if (StringUtils.isBlank(creditorBic)) {
      creditorBic = grpHdr.getCdtrAgt().getFinInstnId().getBIC();
    }
    String creditorIban = orgnlTxRef.getCdtrAcct().getId().getIBAN();
    // Takes the first Othr entry under the creditor scheme's private id as the creditor
    // identifier.
    String creditorId = orgnlTxRef.getCdtrSchmeId().getId().getPrvtId().getOthrArray(0).getId();
    String creditorReference = getCreditorReference(orgnlTxRef);

    ClearingHouseAccountDO creditor = getClearingHouseAccount(
        creditorBic,
        creditorIban,
        creditorId,
        creditorReference,
        txInfAndSts.getOrgnlEndToEndId());

    // The fee stays absent unless the checker reports a fee for these reason codes, in which case
    // a fee with the configured product is attached.
    Optional<RejectionFee> rejectionFee = Optional.absent();
    if (rejectionFeeChecker.isFeeApplied(reasonsForReject)) {
      rejectionFee = Optional.of(RejectionFee.withConfiguredProduct());
    }

    return PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(
        recordIndex,
        paymentDate,
        amount,
        ref,
        creditor,
        getInfo(reasonsForReject).toString(),
        rejectionFee,
        getReasonCodes(reasonsForReject).toString());
  }

  @Override
  protected AgreementMessageDO createAgreementMessage(
      final int recordIndex,
      final PaymentTransactionInformation25 txInfAndSts, 
      final GroupHeader36 grpHdr, 
      final List<String> reasonsForReject) {
    // Returns null, meaning no agreement message, unless the reason codes mark the mandate as
    // cancelled, so a plain rejection only produces the payment message.
    boolean isAgreementCancelled = agreementCancellationChecker.isAgreementCancelled(reasonsForReject);
    if (!isAgreementCancelled) {
      return null;
    }
    OriginalTransactionReference13 orgnlTxRef = txInfAndSts.getOrgnlTxRef();

    // Stays null when the debtor agent or its institution id is missing, and is then passed on as
    // null alongside the IBAN.
    String bankRegNumber = null;
    if (orgnlTxRef.getDbtrAgt() != null && orgnlTxRef.getDbtrAgt().getFinInstnId() != null ) {
      // For SEPA, bankRegno is irrelevant - we use BIC (its like bank code in SEPA)
      bankRegNumber = orgnlTxRef.getDbtrAgt().getFinInstnId().getBIC(); 
    }
    String bankAccountNumber = orgnlTxRef.getDbtrAcct().getId().getIBAN();

    // Only the mandate id is used here, since the ending applies to the whole agreement rather
    // than to a single payment.
    FullPaymentReference clubleadAgreementReference = FullPaymentReference.fromAgreementRef(
        orgnlTxRef.getMndtRltdInf().getMndtId());
    
    String creditorBic = orgnlTxRef.getCdtrAgt() == null ? null : orgnlTxRef.getCdtrAgt().getFinInstnId().getBIC();
    if (StringUtils.isBlank(creditorBic)) {
      creditorBic = grpHdr.getCdtrAgt().getFinInstnId().getBIC();
    }
    String creditorIban = orgnlTxRef.getCdtrAcct().getId().getIBAN();
    String creditorId = orgnlTxRef.getCdtrSchmeId().getId().getPrvtId().getOthrArray(0).getId();
    String creditorReference = getCreditorReference(orgnlTxRef);

    ClearingHouseAccountDO creditor = getClearingHouseAccount(
        creditorBic,
        creditorIban,
        creditorId,
        creditorReference,
        txInfAndSts.getOrgnlEndToEndId());

    // The report's creation time serves as the processed date, so a report without it yields a
    // null date.
    SimpleDate processedDate = grpHdr.getCreDtTm() != null ? new SimpleDate(grpHdr.getCreDtTm()) : null;
    PaymentAgreementChangeInfo agreementInfo = new PaymentAgreementChangeInfo(
        getInfo(reasonsForReject).toString(),
        getReasonCodes(reasonsForReject).toString(),
        processedDate);

    return AgreementMessageFactory.getInstance().getEndedByBank(
        recordIndex, 
        BankAccount.getNewInstanceWithRegAndAccNumber(bankRegNumber, bankAccountNumber), 
        clubleadAgreementReference, 
        creditor, 
        agreementInfo);
  }

  /**
   * Renders each reason code as the code, a dash and its mapped message, joined with commas: [C1,
   * C2] becomes "C1 - <text for C1>, C2 - <text for C2>". An empty list gives an empty string.
   */
  private StringBuilder getInfo(final List<String> reasonsForReject) {
    StringBuilder info = new StringBuilder();
    String result = 
        reasonsForReject
        .stream()
        .map(reasonCode -> {
          String description = reasonCodeMapper.getMessage(reasonCode);
          return reasonCode + " - " + description;
        })
        .collect(Collectors.joining(", "));
    info.append(result);
    return info;
  }

  @Override
  protected List<String> getRejectionReason(List<StatusReasonInformation8> stsRsnInfList) {
    List<String> rejectReasons = new ArrayList<>();

    for (StatusReasonInformation8 stsRsnInf : stsRsnInfList) {
      String reasonCode = stsRsnInf.getRsn().getCd();
      if (StringUtils.isBlank(reasonCode)) {
        reasonCode = stsRsnInf.getRsn().getPrtry();
      }
      rejectReasons.add(reasonCode);
    }
    return rejectReasons;
  }

}
