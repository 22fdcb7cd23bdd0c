/*
 * Declares the local EJB contract for payment agreement operations on persons, subscriptions,
 * advance notices, deductions, clearing house creditors and bank accounts, mostly taking either
 * loaded entities or federated keys. Callers obtain an implementation through container lookup, as
 * the payment request notification provider does with ServiceLookup.byType before calling getDTO.
 * Optional throughout is Guava's, not java.util's, so callers use its isPresent, get and absent
 * API.
 */
package com.dorviren.clublead.server.gl;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.core.entities.AdvanceNotice;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;
import com.dorviren.clublead.server.payment.InstallmentPlanDTO;
import com.dorviren.clublead.server.subscription.AdvancedAgreementNotificationDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.DeductionFullDTO;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.ic.IllegalPaymentAgreementStateException;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeSourceType;
import dk.talnotia.eclub.gl.payment.ApprovePaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.CreateAgreementInterface;
import dk.talnotia.eclub.gl.payment.MissingAgreementCheckType;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementInvalidException;
import dk.talnotia.eclub.gl.payment.PaymentAgreementStartupData;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.messages.BankAccountBlockDetails;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface PaymentAgreementService {

    PaymentAgreementDTO getDTO(PaymentAgreement paymentAgreement);

    PaymentAgreementDTO getDTO(PaymentAgreementKey paymentAgreementKey);

    Optional<PaymentAgreementDTO> getOptionalDTO(Optional<PaymentAgreement> optional);

    void notifyPaymentRequest(Person person, PaymentRequest paymentRequest);

    boolean sendPaymentAgreementCreationMessage(Person receiver, PaymentAgreement paymentAgreement, DeductionInfo deductionInfo, String messageFormatKey, String messageFormatText, EventType<FederatedIntegerKey> type);

    /**
     * Like createDefaultInvoicePaymentAgreement and transferPaymentAgreement, this declares the
     * checked ClientException, which callers must catch or rethrow.
     */
    PaymentAgreement createPaymentAgreement(PaymentAccount paymentAccount, CreateAgreementInterface paymentAgreementCreationInfo) throws ClientException;

    PaymentAgreement createDefaultInvoicePaymentAgreement(PaymentAccount paymentAccount, Optional<TimeSpan> validity) throws ClientException;

    PaymentAgreementCreationInfoDTO getPaymentAgreementCreationInfoDTO(PersonNotCreated personNotCreated, ClearingHouseType type, boolean forceCreation);

    void cancelAgreement(PaymentAgreement paymentAgreement, String cancellationReason, boolean collectPayment);

    void confirmAgreement(FederatedIntegerSubKey key);

    PersonDO getPersonDO(Person person);

    void generateAdvanceNotice(PaymentAgreement paymentAgreement, AdvanceNoticeSourceType sourceType, Formattable object);

    void processAdvancedNotices(FederatedIntegerSubKey paymentAgreementKey);

    /**
     * The three generateAdvanceNotice overloads start from an agreement, from a person with an
     * optional agreement plus an edit flag, or from a subscription; each also takes an
     * AdvanceNoticeSourceType and a Formattable context.
     */
    void generateAdvanceNotice(Person person, Optional<PaymentAgreement> paymentAgreementOptional, AdvanceNoticeSourceType sourceType, Formattable context, boolean editMode);

    void generateAdvanceNotice(Subscription subscription, AdvanceNoticeSourceType sourceType, Formattable formattable);

    /**
     * The agreement key is optional while the person key is required; the two trailing booleans
     * are positional, so passing them swapped compiles without error.
     */
    DeductionFullDTO getDeductionFull(FederatedIntegerKey personKey, Optional<FederatedIntegerSubKey> key, SimpleDate dueDate, boolean roundUpToNextTransfer, boolean showPersonalTransfer);

    AdvanceNotice getLastAdvanceNotice(FederatedIntegerSubKey key);

    void deletePendingAdvanceNotices(FederatedIntegerSubKey key);

    boolean hasPendingAdvanceNotices(FederatedIntegerSubKey key);

    boolean isCarryOnSettingsOnAgreementChange(FederatedIntegerKey currentAgreementKey, Optional<PaymentAgreement> newPaymentAgreementOptional);

    /**
     * Of the two deduction day setters, only setIndividualDeductionDay returns a list of
     * DeductionDayValidationError; this override variant returns nothing.
     */
    void setIndividualDeductionDayOverrideValidation(FederatedIntegerSubKey key, IndividualDeductionDay individualDeductionDay);

    List<DeductionDayValidationError> setIndividualDeductionDay(FederatedIntegerSubKey key, IndividualDeductionDay individualDeductionDay);

    List<? extends PaymentAgreement> getPaymentAgreementsByPersonAndCreditor(Person person, ClearingHouseCreditorPK creditorKey);

    AdvancedAgreementNotificationDTO getAdvancedNotice(Person newPayer, PaymentAgreement newPaymentAgreement, PaymentCycleConfigDTO configDTO);

    PaymentAgreementResultDTO createAgreementJournal(String localeKey, boolean createAccountTransactions, PaymentAgreement paymentAgreement);

    PaymentAgreementStartupData getPaymentAgreementFormattable(PaymentAgreement paymentAgreement);

    PaymentAgreementDO getPaymentAgreementDO(PaymentAgreement paymentAgreement);

    PaymentExportPaymentAgreementData getPaymentAgreementData(PaymentAgreement paymentAgreement);

    /**
     * The API-facing operations declare their own checked exceptions:
     * PaymentAgreementInvalidException here and RefundNotAddedException for cancelAPIPayment,
     * which takes the person key as a plain int.
     */
    PaymentAgreement approveAgreementByAPI(ApprovePaymentAgreementDTO apiObject) throws PaymentAgreementInvalidException;

    String cancelAPIPayment(int personKey, String psnType) throws RefundNotAddedException;

    ClearingHouseCreditorDTO getCreditCardClearingHouseCreditorforAPIIntf(CenterKey key, boolean autoCreate);

    /**
     * The default-agreement lookups come in overload pairs taking a Person or a key, and all
     * return Guava Optional.
     */
    Optional<PaymentAgreement> getDefaultPaymentAgreementNotOtherPayer(Person person);

    Optional<PaymentAgreement> getDefaultPaymentAgreementNotOtherPayer(PersonKey key);

    Optional<PaymentAgreement> getDefaultPaymentAgreement(FederatedIntegerKey key);

    Optional<PaymentAgreement> getDefaultPaymentAgreement(Person person);

    /**
     * The DTO variants of the default lookups are keyed by FederatedIntegerKey or by Person, like
     * the entity versions above.
     */
    Optional<PaymentAgreementDTO> getDefaultPaymentAgreementDTO(FederatedIntegerKey key);

    Optional<PaymentAgreementDTO> getDefaultPaymentAgreementDTO(Person person);

    List<PaymentAgreement> getActivePaymentAgreements(Person person);

    List<PaymentAgreementDTO> getActivePaymentAgreementDTOs(Person person);

    Collection<InstallmentPlanDTO> getInstallmentPlanUsing(PaymentAgreement paymentAgreement, Person person);

    boolean isMissingPaymentAgreement(Person person, MissingAgreementCheckType checkType);

    boolean isMissingPaymentAgreementForTransfer(Person person);

    Collection<? extends PaymentAgreement> findByBankAccount(BankAccount bankAccount, Scope scope);

    Collection<? extends PaymentAgreement> findByClearinghouseReference(String clearinghouseReference);

    /**
     * getPaymentAgreementOrDefault here takes the person key first, while
     * getPaymentAgreementKeyOrDefault and the Person overload of getPaymentAgreementOrDefault take
     * the optional argument first, so check argument order at each call.
     */
    Optional<PaymentAgreement> getPaymentAgreementOrDefault(PersonKey personKey, Optional<FederatedIntegerSubKey> optionalPaymentAgreementKey);

    Optional<FederatedIntegerSubKey> getPaymentAgreementKeyOrDefault(Optional<FederatedIntegerSubKey> optionalPaymentAgreementKey, FederatedIntegerKey personKey);

    boolean isPaymentAgreementUsedBySubscription(PaymentAgreement paymentAgreement);

    /**
     * Eclipse JDT null annotations declare both personKey and the returned list non-null, which
     * Eclipse null analysis checks for callers when it is enabled.
     */
    @NonNull
    List<PaymentAgreement> getPaymentAgreementsNotOtherPayer(@NonNull FederatedIntegerKey personKey, boolean checkRealCreditor);

    /**
     * Takes the same two positional booleans as getDeductionFull, in the same order, but covers
     * all active agreements of the person.
     */
    DeductionFullDTO getDeductionFullForAllActiveAgreements(PersonKey personKey, SimpleDate dueDate, boolean roundUpToNextTransfer, boolean showPersonalTransfer);

    Collection<Subscription> getSubscriptionUsing(PaymentAgreement paymentAgreement);

    Collection<Subscription> getSubscriptionUsing(PaymentAgreement paymentAgreement, Person person);

    Optional<PaymentAgreement> getPaymentAgreementOrDefault(Optional<PaymentAgreement> paymentAgreementOptional, Person person);

    boolean isUseOwnPaymentAgreementAllowed(PersonKey personKey, Optional<SubscriptionKey> optionalSubscriptionKey);

    List<PaymentAgreement> getActivePaymentAgreementsNotOtherPayer(Person person);

    List<PaymentAgreement> getInvalidActivePaymentAgreements(Person person, MissingAgreementCheckType checkType);

    Person getPaymentAgreementPerson(PaymentAgreementKey agreementKey);

    void useAgreementForSubscription(Subscription subscription, Optional<PaymentAgreement> agreement, @Nullable SubscriptionKey newSubscriptionKey);

    /**
     * transferStaffKey may be null; the method declares the checked
     * IllegalPaymentAgreementStateException.
     */
    void updatePaymentAgreementReference(PaymentAgreementKey agreementKey, String value, String reference, @Nullable String transferStaffKey) throws IllegalPaymentAgreementStateException;

    void sendAgreementExpirationMessage(FederatedIntegerSubKey key);

    void blockOrUpdateBankAccount(CenterKey centerKey, ClearingHouseCreditorPK clearingHouseCreditorPK, BankAccount newBankAccount, BankAccountBlockDetails details);

    void transferPaymentAgreement(PaymentAgreement fromAgreement, PaymentAgreementDTO toAgreement) throws ClientException;

    Optional<PaymentAgreementDTO> getEffectivePaymentAgreementForSubscription(@NonNull SubscriptionKey subscriptionKey);
}
