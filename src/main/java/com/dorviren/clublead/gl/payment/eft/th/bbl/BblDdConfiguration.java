/*
 * Describes the Thai BBL direct-debit clearing house to the payment framework: fixed feature
 * flags, the creditor fields a club must fill in, and how payment references are built. Agreement
 * references are 14 digits and request references 4 digits, so a full reference is 18 characters;
 * BblDdRecord checks that limit and BblDdIncomingFileHandler splits incoming references at the
 * last four characters. The clearing-house properties listed here are the ones the plugin later
 * reads through AgreementCancellationChecker and RejectionFeeChecker. Every method returns a
 * constant or a value derived only from its arguments, so instances hold no state.
 */
package com.dorviren.clublead.gl.payment.eft.th.bbl;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.localization.TH.THBankAccountConfigurationFactory;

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
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class BblDdConfiguration extends AbstractClearingHouseConfiguration {

    private static final long serialVersionUID = 3955747628650824554L;

    public static final int COMPANY_ID_MAX_LENGTH = 20;
    public static final int COMPANY_TAX_ID_MAX_LENGTH = 15;
    public static final int COMPANY_ACCOUNT_NO_MAX_LENGTH = 20;
    public static final int PRODUCT_CODE_MAX_LENGTH = 5;

    /**
     * Creditor fields in FIELD_1 to FIELD_4 order, each with a minimum length of 1 and one of the
     * maximum lengths above. BblDdIncomingFileHandler fills only COMPANY_ID and COMPANY_ACCOUNT_NO
     * from each incoming row when it builds the account.
     */
    public static final ClearingHouseCreditorField COMPANY_ID = new ClearingHouseCreditorField(1, COMPANY_ID_MAX_LENGTH, ClearingHouseCreditorFieldType.FIELD_1, "companyId", true, true);
    public static final ClearingHouseCreditorField COMPANY_ACCOUNT_NO = new ClearingHouseCreditorField(1, COMPANY_ACCOUNT_NO_MAX_LENGTH, ClearingHouseCreditorFieldType.FIELD_2, "companyAccountNo", true, true);
    public static final ClearingHouseCreditorField COMPANY_TAX_ID = new ClearingHouseCreditorField(1, COMPANY_TAX_ID_MAX_LENGTH, ClearingHouseCreditorFieldType.FIELD_3, "companyTaxId", false, true);
    public static final ClearingHouseCreditorField PRODUCT_CODE = new ClearingHouseCreditorField(1, PRODUCT_CODE_MAX_LENGTH, ClearingHouseCreditorFieldType.FIELD_4, "productCode", false, true);

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        return new THBankAccountConfigurationFactory().get();
    }

    /**
     * The values of these two properties are read from the clearing house's PropertyConfiguration
     * by BblDdPlugin when it creates the incoming handler. They decide whether a rejection reason
     * cancels the agreement and whether it adds a rejection fee.
     */
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        return Arrays.asList(AgreementCancellationChecker.SKIP_AGREEMENT_CANCELLATION,
                RejectionFeeChecker.APPLY_REJECTION_FEE);
    }

    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }

    /**
     * Order matters to callers that display or validate fields in sequence; a new list is built on
     * every call.
     */
    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Arrays.asList(
                COMPANY_ID,
                COMPANY_ACCOUNT_NO,
                COMPANY_TAX_ID,
                PRODUCT_CODE);
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.EFT;
    }

    public boolean isPersonDetailsRequiredForPayments() {
        return true;
    }

    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    public boolean isDetailedSpecificationRequired() {
        return false;
    }

    public boolean isFormattedDocumentsSupported() {
        return false;
    }

    /**
     * Builds a 14-digit reference by zero-padding the key parts to 4, 8 and 2 digits;
     * sequenceNumber is not used. For example, centre 12, id 345 and sub-id 6 give "0012" +
     * "00000345" + "06" = "00120000034506". Passing a null key throws NullPointerException before
     * any formatting.
     */
    public String getPaymentAgreementReference(FederatedIntegerSubKey agreementRef, int sequenceNumber) {
        Objects.requireNonNull(agreementRef);

        return String.format("%04d%08d%02d", agreementRef.cmpCenter, agreementRef.cmpId, agreementRef.cmpSubId);
    }

    /**
     * Must equal the combined width of the three padded parts above (4 + 8 + 2), because incoming
     * references are split by counting from the end.
     */
    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 14;
    }

    /**
     * Only the serial number is used, zero-padded to at least four digits, so serial 7 becomes
     * "0007"; the other arguments are ignored, which lets getExampleReference pass zero and nulls.
     */
    @Override
    public String getPaymentRequestReference(int requestSerialNumber, int requestReferenceNumber, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        return String.format("%04d", requestSerialNumber);
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        return 4;
    }

    /**
     * Plain concatenation with no separator; the incoming handler relies on the request part being
     * the last four characters.
     */
    @Override
    public String getFullPaymentReference(String paymentAgreementReference, String paymentRequestReference) {
        return paymentAgreementReference + paymentRequestReference;
    }

    public boolean isPaymentAgreementRequired() {
        return true;
    }

    public boolean isAgreementSignupConfirmed() {
        return false;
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
        return PaymentAgreementState.CS_AGREEMENT; // agreements start out as active
    }

    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.NONE;
    }

    public AgreementSignoffSendType getAgreementSignoffSendType() {
        return AgreementSignoffSendType.NONE;
    }

    /**
     * Only an active agreement (CS_AGREEMENT) yields a new request; any other state gives null
     * whatever the request type is.
     */
    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState agreementState, PaymentRequestType paymentRequestType) {
        return agreementState == PaymentAgreementState.CS_AGREEMENT ?
                PaymentRequestState.PS_NEW :
                null;
    }

    public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    public boolean requiresPaperContract() {
        return true;
    }

    public boolean supportsElectronicSignature() {
        return true;
    }

    public MIMEType getOutgoingFileMimeType() {
        return MIMEType.PLAINTEXT;
    }

    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    @Override
    public String[] getSupportedCountries() {
        return new String[]{CountryCode.THAILAND.getExternalName()};
    }

    /**
     * Appends the reference for serial 1, so agreement reference "00120000034506" gives
     * "001200000345060001".
     */
    public String getExampleReference(String clubleadPaymentAgreementReference) {
        return getFullPaymentReference(clubleadPaymentAgreementReference, getPaymentRequestReference(1, 0, null, null));
    }

    public boolean supportsPaymentRequestNotification() {
        return false;
    }

    public boolean isInvalidAgreementCollectionSupported() {
        return false;
    }

    public boolean supportsMultipleDeductionDatesInOneFile() {
        return false;
    }

    /**
     * Accepts only PAYMENT and REPRESENTATION; any other type, including null, returns false.
     */
    public boolean supportsRequestType(PaymentRequestType requestType) {
        return Arrays.asList(PaymentRequestType.PAYMENT, PaymentRequestType.REPRESENTATION).contains(requestType);
    }

    public boolean isSuccessfullPaymentNotificationSupported() {
        return true;
    }

    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    public Integer sendDaysBeforeDeduction() {
        return 0;
    }

    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
    }

}
