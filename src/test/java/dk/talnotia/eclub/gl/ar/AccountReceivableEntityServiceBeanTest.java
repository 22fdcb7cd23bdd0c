/*
 * Checks the account-receivable lookups of the entity service against an in-memory list of
 * accounts. Each test first adds its accounts to the shared rows list. The entity manager double,
 * planted in the service's private field, answers find by key and every named query by filtering
 * that same list. Whatever the service filters on top of the query is therefore what the
 * assertions see.
 */
package dk.talnotia.eclub.gl.ar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The active account of a type is found by the customer's center, the customer's id and the type, in the order the
 * callers pass them; blocked, inactive and deleted accounts are passed over.
 */
class AccountReceivableEntityServiceBeanTest {

	/**
	 * Filled by account() during each test and read lazily by both doubles, so rows added after
	 * build() are still seen.
	 */
	private final List<AccountReceivableEntity> rows = new ArrayList<>();
	private AccountReceivableEntityServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		service = new AccountReceivableEntityServiceBean();
		// The entity manager is planted in the private field by reflection; renaming that field
		// makes build fail with NoSuchFieldException.
		Field em = AccountReceivableEntityServiceBean.class.getDeclaredField("em");
		em.setAccessible(true);
		em.set(service, entityManager());
	}

	/**
	 * Every account belongs to customer 100/7 in company center 100, so only the id, type, state
	 * and blocked flag tell the rows apart.
	 */
	private AccountReceivableEntity account(int id, AccountReceivableType type, AccountReceivableState state, boolean blocked) {
		AccountReceivableEntity account = new AccountReceivableEntity();
		account.setCmpCenter(100);
		account.setCmpId(id);
		account.setCmpCustomerCenter(100);
		account.setCmpCustomerId(7);
		account.setARType(type);
		account.setState(state);
		account.setBlocked(blocked);
		rows.add(account);
		return account;
	}

	private EntityManager entityManager() {
		return (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> {
					if (method.getName().equals("find")) {
						// find(Class, key) passes the key second; a key matching no row yields
						// null, as EntityManager.find does for a missing entity.
						return rows.stream().filter(r -> r.getKey().equals(args[1])).findFirst().orElse(null);
					}
					if (method.getName().equals("createNamedQuery")) {
						return query();
					}
					// Any other entity-manager call fails the test, so the service may reach its
					// data only through find and named queries.
					throw new AssertionError("unexpected call " + method.getName());
				});
	}

	private TypedQuery<?> query() {
		// Each named query gets its own parameter map, so parameters set for one query never reach
		// another.
		Map<Integer, Object> parameters = new HashMap<>();
		return (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(proxy, method, args) -> {
					if (method.getName().equals("setParameter")) {
						// Parameters are positional: 1 the customer center, 2 the customer id, 3 a
						// state to leave out, 4 an optional account type.
						parameters.put((Integer) args[0], args[1]);
						// Returning the proxy keeps setParameter chainable.
						return proxy;
					}
					// Every other query call returns the filtered list; the blocked flag is never
					// looked at here.
					return rows.stream()
							.filter(r -> parameters.get(1).equals(r.getCmpCustomerCenter()) && parameters.get(2).equals(r.getCmpCustomerId())
									&& !parameters.get(3).equals(r.getCmpState())
									&& (!parameters.containsKey(4) || parameters.get(4).equals(r.getCmpArType())))
							.collect(Collectors.toList());
				});
	}

	@Test
	void theActiveUnblockedAccountOfTheTypeIsFound() throws ObjectNotFoundException {
		account(1, AccountReceivableType.PAYMENT, AccountReceivableState.AR_ACTIVE, true);
		account(2, AccountReceivableType.PAYMENT, AccountReceivableState.AR_TRANSFERRED_COLLECTED, false);
		AccountReceivableEntity active = account(3, AccountReceivableType.PAYMENT, AccountReceivableState.AR_ACTIVE, false);
		// A CASH account of the same customer, which the type parameter keeps out of a PAYMENT
		// lookup.
		account(4, AccountReceivableType.CASH, AccountReceivableState.AR_ACTIVE, false);

		// Whatever the query lets through, the blocked account 1 and the transferred account 2
		// must be passed over so that only account 3 is returned.
		assertSame(active, service.findByCustomerIdAndTypeNonBlocked(100, 7, AccountReceivableType.PAYMENT.getId()));
		// No INSTALLMENT_PLAN row exists, so the lookup must throw ObjectNotFoundException rather
		// than return null.
		assertThrows(ObjectNotFoundException.class,
				() -> service.findByCustomerIdAndTypeNonBlocked(100, 7, AccountReceivableType.INSTALLMENT_PLAN.getId()));
	}

	@Test
	void deletedAccountsAreLeftOutAndAnUnknownOneIsRefused() {
		account(1, AccountReceivableType.CASH, AccountReceivableState.AR_DELETED, false);
		account(2, AccountReceivableType.CASH, AccountReceivableState.AR_ACTIVE, false);

		// Of the two CASH accounts of customer 100/7, only the active one is counted.
		assertEquals(1, service.getNonDeleted(PersonKey.of(100, 7)).size());
		// A lookup by key still returns the deleted account 1; being deleted does not hide it from
		// get.
		assertSame(rows.get(0), service.get(AccountReceivableKey.of(new FederatedIntegerKey(100, 1))));
		// Id 99 matches no row, so find yields null and get turns that into an EJBException.
		assertThrows(EJBException.class, () -> service.get(AccountReceivableKey.of(100, 99)));
	}
}
