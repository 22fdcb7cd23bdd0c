/*
 * Describes the Swiss PostFinance direct-debit clearing house to the payment framework through
 * fixed flags, five creditor fields and the formats of agreement and request references. Callers
 * read the flags to learn that agreements need a paper contract, a bank account and person
 * details, and that outgoing files are plain text. Agreements start in CS_AGREEMENT, and that is
 * the only state that yields a payment request state. The class declares no instance fields, so
 * every instance gives the same answers.
 */
package dk.talnotia.eclub.gl.payment.eft.ch;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.scope.ScopeProvider;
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
import dk.talnotia.eclub.localization.CH.CHPostFinanceBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CHPostFinanceDDConfiguration extends AbstractClearingHouseConfiguration {
  /**
   * These constants are also used as map keys elsewhere; the incoming file handler fills only
   * CUSTOMER_NO when it looks up the creditor account for a record.
   */
  public static final ClearingHouseCreditorField IBAN = new ClearingHouseCreditorField(4, 34, ClearingHouseCreditorFieldType.FIELD_1, "IBAN", true, true);
  public static final ClearingHouseCreditorField CUSTOMER_NO = new ClearingHouseCreditorField(6, 6, ClearingHouseCreditorFieldType.FIELD_2, "CustomerNo", true, true);
  public static final ClearingHouseCreditorField LEGAL_NAME = new ClearingHouseCreditorField(1, 40, ClearingHouseCreditorFieldType.FIELD_4, "LegalName", true, true);
  public static final ClearingHouseCreditorField ADDRESS_1 = new ClearingHouseCreditorField(1, 40, ClearingHouseCreditorFieldType.FIELD_5, "Address1", true, true);
  public static final ClearingHouseCreditorField ADDRESS_2 = new ClearingHouseCreditorField(1, 40, ClearingHouseCreditorFieldType.FIELD_6, "Address2", true, true);
  
  @Override
  public String[] getSupportedCountries() {
    return new String[] { "CH" };
  }

  @Override
  public ClearingHouseType getClearingHouseType() {
    return ClearingHouseType.EFT;
  }

  @Override
  protected BankAccountConfiguration getBankAccountConfiguration() {
    return new CHPostFinanceBankAccountConfigurationFactory().get();
  }

  public boolean isPersonDetailsRequiredForPayments() {
    return true;
  }

  public boolean isFormattedDocumentsRequired() {
    return false;
  }

  public boolean isFormattedDocumentsSupported() {
    return true;
  }

  @Override
  public int getFullPaymentRequestReferenceMaxLength() {
    // With a two-character country id, an agreement reference is 2+4+6+4 = 16 characters and a
    // request reference is 4+8+4 = 16, so the full reference fills exactly these 32.
    return 32;
  }

  @Override
  public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentrequestReference) {
    // The two parts are joined with no separator and no length check, so the caller must keep each
    // part within its own maximum for the result to fit.
    return clubleadPaymentAgreementReference + paymentrequestReference;
  }


  /**
   * Builds the center's country id followed by the zero-padded center (4), id (6) and subId (4).
   * leftPad only pads and never truncates, so a center above 9999 or an id above 999999 makes
   * the reference longer.
   */
  public String getPaymentAgreementReference(final FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
    int center = paymentAgreementReferenceKey.cmpCenter;
    int id = paymentAgreementReferenceKey.cmpId;
    int subId = paymentAgreementReferenceKey.cmpSubId;

    // The center must be known to the global scope, because its country id is looked up there. For
    // example, center 12, id 345 and subId 1 give the country id followed by "0012", "000345" and
    // "0001".
    return new StringBuffer()
    .append(ScopeProvider.getGlobal().getCenter(center).getCountryInfo().getId())
    .append(StringUtils.leftPad(String.valueOf(center), 4, '0'))
    .append(StringUtils.leftPad(String.valueOf(id) + "", 6, '0'))
    .append(StringUtils.leftPad(String.valueOf(subId) + "", 4, '0')).toString();
  }

  @Override
  public int getPaymentAgreementReferenceMaxLength() {
    return 16;
  }

  public boolean isPaymentAgreementRequired() {
    return true;
  }

  public boolean isAgreementSignupConfirmed() {
    return false;
  }
  
  @Override
  public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
    // Only the request key is used to build the reference. For example, center 7, id 1234 and
    // subId 2 give "0007" + "00001234" + "0002" = "0007000012340002", which is 16 characters.
    return new StringBuffer()
    .append(StringUtils.leftPad(String.valueOf(paymentRequestKey.getCenter()), 4, '0'))
    .append(StringUtils.leftPad(String.valueOf(paymentRequestKey.getId()) + "", 8, '0'))
    .append(StringUtils.leftPad(String.valueOf(paymentRequestKey.getSubId()) + "", 4, '0')).toString();
  }

  public boolean isClearingHouseReferenceUsed() {
    return false;
  }

  public boolean isBankAccountRequired() {
    return true;
  }

  public PaymentAgreementState getInitialPaymentAgreementState() {
    return PaymentAgreementState.CS_AGREEMENT;
  }

  public IdentityNumberMode getIdentityNumberMode() {
    return IdentityNumberMode.UNUSED;
  }

  @Override
  public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state, PaymentRequestType type) {
    // The request type is not consulted: CS_AGREEMENT maps to PS_NEW for every type, and any other
    // agreement state gives null.
    if (state == PaymentAgreementState.CS_AGREEMENT)
      return PaymentRequestState.PS_NEW;
    
    return null;
  }

  public boolean isMaximumAmountRequiredForSignup() {
    return false;
  }

  public List<ClearingHouseCreditorField> getCreditorFields() {
    // The list is built anew on each call in this fixed order, and Arrays.asList makes it
    // fixed-size, so callers cannot add or remove entries.
    return Arrays.asList(IBAN, CUSTOMER_NO, LEGAL_NAME, ADDRESS_1, ADDRESS_2);
  }

  public Collection<? extends Property<?>> getClearingHouseProperties() {
   return Collections.emptyList();
  }

  public Collection<? extends Property<?>> getCreditorProperties() {
    return Collections.emptyList();
  }

  public AgreementSignupSendType getAgreementSignupSendType() {
    return AgreementSignupSendType.PAPER;
  }

  public boolean supportsRequestType(PaymentRequestType requestType) {
    // Any other request type is reported as unsupported.
    return (requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REPRESENTATION);
  }

  public boolean requiresPaperContract() {
    return true;
  }

  public boolean supportsElectronicSignature() {
    return false;
  }

  public MIMEType getOutgoingFileMimeType() {
    return MIMEType.PLAINTEXT;
  }

  public boolean supportsMaximumDeductionAmount() {    
    return false;
  }

  public String getExampleReference(String clubleadPaymentAgreementReference) {
    // The example is the agreement reference unchanged, with no request part appended.
    return clubleadPaymentAgreementReference;
  }

  public boolean supportsPaymentRequestNotification() {
    return false;
  }

  public boolean isDetailedSpecificationRequired() {
    return false;
  }

  public boolean handleBankInfoAsAdditionalInfo() {
    return false;
  }
  

  public boolean isSuccessfullPaymentNotificationSupported() {
    return true;
  }

  public boolean isInvalidAgreementCollectionSupported() {
    return false;
  }

  public boolean supportsMultipleDeductionDatesInOneFile() {
    return true;
  }
  
  public AgreementSignoffSendType getAgreementSignoffSendType() {
    return AgreementSignoffSendType.NONE;
  }

  /**
   * This returns null rather than a day count.
   */
  public Integer sendDaysBeforeDeduction() {
    return null;
  }
  
  public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
    return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
  }

}
