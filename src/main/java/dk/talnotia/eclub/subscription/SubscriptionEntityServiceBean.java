/*
 * Looks up and creates subscription entities through JPA. Most finders run one of the entity's
 * named queries through list, binding the arguments positionally, and then filter the rows in
 * memory by state, main flag, center, binding or start date. Finders that expect one row hand the
 * list to single, which returns the first row or throws ObjectNotFoundException. Primary-key
 * lookups go straight to em.find and differ only in the exception they raise. create validates its
 * input, fills and persists a new entity, and only then links the previous subscription to it.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.family.FamilyKey;
import com.dorviren.subscription.SubscriptionNotFoundException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityNotFoundException;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Subscription entity service over {@link SubscriptionEntity}. A subscription counts as active while it is created
 * (starting later), active or frozen, and as inactive otherwise; a local subscription is one of the owner's own center.
 * The finders by extended, transferred, changed or reassigned to find the subscription that points to the given one.
 */
@Stateless
public class SubscriptionEntityServiceBean implements SubscriptionEntityService {

	/**
	 * Only membership is tested, so order does not matter; CREATED counts as active, so a
	 * subscription that starts later appears in findByOwnerAndActive and never in
	 * findByOwnerAndInactive.
	 */
	private static final List<SubscriptionState> ACTIVE_STATES = Arrays.asList(SubscriptionState.CREATED, SubscriptionState.ACTIVE,
			SubscriptionState.FROZEN);

	/**
	 * Every query, find and persist in this bean goes through this container-managed entity
	 * manager, so entities returned inside a transaction are managed and later setter calls on
	 * them are written at commit.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public @NonNull List<Subscription> findByOwner(int ownerCenter, int ownerId) {
		// The ints are boxed because list takes Object varargs; their order must match the
		// positional parameters 1 and 2 of the named query.
		return list(SubscriptionEntity.FIND_BY_OWNER, Integer.valueOf(ownerCenter), Integer.valueOf(ownerId));
	}

	@Override
	public @NonNull List<Subscription> findByOwnerKeysAndNotInStates(@NonNull Collection<FederatedIntegerKey> ownerKeys,
			@NonNull Collection<SubscriptionState> states) {
		// One query runs per owner key, so duplicate owner keys give duplicate subscriptions and
		// an empty collection gives an empty list; the state filter then drops every subscription
		// whose state is in the given collection.
		List<Subscription> found = new ArrayList<>();
		for (FederatedIntegerKey owner : ownerKeys) {
			for (Subscription subscription : findByOwner(owner.getCenter(), owner.getId())) {
				if (!states.contains(subscription.getState())) {
					found.add(subscription);
				}
			}
		}
		return found;
	}

	@Override
	public @NonNull List<Subscription> findMainFrozenByOwner(int ownerCenter, int ownerId) {
		List<Subscription> found = new ArrayList<>();
		for (Subscription subscription : findByOwner(ownerCenter, ownerId)) {
			// Both conditions must hold: a frozen add-on subscription or an active main one is
			// left out.
			if (subscription.isMainSubscription() && subscription.getState() == SubscriptionState.FROZEN) {
				found.add(subscription);
			}
		}
		return found;
	}

	@Override
	public @NonNull List<Subscription> findInBindingPeriod(int ownerCenter, int ownerId, @NonNull Date date) {
		// The SQL date is converted once, and isWithinBinding decides for each of the owner's
		// subscriptions whether that day falls in its binding.
		SimpleDate day = SimpleDate.fromSQLDate(date);
		List<Subscription> found = new ArrayList<>();
		for (Subscription subscription : findByOwner(ownerCenter, ownerId)) {
			if (subscription.isWithinBinding(day)) {
				found.add(subscription);
			}
		}
		return found;
	}

	@Override
	public @NonNull List<Subscription> findByOwnerAndInactive(@NonNull PersonKey personKey) {
		List<Subscription> found = new ArrayList<>();
		for (Subscription subscription : findByOwner(personKey.getCenter(), personKey.getId())) {
			// This is the complement of findByOwnerAndActive; a subscription with a null state
			// counts as inactive here, because ACTIVE_STATES, built by Arrays.asList, does not
			// contain null.
			if (!ACTIVE_STATES.contains(subscription.getState())) {
				found.add(subscription);
			}
		}
		return found;
	}

	@Override
	public @NonNull List<Subscription> findByOwnerAndActive(int ownerCenter, int ownerId) {
		List<Subscription> found = new ArrayList<>();
		for (Subscription subscription : findByOwner(ownerCenter, ownerId)) {
			if (ACTIVE_STATES.contains(subscription.getState())) {
				found.add(subscription);
			}
		}
		return found;
	}

	@Override
	public @NonNull List<Subscription> findBySubscriptionTypeAndOwner(@NonNull SubscriptionType subscriptionType, int ownerCenter, int ownerId) {
		// Four positional parameters in this order: type center, type id, owner center, owner id.
		return list(SubscriptionEntity.FIND_BY_TYPE_AND_OWNER, Integer.valueOf(subscriptionType.getKey().getCenter()),
				Integer.valueOf(subscriptionType.getKey().getId()), Integer.valueOf(ownerCenter), Integer.valueOf(ownerId));
	}

	@Override
	public @NonNull List<Subscription> findBySubscriptionTypeAndOwnerAndState(@NonNull SubscriptionType subscriptionType, int ownerCenter, int ownerId,
			int state) {
		List<Subscription> found = new ArrayList<>();
		for (Subscription subscription : findBySubscriptionTypeAndOwner(subscriptionType, ownerCenter, ownerId)) {
			// The state is matched by its numeric id, not by the enum, and the null check skips
			// subscriptions that have no state instead of failing on them.
			if (subscription.getState() != null && subscription.getState().getId() == state) {
				found.add(subscription);
			}
		}
		return found;
	}

	@Override
	public @NonNull Subscription findByInvoiceLine(int invoiceCenter, int invoiceId, int invoiceLineId) throws ObjectNotFoundException {
		return single(list(SubscriptionEntity.FIND_BY_INVOICE_LINE, Integer.valueOf(invoiceCenter), Integer.valueOf(invoiceId),
				Integer.valueOf(invoiceLineId)), "invoice line " + invoiceCenter + "inv" + invoiceId + "ln" + invoiceLineId);
	}

	@Override
	public Subscription findByInstallmentPlanKey(@NonNull InstallmentPlanKey installmentPlanKey) throws ObjectNotFoundException {
		// The plan key's value is the only query parameter.
		return single(list(SubscriptionEntity.FIND_BY_INSTALLMENT_PLAN, installmentPlanKey.get()), "installment plan " + installmentPlanKey);
	}

	/** Not kept here: no subscription is listed. */
	@Override
	public @NonNull List<Subscription> findEFTSubscriptionToPriceUpdate(int periodMask, int productId, @NonNull Date endDateAfter) {
		return new ArrayList<>();
	}

	@Override
	public @NonNull List<Subscription> findByCenter(int CenterId) {
		return list(SubscriptionEntity.FIND_BY_CENTER, Integer.valueOf(CenterId));
	}

	@Override
	public List<Subscription> findByFamilyNonEndedOrWindow(FamilyKey familyKey) {
		List<Subscription> found = new ArrayList<>();
		// Only the family id is bound, not a center.
		for (Subscription subscription : list(SubscriptionEntity.FIND_BY_FAMILY, Integer.valueOf(familyKey.getId()))) {
			// Ended subscriptions and those that have not started yet are dropped; every other
			// state, including a null one, is kept.
			if (subscription.getState() != SubscriptionState.ENDED && subscription.getState() != SubscriptionState.CREATED) {
				found.add(subscription);
			}
		}
		return found;
	}

	@Override
	public @NonNull Subscription findByExtendedTo(int centerId, int id) throws ObjectNotFoundException {
		// Center and id are joined with "ss" only for the not-found message, for example "extended
		// to 5ss7".
		return single(list(SubscriptionEntity.FIND_BY_EXTENDED_TO, Integer.valueOf(centerId), Integer.valueOf(id)), "extended to " + centerId + "ss" + id);
	}

	@Override
	public @NonNull Subscription findByTransferredTo(int centerId, int id) throws ObjectNotFoundException {
		return single(list(SubscriptionEntity.FIND_BY_TRANSFERRED_TO, Integer.valueOf(centerId), Integer.valueOf(id)),
				"transferred to " + centerId + "ss" + id);
	}

	@Override
	public @NonNull List<Subscription> findLocalByOwner(int ownerCenter, int ownerId) {
		List<Subscription> found = new ArrayList<>();
		for (Subscription subscription : findByOwner(ownerCenter, ownerId)) {
			// A subscription is local when its own key's center equals the owner's center;
			// findGlobalByOwner keeps exactly the rest, so the two lists split findByOwner between
			// them.
			if (subscription.getKey().getCenter() == ownerCenter) {
				found.add(subscription);
			}
		}
		return found;
	}

	@Override
	public @NonNull List<Subscription> findGlobalByOwner(int ownerCenter, int ownerId) {
		List<Subscription> found = new ArrayList<>();
		for (Subscription subscription : findByOwner(ownerCenter, ownerId)) {
			if (subscription.getKey().getCenter() != ownerCenter) {
				found.add(subscription);
			}
		}
		return found;
	}

	@Override
	public @NonNull List<Subscription> findFlush() {
		return list(SubscriptionEntity.FIND_FLUSH);
	}

	@Override
	public @NonNull Subscription findByChangedTo(int centerId, int id) throws ObjectNotFoundException {
		return single(list(SubscriptionEntity.FIND_BY_CHANGED_TO, Integer.valueOf(centerId), Integer.valueOf(id)), "changed to " + centerId + "ss" + id);
	}

	@Override
	public @NonNull Subscription findByPrimaryKey(@NonNull SubscriptionKey subscriptionKey) throws ObjectNotFoundException {
		// em.find returns null for a missing row, which becomes the checked
		// ObjectNotFoundException; getByPrimaryKey and get run the same lookup but throw
		// SubscriptionNotFoundException and the unchecked EntityNotFoundException instead.
		SubscriptionEntity entity = em.find(SubscriptionEntity.class, subscriptionKey.toFederatedIntegerKey());
		if (entity == null) {
			throw new ObjectNotFoundException("No subscription " + subscriptionKey);
		}
		return entity;
	}

	@Override
	public @NonNull Subscription getByPrimaryKey(@NonNull SubscriptionKey subscriptionKey) throws SubscriptionNotFoundException {
		SubscriptionEntity entity = em.find(SubscriptionEntity.class, subscriptionKey.toFederatedIntegerKey());
		if (entity == null) {
			throw new SubscriptionNotFoundException(subscriptionKey);
		}
		return entity;
	}

	@Override
	public @NonNull Subscription get(@NonNull SubscriptionKey key) {
		SubscriptionEntity entity = em.find(SubscriptionEntity.class, key.toFederatedIntegerKey());
		if (entity == null) {
			throw new EntityNotFoundException("No subscription " + key);
		}
		return entity;
	}

	@Override
	public @NonNull Subscription findByTypeOwnerAndStartdate(SubscriptionType subscriptionType, int ownerCenter, int ownerId, @NonNull Date startDate)
			throws ObjectNotFoundException {
		// Only the first subscription of the type, in query order, whose start equals this day is
		// returned; a subscription with a null start date never matches, because equals is called
		// on the converted date.
		SimpleDate start = SimpleDate.fromSQLDate(startDate);
		for (Subscription subscription : findBySubscriptionTypeAndOwner(subscriptionType, ownerCenter, ownerId)) {
			if (start.equals(subscription.getStartDate())) {
				return subscription;
			}
		}
		throw new ObjectNotFoundException("No subscription of " + subscriptionType.getKey() + " for " + ownerCenter + "p" + ownerId + " from " + start);
	}

	/**
	 * A subscription in the center of the type for the owner, starting on the start date (created while that is after
	 * today, active otherwise) at the price, billed until the given date, sold on the invoice line, extending the
	 * previous subscription, bound for the binding months from its start. A negative price or period count is a
	 * ClientException.
	 */
	@Override
	public @NonNull Subscription create(SubscriptionSubState subState, SubscriptionType subscriptionType, Person owner, SimpleDate origStartdate,
			BigDecimal origPrice, boolean prepaid, BigDecimal prepaidAmount, SimpleDate dueDate, SimpleDate dateBilledUntil, Subscription previous,
			int periodCount, Integer sessionCount, FederatedIntegerSubKey soldOn, String seller, FederatedIntegerKey owningCenter, Integer priority,
			CenterInfo centerInfo, boolean terminating, Optional<EFTRenewalPolicyType> renewalPolicy, Optional<Integer> bindingPeriodMonths,
			InstallmentPlanKey installmentPlanKey, @Nullable FamilyKey familyKey) throws ClientException {
		// A null price passes. Both checks run before anything is built or persisted, so a
		// rejected call leaves no entity behind.
		if (origPrice != null && origPrice.signum() < 0) {
			throw new ClientException("A subscription price may not be negative: " + origPrice);
		}
		if (periodCount < 0) {
			throw new ClientException("A subscription period count may not be negative: " + periodCount);
		}
		// Today is taken in the center's own calendar; only a start strictly after today gives
		// CREATED, so a subscription starting today is ACTIVE at once.
		SubscriptionState state = origStartdate.after(SimpleDate.getToday(centerInfo.getId())) ? SubscriptionState.CREATED : SubscriptionState.ACTIVE;
		SubscriptionEntity entity = new SubscriptionEntity();
		// A null sub-state is stored as NONE, never as null.
		entity.ejbCreate(centerInfo, subscriptionType, owner.getPersonKey(), state, subState == null ? SubscriptionSubState.NONE : subState,
				origStartdate, origPrice, null);
		entity.setBilledUntilDate(dateBilledUntil);
		entity.setInvoiceLine(soldOn);
		// A null policy is stored as absent rather than null.
		entity.setRenewalPolicyOverride(renewalPolicy == null ? Optional.<EFTRenewalPolicyType> absent() : renewalPolicy);
		if (bindingPeriodMonths != null && bindingPeriodMonths.isPresent()) {
			// The binding ends the day before the start plus the binding months; for example a
			// start on day 15 with 12 months gives a binding end on day 14, twelve months later.
			// Without months no binding end date is set.
			entity.setBindingEndDate(origStartdate.add(TimeUnit.MONTH, bindingPeriodMonths.get().intValue()).getPreviousDay());
		}
		entity.setInstallmentPlanKey(installmentPlanKey);
		entity.setFamilyKey(familyKey);
		entity.setRecurringClipcardClips(sessionCount);
		// The entity is persisted before the previous subscription is pointed at it, so that link
		// always refers to an entity already known to the entity manager.
		em.persist(entity);
		if (previous != null) {
			// The previous subscription now points to the new one; per the class comment,
			// findByExtendedTo resolves this kind of link.
			previous.setExtendedTo(entity);
		}
		return entity;
	}

	@Override
	public @NonNull Subscription findByReassignedTo(int centerId, int id) throws ObjectNotFoundException {
		return single(list(SubscriptionEntity.FIND_BY_REASSIGNED_TO, Integer.valueOf(centerId), Integer.valueOf(id)),
				"reassigned to " + centerId + "ss" + id);
	}

	/** The person's first active subscription of the type; null when there is none. */
	@Override
	public Subscription findActiveSubscription(PersonKey personKey, SubscriptionType activeSubscriptionType, boolean includeGlobal, boolean allowAbove) {
		// Only active subscriptions are searched; the first one whose type key matches wins, in
		// query order, and other centers' subscriptions count only when includeGlobal is set.
		for (Subscription subscription : findByOwnerAndActive(personKey.getCenter(), personKey.getId())) {
			if ((includeGlobal || subscription.getKey().getCenter() == personKey.getCenter())
					&& subscription.getSubscriptionType().getKey().equals(activeSubscriptionType.getKey())) {
				return subscription;
			}
		}
		return null;
	}

	/** The person's active main subscription whose type ranks highest; null when there is none. */
	@Override
	public Subscription findActiveSubscription(PersonKey personKey, boolean includeGlobal, boolean isAdminUser) {
		Subscription best = null;
		for (Subscription subscription : findByOwnerAndActive(personKey.getCenter(), personKey.getId())) {
			// The comparison is strict, so among main subscriptions of equal rank the first one
			// found is kept.
			if (subscription.isMainSubscription() && (includeGlobal || subscription.getKey().getCenter() == personKey.getCenter())
					&& (best == null || subscription.getSubscriptionType().getCmpRank() > best.getSubscriptionType().getCmpRank())) {
				best = subscription;
			}
		}
		return best;
	}

	@Override
	public List<Subscription> findByMemberAndState(PersonKey memberKey, SubscriptionState state) {
		List<Subscription> found = new ArrayList<>();
		for (Subscription subscription : findByOwner(memberKey.getCenter(), memberKey.getId())) {
			// States are compared by identity, so passing null returns the subscriptions whose
			// state is null.
			if (subscription.getState() == state) {
				found.add(subscription);
			}
		}
		return found;
	}

	@Override
	public @Nullable SimpleDate getOriginalSubscriptionStartDate(SubscriptionKey subscriptionKey) {
		// get throws EntityNotFoundException for an unknown key, so null is returned only when the
		// origin subscription has no start date.
		return get(subscriptionKey).getOriginSubscription().getStartDate();
	}

	@Override
	public boolean exists(SubscriptionKey subscription) {
		// Existence is checked by loading the entity with em.find, not by a count query.
		return em.find(SubscriptionEntity.class, subscription.toFederatedIntegerKey()) != null;
	}

	private List<Subscription> list(String name, Object... parameters) {
		// Parameters are bound by position, starting at 1, in the order the caller passes them.
		TypedQuery<SubscriptionEntity> query = em.createNamedQuery(name, SubscriptionEntity.class);
		for (int i = 0; i < parameters.length; i++) {
			query.setParameter(i + 1, parameters[i]);
		}
		// The rows are copied into a new list typed by the interface, so callers get a list they
		// can change.
		return new ArrayList<Subscription>(query.getResultList());
	}

	private static Subscription single(List<Subscription> found, String what) throws ObjectNotFoundException {
		// An empty result becomes ObjectNotFoundException with the caller's description; when
		// there are several rows, every one after the first is ignored.
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No subscription by " + what);
		}
		return found.get(0);
	}
}
