/*
 * Carries the attributes for creating or transferring a payment agreement with a clearing house
 * creditor: bank account, references, state, deduction limit, request counters, end and expiry
 * data, and card options. All values are set once in the constructor and read through getters,
 * several of which serve the agreement-creation interface. Nothing is validated, so any reference
 * argument may be null and its getter returns it unchanged. The card type is the exception, since
 * it is wrapped in an Optional. Some interface answers are fixed: no completion method, no
 * external payer authorization and no agreement contract support.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;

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

public class TransferPaymentAgreementDTO implements CreateAgreementInterface {
    private final ClearingHouseCreditorPK creditorKey;
    private final BankAccount bankAccount;
    private final String clearingHouseReference;
    private final String clubleadReference;
    private final PaymentAgreementState state;
    private final String stateInfo;
    private final Long creationTime;
    private final int requestSerial;
    private final BigDecimal maximumDeductionAmount;
    private final boolean notifyPayment;
    private final int paymentCycleConfigKey;
    private final int requestsSent;
    private final IndividualDeductionDay individualDeductionDay;
    /**
     * Unlike the other fields this one is not final, though within this class it is only assigned
     * in the constructor.
     */
    private UserInterfaceType userInterfaceType;
    private final PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration;
    private final SimpleDate endedDate;
    private final String endedReasonCode;
    private final String endedReasonText;
    private final SimpleDate expirationDate;
    private final boolean isActive;
    private final boolean isDefaultAgreement;
    /**
     * Holds the existing agreement this one replaces, with absent meaning none. The constructor
     * stores the Optional as given, so a null argument comes back as null rather than absent.
     */
    private final Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey;
    private final boolean useElectronicInvoicing;
    private final boolean enableCardOnFile;
    /**
     * Kept nullable here and exposed as an Optional by getCreditCardType.
     */
    private final @Nullable CreditCardType creditCardType;

    public String getStateInfo() {
        return stateInfo;
    }

    /**
     * Takes twenty-five positional parameters whose order differs from the field order; for
     * example, isActive is seventh and the card type comes before enableCardOnFile at the end.
     * Callers must follow this exact sequence. Same-typed neighbours such as
     * clearingHouseReference and clubleadReference, or endedReasonCode and endedReasonText, still
     * compile if swapped.
     */
    public TransferPaymentAgreementDTO(ClearingHouseCreditorPK creditorKey,
                                       int paymentCycleConfigKey,
                                       BankAccount bankAccount,
                                       String clearingHouseReference,
                                       String clubleadReference,
                                       PaymentAgreementState state,
                                       boolean isActive,
                                       String stateInfo,
                                       Long creationTime,
                                       int requestSerial,
                                       BigDecimal maximumDeductionAmount,
                                       boolean notifyPayment,
                                       int requestsSent,
                                       UserInterfaceType userInterfaceType,
                                       IndividualDeductionDay individualDeductionDay,
                                       PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration,
                                       SimpleDate endedDate,
                                       String endedReasonCode,
                                       String endedReasonText,
                                       SimpleDate expirationDate,
                                       boolean isDefaultAgreement,
                                       Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey,
                                       boolean useElectronicInvoicing, @Nullable CreditCardType creditCardType, boolean enableCardOnFile) {
        this.creditorKey = creditorKey;
        this.paymentCycleConfigKey = paymentCycleConfigKey;
        this.bankAccount = bankAccount;
        this.clearingHouseReference = clearingHouseReference;
        this.state = state;
        this.clubleadReference = clubleadReference;
        this.isActive = isActive;
        this.stateInfo = stateInfo;
        // creationTime is a boxed Long and may be null; getCreationTime returns it as is, so
        // callers that unbox it must check first.
        this.creationTime = creationTime;
        this.requestSerial  = requestSerial;
        this.maximumDeductionAmount = maximumDeductionAmount;
        this.notifyPayment = notifyPayment;
        this.requestsSent  = requestsSent;
        this.userInterfaceType = userInterfaceType;
        this.individualDeductionDay = individualDeductionDay;
        this.paymentRequestApprovalConfiguration = paymentRequestApprovalConfiguration;
        this.endedDate = endedDate;
        this.endedReasonCode = endedReasonCode;
        this.endedReasonText = endedReasonText;
        this.expirationDate = expirationDate;
        this.isDefaultAgreement = isDefaultAgreement;
        this.paymentAgreementToReplaceKey = paymentAgreementToReplaceKey;
        this.useElectronicInvoicing = useElectronicInvoicing;
        this.creditCardType = creditCardType;
        this.enableCardOnFile = enableCardOnFile;
    }

    public UserInterfaceType getUserInterfaceType() {
        return userInterfaceType;
    }

    public Long getCreationTime() {
        return creationTime;
    }

    public ClearingHouseCreditorPK getClearingHouseCreditorKey() {
        return creditorKey;
    }

    public BankAccount getBankAccount() {
        return bankAccount;
    }

    public String getClearingHouseReference() {
        return clearingHouseReference;
    }

    public PaymentAgreementState getState() {
        return state;
    }

    @Override
    public PaymentAgreementCompletionMethod getCompletionMethod() {
        // Always null, so interface callers get no completion method from this DTO and must handle
        // the null.
        return null;
    }

    public String getClubleadReference() {
        return clubleadReference;
    }

    public int getRequestSerial() {
        return requestSerial;
    }

    public BigDecimal getMaximumDeductionAmount() {
        return maximumDeductionAmount;
    }

    public boolean getNotifyPayment() {
        return notifyPayment;
    }

    /**
     * Reflection prints every field, including the bank account and references, and picks up added
     * fields without editing this method.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public int getPaymentCycleConfigKey() {
        return paymentCycleConfigKey;
    }

    public int getRequestsSent() {
        return requestsSent;
    }

    @Override
    public boolean isPayerGivesAutorizationExternally() {
        // Fixed at false, so the payer is never treated as authorizing externally for this
        // agreement.
        return false;
    }

    @Override
    public boolean supportAgreementContract() {
        return false;
    }

    @Override
    public IndividualDeductionDay getIndividualDeductionDay() {
        return individualDeductionDay;
    }

    /**
     * Gives null when no individual deduction day is set, otherwise the day's id, so callers get a
     * nullable Integer instead of the object.
     */
    public Integer getIndividualDeductionDayInteger() {
        if (individualDeductionDay == null) {
            return null;
        } else {
            return individualDeductionDay.getId();
        }
    }

    @Override
    public PaymentRequestApprovalConfiguration getPaymentRequestApprovalConfiguration() {
        return paymentRequestApprovalConfiguration;
    }

    public SimpleDate getEndedDate() {
        return endedDate;
    }

    public String getEndedReasonCode() {
        return endedReasonCode;
    }

    public String getEndedReasonText() {
        return endedReasonText;
    }

    public SimpleDate getExpirationDate() {
        return expirationDate;
    }

    @Override
    public Optional<FederatedIntegerSubKey> getPaymentAgreementToReplaceKey() {
        return paymentAgreementToReplaceKey;
    }

    public boolean isDefaultAgreement() {
        return isDefaultAgreement;
    }

    @Override
    public boolean useElectronicInvoicing() {
        return useElectronicInvoicing;
    }

    public Optional<CreditCardType> getCreditCardType() {
        // Optional.fromNullable turns a null card type into absent instead of failing.
        return Optional.fromNullable(creditCardType);
    }

    public boolean isEnableCardOnFile() {
        return enableCardOnFile;
    }
}
