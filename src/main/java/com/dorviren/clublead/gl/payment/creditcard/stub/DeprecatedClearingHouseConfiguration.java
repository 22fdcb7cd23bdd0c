/*
 * Implements IClearingHouseConfiguration with fixed answers that switch a clearing house off. It
 * reports the credit card type, and every other getter returns false, null, zero, or an empty
 * collection or array without reading its arguments. No state is kept, so all instances behave
 * alike and the setter has no effect on later reads. Apart from the type, no object-valued getter
 * yields a usable value, so a caller that dereferences one gets a NullPointerException.
 */
package com.dorviren.clublead.gl.payment.creditcard.stub;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.BankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignoffSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ContentExportPaymentAgreementDetailsProvider;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IExtraOutInfo;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentDeductionDateMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryService;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.PersonOrCompany;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class DeprecatedClearingHouseConfiguration implements IClearingHouseConfiguration {

    /**
     * Collections.emptyList is immutable, so there are no clearing house properties to show, and
     * adding one throws UnsupportedOperationException.
     */
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        return Collections.emptyList();
    }

    /**
     * Creditor properties are likewise empty, so nothing can be configured per creditor.
     */
    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }

    /**
     * This is the single answer in the class that is not false, null, zero or empty; it places the
     * configuration in the credit card family.
     */
    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.CREDIT_CARD;
    }

    /**
     * No bank account rules are produced, and the callback passed in is never invoked.
     */
    public BankAccountConfiguration getBankAccountConfiguration(BankAccountAdditionalRuleProvider callback) {
        return null;
    }

    public boolean isPersonDetailsRequiredForPayments() {
        return false;
    }

    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    public boolean isDetailedSpecificationRequired() {
        return false;
    }

    /**
     * No extra outgoing information type is declared; callers receive null, not a class.
     */
    public Class<? extends IExtraOutInfo> getExtraOutInfoType() {
        return null;
    }

    public boolean isFormattedDocumentsSupported() {
        return false;
    }

    /**
     * With a maximum length of 0, any non-empty full payment reference exceeds the limit.
     */
    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        return 0;
    }

    @Override
    public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentRequestReference) {
        return null;
    }

    /**
     * The key and the sequence number are never read, so every call yields null.
     */
    public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
        return null;
    }

    /**
     * The agreement reference limit is also 0, matching the full payment reference limit above.
     */
    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 0;
    }

    public boolean isPaymentAgreementRequired() {
        return false;
    }

    public boolean isAgreementSignupConfirmed() {
        return false;
    }

    @Override
    public String getPaymentRequestReference(int requestSerialNumber, int requestReferenceNumber, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        return null;
    }

    public boolean isClearingHouseReferenceUsed() {
        return false;
    }

    public IdentityNumberMode getIdentityNumberMode() {
        return null;
    }

    public boolean isBankAccountRequired() {
        return false;
    }

    /**
     * Returning null instead of a PaymentAgreementState means that switching on the result or
     * calling a method on it throws a NullPointerException; the signup and signoff send types
     * below behave the same way.
     */
    public PaymentAgreementState getInitialPaymentAgreementState() {
        return null;
    }

    public AgreementSignupSendType getAgreementSignupSendType() {
        return null;
    }

    public AgreementSignoffSendType getAgreementSignoffSendType() {
        return null;
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState agreementState, PaymentRequestType paymentRequestType) {
        return null;
    }

    public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Collections.emptyList();
    }

    public boolean requiresPaperContract() {
        return false;
    }

    public boolean supportsElectronicSignature() {
        return false;
    }

    public MIMEType getOutgoingFileMimeType() {
        return null;
    }

    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    public String getExampleReference(String clubleadPaymentAgreementReference) {
        return null;
    }

    public boolean supportsPaymentRequestNotification() {
        return false;
    }

    public boolean isSuccessfullPaymentNotificationSupported() {
        return false;
    }

    public boolean isInvalidAgreementCollectionSupported() {
        return false;
    }

    public boolean supportsMultipleDeductionDatesInOneFile() {
        return false;
    }

    /**
     * Every request type, including null, is reported as unsupported.
     */
    public boolean supportsRequestType(PaymentRequestType paymentRequestType) {
        return false;
    }

    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    /**
     * The boxed Integer allows null, meaning no day count is set, which an int could not express.
     */
    public Integer sendDaysBeforeDeduction() {
        return null;
    }

    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return null;
    }

    /**
     * The empty immutable set agrees with isSupported below, which answers false for every
     * delivery type.
     */
    public Set<PaymentRequestDeliveryType> getSupportedOutgoingPaymentRequestDeliveryTypes() {
        return Collections.emptySet();
    }

    /**
     * No failover type exists, whatever the starting type is.
     */
    public PaymentRequestDeliveryType getFailoverPaymentRequestDeliveryType(PaymentRequestDeliveryType fromType) {
        return null;
    }

    /**
     * The person and the configuration are ignored, so no delivery type is chosen per customer.
     */
    public PaymentRequestDeliveryType getPaymentRequestDeliveryTypeForCustomer(PersonDO person, PropertyConfiguration clearingHouseConfiguration) {
        return null;
    }

    public Class<? extends PaymentRequestDeliveryService> getRequiredPaymentRequestDeliveryServiceForHandlerType(PaymentRequestDeliveryType handlerType) {
        return null;
    }

    public boolean isRefundPermitted(PaymentAgreementState currentState) {
        return false;
    }

    @Override
    public void setExcludeSubscriptionsByMinimumAge(boolean excludeSubscriptionsByMinimumAge) {
    }

    public boolean excludeSubscriptionsByMinimumAge() {
        return false;
    }

    public boolean isSpecificationDocumentSupported() {
        return false;
    }

    public boolean hasCorrectAgreementDetailsForContentExport(ContentExportPaymentAgreementDetailsProvider activePaymentAgreement) {
        return false;
    }

    public boolean isActivatedAfterSendingOut() {
        return false;
    }

    public boolean isAgreementCompletionTerminalSupported() {
        return false;
    }

    public boolean isSupported(PaymentRequestDeliveryType outgoingPaymentRequestDeliveryType) {
        return false;
    }

    public boolean isUsingSpecializedAgreementCreationOnWeb() {
        return false;
    }

    public boolean isGenerateNewRefWhenResend() {
        return false;
    }

    public boolean delayInvoiceNumberGenerationUntilPrint() {
        return false;
    }

    public boolean isElectronicInvoicingSupported(PersonOrCompany customer) {
        return false;
    }

    public boolean isManuallyEnteredCardTokenSupported() {
        return false;
    }

    public boolean supportsZeroRequestsForPrivate() {
        return false;
    }

    /**
     * No property is marked as encrypted.
     */
    public Collection<Property<String>> getEncryptedProperties() {
        return Collections.emptyList();
    }

    public boolean supportsCardOnFile() {
        return false;
    }

    @Override
    public String[] getSupportedCountries() {
        return new String[0];
    }
}
