package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.family.FamilyKey;
import com.dorviren.subscription.SubscriptionNotFoundException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Lookups here report a missing row in three ways. The find methods throw the checked
 * ObjectNotFoundException, getByPrimaryKey throws SubscriptionNotFoundException, and get documents
 * EntityNotFoundException. Most owner lookups take the owner as separate center and id ints rather
 * than a PersonKey.
 */
@Local
public interface SubscriptionEntityService {

    /**
     * Finds all subscriptions for the specified owner.
     */
    @NonNull List<Subscription> findByOwner(int ownerCenter, int ownerId);

    /**
     * Both collections are declared non-null, and the result is a non-null list that may be empty.
     */
    @NonNull List<Subscription> findByOwnerKeysAndNotInStates(@NonNull Collection<FederatedIntegerKey> ownerKeys, @NonNull Collection<SubscriptionState> states);

    /**
     * Finds all frozen main subscriptions for the specified owner.
     */
    @NonNull List<Subscription> findMainFrozenByOwner(int ownerCenter, int ownerId);

    /**
     * Finds all subscriptions that are in fixation period on the given date for a specific owner.
     */
    @NonNull List<Subscription> findInBindingPeriod(int ownerCenter, int ownerId, @NonNull Date date);

    /**
     * Finds all subscriptions for the specified owner and are not active.
     */
    @NonNull List<Subscription> findByOwnerAndInactive(@NonNull PersonKey personKey);

    /**
     * Finds all subscriptions for the specified owner and are active.
     */
    @NonNull List<Subscription> findByOwnerAndActive(int ownerCenter, int ownerId);

    /**
     * Finds all subscriptions with specific subscription type for the specified owner.
     */
    @NonNull List<Subscription> findBySubscriptionTypeAndOwner(@NonNull SubscriptionType subscriptionType, int ownerCenter, int ownerId);

    /**
     * Finds all subscriptions with specific subscription type for the specified owner and state
     */
    @NonNull List<Subscription> findBySubscriptionTypeAndOwnerAndState(@NonNull SubscriptionType subscriptionType, int ownerCenter, int ownerId, int state);

    /**
     * Finds a subscription for the specified invoice line.
     */
    @NonNull Subscription findByInvoiceLine(int invoiceCenter, int invoiceId, int invoiceLineId) throws ObjectNotFoundException;

    /**
     * Finds the subscription for the specified installment plan key.
     */
    Subscription findByInstallmentPlanKey(@NonNull InstallmentPlanKey installmentPlanKey) throws ObjectNotFoundException;

    /**
     * Finds all EFT subscriptions, that should be update with new price after specific date
     */
    @NonNull List<Subscription> findEFTSubscriptionToPriceUpdate(int periodMask, int productId, @NonNull Date endDateAfter);

    /**
     * Finds all subscriptions for the specified center.
     */
    @NonNull List<Subscription> findByCenter(int CenterId);

    /**
     * Finds all family's subscriptions in state ACTIVE, FROZEN, EXPIRED, WINDOW
     */
    List<Subscription> findByFamilyNonEndedOrWindow(FamilyKey familyKey);

    /**
     * Finds the subscription the specified subscription should be extended to.
     */
    @NonNull Subscription findByExtendedTo(int centerId, int id) throws ObjectNotFoundException;

    /**
     * Finds the subscription the specified subscription has been transferred to.
     */
    @NonNull Subscription findByTransferredTo(int centerId, int id) throws ObjectNotFoundException;

    /**
     * Find local subscriptions only.
     */
    @NonNull List<Subscription> findLocalByOwner(int ownerCenter, int ownerId);

    /**
     * Find global subscriptions only.
     */
    @NonNull List<Subscription> findGlobalByOwner(int ownerCenter, int ownerId);

    /**
     * Takes no arguments and is declared to return a non-null list.
     */
    @NonNull List<Subscription> findFlush();

    /**
     * Find subscription that the specified subscription has been changed to.
     */
    @NonNull Subscription findByChangedTo(int centerId, int id) throws ObjectNotFoundException;

    /**
     * Finds the subscription with the specified key.
     */
    @NonNull Subscription findByPrimaryKey(@NonNull SubscriptionKey subscriptionKey) throws ObjectNotFoundException;

    /**
     * Returns the subscription with the specified key.
     */
    @NonNull Subscription getByPrimaryKey(@NonNull SubscriptionKey subscriptionKey) throws SubscriptionNotFoundException;

    /**
     * Returns the subscription specified by the given subscription key. When used in a global or local discriminated
     * environment, prefer using the {@link SubscriptionsKernel} instead.
     *
     * @param key the {@link SubscriptionKey} of the desired subscription
     * @return the {@link Subscription} instance
     * @throws EntityNotFoundException if no subscription was found matching the given key
     * @throws NullPointerException if the given key or key value was {@code null}
     */
    @NonNull Subscription get(@NonNull SubscriptionKey key);

    /**
     * Finds the subscription with the specified type, owner and start date.
     */
    @NonNull Subscription findByTypeOwnerAndStartdate(SubscriptionType subscriptionType, int ownerCenter, int ownerId, @NonNull Date startDate) throws ObjectNotFoundException;

    /**
     * Creates a new subscription for the specified Person.
     *
     * @throws ClientException on various conditions that prevent the subscription from being created, for example
     *                         invalid price or period count.
     */
    @NonNull Subscription create(SubscriptionSubState subState, SubscriptionType subscriptionType, Person owner, SimpleDate origStartdate, BigDecimal origPrice,
            boolean prepaid, BigDecimal prepaidAmount,
            SimpleDate dueDate, SimpleDate dateBilledUntil,
            Subscription previous, int periodCount, Integer sessionCount, FederatedIntegerSubKey soldOn,
            String seller, FederatedIntegerKey owningCenter, Integer priority, CenterInfo centerInfo,
            boolean terminating, Optional<EFTRenewalPolicyType> renewalPolicy, Optional<Integer> bindingPeriodMonths,
            InstallmentPlanKey installmentPlanKey, @Nullable FamilyKey familyKey) throws ClientException;

    /**
     * Finds the subscription the specified subscription has been reassigned to.
     */
    @NonNull Subscription findByReassignedTo(int centerId, int id) throws ObjectNotFoundException;

    /**
     * Finds active subscription for member.
     */
    public Subscription findActiveSubscription(PersonKey personKey, SubscriptionType activeSubscriptionType, boolean includeGlobal, boolean allowAbove);

    /**
     * Finds any subscription with the priority highest
     */
    public Subscription findActiveSubscription(PersonKey personKey, boolean includeGlobal, boolean isAdminUser);

    /**
     * Unlike most finders here, neither the argument nor the return is annotated, so callers
     * should not assume a non-null list.
     */
    List<Subscription> findByMemberAndState(PersonKey memberKey, SubscriptionState state);

    /**
     * Returns the start date of the last subscription in the chain.
     */
    @Nullable SimpleDate getOriginalSubscriptionStartDate(SubscriptionKey subscriptionKey);

    /**
     * Returns whether a subscription exists for the specified key.
     */
    boolean exists(SubscriptionKey subscription);
}
