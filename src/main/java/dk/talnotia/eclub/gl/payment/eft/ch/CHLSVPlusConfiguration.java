/*
 * Describes the Swiss LSV+ direct-debit clearing house to the shared payment framework. It
 * supports only CH, is an EFT type and declares six creditor fields. Most methods return fixed
 * flags for the agreement and payment workflow: paper signup, a required bank account and
 * plain-text files. The derived values are references built by zero-padding numeric keys. The
 * 20-character payment request reference built here is the same 20-character slice that the
 * incoming handler reads back from each 27-digit LSV reference.
 */
package dk.talnotia.eclub.gl.payment.eft.ch;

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
import dk.talnotia.eclub.localization.CH.CHBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Configuration for the LSV+ clearing house.
 */
public class CHLSVPlusConfiguration extends AbstractClearingHouseConfiguration {

    /**
     *Account Number (IBAN).
     */
    public static final ClearingHouseCreditorField IBAN = new ClearingHouseCreditorField(4, 34, ClearingHouseCreditorFieldType.FIELD_1, "IBAN", true, true);

    /**
     * A 6 digit field used to identify the creditor in a file.
     */
    public static final ClearingHouseCreditorField ESR_CUSTOMER_ID = new ClearingHouseCreditorField(6, 6, ClearingHouseCreditorFieldType.FIELD_2, "ESRCustomerId", true, true);

    /**
     * The ESR party number of the creditor.
     */
    public static final ClearingHouseCreditorField ESR_PARTY_NUMBER = new ClearingHouseCreditorField(1, 9, ClearingHouseCreditorFieldType.FIELD_3, "ESRPartyNumber", true, true);

    /**
     * Legal name.
     */
    public static final ClearingHouseCreditorField LEGAL_NAME = new ClearingHouseCreditorField(1, 40, ClearingHouseCreditorFieldType.FIELD_4, "LegalName", true, true);

    /**
     * Two creditor address lines, mapped to FIELD_5 and FIELD_6 and built with the same arguments
     * as LEGAL_NAME.
     */
    public static final ClearingHouseCreditorField ADDRESS_1 = new ClearingHouseCreditorField(1, 40, ClearingHouseCreditorFieldType.FIELD_5, "Address1", true, true);
    public static final ClearingHouseCreditorField ADDRESS_2 = new ClearingHouseCreditorField(1, 40, ClearingHouseCreditorFieldType.FIELD_6, "Address2", true, true);

    @Override
    public String[] getSupportedCountries() {
        // A new one-element array is returned on each call, so callers may change it without
        // affecting other callers.
        return new String[] {"CH"};
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.EFT;
    }

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        // A new factory is created on every call, and its result is returned.
        return new CHBankAccountConfigurationFactory().get();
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
        // Matches the output of getPaymentRequestReference, which is 2 + 4 + 10 + 4 = 20
        // characters when every key part fits its padding.
        return 20;
    }

    /**
     * The full payment reference is the payment request reference; the
     * agreement reference is not part of it.
     *
     * @return the payment request reference
     */
    @Override
    public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentrequestReference) {
        return paymentrequestReference;
    }

    public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
        // The agreement reference is the sub-key's cmpCenter padded to 3 digits followed by the
        // sequence number padded to 7 digits. For example, cmpCenter 5 and sequence 42 give "005"
        // + "0000042" = "0050000042". leftPad only pads and never cuts, so a larger value makes
        // the result longer.
        int subid = paymentAgreementReferenceKey.cmpCenter;
        return new StringBuffer().append(StringUtils.leftPad(String.valueOf(subid), 3, '0')).append(StringUtils.leftPad(String.valueOf(sequenceNumber), 7, '0')).toString();
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        // Ten characters are produced for values that fit the padding, which leaves room under
        // this limit.
        return 20;
    }

    public boolean isPaymentAgreementRequired() {
        return true;
    }

    public boolean isAgreementSignupConfirmed() {
        return false;
    }

    @Override
    public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        // The reference is "00", then the center padded to 4 digits, then the id padded to 10,
        // then the subId padded to 4. For example, center 12, id 345 and subId 1 give "00" +
        // "0012" + "0000000345" + "0001" = "00001200000003450001". The serial number, sequence and
        // specification arguments are not used.
        return new StringBuffer().append("00").append(StringUtils.leftPad(String.valueOf(paymentRequestKey.getCenter()), 4, '0')).append(StringUtils.leftPad(String.valueOf(paymentRequestKey.getId())+"", 10, '0')).append(StringUtils.leftPad(String.valueOf(paymentRequestKey.getSubId())+"", 4, '0')).toString();
    }

    public boolean isClearingHouseReferenceUsed() {
        return false;
    }

    public IdentityNumberMode getIdentityNumberMode() {
        return IdentityNumberMode.UNUSED;
    }


    public boolean isBankAccountRequired() {
        return true;
    }

    public PaymentAgreementState getInitialPaymentAgreementState() {
        // New agreements start as already sent, so the framework does not wait for a separate send
        // step before linking requests.
        return PaymentAgreementState.CS_AGR_SENT;
    }

    public AgreementSignoffSendType getAgreementSignoffSendType() {
        return AgreementSignoffSendType.NONE;
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState newAgreementState, PaymentRequestType paymentRequestType) {
        // Only the sent and confirmed agreement states map to a request state. Every other state
        // returns null, so callers must handle a null result.
        if(newAgreementState != PaymentAgreementState.CS_AGR_SENT && newAgreementState != PaymentAgreementState.CS_AGREEMENT) {
            return null;
        }

        return PaymentRequestState.PS_NEW;
    }

    public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    public List<ClearingHouseCreditorField> getCreditorFields() {
        // A new fixed-size list is returned on each call, in field-number order from FIELD_1 to
        // FIELD_6.
        return Arrays.asList(IBAN, ESR_CUSTOMER_ID, ESR_PARTY_NUMBER, LEGAL_NAME, ADDRESS_1, ADDRESS_2);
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

    public String getExampleReference(String paymentAgreementReference) {
        // The example reference shown is the agreement reference, returned unchanged.
        return paymentAgreementReference;
    }

    public boolean supportsPaymentRequestNotification() {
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

    public boolean supportsRequestType(PaymentRequestType paymentRequestType) {
        // Only ordinary payments and representations are accepted; every other request type yields
        // false.
        return paymentRequestType == PaymentRequestType.PAYMENT || paymentRequestType == PaymentRequestType.REPRESENTATION;
    }

    public AgreementSignupSendType getAgreementSignupSendType() {
        // Signup goes on paper, which is consistent with requiresPaperContract returning true and
        // supportsElectronicSignature returning false.
        return AgreementSignupSendType.PAPER;
    }

    public boolean isDetailedSpecificationRequired() {
        return false;
    }

    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    public Collection<? extends Property<?>> getClearingHouseProperties() {
        // No extra clearing-house properties are defined; the shared empty list cannot be
        // modified.
        return Collections.emptyList();
    }

    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }

    public Integer sendDaysBeforeDeduction() {
        // Returns null rather than a number of days, so no send offset before the deduction date
        // is configured.
        return null;
    }

    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        // Incoming payments are accepted regardless of their deduction date.
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
    }
}
