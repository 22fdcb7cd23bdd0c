package dk.talnotia.eclub.gl.payment.eft.fr;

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
import dk.talnotia.eclub.gl.payment.eft.util.Util;
import dk.talnotia.eclub.localization.FR.FRBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Configuration class for PrelevementAutomatique.
 */
public class PrelevementAutomatiqueClearingHouseConfiguration extends AbstractClearingHouseConfiguration {

    // CREDITOR FIELDS
    // These ClearingHouseCreditorFields are used in exactly this order in that list
    // @see getCreditorFields()

    /*** Bank registration number - Référence établissement ***/
    public static final ClearingHouseCreditorField BANK_REGISTRATION_NUMBER = new ClearingHouseCreditorField(5, 5, ClearingHouseCreditorFieldType.FIELD_1, "bankRegistrationNumber", false, true);

    /*** Bank branch number - Code guichet ***/
    public static final ClearingHouseCreditorField BANK_BRANCH_NUMBER = new ClearingHouseCreditorField(5, 5, ClearingHouseCreditorFieldType.FIELD_2, "bankBranchNumber", false, true);

    /*** Bank account number - Numero de compte ***/
    public static final ClearingHouseCreditorField BANK_ACCOUNT_NUMBER = new ClearingHouseCreditorField(11, 11, ClearingHouseCreditorFieldType.FIELD_3, "bankAccountNumber", false, true);

    /*** Bank control digits - cle Rib ***/
    public static final ClearingHouseCreditorField BANK_CONTROL_DIGITS = new ClearingHouseCreditorField(2, 2, ClearingHouseCreditorFieldType.FIELD_4, "bankControlDigits", false, false);

    /*** ICS identification number - Identifiant national ICS ***/
    public static final ClearingHouseCreditorField CREDITOR_ID = new ClearingHouseCreditorField(1, 10, ClearingHouseCreditorFieldType.FIELD_6, "nationalSenderNumber", true, true);

    /* Check if personal details are required to be present before
     * sending payments through this clearinghouse
     */
    public boolean isPersonDetailsRequiredForPayments() {
        return true;
    }

    /***
     * What countries is this ClearingHouseConfiguration supported for?
     * A countryCode using alpha-2 or alpha-3 format.
     * For example "DK" or "DNK" for Denmark and "SE" or "SWE" for Sweden.
     * To have multiple ClearingHouseConfigurations available in some countries
     * (say for example one for Avtal24 or one for BankGiro in Sweden)
     * You should return all countries you have it available in,
     * and then distinguish on some other information
     * (for example getClearingHouseType())
     */
    @Override
    public String[] getSupportedCountries() {
        // Only the alpha-2 code is listed, not "FRA".
        return new String[]{"FR"};
    }

    /***
     * Are outgoing files for this clearinghouse required to be in
     * a formatted document
     *
     * @return true - if document is formatted (and required - and vice versa)
     */
    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    /***
     * Are outgoing files supported in a formatted document.
     *
     * @return true - if document is formatted
     */
    @Override
    public boolean isFormattedDocumentsSupported() {
        return true;
    }

    /* How many characters can be used for the payment agreement reference */
    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 12;
    }

    /* How many characters can be used for the full payment reference */
    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        return 18;
    }

    @Override
    public boolean isPaymentAgreementRequired(){
        return true;
    }

    /***
     * What kind of payment request reference is used for this ClearingHouse. <br>
     * Note: that this might depend on the clearingHouse and the PaymentAgreement and therefore is calculated - it is not a configuration on the ClearingHouse.
     */
    @Override
    public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence,
                                             FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        // Pads the serial number to at least six digits, so 42 becomes "000042"; values above
        // 999999 keep all their digits and are not cut. The other arguments are ignored. Six
        // digits plus the 12-character agreement reference gives the 18 returned by
        // getFullPaymentRequestReferenceMaxLength.
        return new DecimalFormat("000000").format(requestSerialNumber);
    }

    @Override
    public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
        // The generic reference is limited to the 12 characters from
        // getPaymentAgreementReferenceMaxLength. sequenceNumber is not used.
        return new Util().getPaymentAgreementGenericReference(paymentAgreementReferenceKey,
                getPaymentAgreementReferenceMaxLength());
    }

    /* Full payment reference = agreement reference + payment request reference */
    @Override
    public String getFullPaymentReference(String clubleadAgreementReference, String paymentRequestReference) {
        // Plain concatenation with no separator. For example, a 12-character agreement reference
        // plus "000042" gives 18 characters. A longer serial number pushes the result past that
        // maximum.
        return clubleadAgreementReference + paymentRequestReference;
    }

    @Override
    /* Don't use clearing house reference! */
    public boolean isClearingHouseReferenceUsed() {
        return false;
    }

    /* No identity number required */
    @Override
    public IdentityNumberMode getIdentityNumberMode() {
        return IdentityNumberMode.UNUSED;
    }

    @Override
    public PaymentAgreementState getInitialPaymentAgreementState() {
        return PaymentAgreementState.CS_AGREEMENT;
    }

    @Override
    public AgreementSignupSendType getAgreementSignupSendType() {
        // Signup goes out on paper, which matches requiresPaperContract returning true.
        return AgreementSignupSendType.PAPER;
    }

    @Override
    public AgreementSignoffSendType getAgreementSignoffSendType() {
        // Returns null rather than a send type, so callers must treat null as "no signoff send
        // type".
        return null;
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state, PaymentRequestType type) {
        // Only CS_AGREEMENT maps to a request state, PS_NEW, and the request type is ignored.
        // Every other agreement state returns null, so callers must handle null. The initial
        // agreement state is CS_AGREEMENT, so new agreements always yield PS_NEW.
        if(state == PaymentAgreementState.CS_AGREEMENT) return PaymentRequestState.PS_NEW;
        return null;
    }

    @Override
    public boolean isMaximumAmountRequiredForSignup(){
        return false;
    }

    /***
     * What type is this clearinghouse configuration for? <br>
     */
    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.EFT;
    }

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        // A new FR bank account configuration is built on each call.
        return new FRBankAccountConfigurationFactory().get();
    }

    public boolean isBankAccountRequired() {
        return true;
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        // The order here is the order the creditor fields are used in, as noted at the constants,
        // so do not reorder. Arrays.asList returns a fixed-size list: add or remove throws
        // UnsupportedOperationException. A new list is built on every call.
        return Arrays.asList(
                BANK_REGISTRATION_NUMBER,
                BANK_BRANCH_NUMBER,
                BANK_ACCOUNT_NUMBER,
                BANK_CONTROL_DIGITS,
                CREDITOR_ID);
    }

    /***
     * Are contracts for this clearinghouse signed on paper or can it be automated?
     *
     * @return true - if a contract to sign must be send to the person
     */

    public boolean requiresPaperContract() {
        return true;
    }

    @Override
    public MIMEType getOutgoingFileMimeType() {
        return MIMEType.PLAINTEXT;
    }

    /***
     * Does this clearing house type specify a maximum deduction amount (as part of the agreement)
     *
     * @return true/false if a maximum amount must be specified on signup
     */

    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    /* Don't support electronic signatures */
    @Override
    public boolean supportsElectronicSignature() {
        return false;
    }

    @Override
    public String getExampleReference(String clubleadAgreementReference) {
        // Serial 0 formats as "000000", so the example is the agreement reference followed by six
        // zeros. Passing nulls is fine because getPaymentRequestReference never reads the key or
        // specification arguments.
        return getFullPaymentReference(clubleadAgreementReference,
                getPaymentRequestReference(0, 0, null, null));
    }

    @Override
    public boolean supportsPaymentRequestNotification() {
        return false;
    }

    @Override
    public boolean isSuccessfullPaymentNotificationSupported() {
        return false;
    }

    /* not supported */
    @Override
    public boolean isInvalidAgreementCollectionSupported() {
        return false;
    }

    /* multiple deduction dates can be in one file */
    @Override
    public boolean supportsMultipleDeductionDatesInOneFile() {
        return true;
    }

    @Override
    public boolean supportsRequestType(PaymentRequestType requestType){
        // Only PAYMENT and REPRESENTATION are accepted; any other type, or null, gives false.
        return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REPRESENTATION;
    }

    /***
     * Is this defined for this clearinghouse
     *
     * @return true - if a detailed specification is required for this clearinghouse on payment requests
     */
    public boolean isDetailedSpecificationRequired(){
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
        // null means no number of send days before deduction is set.
        return null;
    }

    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
    }

    @Override
    public boolean isAgreementSignupConfirmed() {
        return true;
    }
}
