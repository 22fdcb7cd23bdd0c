/*
 * Stores and finds clearing house creditor entities through one JPA EntityManager. Lookups for a
 * single house run the non-deleted-by-house named query in nonDeleted, and the name and
 * creditor-id finders filter that list in memory. The scope-or-higher lookup instead loads every
 * creditor with findAll and filters by house id, state and the scope list expanded upward in the
 * CLEARINGHOUSES tree. Single-object finders throw ObjectNotFoundException when nothing matches,
 * while the collection finders return an empty list.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds the clearing house creditors ({@link ClearingHouseCreditorEntity}): by key, all of them, those of a
 * house that are not deleted, by name or by creditor id and scope, and those at a scope or above it in the clearing
 * house tree.
 */
@Stateless
public class ClearingHouseCreditorEntityServiceBean implements ClearingHouseCreditorEntityService {

	/**
	 * The enum constant name of the DELETED state, bound as the second parameter of the
	 * non-deleted-by-house query in nonDeleted.
	 */
	private static final String DELETED = ClearingHouseCreditorState.DELETED.name();

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/** The creditors of the house (with includeDeleted also the deleted ones) whose scope is the given one or above it. */
	@Override
	public Collection<? extends ClearingHouseCreditor> lookupNonDeletedByScopeOrHigher(int clearingHouseId, Scope scope, boolean includeDeleted) {
		// A creditor matches only when its scope equals an entry of this list, so a creditor
		// placed below the given scope is left out.
		List<Scope> upwards = ScopeList.expandUp(scope, TreeType.CLEARINGHOUSES).getAll();
		List<ClearingHouseCreditor> result = new ArrayList<>();
		// Reads the whole creditor table and filters in memory, so the cost grows with all houses'
		// creditors, not only this house's.
		for (ClearingHouseCreditor creditor : findAll()) {
			// When includeDeleted is true the state check is skipped and deleted creditors pass.
			if (creditor.getKey().getClearingHouseId() == clearingHouseId && (includeDeleted || creditor.getState() != ClearingHouseCreditorState.DELETED)
					&& upwards.contains(creditor.getScope())) {
				result.add(creditor);
			}
		}
		return result;
	}

	@Override
	public ClearingHouseCreditor create(ClearingHouse clearingHouse, IClearingHouseConfiguration configuration, String creditorId, Scope scope, String name, boolean disableUnplacedPayments, ClearingHouseCreditorFields creditorFields, Account depositAccount, Account liabilityAccount, Account rejectionAccount, Account indemnityAccount, Optional<Account> refundAccount, Optional<Account> invoiceFeeAccount, Optional<Account> rejectionFeeAccount, ClearingHouseCreditorState state, FullPaymentReferenceModifier referenceModifier, String webText, Integer sellerCenterId, PropertyConfiguration propertiesConfiguration, String description) {
		ClearingHouseCreditorEntity entity = new ClearingHouseCreditorEntity();
		entity.ejbCreate(clearingHouse, configuration, creditorId, scope, name, disableUnplacedPayments, creditorFields, depositAccount, liabilityAccount,
				rejectionAccount, indemnityAccount, refundAccount, invoiceFeeAccount, rejectionFeeAccount, state, referenceModifier, webText, sellerCenterId,
				propertiesConfiguration, description);
		// The entity is filled by ejbCreate before it is persisted, and the same managed instance
		// is returned.
		em.persist(entity);
		return entity;
	}

	@Override
	public ClearingHouseCreditor findNonDeletedByName(int clearingHouseId, String name) throws ObjectNotFoundException {
		for (ClearingHouseCreditor creditor : nonDeleted(clearingHouseId)) {
			// The first creditor in query order with an equal name wins, so with duplicate names
			// the others are never returned; a null name never matches and always ends in the
			// exception.
			if (name != null && name.equals(creditor.getName())) {
				return creditor;
			}
		}
		throw new ObjectNotFoundException("No ClearingHouseCreditor for " + clearingHouseId + ", " + name);
	}

	@Override
	public Collection<? extends ClearingHouseCreditor> findNonDeletedByScope(int clearingHouseId, String creditorId, int scopeId) {
		List<ClearingHouseCreditor> result = new ArrayList<>();
		for (ClearingHouseCreditor creditor : nonDeleted(clearingHouseId)) {
			// A creditor with no scope is skipped, and the scope match is by id only.
			if (creditor.getID().equals(creditorId) && creditor.getScope() != null && creditor.getScope().getId() == scopeId) {
				result.add(creditor);
			}
		}
		return result;
	}

	@Override
	public Collection<? extends ClearingHouseCreditor> findNonDeletedByClearingHouse(ClearingHouse clearingHouse) {
		return nonDeleted(clearingHouse.getKey().intValue());
	}

	@Override
	public ClearingHouseCreditor findByPrimaryKey(ClearingHouseCreditorPK key) throws ObjectNotFoundException {
		// A null key or a key without a creditor id is treated as not found without calling
		// em.find, which rejects a null primary key.
		ClearingHouseCreditorEntity entity = key == null || key.getCreditorId() == null ? null : em.find(ClearingHouseCreditorEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No ClearingHouseCreditor for " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends ClearingHouseCreditor> findAll() {
		// Copied into a new list, so the caller can change the result without touching the query's
		// list.
		return new ArrayList<>(em.createNamedQuery(ClearingHouseCreditorEntity.FIND_ALL, ClearingHouseCreditorEntity.class).getResultList());
	}

	private List<ClearingHouseCreditorEntity> nonDeleted(int clearingHouseId) {
		// Positional parameters: 1 is the house id and 2 is the DELETED state name.
		return em.createNamedQuery(ClearingHouseCreditorEntity.FIND_NON_DELETED_BY_HOUSE, ClearingHouseCreditorEntity.class)
				.setParameter(1, Integer.valueOf(clearingHouseId)).setParameter(2, DELETED).getResultList();
	}
}
