/*
 * Describes how the PayEx card clearing house behaves to the shared clearing-house framework:
 * mostly fixed flags and limits, plus the two reference builders whose formats the file handlers
 * depend on. Agreement references are 15 digits and payment request references 12 digits, both
 * built by zero-padding key parts. Creditors carry a merchant id and a deduction time. The
 * outgoing payment handler reads both fields, while the incoming handler rebuilds creditors from
 * the merchant id alone. Supported countries come from the PayExCountry enum.
 */
package dk.talnotia.eclub.gl.payment.creditcard.payex;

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

public class PayExConfiguration extends AbstractClearingHouseConfiguration {
    /**
     * The outgoing handler reads this field into the merchantId element, and the incoming handler
     * sets it when it rebuilds a creditor from a response.
     */
    public static final ClearingHouseCreditorField MERCHANT_ID = new ClearingHouseCreditorField(8, 8, ClearingHouseCreditorFieldType.FIELD_1, "merchantId", true, true);

    /**
     * The outgoing handler reads the hour from characters 0-1 and the minute from characters 3-4,
     * so "14:30" gives 14:30; a blank value falls back to 12:00.
     */
    public static final ClearingHouseCreditorField DEDUCTION_TIME = new ClearingHouseCreditorField(5, 5, ClearingHouseCreditorFieldType.FIELD_2, "deductionTime", true, true);

    public boolean isFormattedDocumentsSupported() {
        return true;
    }

    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    /**
     * The agreement reference plays no part; the full reference is just the payment request
     * reference.
     */
    @Override
    public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentrequestReference) {
        return paymentrequestReference;
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        return 50;
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.CREDIT_CARD;
    }

    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }

    public Collection<? extends Property<?>> getClearingHouseProperties() {
        return Collections.emptyList();
    }

    public boolean supportsElectronicSignature() {
        return false;
    }

    public boolean isBankAccountRequired() {
        return false;
    }

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        return null;
    }

    public boolean supportsPaymentRequestNotification() {
        return false;
    }

    public PaymentAgreementState getInitialPaymentAgreementState() {
        return PaymentAgreementState.CS_AGR_SENT;
    }

    public IdentityNumberMode getIdentityNumberMode() {
        return IdentityNumberMode.UNUSED;
    }

    /**
     * Both fields are offered for creditor setup, the merchant id as FIELD_1 and the deduction
     * time as FIELD_2.
     */
    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Arrays.asList(new ClearingHouseCreditorField[] { MERCHANT_ID, DEDUCTION_TIME });
    }

    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    public boolean isSuccessfullPaymentNotificationSupported() {
        return true;
    }

    public boolean isInvalidAgreementCollectionSupported() {
        return true;
    }

    /**
     * Only ordinary payments and representations are accepted; any other request type, including
     * null, gives false.
     */
    public boolean supportsRequestType(PaymentRequestType requestType) {
        return (requestType == PaymentRequestType.PAYMENT) || (requestType == PaymentRequestType.REPRESENTATION);
    }

    /**
     * Only a CS_AGREEMENT agreement yields a new request state (PS_NEW); every other agreement
     * state returns null, and requestType never affects the result.
     */
    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState agreementState, PaymentRequestType requestType) {
        if (agreementState == PaymentAgreementState.CS_AGREEMENT) {
            return PaymentRequestState.PS_NEW;
        }
        return null;
    }

    public boolean isClearingHouseReferenceUsed() {
        return true;
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 15;
    }

    public boolean isPaymentAgreementRequired() {
        return true;
    }

    public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    public boolean isPersonDetailsRequiredForPayments() {
        return false;
    }

    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
    }

    public Integer sendDaysBeforeDeduction() {
        return null;
    }

    public MIMEType getOutgoingFileMimeType() {
        return MIMEType.XML;
    }

    public boolean requiresPaperContract() {
        return true;
    }

    /**
     * Country codes are the PayExCountry constant names: DK, SE, NO, FI and DE.
     */
    @Override
    public String[] getSupportedCountries() {
        return PayExCountry.getSupportedCountryCodes();
    }

    @Override
    public boolean isAgreementCompletionTerminalSupported() {
        return true;
    }

    public boolean isAgreementSignupConfirmed() {
        return false;
    }

    public boolean isDetailedSpecificationRequired() {
        return false;
    }

    /**
     * Concatenates the center (4 digits), id (8) and sub id (3), each zero-padded on the left:
     * center 12, id 345 and sub id 6 give 001200000345006, exactly the 15 characters allowed by
     * getPaymentAgreementReferenceMaxLength. StringUtils.leftPad never truncates, so a part wider
     * than its width makes the reference longer.
     */
    public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
        StringBuffer buf = new StringBuffer();

        buf.append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpCenter + "", 4, '0'))
                .append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpId + "", 8, '0'))
                .append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpSubId + "", 3, '0'));

        return buf.toString();
    }

    @Override
    public String getPaymentRequestReference(int paymentRequestSerial, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        StringBuffer buf = new StringBuffer();

        buf.append(StringUtils.leftPad(paymentRequestKey.getCenter() + "", 4, '0')).append(StringUtils.leftPad(paymentRequestRefSequence + "", 8, '0'));

        return buf.toString();
    }

    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.CARD_CAPTURE;
    }

    public AgreementSignoffSendType getAgreementSignoffSendType() {
        return AgreementSignoffSendType.WEB_CAPTURE;
    }

    public String getExampleReference(String clubleadPaymentAgreementReference) {
        return clubleadPaymentAgreementReference;
    }

    public boolean supportsMultipleDeductionDatesInOneFile() {
        return true;
    }
}
