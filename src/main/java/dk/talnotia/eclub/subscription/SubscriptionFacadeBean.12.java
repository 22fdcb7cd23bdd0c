package dk.talnotia.eclub.subscription;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.SubscriptionPrivilegeReceiverUtil;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.clublead.server.subscription.BuyoutFeeService;
import com.dorviren.clublead.server.subscription.CreditClipsResultDTO;
import com.dorviren.clublead.server.subscription.FreezeStartBeforeBillUntilDateException;
import com.dorviren.clublead.server.subscription.ProductGroupsKey;
import com.dorviren.clublead.server.subscription.SubscriptionFreePeriodAndSignableReceipt;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriod;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodService;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.common.subscription.SubscriptionFreezePeriodKey;
import com.dorviren.common.subscription.SubscriptionReducedPeriodKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.OriginalSplitTenderPayoutInstructionDTO;
import dk.talnotia.eclub.gl.cr.PayoutInstructionDTO;
import dk.talnotia.eclub.gl.cr.PayoutStrategy;
import dk.talnotia.eclub.gl.cr.SinglePaymentMethodPayoutInstructionDTO;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutInfoDTO;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTOFactory;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.subscription.reassign.ReassignSubscriptionContractDTO;
import dk.talnotia.eclub.subscription.reassign.ReassignSubscriptionResult;
import dk.talnotia.eclub.subscription.reassign.ReassignSubscriptionResultDTO;
import dk.talnotia.eclub.subscription.reassign.ReassignSubscriptionService;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.time.SystemClock;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Staff and system callers may use every method. Methods that also list REST_API widen that set
 * for themselves only.
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class SubscriptionFacadeBean extends FacadeBeanBase implements SubscriptionFacade {

    @EJB private SubscriptionPriceService subscriptionPriceService;
    @EJB private SubscriptionEntityService subscriptionEntityService;
    @EJB private SubscriptionService subscriptionService;
    @EJB private SubscriptionTypeEntityService subscriptionTypeEntityService;
    @EJB private SubscriptionChangeService subscriptionChangeService;
    @EJB private SubscriptionSalesEntityService subscriptionSalesService;
    @EJB private ReassignSubscriptionService reassignSubscriptionService;
    @EJB private SubscriptionPeriodService subscriptionPeriodService;
    @EJB private SubscriptionPeriodPartEntityService subscriptionPeriodPartEntityService;
    @EJB private SubscriptionRequiredActionChecker subscriptionRequiredActionChecker;
    @EJB private PersonEntityService personEntityService;
    @EJB private PaymentAgreementEntityService paymentAgreementEntityService;
    @EJB private ScopeProviderService scopeProviderService;
    @EJB private SubscriptionFreezePeriodEntityService subscriptionFreezePeriodEntityService;
    @EJB private BuyoutFeeService buyoutFeeService;


    @FlushControl
    public @NonNull SubscriptionFreezePeriodDTO getFreezePeriod(@NonNull SubscriptionFreezePeriodKey freezePeriodKey) {
        SubscriptionFreezePeriod freezePeriod = subscriptionFreezePeriodEntityService.get(freezePeriodKey);
        return freezePeriod.getDTO();
    }



    // This overload does no market filtering, since it always passes MarketFilter.ANY. Use the
    // overload below to restrict by market.
    @RolesAllowed({ "STAFF", "SYSTEM", "REST_API" })
    @FlushControl
    public List<ClipcardPrivilegePriceDTO> getAvailableClipcards(CenterKey centerKey, PersonType personType, FederatedIntegerSubKey agreementKey, UserInterfaceType userInterfaceType, String campaignCode)
    {
        PrivilegeReceiver privilegeReceiver = SubscriptionPrivilegeReceiverUtil.getPrivilegeReceiver(centerKey, personType, null, null, agreementKey, userInterfaceType, campaignCode);
        // The center's integer id is passed on, together with the privilege receiver built from
        // the caller's person type, agreement, interface and campaign code.
        List<ClipcardPrivilegePriceDTO> products = getListOfClipcardTypes(centerKey.toInt(), null, privilegeReceiver, MarketFilter.ANY);

        return products;
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "REST_API" })
    @FlushControl
    public List<ClipcardPrivilegePriceDTO> getAvailableClipcards(CenterKey centerKey, PersonType personType, FederatedIntegerSubKey agreementKey, UserInterfaceType userInterfaceType, String campaignCode, MarketFilter marketFilter)
    {
        PrivilegeReceiver privilegeReceiver = SubscriptionPrivilegeReceiverUtil.getPrivilegeReceiver(centerKey, personType, null, null, agreementKey, userInterfaceType, campaignCode);
        List<ClipcardPrivilegePriceDTO> products = getListOfClipcardTypes(centerKey.toInt(), null, privilegeReceiver, marketFilter);

        return products;
    }

    // Unlike buyoutClipCards, this single-result variant does no argument or payout checks of its
    // own. It always tags the credit note with the BUYOUT_CLIPCARD reason type.
    public CreditClipsResultDTO buyoutClipCard(CenterKey centerKey, Collection<BuyoutClipcardInfoDTO> clipcardInfos, PayoutInstructionDTO payoutInstruction, @Nullable BigDecimal buyoutOverridenPrice, CashRegisterKey cashRegisterKey, String reason) throws ClientException {
        return subscriptionService.buyoutClipCard(centerKey, clipcardInfos, payoutInstruction, buyoutOverridenPrice, cashRegisterKey, reason, CreditNoteReasonType.BUYOUT_CLIPCARD);
    }

    @FlushControl
    public SimpleEmployeeDTO getSalesEmployee(FederatedIntegerKey subscriptionKey)
    {
        // A subscription can have several sales records. The first one of type NEW, in the order
        // the collection returns them, decides the employee.
        Collection<? extends SubscriptionSales> subscriptionSales = subscriptionSalesService.findMultipleBySubscription(subscriptionKey.getCenter(), subscriptionKey.getId());

        for (SubscriptionSales subscriptionSale : subscriptionSales)
        {
            if (SubscriptionSalesType.NEW.equals(subscriptionSale.getType()))
            {
                return SimpleEmployeeDTOFactory.get(subscriptionSale.getEmployeeId());
            }
        }

        // Returns null when no NEW sale exists, so callers must handle a missing employee.
        return null;
    }

    @FlushControl
    public SimplePersonDTO getAssignedStaff(SubscriptionKey subscriptionKey) {
        Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        // Returns null rather than an empty DTO when no staff member is assigned.
        if (subscription.getAssignedStaffKey().isPresent()) {
            return SimplePersonDTOFactory.get(subscription.getAssignedStaffKey().get());
        }else{
            return null;
        }
    }

    @FlushControl
    public SimpleProductDTO getSimpleProductForSubscriptionType(FederatedIntegerKey key) {
        SubscriptionType subscriptionType = subscriptionTypeEntityService.get(SubscriptionTypeKey.of(key));

        return subscriptionType.getProduct().getSimpleDTO();
    }

    public void changePaymentAgreement(FederatedIntegerKey subscriptionKey, Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse) throws ClientException {
        // Permission is checked against the subscription's center before anything is loaded or
        // changed.
        getSecurityChecker().checkCallerInScopedRole(Actions.UPDATE_SUBSCRIPTION_PAYMENT_AGREEMENT, subscriptionKey.getCenter());

        Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
        Optional<PaymentAgreement> paymentAgreement = Optional.absent();

        // An absent key leaves the agreement absent, and that absent value is passed on to the
        // service as is.
        if(paymentAgreementKeyToUse.isPresent()){
            paymentAgreement = Optional.of(paymentAgreementEntityService.get(PaymentAgreementKey.of(paymentAgreementKeyToUse.get())));
        }

        subscriptionService.changePaymentAgreement(subscription, paymentAgreement, null, false);
    }

    public Optional<AvailableSubscriptionProductDTO> getSubscriptionProductForReactivation(SubscriptionKey subscriptionKey) {
        return subscriptionService.getSubscriptionProductForReactivation(subscriptionKey);
    }

    @FlushControl
    public SimpleDateList getAllowedSubscriptionChangeStartDate(SubscriptionKey existingSubscriptionKey)
    {
        return subscriptionChangeService.getAllowedSubscriptionChangeStartDate(existingSubscriptionKey);
    }

    public @NonNull ReassignSubscriptionResultDTO reassignSubscription(@Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionKey subscriptionKey, @NonNull PersonKey newOwnerKey) throws ClientException {
        Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        Person newOwner = personEntityService.get(newOwnerKey);

        // No extra products are passed to the reassignment.
        ReassignSubscriptionResult result = reassignSubscriptionService.reassignSubscriptionToOtherMember(cashRegisterKey, subscription, newOwner, null, Collections.emptyList());

        // Events are raised only after the reassignment has returned, using the owners and
        // subscription from its result rather than the entities loaded above.
        triggerSubscriptionReassignedEvents(result.getOldOwner(), result.getNewOwner(), result.getNewSubscription());

        return new ReassignSubscriptionResultDTO(result);
    }

    private void triggerSubscriptionReassignedEvents(final PersonDTO oldOwner, final PersonDTO newOwner, final SubscriptionDTO newSubscription)
    {
        // The event center comes from the new owner's home club, so both events are raised in that
        // center even when the old owner belongs elsewhere.
        CenterInfo center = scopeProviderService.getGlobal().getCenter(newOwner.getHomeClubId());
        FederatedIntegerKey reference = newSubscription.getSubscriptionKey().toFederatedIntegerKey();

        // The receivers are taken into final locals so the anonymous providers can capture them.
        // The two payloads are identical except for the receiver, so each owner gets their own
        // copy of the same event.
        final PersonTO fromReceiver = oldOwner.toPersonTO();
        BaseEventDataProvider fromDataProvider = new BaseEventDataProvider() {
            @Override
            public EventData getEventData() {
                return new ReassignSubscriptionContractDTO(fromReceiver, oldOwner, newOwner, newSubscription);
            }
        };

        final PersonTO toReceiver = newOwner.toPersonTO();
        BaseEventDataProvider toDataProvider = new BaseEventDataProvider() {
            @Override
            public EventData getEventData() {
                return new ReassignSubscriptionContractDTO(toReceiver, oldOwner, newOwner, newSubscription);
            }
        };

        // The old owner's event is triggered before the new owner's. Both events share the same
        // type, center and new-subscription reference.
        EventUtil.trigger(EventType.SUBSCRIPTION_REASSIGNED, center, reference, fromDataProvider);
        EventUtil.trigger(EventType.SUBSCRIPTION_REASSIGNED, center, reference, toDataProvider);
    }

    public List<ProductKey> getProductsForCheckedSubscriptionReassign(@NonNull SubscriptionKey subscriptionKey, @NonNull PersonKey newOwnerKey) throws ClientException {
        Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        Person newOwner = personEntityService.get(newOwnerKey);

        List<ProductDTO> products = reassignSubscriptionService.getProductsForCheckedSubscriptionReassign(subscription, newOwner);

        // Lists.transform returns a lazy view that would re-run the key conversion on every
        // access. Copying it into an ArrayList converts each key once and returns a standalone
        // list.
        return Lists.newArrayList(Lists.transform(products, product -> ProductKey.fromFederatedIntegerKey(product.getProductKey())));
    }

    public List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsInTransferableCenter(@NonNull CenterKey centerKey, @NonNull SubscriptionDTO subscriptionDTO, ProductGroupsKey productGroupsKey) {
        // The null check comes first so a missing DTO fails before its owner key is read for the
        // required-action check.
        Preconditions.checkNotNull(subscriptionDTO);
        // Required actions on the owner are checked before any products are listed for the
        // transfer.
        subscriptionRequiredActionChecker.checkRequiredAction(subscriptionDTO.getOwnerKey(), getSecurityChecker());
        return subscriptionService.getAvailableSubscriptionProductsInTransferableCenter(centerKey, subscriptionDTO.getOwnerKey(), subscriptionDTO.getSubscriptionKey(), subscriptionDTO.getType(), subscriptionDTO.getSubscriptionTypeId(), productGroupsKey);
    }

    public void assignStaffToSubscription(@NonNull SubscriptionKey subscriptionKey, PersonKey staffKey) {
        Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        subscriptionService.assignStaffToSubscription(subscription, staffKey);
    }

    public SubscriptionReducedPeriodDTO changeFreePeriodStopDate(@NonNull CenterKey centerKey,
                                                                 @NonNull SubscriptionReducedPeriodKey freePeriodKey,
                                                                 SimpleDate newStopDate,
                                                                 @NonNull SubscriptionKey subscriptionKey, CashRegister cashRegister, UserInterfaceType userInterfaceType)
            throws ClientException {
        CenterInfo center = scopeProviderService.getGlobal().getCenter(centerKey);
        Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        SubscriptionFreePeriodAndSignableReceipt subscriptionFreePeriodAndSignableReceipt =
                subscriptionPeriodService.changeFreePeriodStopDate(center, subscription, freePeriodKey, newStopDate,
                        cashRegister, userInterfaceType);

        // Both the center and the subscription are loaded before the service call, so an unknown
        // key fails before the stop date is changed.
        return subscriptionFreePeriodAndSignableReceipt.getSubscriptionReducedPeriodDTO();
    }

    public @NonNull SubscriptionTypeType getSubscriptionTypeType(@NonNull FederatedIntegerKey subscriptionTypeKey) {
        // The type is read from the subscription type entity itself, not from a subscription
        // instance.
        return getSubscriptionType(subscriptionTypeKey).getType();
    }

    public boolean hasSubscriptionsWithActiveInstallmentPlan(PersonKey personKey){
        // Today is computed for the person's center, so whether a plan counts as active can differ
        // around midnight between centers.
        SimpleDate now = new SystemClock().today(personKey.getCenterKey());
        // Only upfront-payment period parts that have an installment plan are considered. One of
        // them must cover today for this to return true, and an empty result gives false.
        return subscriptionPeriodPartEntityService.findByMemberAndTypeAndInstallmentPlanPresent(personKey, SubscriptionPeriodPartType.UPFRONT_PAYMENT)
                .stream().anyMatch(period -> period.getInterval().includes(now));
    }

    public boolean hasSubscriptionsInStateCreated(PersonKey personKey){
        // True as soon as the person has at least one subscription in state CREATED.
        return !subscriptionService.getSubscriptionsByState(personKey, SubscriptionState.CREATED).isEmpty();
    }

    public boolean retryPartnerBenefitActivation(@NonNull SubscriptionKey subscriptionKey, @NonNull FederatedIntegerSubKey companyAgreementKey){
        Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        // The boolean result comes straight from the price service's activation attempt, so a
        // retry reports whether activation happened this time.
        return subscriptionPriceService.activatePartnerBenefitIfItIsEnabled(subscription, companyAgreementKey);
    }

    public boolean isCourseSubscriptionWithRecurringClipCard(SubscriptionKey subscriptionKey) {
       return subscriptionService.isCourseSubscriptionWithRecurringClipCard(subscriptionKey);
    }

    private void validateFreezePeriodForClipCardCourseSubscription(SubscriptionFreezePeriod freezePeriod) throws FreezeStartBeforeBillUntilDateException {
        SimpleDate billedUntilDate = freezePeriod.getSubscription().getBilledUntilDate();
        boolean isCourseClipCardSubscription = freezePeriod.getSubscription().getSubscriptionType().getType().isCourse() && (freezePeriod.getSubscription().getSubscriptionType().getRecurringClipcardProduct() != null);

        if(isCourseClipCardSubscription){
            // The signable receipt part of the service result is not returned, so callers of this
            // facade only receive the updated reduced period.
            if(billedUntilDate != null && freezePeriod.getInterval().getFromDate().getPrevious(TimeUnit.DAY).before(billedUntilDate)){
                throw new FreezeStartBeforeBillUntilDateException(freezePeriod.getInterval().getFromDate(), billedUntilDate);
            }
        }
    }

    public BuyoutFeeResultDTO getBuyoutFeeResultDTO(@NonNull SubscriptionKey subscriptionKey, @NonNull SimpleDate terminationDate, boolean includeRemainingAmountDue) {
        return buyoutFeeService.getBuyoutFeeResult(subscriptionKey, terminationDate, includeRemainingAmountDue);
    }

    public SubscriptionDTO updateStopRequestedByMember(FederatedIntegerKey subscriptionKey, boolean stopRequestedByMember) {
        return subscriptionService.updateStopRequestedByMember(subscriptionKey, stopRequestedByMember);
    }

    public void logSubscriptionTermination(@NonNull FederatedIntegerKey subscriptionKey, @Nullable SimpleDate lastPayingDate, @Nullable FederatedIntegerKey employeeKey) {
        SubscriptionKey key = SubscriptionKey.of(subscriptionKey);
        // The latest termination entry is cancelled before the new one is written, so logging a
        // termination again for the same subscription supersedes the earlier entry instead of
        // adding a second one.
        subscriptionChangeService.cancelLast(key, SubscriptionChangeLogType.TERMINATION);
        // Only the subscription key, change type and last paying date are recorded. A null last
        // paying date is passed through unchanged.
        subscriptionChangeService.createNew(
                key,
                null,
                SubscriptionChangeLogType.TERMINATION,
                lastPayingDate
        );
    }

    @Override
    public List<CreditClipsResultDTO> buyoutClipCards(CenterKey centerKey, Collection<BuyoutClipcardInfoDTO> buyoutInfos, PayoutInstructionDTO payoutInstruction, @Nullable BigDecimal overriddenPrice, @Nullable CashRegisterKey cashRegisterKey, String reason) throws ClientException {
        // All four required arguments are checked before anything else, so a missing value fails
        // fast with its own message. Overridden price and cash register stay optional.
        Objects.requireNonNull(centerKey, "centerKey must not be null");
        Objects.requireNonNull(buyoutInfos, "buyoutInfos must not be null");
        Objects.requireNonNull(payoutInstruction, "payoutInstruction must not be null");
        Objects.requireNonNull(reason, "reason must not be null");

        // Validate payout instruction based on strategy
        if (payoutInstruction.getPayoutStrategy() == PayoutStrategy.SINGLE_PAYMENT_METHOD) {
            // The cast relies on the DTO's runtime type matching its declared strategy; a mismatch
            // fails here with a ClassCastException before any buyout happens.
            Objects.requireNonNull(((SinglePaymentMethodPayoutInstructionDTO) payoutInstruction).getPayoutTarget(), "payoutTarget must not be null for single payment method strategy");
        } else if (payoutInstruction.getPayoutStrategy() == PayoutStrategy.ORIGINAL_SPLIT_TENDER) {
            // For split tender, a null allocation list and an empty one are both rejected up
            // front, with a NullPointerException and an IllegalArgumentException respectively. Any
            // other strategy reaches the service with no extra checks.
            Objects.requireNonNull(((OriginalSplitTenderPayoutInstructionDTO) payoutInstruction).getPayoutAllocations(), "payoutAllocations must not be null for original split tender strategy");
            if (((OriginalSplitTenderPayoutInstructionDTO) payoutInstruction).getPayoutAllocations().isEmpty()) {
                throw new IllegalArgumentException("Original split tender payout requires non-empty payout allocations");
            }
        }

        return subscriptionService.buyoutClipCards(centerKey, buyoutInfos, payoutInstruction, overriddenPrice, cashRegisterKey, reason);
    }

    public SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo(Collection<BuyoutClipcardInfoDTO> buyoutInfos, @Nullable BigDecimal payoutAmount, @Nullable BigDecimal buyoutFee) {
        return subscriptionService.getOriginalSplitTenderPayoutInfo(buyoutInfos, payoutAmount, buyoutFee);
    }

}
