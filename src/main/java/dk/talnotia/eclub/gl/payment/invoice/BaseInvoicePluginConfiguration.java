package dk.talnotia.eclub.gl.payment.invoice;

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

import javax.ejb.EJBException;

/**
 * Defaults for invoice clearing houses, which use neither agreements nor bank accounts. Final
 * methods fix values that subclasses cannot change. Non-final ones are defaults that a concrete
 * invoice plugin may override.
 */
public abstract class BaseInvoicePluginConfiguration extends AbstractClearingHouseConfiguration {

    /**
     * See description in ClearingHouseConfiguration.
     *
     * No bank account configuration is used for invoice payments.
     */
    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        // Callers must accept a null configuration here, since isBankAccountRequired is fixed to
        // false.
        return null;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * This default value is not used for invoice payments.
     */
    public final boolean isBankAccountRequired() {
        return false;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * This default boolean is not used for invoice payments.
     */
    public final boolean isClearingHouseReferenceUsed() {
        return false;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * This type is not used for invoice payments.
     */
    public final IdentityNumberMode getIdentityNumberMode() {
        return IdentityNumberMode.UNUSED;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * This method is not used for invoice payments.
     */
    public final boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * Always throws since no agreements are supported.
     */
    public boolean isAgreementSignupConfirmed() {
        // Throws instead of answering false, so callers must not ask this for invoice plugins at
        // all.
        throw new EJBException("Agreement signups does not exists for invoice plugins");
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * Paper contracts are never used for invoice clearing houses.
     */
    public boolean requiresPaperContract() {
        return false;
    }


    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState initialState, PaymentRequestType requestType) {
        // Any state other than CS_AGR_END_CRED gives a new request in PS_NEW, including a null
        // initialState and whatever the request type. CS_AGR_END_CRED gives null, and callers must
        // handle that.
        if(PaymentAgreementState.CS_AGR_END_CRED != initialState) {
            return PaymentRequestState.PS_NEW;
        }

        return null;
    }

    /**
     * See description in ClearingHouseConfiguration.
     */
    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    /**
     * See description in ClearingHouseConfiguration.
     */
    public Integer sendDaysBeforeDeduction() {
        // Null means no fixed number of days before deduction applies.
        return null;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * Payments may be received at any time.
     */
    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME ;
    }

    @Override
    public final ClearingHouseType getClearingHouseType() {
        // Final, so no subclass can report another clearing house type.
        return ClearingHouseType.INVOICE;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * No agreements are ever signed for invoice payments.
     */
    public final AgreementSignoffSendType getAgreementSignoffSendType() {
        return AgreementSignoffSendType.NONE;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * Outgoing files are zip files.
     */
    public MIMEType getOutgoingFileMimeType() {
        return MIMEType.ZIP;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * Invoice payments does not support a maximum deduction amount since agreements are not used.
     */
    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * Methods returns a default config example that should suit any invoice clearing houses.
     */
    public String getExampleReference(String clubleadPaymentAgreementReference) {
        // Builds the example from a request reference made with zeros and nulls. An override of
        // getPaymentRequestReference must therefore accept those arguments without throwing.
        return getFullPaymentReference(clubleadPaymentAgreementReference , getPaymentRequestReference(0, 0, null, null));
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * Payment request notifications are not supported for invoice payments.
     */
    public boolean supportsPaymentRequestNotification() {
        return false;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * No agreement signups are sent for invoice payments.
     */
    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.NONE;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * Specification documents are supported for invoice payments.
     */
    @Override
    public boolean isSpecificationDocumentSupported() {
      return true;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * Agreements are not necessary for invoice payments.
     */
    public final boolean isPaymentAgreementRequired() {
        // This agrees with getInitialPaymentAgreementState returning CS_AGREEMENT_NOT_NEEDED.
        return false;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * Person details are always required for invoice payments.
     */
    public final boolean isPersonDetailsRequiredForPayments() {
        return true;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * Formatted documents are always required for invoice payments.
     */
    public boolean isFormattedDocumentsRequired() {
        return true;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * Detailed specification is never required for invoice payments as formatted documents are supported.
     */
    public boolean isDetailedSpecificationRequired() {
        return false;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * Formatted documents are always supported since agreements are not used.
     */
    public boolean isFormattedDocumentsSupported() {
        return true;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * Payment agreements are not needed for invoice payments.
     */
    public final PaymentAgreementState getInitialPaymentAgreementState() {
        // Final, and it agrees with isPaymentAgreementRequired returning false.
        return PaymentAgreementState.CS_AGREEMENT_NOT_NEEDED;
    }

    /**
     * See description in ClearingHouseConfiguration.
     *
     * Payments, representations, reminders, refunds and zero requests are supported.
     */
    public boolean supportsRequestType(PaymentRequestType requestType) {
        // Any other request type, and null, is reported as unsupported.
        return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REPRESENTATION || requestType == PaymentRequestType.REMINDER || requestType == PaymentRequestType.REFUND || requestType == PaymentRequestType.ZERO;
    }
}
