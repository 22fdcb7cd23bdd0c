/*
 * Tests the cash register entity and its service. The balance check runs on a bare entity. The
 * finder check injects an EntityManager proxy whose queries always come back empty and whose find
 * always returns null, to show how each finder reports that nothing was found.
 */
package dk.talnotia.eclub.gl.cr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Collections;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * The stored cash balance moves only with cash transactions, out for the types that pay money out;
 * a missing web register or key is signalled the way each finder declares.
 */
class CashRegisterEntityServiceBeanTest {

	/**
	 * Any EntityManager call other than createNamedQuery or find fails with an AssertionError, so
	 * the finders may use only those two.
	 */
	private static CashRegisterEntityServiceBean serviceWithNoRegisters() throws ReflectiveOperationException {
		// Every query method except getResultList returns the proxy itself, so chained
		// setParameter calls keep working until the empty result is read.
		TypedQuery<?> query = (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(proxy, method, args) -> method.getName().equals("getResultList") ? Collections.emptyList() : proxy);
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> {
					if (method.getName().equals("createNamedQuery")) {
						return query;
					}
					if (method.getName().equals("find")) {
						return null;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		CashRegisterEntityServiceBean service = new CashRegisterEntityServiceBean();
		Field field = CashRegisterEntityServiceBean.class.getDeclaredField("em");
		field.setAccessible(true);
		field.set(service, em);
		return service;
	}

	@Test
	void onlyCashTransactionsMoveTheCashBalance() {
		CashRegisterEntity register = new CashRegisterEntity();

		// Trace: 100.00 cash in, then 30.00 paid out, gives 70.00. The 50.00 card payment leaves
		// the balance alone. BigDecimal.equals also compares scale, so the result must keep two
		// decimals.
		register.notifyTransaction(CashRegisterTransactionType.CASH, new BigDecimal("100.00"), null);
		register.notifyTransaction(CashRegisterTransactionType.PAYOUT_CASH, new BigDecimal("30.00"), null);
		register.notifyTransaction(CashRegisterTransactionType.CREDITCARD, new BigDecimal("50.00"), null);

		assertEquals(new BigDecimal("70.00"), register.getCashBalance());
	}

	@Test
	void aMissingRegisterIsSignalledAsEachFinderDeclares() throws ReflectiveOperationException {
		CashRegisterEntityServiceBean service = serviceWithNoRegisters();

		// An empty web-sale query ends in the checked ObjectNotFoundException, while get on a key
		// that find does not return throws the unchecked EJBException.
		assertThrows(ObjectNotFoundException.class, () -> service.findWebSaleByCenter(100));
		assertThrows(EJBException.class, () -> service.get(CashRegisterKey.from(100, 7)));
	}
}
