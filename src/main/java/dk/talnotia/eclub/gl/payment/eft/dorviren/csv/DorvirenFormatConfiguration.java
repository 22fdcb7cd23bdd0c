/*
 * Describes a Dorviren clearing house as a debt-collection channel that exchanges CSV files, by
 * answering the overrides of AbstractClearingHouseConfiguration. Every method returns a constant
 * or a freshly built object and holds no state, so calls may come in any order. It requires person
 * details, detailed specifications and a payment agreement, but no bank account, paper contract or
 * electronic signature. Only debt-collection and payment requests are accepted, and the single
 * creditor setting is the ACCOUNT_ID field.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.csv;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.AbstractClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SubscriptionInvoiceLinesInfoDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignoffSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IExtraOutInfo;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentDeductionDateMode;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.GB.GBBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Collection;
import java.util.List;

public class DorvirenFormatConfiguration extends AbstractClearingHouseConfiguration {
    /**
     * The one creditor field, a static shared by all instances and returned by getCreditorFields;
     * its key is "accountId".
     */
    public static final ClearingHouseCreditorField ACCOUNT_ID = new ClearingHouseCreditorField(8, 8, ClearingHouseCreditorFieldType.FIELD_1, "accountId", true, true);

    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        // A new empty list on each call, so no clearing-house-level properties are offered.
        // Creditor properties below behave the same way.
        return Lists.newArrayList();
    }

    @Override
    public Collection<? extends Property<?>> getCreditorProperties() {
        return Lists.newArrayList();
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.DEBT_COLLECTION;
    }

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        // A new GBBankAccountConfigurationFactory is built per call and its result returned, so
        // bank-account rules follow the GB configuration even though getSupportedCountries lists
        // more countries.
        return new GBBankAccountConfigurationFactory().get();
    }

    @Override
    public boolean isPersonDetailsRequiredForPayments() {
        return true;
    }

    @Override
    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    @Override
    public boolean isDetailedSpecificationRequired() {
        return true;
    }

    @Override
    public Class<? extends IExtraOutInfo> getExtraOutInfoType() {
        return SubscriptionInvoiceLinesInfoDO.class;
    }

    @Override
    public boolean isFormattedDocumentsSupported() {
        return false;
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        // The upper bound reported for the joined reference from getFullPaymentReference; that
        // method itself only concatenates and does not cut to this length.
        return 60;
    }

    @Override
    public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentrequestReference) {
        // Plain concatenation with no separator: "AB12" and "0007" give "AB120007". Under Java
        // string concatenation, a null part becomes the text "null".
        return clubleadPaymentAgreementReference + paymentrequestReference;
    }

    @Override
    public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
        // Returns null, and the reported maximum length below is 0, so this configuration supplies
        // no agreement reference of its own.
        return null;
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 0;
    }

    @Override
    public boolean isPaymentAgreementRequired() {
        return true;
    }

    @Override
    public boolean isAgreementSignupConfirmed() {
        return false;
    }

    @Override
    public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        return null;
    }

    @Override
    public boolean isClearingHouseReferenceUsed() {
        return false;
    }

    @Override
    public IdentityNumberMode getIdentityNumberMode() {
        // Like the initial agreement state, signup and signoff send types and the request-state
        // mapping below, this returns null rather than a value, so callers have to handle null for
        // these settings.
        return null;
    }

    @Override
    public boolean isBankAccountRequired() {
        return false;
    }

    @Override
    public PaymentAgreementState getInitialPaymentAgreementState() {
        return null;
    }

    @Override
    public AgreementSignupSendType getAgreementSignupSendType() {
        return null;
    }

    @Override
    public AgreementSignoffSendType getAgreementSignoffSendType() {
        return null;
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState paymentAgreementState, PaymentRequestType requestType) {
        return null;
    }

    @Override
    public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        // A new list on each call holding only ACCOUNT_ID, so a caller can modify it without
        // touching the shared constant.
        return Lists.newArrayList(ACCOUNT_ID);
    }

    @Override
    public boolean requiresPaperContract() {
        return false;
    }

    @Override
    public boolean supportsElectronicSignature() {
        return false;
    }

    @Override
    public MIMEType getOutgoingFileMimeType() {
        return MIMEType.CSV;
    }

    @Override
    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    @Override
    public String getExampleReference(String clubleadPaymentAgreementReference) {
        return null;
    }

    @Override
    public boolean supportsPaymentRequestNotification() {
        return false;
    }

    @Override
    public boolean isSuccessfullPaymentNotificationSupported() {
        return false;
    }

    @Override
    public boolean isInvalidAgreementCollectionSupported() {
        return false;
    }

    @Override
    public boolean supportsMultipleDeductionDatesInOneFile() {
        return true;
    }

    @Override
    public boolean supportsRequestType(PaymentRequestType requestType) {
        // equals is invoked on the argument, so a null requestType throws NullPointerException.
        // Any type other than DEBT_COLLECTION or PAYMENT yields false.
        return requestType.equals(PaymentRequestType.DEBT_COLLECTION) || requestType.equals(PaymentRequestType.PAYMENT) ;
    }

    @Override
    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    @Override
    public Integer sendDaysBeforeDeduction() {
        // Returns null, not zero, so no send-ahead day count is given. Unboxing this result into
        // an int would throw.
        return null;
    }

    @Override
    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
    }

    @Override
    public String[] getSupportedCountries() {
        // Eleven ISO country codes in a new array per call, so a caller that changes the array
        // alters only its own copy.
        return new String[]{"GB", "DK", "NO", "SE", "DE", "FR", "FI", "CZ",
                "NL", "CH", "IT"};
    }
}
