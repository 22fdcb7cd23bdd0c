/*
 * Carries the input for creating a payment agreement that draws on a bank account, and hands it
 * out through the getters of CreateAgreementInterface and AgreementEmailProvider. The full
 * constructor stores every value. The two shorter constructors delegate to it, fixing the state to
 * CS_AGR_CREATED and leaving the ended date, code and text null. The shortest one also leaves the
 * identity number, bank account, approval configuration and ignore flag null, so callers fill the
 * first two in later through their setters. Contract support is always reported as true and
 * electronic invoicing always as false.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.eclipse.jdt.annotation.Nullable;

public class CreateEFTAgreementDTO implements CreateAgreementInterface, AgreementEmailProvider {

    private String identityNumber;
    private BankAccount bankAccount;
    private final ClearingHouseCreditorPK creditorKey;
    private final String clearingHouseReference;
    /**
     * Never null once constructed, because the full constructor checks it; it is absent when the
     * middle constructor is used.
     */
    private final Optional<String> clearingHouseIntialReference;
    private final BigDecimal maximumDeductionAmount;
    private final boolean notifyPayment;
    private final int paymentCycleConfigKey;
    private UserInterfaceType userInterfaceType;
    private boolean payerGivesAuthorizationExternally;
    private String notificationEmail;
    private final Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey;
    private IndividualDeductionDay individualDeductionDay;
    private final PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration;
    private final Boolean ignoreMissingAgreement;
    private final PaymentAgreementState state;
    private final SimpleDate endedDate;
    private final String endedReasonCode;
    private final String endedReasonText;
    private final boolean isDefaultAgreement;
    private final PaymentAgreementCompletionMethod completionMethod;
    /**
     * May be null; getCreditCardType wraps it so callers never see the null.
     */
    private final CreditCardType creditCardType;

    /**
     * Only the initial reference is checked for null, and Guava's checkNotNull throws
     * NullPointerException for it; every other argument, including null ones, is stored as given.
     */
    public CreateEFTAgreementDTO(String identityNumber, ClearingHouseCreditorPK creditorKey, int paymentCycleConfigKey, BankAccount bankAccount, String clearingHouseReference, BigDecimal maximumDeductionAmount, boolean notifyPayment, UserInterfaceType userInterfaceType, boolean payerGivesAuthorizationExternally, String notificationEmail, IndividualDeductionDay individualDeductionDay, PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration, Boolean ignoreMissingAgreement, PaymentAgreementState state, SimpleDate endedDate, String endedReasonCode, String endedReasonText, Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey, boolean isDefaultAgreement, Optional<String> clearingHouseIntialReference, PaymentAgreementCompletionMethod completionMethod, @Nullable CreditCardType creditCardType) {
        this.identityNumber = identityNumber;
        this.creditorKey = creditorKey;
        this.paymentCycleConfigKey = paymentCycleConfigKey;
        this.bankAccount = bankAccount;
        this.clearingHouseReference = clearingHouseReference;
        this.maximumDeductionAmount = maximumDeductionAmount;
        this.notifyPayment = notifyPayment;
        this.userInterfaceType = userInterfaceType;
        this.payerGivesAuthorizationExternally = payerGivesAuthorizationExternally;
        this.notificationEmail = notificationEmail;
        this.individualDeductionDay = individualDeductionDay;
        this.paymentRequestApprovalConfiguration = paymentRequestApprovalConfiguration;
        this.ignoreMissingAgreement = ignoreMissingAgreement;
        this.state = state;
        this.endedDate = endedDate;
        this.endedReasonCode = endedReasonCode;
        this.endedReasonText = endedReasonText;
        this.paymentAgreementToReplaceKey = paymentAgreementToReplaceKey;
        this.isDefaultAgreement = isDefaultAgreement;
        // checkNotNull returns its argument, so the check and the assignment happen in one step,
        // and getClearingHouseIntialRerence can return the field without a null test.
        this.clearingHouseIntialReference = Preconditions.checkNotNull(clearingHouseIntialReference);
        this.completionMethod = completionMethod;
        this.creditCardType = creditCardType;
    }

    public CreateEFTAgreementDTO(String identityNumber, ClearingHouseCreditorPK creditorKey, int paymentCycleConfigKey, BankAccount bankAccount, String clearingHouseReference, BigDecimal maximumDeductionAmount, boolean notifyPayment, UserInterfaceType userInterfaceType, boolean payerGivesAuthorizationExternally, String notificationEmail, IndividualDeductionDay individualDeductionDay, PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration, Boolean ignoreMissingAgreement, Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey, boolean isDefaultAgreement, PaymentAgreementCompletionMethod completionMethod, @Nullable CreditCardType creditCardType) {
        // Passes CS_AGR_CREATED, three nulls for the ended fields and an absent initial reference,
        // so the agreement counts as newly created with no ended data.
        this(identityNumber, creditorKey, paymentCycleConfigKey, bankAccount, clearingHouseReference, maximumDeductionAmount, notifyPayment, userInterfaceType, payerGivesAuthorizationExternally, notificationEmail, individualDeductionDay, paymentRequestApprovalConfiguration, ignoreMissingAgreement, PaymentAgreementState.CS_AGR_CREATED, null, null, null, paymentAgreementToReplaceKey, isDefaultAgreement, Optional.<String>absent(), completionMethod, creditCardType);
    }

    public CreateEFTAgreementDTO(ClearingHouseCreditorPK creditorKey, int paymentCycleConfigKey, String clearingHouseReference, String clearingHouseInitialReference, BigDecimal maximumDeductionAmount, boolean notifyPayment, UserInterfaceType userInterfaceType, boolean payerGivesAuthorizationExternally, String notificationEmail, IndividualDeductionDay individualDeductionDay, Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey, boolean isDefaultAgreement, PaymentAgreementCompletionMethod completionMethod, @Nullable CreditCardType creditCardType) {
        // Optional.fromNullable turns a null initial reference into absent and, for example, "R1"
        // into a present "R1", which satisfies the null check in the full constructor. The
        // identity number, bank account, approval configuration and ignore flag start as null.
        this(null, creditorKey, paymentCycleConfigKey, null, clearingHouseReference, maximumDeductionAmount, notifyPayment, userInterfaceType, payerGivesAuthorizationExternally, notificationEmail, individualDeductionDay, null, null, PaymentAgreementState.CS_AGR_CREATED, null, null, null, paymentAgreementToReplaceKey, isDefaultAgreement, Optional.fromNullable(clearingHouseInitialReference), completionMethod, creditCardType);
    }


    /**
     * Returns the stored Optional directly; the constructor check means it is never null.
     */
    public Optional<String> getClearingHouseIntialRerence() {
        return clearingHouseIntialReference;
    }

    public String getIdentityNumber() {
        return this.identityNumber;
    }

    @Override
    public UserInterfaceType getUserInterfaceType() {
        return userInterfaceType;
    }

    /**
     * Lets a caller supply the identity number after construction, which the shortest constructor
     * leaves null.
     */
    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    @Override
    public ClearingHouseCreditorPK getClearingHouseCreditorKey() {
        return this.creditorKey;
    }

    @Override
    public BankAccount getBankAccount() {
        return this.bankAccount;
    }

    /**
     * Same as the identity number: the shortest constructor passes null, so the account must be
     * set here before getBankAccount returns anything.
     */
    public void setBankAccount(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getClearingHouseReference() {
        return this.clearingHouseReference;
    }

    public BigDecimal getMaximumDeductionAmount() {
        return this.maximumDeductionAmount;
    }

    public boolean getNotifyPayment() {
        return this.notifyPayment;
    }

    @Override
    public String toString() {
        // The reflection-based output includes every field, the identity number and bank account
        // among them.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int getPaymentCycleConfigKey() {
        return this.paymentCycleConfigKey;
    }

    /**
     * This is the only way to change the value read by isPayerGivesAutorizationExternally after
     * construction.
     */
    public void setPayerGivesAuthorizationExternally(boolean externalAuthorization) {
        payerGivesAuthorizationExternally = externalAuthorization;
    }

    @Override
    public boolean isPayerGivesAutorizationExternally() {
        return payerGivesAuthorizationExternally;
    }

    /**
     * @param notificationEmail the notificationEmail to set
     */
    public void setNotificationEmail(String notificationEmail) {
        this.notificationEmail = notificationEmail;
    }

    /**
     * @return the notificationEmail
     */
    @Override
    public String getNotificationEmail() {
        return notificationEmail;
    }

    @Override
    public boolean supportAgreementContract() {
        // Constant for this type; the invoice variant returns false.
        return true;
    }

    @Override
    public Optional<FederatedIntegerSubKey> getPaymentAgreementToReplaceKey() {
        return paymentAgreementToReplaceKey;
    }

    /**
     * @return the individual deduction day
     */
    @Override
    public IndividualDeductionDay getIndividualDeductionDay() {
        return this.individualDeductionDay;
    }

    public void setIndividualDeductionDay(IndividualDeductionDay individualDeductionDay) {
        this.individualDeductionDay = individualDeductionDay;
    }

    @Override
    public PaymentRequestApprovalConfiguration getPaymentRequestApprovalConfiguration() {
        return this.paymentRequestApprovalConfiguration;
    }

    /**
     * Returns the wrapper object, which is null when the shortest constructor was used.
     */
    public Boolean isIgnoreMissingAgreement() {
        return this.ignoreMissingAgreement;
    }

    @Override
    public PaymentAgreementState getState() {
        return this.state;
    }

    /**
     * Null unless the full constructor was given an ended date; the shorter constructors always
     * pass null.
     */
    public SimpleDate getEndedDate() {
        return this.endedDate;
    }

    public String getEndedReasonCode() {
        return this.endedReasonCode;
    }

    public String getEndedReasonText() {
        return this.endedReasonText;
    }

    @Override
    public PaymentAgreementCompletionMethod getCompletionMethod() {
        return completionMethod;
    }

    @Override
    public boolean isDefaultAgreement() {
        return isDefaultAgreement;
    }

    @Override
    public boolean useElectronicInvoicing() {
        // Constant for this type, whereas the invoice variant takes the flag from its constructor.
        return false;
    }

    public Optional<CreditCardType> getCreditCardType() {
        // Absent when no card type was passed to the constructor; otherwise it holds that type.
        return Optional.fromNullable(creditCardType);
    }

}
