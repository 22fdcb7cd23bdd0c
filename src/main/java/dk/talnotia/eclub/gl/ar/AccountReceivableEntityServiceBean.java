/*
 * Looks up and stores account receivable entities through the JPA entity manager and hands them
 * out as the AccountReceivable interface. The list lookups run named queries with positional
 * parameters and copy each result into a new list. The customer lookups exclude the deleted state,
 * which is passed in as a parameter, and the single-account lookup for a customer filters that
 * list further in memory. Primary key lookups throw the checked ObjectNotFoundException, which
 * get(AccountReceivableKey) turns into an EJBException.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds the accounts receivable ({@link AccountReceivableEntity}). Deleted accounts (state AR_DELETED)
 * are left out of the customer lookups; a non-blocked account is an active one that is not blocked. The latest
 * purchase date of a person is read through {@link ARTransactionDAO}.
 */
@Stateless
public class AccountReceivableEntityServiceBean implements AccountReceivableEntityService {

	/**
	 * Container-managed entity manager of the named persistence unit; entities returned by this
	 * bean stay managed by it while the current transaction lasts.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private ARTransactionDAO arTransactionDAO;

	@Override
	public SimpleDate getLatestPurchaseDate(FederatedIntegerKey personKey) {
		// Passed unchanged to the DAO, which also decides what a person with no purchases gets.
		return arTransactionDAO.getLatestPurchaseDate(personKey);
	}

	@Override
	public AccountReceivable create(CenterInfo center, AccountReceivableType arType, Person person, FederatedIntegerKey employeeKey, BigDecimal debitMax,
			Account assetAccount, String externalId, Optional<Long> collectedUntilO) {
		AccountReceivableEntity entity = new AccountReceivableEntity();
		// ejbCreate fills every field of the new entity before persist, so the entity manager
		// receives a complete entity, and the managed instance itself is returned.
		entity.ejbCreate(center, arType, person, employeeKey, debitMax, assetAccount, externalId, collectedUntilO);
		em.persist(entity);
		return entity;
	}

	@Override
	public List<AccountReceivable> get(CenterKey centerKey) {
		// The copy widens the element type, because a List<AccountReceivableEntity> is not a
		// List<AccountReceivable>. Parameters are bound by index and must match the placeholders
		// of the named query.
		return new ArrayList<AccountReceivable>(em.createNamedQuery(AccountReceivableEntity.FIND_BY_CENTER, AccountReceivableEntity.class)
			.setParameter(1, Integer.valueOf(centerKey.toInt()))
			.getResultList());
	}

	@Override
	public List<AccountReceivable> getNonDeleted(PersonKey person) {
		// The deleted state's id is bound as parameter 3, next to the person's center and id; the
		// result keeps the query's own order.
		return new ArrayList<AccountReceivable>(em.createNamedQuery(AccountReceivableEntity.FIND_BY_CUSTOMER, AccountReceivableEntity.class)
			.setParameter(1, Integer.valueOf(person.getCenter()))
			.setParameter(2, Integer.valueOf(person.getId()))
			.setParameter(3, Integer.valueOf(AccountReceivableState.AR_DELETED.getId()))
			.getResultList());
	}

	@Override
	public List<AccountReceivable> getNonDeleted(PersonKey person, AccountReceivableType type) {
		// Same lookup as above, with the type's id bound as parameter 4.
		return new ArrayList<AccountReceivable>(em.createNamedQuery(AccountReceivableEntity.FIND_BY_CUSTOMER_AND_TYPE, AccountReceivableEntity.class)
			.setParameter(1, Integer.valueOf(person.getCenter()))
			.setParameter(2, Integer.valueOf(person.getId()))
			.setParameter(3, Integer.valueOf(AccountReceivableState.AR_DELETED.getId()))
			.setParameter(4, Integer.valueOf(type.getId()))
			.getResultList());
	}

	/**
	 * The callers (ARInterface, CashCollectionRequestHelper, ReduceCashCollectionBalanceCommand) pass the customer's
	 * center, the customer's id and the account type id, in this order.
	 */
	@Override
	public AccountReceivable findByCustomerIdAndTypeNonBlocked(int customerCenter, int customerId, int type) throws ObjectNotFoundException {
		// Returns the first account, in query order, that is both active and not blocked. For
		// example, if a blocked active account comes before an unblocked active one, the unblocked
		// one is returned.
		for (AccountReceivable account : getNonDeleted(PersonKey.of(customerCenter, customerId), AccountReceivableType.get(type))) {
			if (account.getState() == AccountReceivableState.AR_ACTIVE && !account.isBlocked()) {
				return account;
			}
		}
		// Reached when no account passes the filter, including when the customer has no account of
		// this type. For example, type 3 for customer 100/42 gives a message ending in "customer
		// 100p42".
		throw new ObjectNotFoundException("No active account of type " + type + " of customer " + customerCenter + "p" + customerId);
	}

	@Override
	public AccountReceivable findByPrimaryKey(FederatedIntegerKey accountReceivablePrimaryKey) throws ObjectNotFoundException {
		// A null key skips find, which in JPA throws IllegalArgumentException on a null primary
		// key; so a null key and an unknown key both end in ObjectNotFoundException.
		AccountReceivableEntity entity = accountReceivablePrimaryKey == null ? null : em.find(AccountReceivableEntity.class, accountReceivablePrimaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No account receivable " + accountReceivablePrimaryKey);
		}
		return entity;
	}

	@Override
	public AccountReceivable get(AccountReceivableKey key) {
		try {
			return findByPrimaryKey(key.toFederatedIntegerKey());
		} catch (ObjectNotFoundException e) {
			// EJBException is a system exception, so the container rolls back the current
			// transaction and callers never receive null.
			throw new EJBException(e);
		}
	}
}
