/*
 * Supplies the fixed settings for the SixSaferPay credit-card clearing house. The payment
 * framework reads these settings to decide which countries, references, agreement states and
 * request types apply. Supported countries come from SixSaferPayCountry. Agreement and payment
 * request references are built by zero-padding the parts of a federated key. A new agreement
 * starts in the sent state, and that state already allows new payment requests. The single
 * creditor field, TERMINAL_ID, is also the key the incoming file handler uses to match each result
 * record to a creditor account.
 */
package dk.talnotia.eclub.gl.payment.creditcard.sixsaferpay;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.AbstractClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignoffSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentDeductionDateMode;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SixSaferPayConfiguration extends AbstractClearingHouseConfiguration {

  /** Creditor field for the terminal ID. */
  public static final ClearingHouseCreditorField TERMINAL_ID =
      new ClearingHouseCreditorField(8, 8, ClearingHouseCreditorFieldType.FIELD_1, "terminalId", true, true);

  @Override
  public String[] getSupportedCountries() {
    // The list is built from the enum constant names, so a country added to SixSaferPayCountry
    // becomes supported here with no other change.
    return SixSaferPayCountry.getSupportedCountryCodes();
  }

  @Override
  public ClearingHouseType getClearingHouseType() {
    return ClearingHouseType.CREDIT_CARD;
  }

  @Override
  protected BankAccountConfiguration getBankAccountConfiguration() {
    // No bank account configuration is supplied, which matches isBankAccountRequired returning
    // false.
    return null;
  }

  public boolean isPersonDetailsRequiredForPayments() {
    return false;
  }

  public boolean isFormattedDocumentsRequired() {
    return false;
  }

  public boolean isFormattedDocumentsSupported() {
    return true;
  }

  @Override
  public int getFullPaymentRequestReferenceMaxLength() {
    return 30;
  }

  @Override
  public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentrequestReference) {
    // Only the payment request reference is used, so the full reference is normally the 12
    // characters built by getPaymentRequestReference, well within the 30-character maximum.
    return paymentrequestReference;
  }

  /**
   * Concatenates center (padded to 6), id (padded to 6) and subId (padded to 3), giving 15
   * characters to match getPaymentAgreementReferenceMaxLength. For example, center 12, id 345 and
   * subId 1 give "000012000345001". leftPad never truncates, so a part longer than its width makes
   * the reference longer.
   */
  public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
    return new StringBuffer()
      .append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpCenter + "", 6, '0'))
      .append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpId + "", 6, '0'))
      .append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpSubId + "", 3, '0')).toString();
  }

  @Override
  public int getPaymentAgreementReferenceMaxLength() {
    return 15;
  }


  public boolean isPaymentAgreementRequired() {
    return true;
  }

  public boolean isAgreementSignupConfirmed() {
    return false;
  }

  @Override
  public String getPaymentRequestReference(
      int paymentRequestSerial,
      int paymentRequestRefSequence,
      FederatedIntegerSubKey paymentRequestKey,
      String paymentRequestSpecificationRef) {
    // Concatenates the key's center (padded to 3), id (padded to 6) and subId (padded to 3). For
    // example, center 7, id 1234 and subId 2 give "007001234002".
    return new StringBuffer()
        .append(StringUtils.leftPad(paymentRequestKey.getCenter() + "", 3, '0'))
        .append(StringUtils.leftPad(paymentRequestKey.getId() + "", 6, '0'))
        .append(StringUtils.leftPad(paymentRequestKey.getSubId() + "", 3, '0')).toString();
  }

  public boolean isClearingHouseReferenceUsed() {
    return true;
  }

  public IdentityNumberMode getIdentityNumberMode() {
    return IdentityNumberMode.UNUSED;
  }

  public boolean isBankAccountRequired() {
    return false;
  }

  public PaymentAgreementState getInitialPaymentAgreementState() {
    // Agreements start as sent rather than confirmed. The incoming handler emits a
    // signup-confirmed message for each successful transaction.
    return PaymentAgreementState.CS_AGR_SENT;
  }

  public AgreementSignupSendType getAgreementSignupSendType() {
    return AgreementSignupSendType.CARD_CAPTURE;
  }

  public AgreementSignoffSendType getAgreementSignoffSendType() {
    return AgreementSignoffSendType.NONE;
  }

  @Override
  public PaymentRequestState getPaymentRequestStateFromAgreementState(
      PaymentAgreementState state, PaymentRequestType type) {
    // Both the confirmed and the sent agreement states allow a new payment request. Any other
    // state returns null, whatever the request type.
    if (state == PaymentAgreementState.CS_AGREEMENT || state == PaymentAgreementState.CS_AGR_SENT) {
      return PaymentRequestState.PS_NEW;
    }
    return null;
  }

  public boolean isMaximumAmountRequiredForSignup() {
    return false;
  }

  public List<ClearingHouseCreditorField> getCreditorFields() {
    // Arrays.asList returns a fixed-size list, so callers cannot add or remove fields from it.
    return Arrays.asList(TERMINAL_ID);
  }

  public boolean requiresPaperContract() {
    return true;
  }

  public boolean supportsElectronicSignature() {
    return false;
  }

  public MIMEType getOutgoingFileMimeType() {
    return MIMEType.CSV;
  }

  public boolean supportsMaximumDeductionAmount() {
    return false;
  }

  public String getExampleReference(String clubleadPaymentAgreementReference) {
    return clubleadPaymentAgreementReference;
  }

  public boolean supportsPaymentRequestNotification() {
    return false;
  }

  public boolean isSuccessfullPaymentNotificationSupported() {
    return true;
  }

  public boolean isInvalidAgreementCollectionSupported() {
    return true;
  }

  public boolean supportsMultipleDeductionDatesInOneFile() {
    return true;
  }

  public boolean supportsRequestType(PaymentRequestType requestType) {
    // Only ordinary payments and representations are accepted; every other request type returns
    // false.
    return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REPRESENTATION;
  }

  public boolean isDetailedSpecificationRequired() {
    return false;
  }

  public boolean handleBankInfoAsAdditionalInfo() {
    return false;
  }

  public Collection<? extends Property<?>> getClearingHouseProperties() {
    return Collections.emptyList();
  }

  public Collection<? extends Property<?>> getCreditorProperties() {
    return Collections.emptyList();
  }

  public Integer sendDaysBeforeDeduction() {
    return null;
  }

  public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
    return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
  }
}
