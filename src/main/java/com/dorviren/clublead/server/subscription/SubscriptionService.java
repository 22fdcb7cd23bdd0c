/*
 * Declares the local EJB contract for subscription operations: cancellation and termination, state
 * changes, deduction and contract-value calculation, start-date rules, add-ons, clipcard buyouts,
 * freezes, free periods and product lookup. As an interface it holds no state. Callers get the
 * container's implementation by injection or lookup, and pass either loaded entities such as
 * Subscription, Person and CashRegister or federated keys. They get entities or DTOs back. Many
 * operations come as overload families that differ by extra flags or inputs. Nullability is stated
 * with Eclipse JDT annotations, and optional inputs use Guava's Optional, whose empty value is
 * Optional.absent(), not java.util.Optional.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.server.booking.course.CourseAndBookingKey;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignFreePeriodInfo;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.addon.AddonSalesInfoDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonInfoCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionDetailsDTO;
import com.dorviren.family.FamilyKey;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.PayoutInstructionDTO;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutInfoDTO;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPricePeriod;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.SubscriptionOfWrongTypeException;
import dk.talnotia.eclub.person.SubscriptionTypeBlockedTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeChangedTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeLocalTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeNotFoundTransferException;
import dk.talnotia.eclub.subscription.BuyoutClipcardInfoDTO;
import dk.talnotia.eclub.subscription.CancelUsageType;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.ClipcardInfoDTO;
import dk.talnotia.eclub.subscription.ReducedPeriodIntervalResolver;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTOExtendedData;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionPriceInfoDTO;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionStoppedForRenewal;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTerminationDTO;
import dk.talnotia.eclub.subscription.SubscriptionTerminationResultDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * A local EJB view passes arguments by reference, so Subscription and Person entities handed in
 * are the caller's own objects, not serialized copies.
 */
@Local
public interface SubscriptionService {

    /**
     * Unlike the two cancellation methods below, this one takes an AR line reason type and no
     * date. It returns nothing, so a failure shows only as ClientException.
     */
    void cancelSubscriptionAutomatic(CenterInfo centerInfo,
            CashRegister cashRegister, Subscription subscription,
            ARLineReasonType reasonType, UserInterfaceType usage)
            throws ClientException;

    /**
     * Takes the caller's chosen start date and the sub-state to record, with the same center and
     * cash-register context as the automatic variant.
     */
    void cancelSubscriptionOnDate(CenterInfo centerInfo,
            CashRegister cashRegister, Subscription subscription,
            SimpleDate fromDate, SubscriptionSubState subState,
            UserInterfaceType usage) throws ClientException;

    /**
     * The only cancellation method that returns a result object instead of void.
     */
    SubscriptionCancellationResultDTO cancelSubscriptionFully(
            CenterInfo centerInfo, CashRegister cashRegister,
            Subscription subscription, UserInterfaceType usage)
            throws ClientException;

    void updateStatus(Subscription subscription, boolean forced)
            throws ClientException;

    /**
     * Four overloads work from a Subscription: with no date, with a date, with a date and a
     * ReducedPeriodIntervalResolver, and with a date and two period flags. The overload taking a
     * type key works from raw dates and price periods instead.
     */
    DeductionInfo getDeductionInfo(Subscription subscription);

    DeductionInfo getDeductionInfo(Subscription subscription, SimpleDate date);

    DeductionInfo getDeductionInfo(Subscription subscription, SimpleDate date,
            ReducedPeriodIntervalResolver reducedPeriodIntervalResolver);

    SimpleDate calculateStartDate(Subscription subscription);

    /**
     * Takes only a start date and the price periods, with no subscription argument, so it can be
     * called before any entity is involved.
     */
    SimpleDate getBillFromDate(SimpleDate startDate,
            List<SubscriptionPricePeriod> pricePeriods);

    /**
     * scopeLimitation is a Guava Optional. Pass Optional.absent() when there is no limitation.
     */
    DeductionInfo getDeductionInfo(FederatedIntegerKey subscriptionTypeKey,
            SubscriptionType subscriptionType, SimpleDate startDate,
            SimpleDate endDate, SimpleDate nextBillDate,
            List<SubscriptionPricePeriod> periods,
            Optional<FederatedIntegerSubKey> scopeLimitation);

    /**
     * Takes a bare federated key, not a Subscription, so the caller needs no loaded entity.
     */
    boolean isInBindingPeriod(FederatedIntegerKey subscriptionKey);

    /**
     * Three entry points set state and sub-state together: this one, one with a validateExisting
     * flag, and setStateAndSkipPersonStatusUpdate. All three declare ClientException.
     */
    void setState(Subscription subscription, SubscriptionState newState,
            SubscriptionSubState newSubState) throws ClientException;

    void setState(Subscription subscription, SubscriptionState newState,
            SubscriptionSubState newSubState, boolean validateExisting)
            throws ClientException;

    void setStateAndSkipPersonStatusUpdate(Subscription subscription,
            SubscriptionState newState, SubscriptionSubState newSubState)
            throws ClientException;

    void setTransfered(Subscription subscription,
            Subscription previousSubscription) throws ClientException;

    void setExtendedTo(Subscription subscription,
            Subscription extendingSubscription) throws ClientException;

    @NonNull
    List<AddonSalesInfoDTO> assignAddonProductsToSubscription(
            @NonNull SubscriptionAddonInfoCreateDTO addonInfoCreate);

    /**
     * The include-canceled choice is a flag here. The variant below instead fixes its own filter
     * and takes only the key.
     */
    @NonNull
    List<SubscriptionAddonDTO> getAddOnsAssignedToSubscription(
            @NonNull SubscriptionKey subscriptionKey,
            boolean includeCanceledSubscriptionAddons);

    /**
     * Takes raw int ids rather than the key types used elsewhere in this interface.
     */
    void createEntryTransferLog(int subscriptionId, int toGroupId);

    /**
     * billingDay is a boxed Integer, unlike the primitive flags beside it. It declares no checked
     * exception, so any failure is unchecked.
     */
    void changeStartDate(SimpleDate startDate, Integer billingDay,
            FederatedIntegerKey previousSubscriptionKey,
            FederatedIntegerKey ownSubscriptionKey,
            boolean skipValidateStartDate,
            boolean creditRelatedInstallmentPlan);

    /**
     * Two overloads: this one, and one that also takes a requested start date before the
     * restriction and scope.
     */
    SimpleDateList getStartDateRestrictionList(
            SubscriptionKey subscriptionKey,
            StartDateRestriction transferOperation, CenterScope centerScope);

    Collection<SubscriptionDetailsDTO> getSubscriptionsDetails(
            List<SubscriptionKey> subscriptionKeys);

    SimpleDateList getStartDateRestrictionList(
            SubscriptionKey subscriptionKey,
            SimpleDate requestedStartDate,
            StartDateRestriction transferOperation,
            CenterScope centerScope);

    @NonNull
    SubscriptionPriceInfoDTO getSubscriptionPrices(
            SubscriptionKey subscriptionKey);

    @NonNull
    List<SubscriptionAddonDTO> getAddOnsAssignedToSubscriptionIncludeEndedButNotCanceled(
            @NonNull SubscriptionKey subscriptionKey);

    /**
     * The center key must not be null, but payerKey may be. The payment cycle comes from the
     * supplied factory, not from a stored agreement.
     */
    DeductionInfo getDeductionInfoForNewSubscription(
            @NonNull CenterKey centerKey,
            @Nullable PersonKey payerKey,
            PaymentCycleFactory paymentCycleFactory,
            SubscriptionType subscriptionType,
            SimpleDate startDate,
            SimpleDate endDate,
            SimpleDate billFromDate,
            List<SubscriptionPricePeriod> pricePeriods,
            SimpleDate billedUntilDate);

    @Deprecated
    List<SubscriptionDTO> getSubscriptionsForPerson(
            FederatedIntegerKey discKey,
            boolean includeCanceled);

    @NonNull
    List<SubscriptionDTO> getSubscriptionDTOsForPerson(
            @NonNull PersonKey personKey,
            boolean includeCourses,
            boolean includeCanceled);

    /**
     * Returns keys only, and has no include-canceled option.
     */
    List<SubscriptionKey> getSubscriptionKeysForPerson(PersonKey personKey,
            boolean includeCourses);

    boolean isSponsored(@NonNull Subscription subscription);

    @NonNull
    List<SubscriptionDTO> getChildSubscriptions(
            @NonNull SubscriptionKey parentSubscriptionKey);

    @NonNull
    List<ClipcardDTO> getClipcardAddOns(
            @NonNull SubscriptionKey subscriptionKey);

    boolean canRegretSubscription(@NonNull SubscriptionKey subscriptionKey);

    DeductionInfo getDeductionInfo(Subscription subscription, SimpleDate iDate,
            boolean freezesPeriodsReducePeriodInDeduction,
            boolean deductionIncludesNextPeriod);

    /**
     * The first of four overloads. This one takes the company as a PersonKey and a Set of product
     * keys; the later ones take a CompanyKey or Guava Optionals and a Collection of product keys.
     */
    @NonNull
    List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(
            @NonNull CenterKey centerKey, PersonKey companyKey,
            SubscriptionTypeType type, Set<ProductKey> remainingOnlyIncludeProductKeys);

    @NonNull
    List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(
            @NonNull CenterKey centerKey, PersonType recipientType,
            @Nullable PersonKey recipientKey, @Nullable CompanyKey contacPersonKey,
            FederatedIntegerSubKey scope, UserInterfaceType userInterfaceType,
            String categoryLabel, SubscriptionTypeType type, Optional<ProductGroupsKey> groupKey,
            Collection<ProductKey> remainingOnlyIncludeProductKeys);

    /**
     * The fullest overload. It adds considerGroupOperation and a required family membership type,
     * and categoryLabel may be null here.
     */
    @NonNull
    List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(
            @NonNull CenterKey centerKey, PersonType recipientType,
            @Nullable PersonKey recipientKey, @Nullable CompanyKey contacPersonKey,
            FederatedIntegerSubKey scope, UserInterfaceType userInterfaceType,
            @Nullable String categoryLabel, SubscriptionTypeType type, Optional<ProductGroupsKey> productGroupsKey,
            Collection<ProductKey> onlyIncludeProductKeys, boolean considerGroupOperation,
            @NonNull SubscriptionFamilyMembershipType familyMembershipType);

    /**
     * Here each filter is a Guava Optional, so an absent value is passed as Optional.absent()
     * rather than null.
     */
    @NonNull
    List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(
            @NonNull CenterKey centerKey, UserInterfaceType userInterfaceType,
            Optional<SubscriptionTypeType> type,
            Optional<PersonType> recipientType,
            Optional<PersonKey> recipientKey, Optional<ProductGroupsKey> groupKey,
            Collection<ProductKey> remainingOnlyIncludeProductKeys);

    List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsWithContractValueComputedFromStartDate(
            PersonKey recipientKey,
            Optional<SubscriptionKey> subscriptionKey,
            Optional<CenterKey> centerKey,
            Optional<SimpleDate> startDate,
            String scopeKeyString);

    /**
     * The reason is a raw int id, and both the subscription and the acting person are given as
     * federated keys. The outcome comes back as a result DTO.
     */
    SubscriptionTerminationResultDTO terminateSubscription(int terminationReasonId,
            FederatedIntegerKey subscriptionKey,
            FederatedIntegerKey actingPersonKey,
            SimpleDate terminationDate,
            TemplateLayout templateLayout,
            UserInterfaceType usage,
            CancelUsageType cancelUsageType,
            boolean isNextOrApproximatePeriodTriggered) throws ClientException;

    /**
     * Returns a receipt that can be signed, and declares no checked exception, unlike
     * terminateSubscription.
     */
    SignableReceiptDTO cancelStopDate(
            FederatedIntegerKey subscriptionKey,
            int numberOfEventsSupplier,
            TemplateLayout templateLayout);

    SubscriptionDTO updateStopRequestedByMember(FederatedIntegerKey subscriptionKey, boolean stopRequestedByMember);

    SubscriptionTerminationDTO getSubscriptionTerminationDTO(SubscriptionKey subscriptionKey,
            SimpleDate terminationDate);

    boolean canTerminateInBinding(CenterKey centerKey);

    boolean canTerminateAfterBindingOfMainSubscription(CenterKey centerKey);

    SubscriptionDTO getSubscription(SubscriptionKey subscriptionKey);

    Subscription getSubscriptionForKey(SubscriptionKey subscriptionKey);

    void changeSalesStaffMember(Subscription subscription, EmployeeKey salesStaffKey);

    SimpleDate getDefaultBilledUntilDate(
            FederatedIntegerKey centerKey);

    /**
     * Takes a loaded Person, not a key, and returns Subscription entities.
     */
    Collection<Subscription> paysForSubscriptions(Person payer);

    /**
     * Each of the four checked exceptions names a separate refusal, so callers can catch them
     * apart. Success returns an Optional product key.
     */
    Optional<ProductKey> verifyTransferable(CenterKey centerKey, CenterKey fromCenter,
            Subscription subscription,
            Optional<ProductKey> includeEndedSubscriptionProductKey)
            throws SubscriptionTypeBlockedTransferException,
                    SubscriptionTypeNotFoundTransferException,
                    SubscriptionTypeLocalTransferException,
                    SubscriptionTypeChangedTransferException;

    BuyoutFeeDTO calculateBuyoutFee(Subscription subscription);

    /**
     * paymentAgreement is optional, and newSubscriptionKey may be null. moveEFTLine is passed
     * through as a flag.
     */
    void changePaymentAgreement(Subscription subscription,
            Optional<PaymentAgreement> paymentAgreement,
            @Nullable SubscriptionKey newSubscriptionKey, boolean moveEFTLine)
            throws ClientException;

    Subscription createSubscription(
            SubscriptionSubState subscriptionSubState,
            SubscriptionType subscriptionType,
            Person payer, SimpleDate startDate,
            BigDecimal subscriptionPrice,
            boolean fixedPrice,
            BigDecimal contractValue,
            SimpleDate nextBillDate,
            SimpleDate now,
            Subscription replacesSubscription,
            int bindingDays,
            Integer billingDay,
            FederatedIntegerSubKey scopeLimitation,
            String note,
            FederatedIntegerKey federateKey,
            Integer sequenceNumberOfProductType,
            CenterInfo centerInfo,
            boolean motateEntryEvents,
            Optional<PaymentAgreement> paymentAgreement,
            Optional<EFTRenewalPolicyType> eftRenewalPolicy,
            Optional<Integer> autoRemeterPeriod,
            CourseAndBookingKey courseAndBookingKey,
            PersonKey sponsorKey,
            InstallmentPlanKey ipKey,
            @Nullable SubscriptionKey parentSubscriptionKey,
            @Nullable FamilyKey familyKey,
            boolean instantActivate);

    Optional<AvailableSubscriptionProductDTO> getSubscriptionProductForReactivation(SubscriptionKey subscriptionKey);

    /**
     * The two flags are independent inclusion switches, so any of the four combinations can be
     * requested.
     */
    List<SubscriptionFreezePeriodDTO> getFreezePeriodsInternal(Subscription subscription,
            boolean includeThaw, boolean includeHistorical);

    /**
     * Returns nothing and declares no checked exception, so a failed check can only be signalled
     * by an unchecked exception.
     */
    void checkCallerCanChangeSubscription(Subscription subscription);

    /**
     * Paired with the without-VAT variant below, with the same inputs. An absent atDate leaves the
     * choice of date to the implementation.
     */
    @NonNull
    BigDecimal getRemainingContractValueWithVAT(
            @NonNull SubscriptionKey subscriptionKey,
            Optional<SimpleDate> atDate);

    @NonNull
    BigDecimal getRemainingContractValueWithoutVAT(
            @NonNull SubscriptionKey subscriptionKey,
            Optional<SimpleDate> atDate);

    /**
     * Needs the start date, a duration and an end date together with a monthly price. The renewal
     * policy and payment cycle factory are optional.
     */
    BigDecimal calculateContractValueForSubscriptionProduct(
            SimpleDate startDate, TimeSpan duration, SimpleDate endDate,
            BigDecimal monthlyPrice, Optional<RenewalPolicy> renewalPolicy,
            Optional<PaymentCycleFactory> paymentCycleFactory);

    List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsInTransferableCenter(@NonNull CenterKey senderCenterKey, @NonNull PersonKey personKey, @NonNull SubscriptionKey subscriptionKey, @NonNull SubscriptionTypeType type, FederatedIntegerKey recipientCenterKey, ProductGroupsKey productGroupsKey);

    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    CompanyKey getSubscriptionSponsor(Subscription subscription);

    /**
     * An overload of the deprecated method's name, told apart by its PersonKey type. It returns
     * entities rather than DTOs.
     */
    @NonNull
    List<Subscription> getSubscriptionsForPerson(
            @NonNull PersonKey personKey,
            boolean includeEnded);

    /**
     * Returns one result and requires a credit-note reason. buyoutClipCards further down returns a
     * list of results and takes no reason type.
     */
    CreditClipsResultDTO buyoutClipCard(CenterKey centerKey,
            Collection<BuyoutClipcardInfoDTO> clipcards,
            PayoutInstructionDTO payoutInstruction, @Nullable BigDecimal outgoingAmount,
            @Nullable CashRegisterKey cashRegisterKey, String note,
            CreditNoteReasonType creditNoteReasonType) throws ClientException;

    /**
     * Its only declared failure is SubscriptionStoppedForRenewal, not ClientException.
     */
    void checkNotStopRenewal(Subscription subscription)
            throws SubscriptionStoppedForRenewal;

    /**
     * The two-argument overload below omits the isNextOrApproximatePeriodTriggered flag.
     */
    void stopSubscriptionAtLastRenewal(Subscription subscription,
            UserInterfaceType usage, boolean isNextOrApproximatePeriodTriggered)
            throws ClientException;

    void stopSubscriptionAtLastRenewal(Subscription subscription,
            UserInterfaceType usage) throws ClientException;

    void assignStaffToSubscription(Subscription subscription,
            PersonKey staffKey);

    SubscriptionDTO toSubscriptionDTO(Subscription subscription);

    void stopCourseParticipationFromSubscription(
            SubscriptionKey subscriptionKey, SimpleDate terminationDate,
            UserInterfaceType usage) throws ClientException;

    @NonNull
    List<SubscriptionPeriodPartInfoTO> getSubscriptionPeriodParts(
            @NonNull SubscriptionKey subscriptionKey,
            boolean includeEnded);

    /**
     * Takes the end date both before and after the change, so both values must be captured before
     * the entity is modified.
     */
    void triggerSubscriptionEndDateChangedEvent(Subscription subscription,
            SimpleDate originalEndDate, SimpleDate newEndDate);

    /**
     * The cash register may be null. SubscriptionOfWrongTypeException is declared beside
     * ClientException, as it also is for applySubscriptionCampaignFreePeriod.
     */
    void useStartupFreePeriodForCashSubscription(SubscriptionCampaignFreePeriodInfo freePeriodInfo,
            Subscription subscription,
            @Nullable CashRegister clientCashRegister)
            throws ClientException, SubscriptionOfWrongTypeException;
	BuyoutClipcardInfoDTO getBuyoutClipcardInfo(ClipcardInfoDTO clipcardInfo);

    void applySubscriptionCampaignFreePeriod(@NonNull Subscription subscription,
            SubscriptionCampaignFreePeriodInfo freePeriodInfo)
            throws ClientException,
            SubscriptionOfWrongTypeException;

    /**
     * Only the person and subscription keys are required. The center, start date and category
     * label may all be null.
     */
    @NonNull
    List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsForChange(
            @NonNull PersonKey personKey,
            @NonNull SubscriptionKey subscriptionKey, boolean fullyPaidAndNotVoid,
            @Nullable CenterKey centerKey, @Nullable SimpleDate startDate,
			@Nullable String categoryLabel);

    BuyoutClipcardType getBuyoutClipcardType(@NonNull ClipcardType clipcardType,
            @NonNull Optional<SubscriptionKey> subscriptionKey);

	
	@NonNull FreezeOptionsDTO getFreezeOptions(@NonNull SubscriptionKey subscriptionKey);

	@NonNull SubscriptionDTO getSubscription(@NonNull SubscriptionKey subscriptionKey,
			boolean enrichWithOptions, boolean enrichWithDTOExtendedData);

	
	/**
	 * Takes the entity and returns a plain int count of days.
	 */
	int getPlannedFreezeDays(@NonNull Subscription subscription);

	

	@NonNull List<SubscriptionDTO> getSubscriptionsForCustomer(
			@NonNull FederatedIntegerKey customerKey, 
			boolean includeCanceled, boolean enrichWithDTOExtendedData);

	@NonNull List<SubscriptionReducedPeriodDTO> getFreePeriods(
			@NonNull Subscription subscription, boolean includeApproved,
			boolean includeHistorical);

	List<Subscription> getSubscriptionsByState(PersonKey personKey, SubscriptionState state);
	
	boolean isCourseSubscriptionWithRecurringClipCard(SubscriptionKey subscriptionKey);
	
	/**
	 * operationType is a raw int, and the extended data is optional.
	 */
	boolean isMemberOperationsAllowed(SubscriptionType subType, int operationType, Optional<SubscriptionDTOExtendedData> dto);

	List<CreditClipsResultDTO> buyoutClipCards(CenterKey centerKey, Collection<BuyoutClipcardInfoDTO> clipcards,
			PayoutInstructionDTO payoutInstruction, @Nullable BigDecimal outgoingAmount,
			@Nullable CashRegisterKey cashRegisterKey, String note) throws ClientException;


	/**
	 * May return null, and the two amounts it takes may be null too.
	 */
	@Nullable
	SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo(Collection<BuyoutClipcardInfoDTO> buyoutClipcardInfoList, @Nullable BigDecimal totalBuyout, @Nullable BigDecimal outgoingAmount);
}
