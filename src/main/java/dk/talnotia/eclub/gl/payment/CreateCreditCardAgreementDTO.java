/*
 * Carries the inputs for creating a credit card payment agreement, implementing
 * CreateAgreementInterface and supplying the notification email that AgreementEmailProvider asks
 * for. The longest constructor assigns every field; the two shorter ones delegate to it with state
 * CS_AGR_CREATED and no ended date, ended reasons, masked card number, initial reference or
 * billing address. Of those two, one takes a card expiry date and the other takes encrypted card
 * details and an initial payment amount. Most fields are final: the clearing-house reference and
 * the deduction day can be replaced through setters, and one flag can be switched on. Several
 * interface methods give fixed answers for every card agreement.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.person.postal.SavePostalAddressDTO;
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

import org.eclipse.jdt.annotation.Nullable;

/**
 * DTO containing all neccessary information to create an agreement using a
 * credit card service.
 *
 */
public class CreateCreditCardAgreementDTO implements CreateAgreementInterface, AgreementEmailProvider {

    /**
     * Needed because CreateAgreementInterface extends Serializable.
     */
    private static final long serialVersionUID = 4529625137610388604L;

    private final ClearingHouseCreditorPK clearingHouseCreditorKey;
    private final int paymentCycleConfigKey;

    private final String notificationEmail;
    private final UserInterfaceType userInterfaceType;

    /**
     * Kept as a plain nullable reference and wrapped in a java.util.Optional only when
     * getBillingAddress is called.
     */
    private final @Nullable SavePostalAddressDTO billingAddress;
    
    /**
     * Not final because setReference can replace it after construction; getReference returns it.
     */
    private String clearingHouseReference;
    private Optional<RecurrenceInformation> recurrenceInformation;
    /**
     * initialized using setIndividualDeductionDay
     */
    private IndividualDeductionDay individualDeductionDay;
    private final PaymentAgreementCompletionMethod completionMethod;

    private final PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration;

    private final PaymentAgreementState state;
    private final SimpleDate endedDate;
    private final String endedReasonCode;
    private final String endedReasonText;
    private final boolean notifyPayment;

    /**
     * These Guava Optionals are checked for null in the full constructor, so absence must be
     * passed as Optional.absent() and never as null.
     */
    private final Optional<EncryptedCardDetailsDTO> encryptedCardDetails;
    private final Optional<BigDecimal> initialPaymentAmount;
    private final Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey;
    private final boolean isDefaultAgreement;

    private final boolean enableCardOnFile;
    private final Optional<String> initialReference;
    private final Optional<String> maskedCreditCardNumber;
    private final Optional<SimpleDate> cardExpirationDate;
    private final @Nullable CreditCardType creditCardType;
    /**
     * Flag that points to where the call for
     * finishCreditCardAgreementOnlineEvent originates from.
     */
    private boolean allowCreditCardAgreementFinishOnlineEventDelayFromCode = false;

    /**
     * Full constructor. The six Optional parameters go through Preconditions.checkNotNull, which
     * throws NullPointerException on null. Every other parameter is stored unchecked, so
     * endedDate, the reason texts, state and the rest may be null. The reference and the deduction
     * day are stored through their setters rather than assigned directly.
     */
    public CreateCreditCardAgreementDTO(ClearingHouseCreditorPK clearingHouseCreditorKey, int paymentCycleConfigKey,
                                        String notificationEmail, String reference, UserInterfaceType userInterfaceType,
                                        IndividualDeductionDay individualDeductionDay, PaymentAgreementCompletionMethod completionMethod,
                                        PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration, PaymentAgreementState state,
                                        SimpleDate endedDate, String endedReasonCode, String endedReasonText, boolean notifyPayment,
                                        Optional<EncryptedCardDetailsDTO> encryptedCardDetails, Optional<BigDecimal> initialPaymentAmount,
                                        Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey, boolean isDefaultAgreement,
                                        Optional<String> maskedCreditCardNumber, Optional<SimpleDate> cardExpirationDate,
                                        Optional<RecurrenceInformation> recurrenceInformation, Optional<String> initialReference,
                                        boolean enableCardOnFile, @Nullable CreditCardType creditCardType, @Nullable SavePostalAddressDTO billingAddress) {
        this.clearingHouseCreditorKey = clearingHouseCreditorKey;
        this.paymentCycleConfigKey = paymentCycleConfigKey;
        this.notificationEmail = notificationEmail;
        this.userInterfaceType = userInterfaceType;
        this.completionMethod = completionMethod;
        this.paymentAgreementToReplaceKey = paymentAgreementToReplaceKey;
        this.isDefaultAgreement = isDefaultAgreement;

        setReference(reference);
        setIndividualDeductionDay(individualDeductionDay);
        this.paymentRequestApprovalConfiguration = paymentRequestApprovalConfiguration;
        this.state = state;
        this.endedDate = endedDate;
        this.endedReasonCode = endedReasonCode;
        this.endedReasonText = endedReasonText;
        this.notifyPayment = notifyPayment;
        this.encryptedCardDetails = Preconditions.checkNotNull(encryptedCardDetails);
        this.initialPaymentAmount = Preconditions.checkNotNull(initialPaymentAmount);
        this.maskedCreditCardNumber = Preconditions.checkNotNull(maskedCreditCardNumber);
        this.cardExpirationDate = Preconditions.checkNotNull(cardExpirationDate);
        this.recurrenceInformation = Preconditions.checkNotNull(recurrenceInformation);
        this.initialReference = Preconditions.checkNotNull(initialReference); 
        this.enableCardOnFile = enableCardOnFile;
        this.creditCardType = creditCardType;
        this.billingAddress = billingAddress;
    }

    public CreateCreditCardAgreementDTO(ClearingHouseCreditorPK clearingHouseCreditorKey, int paymentCycleConfigKey,
                                        String notificationEmail, String reference, UserInterfaceType userInterfaceType,
                                        IndividualDeductionDay individualDeductionDay, PaymentAgreementCompletionMethod completionMethod,
                                        PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration, boolean notifyPayment,
                                        Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey, boolean isDefaultAgreement,
                                        Optional<SimpleDate> cardExpiryDate, Optional<RecurrenceInformation> recurrenceInformation,
                                        boolean enableCardOnFile, @Nullable CreditCardType creditCardType) {
        // Used for a newly created agreement that already knows its card expiry date: state
        // CS_AGR_CREATED, ended fields null, no encrypted card details or initial amount, no
        // masked number or initial reference, and a null billing address.
        this(clearingHouseCreditorKey,
                paymentCycleConfigKey,
                notificationEmail,
                reference,
                userInterfaceType,
                individualDeductionDay,
                completionMethod,
                paymentRequestApprovalConfiguration,
                PaymentAgreementState.CS_AGR_CREATED,
                null,
                null,
                null,
                notifyPayment,
                Optional.<EncryptedCardDetailsDTO>absent(),
                Optional.<BigDecimal>absent(),
                paymentAgreementToReplaceKey,
                isDefaultAgreement,
                Optional.<String>absent(),
                cardExpiryDate,
                recurrenceInformation,
                Optional.<String>absent(),
                enableCardOnFile,
                creditCardType,
                null
        );
    }

    public CreateCreditCardAgreementDTO(ClearingHouseCreditorPK clearingHouseCreditorKey, int paymentCycleConfigKey,
                                        String notificationEmail, String reference, UserInterfaceType userInterfaceType,
                                        IndividualDeductionDay individualDeductionDay, PaymentAgreementCompletionMethod completionMethod,
                                        PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration, boolean notifyPayment,
                                        Optional<EncryptedCardDetailsDTO> encryptedCardDetails, Optional<BigDecimal> initialPaymentAmount,
                                        Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey, boolean isDefaultAgreement,
                                        Optional<RecurrenceInformation> recurrenceInformation,
                                        boolean enableCardOnFile, @Nullable CreditCardType creditCardType) {
        // Like the previous shorter constructor, but it keeps the encrypted card details and
        // initial payment amount and leaves the card expiration date absent.
        this(clearingHouseCreditorKey,
                paymentCycleConfigKey,
                notificationEmail,
                reference,
                userInterfaceType,
                individualDeductionDay,
                completionMethod,
                paymentRequestApprovalConfiguration,
                PaymentAgreementState.CS_AGR_CREATED,
                null,
                null,
                null,
                notifyPayment,
                encryptedCardDetails,
                initialPaymentAmount,
                paymentAgreementToReplaceKey,
                isDefaultAgreement,
                Optional.<String>absent(),
                Optional.<SimpleDate>absent(),
                recurrenceInformation,
                Optional.<String>absent(),
                enableCardOnFile,
                creditCardType,
                null
        );
    }

    @Override
    public ClearingHouseCreditorPK getClearingHouseCreditorKey() {
        return clearingHouseCreditorKey;
    }

    @Override
    public int getPaymentCycleConfigKey() {
        return paymentCycleConfigKey;
    }

    /**
     * Declared by AgreementEmailProvider, since CreateAgreementInterface has no such method.
     */
    @Override
    public String getNotificationEmail() {
        return notificationEmail;
    }

    /**
     * Returns the value stored by setReference, including the one given to the constructor.
     */
    public String getReference() {
        return clearingHouseReference;
    }

    public void setReference(String reference) {
        this.clearingHouseReference = reference;
    }

    @Override
    public String toString() {
        // Prints only the key, payment cycle, email, interface type, reference, deduction day,
        // completion method, recurrence information and card type. The card details, amounts,
        // masked number, expiry, ended fields and billing address are left out. The completion
        // method appears under the label creationMethod.
        return "CreateCreditCardAgreementDTO [clearingHouseCreditorKey=" + clearingHouseCreditorKey
                + ", paymentCycleConfigKey=" + paymentCycleConfigKey + ", notificationEmail=" + notificationEmail
                + ", userInterfaceType=" + userInterfaceType + ", reference=" + clearingHouseReference + ", individualDeductionDay="
                + individualDeductionDay + ", creationMethod=" + completionMethod + 
                ", recurrenceInformation" + recurrenceInformation + ", creditCardType" + creditCardType + "]";
    }

    @Override
    public UserInterfaceType getUserInterfaceType() {
        return userInterfaceType;
    }

    @Override
    public boolean isPayerGivesAutorizationExternally() {
        // Always true for this class, whatever the constructor arguments were.
        return true;
    }
    
    @Override
    public boolean supportAgreementContract() {
        // Always true for this class as well.
        return true;
    }



    @Override
    public IndividualDeductionDay getIndividualDeductionDay() {
        return individualDeductionDay;
    }


    /**
     * Stores the value as given, null included, and replaces whatever the constructor set.
     */
    public void setIndividualDeductionDay(IndividualDeductionDay individualDeductionDay) {
        this.individualDeductionDay = individualDeductionDay;
    }

    @Override
    public PaymentAgreementCompletionMethod getCompletionMethod() {
        return completionMethod;
    }

    @Override
    public PaymentRequestApprovalConfiguration getPaymentRequestApprovalConfiguration() {
        return paymentRequestApprovalConfiguration;
    }

    @Override
    public PaymentAgreementState getState() {
        return state;
    }

    /**
     * Null whenever either shorter constructor was used, as are the two reason getters below.
     */
    public SimpleDate getEndedDate() {
        return endedDate;
    }

    public String getEndedReasonCode() {
        return endedReasonCode;
    }

    public String getEndedReasonText() {
        return endedReasonText;
    }

    public boolean getNotifyPayment() {
        return notifyPayment;
    }

    /**
     * Absent when built with the constructor that takes a card expiry date.
     */
    public Optional<EncryptedCardDetailsDTO> getEncryptedCardDetails() {
        return encryptedCardDetails;
    }

    public Optional<BigDecimal> getInitialPaymentAmount() {
        return initialPaymentAmount;
    }

    @Override
    public Optional<FederatedIntegerSubKey> getPaymentAgreementToReplaceKey() {
        return paymentAgreementToReplaceKey;
    }

    @Override
    public boolean isDefaultAgreement() {
        return isDefaultAgreement;
    }

    // Credit card agreement does not belong to a bank account.
    @Override
    public BankAccount getBankAccount() {
        // Returns null, not an empty value, so callers going through CreateAgreementInterface must
        // handle null here.
        return null;
    }

    // Credit card agreement does not use electronic invoicing.
    @Override
    public boolean useElectronicInvoicing() {
        return false;
    }

    /**
     * Present only if the full constructor was given one; both shorter constructors pass absent.
     */
    public Optional<String> getMaskedCreditCardNumber() {
        return maskedCreditCardNumber;
    }

    /**
     * Absent when built with the constructor that takes encrypted card details.
     */
    public Optional<SimpleDate> getCardExpirationDate() {
        return cardExpirationDate;
    }

    public Optional<RecurrenceInformation> getRecurrenceInformation() {
        return recurrenceInformation;
    }

    /**
     * Get the initial OR (Online Reference) value contained in the debit request for creating this
     * payment aggrement. This OR value will be used as the initial reference in the agreement.
     * 
     * @return Initial reference for the payment agreement.
     */
    public Optional<String> getInitialReference() {
        // Absent unless the full constructor supplied it.
        return initialReference;
    }

    public boolean isEnableCardOnFile() {
        return enableCardOnFile;
    }

    /**
     * May return null, since the field is annotated Nullable and no constructor replaces null.
     */
    public CreditCardType getCreditCardType() {
        return creditCardType;
    }

    /**
     * Flag that points to where the call for
     * finishCreditCardAgreementOnlineEvent originates from.
     */
    public void setAllowCreditCardAgreementFinishOnlineEventDelayFromCode() {
        // Switches the flag on for good; there is no way to clear it.
        this.allowCreditCardAgreementFinishOnlineEventDelayFromCode = true;
    }

    public boolean isAllowCreditCardAgreementFinishOnlineEventDelayFromCode() {
        return allowCreditCardAgreementFinishOnlineEventDelayFromCode;
    }

    @Override
    public java.util.Optional<SavePostalAddressDTO> getBillingAddress() {
        // Overrides the interface default. It is empty when built with either shorter constructor,
        // because both pass a null billing address.
        return java.util.Optional.ofNullable(billingAddress);
    }
}
