/*
 * Drives the inventory transaction bean through an EntityManager proxy that keeps every persisted
 * movement in a list. The proxy answers the bean's two named queries by filtering and sorting that
 * list, so tests can inspect each movement the bean wrote. Product proxies read the costPrice
 * field on every call, so a test can change the price between movements. SecurityUtil holds its
 * checker statically, so it is replaced before each test and cleared after.
 */
package com.dorviren.clublead.server.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.Product;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Stock enters an inventory at the product's cost price and leaves it first in, first out; each
 * movement carries the product's quantity and value after it.
 */
class InventoryTransactionServiceBeanTest {

	private static final FederatedIntegerKey PRODUCT = new FederatedIntegerKey(100, 7);

	/**
	 * Every movement in the order the bean persisted it. Position i holds the movement given id i
	 * + 1.
	 */
	private final List<InventoryTransactionEntity> persisted = new ArrayList<>();
	private final InventoryTransactionServiceBean service = new InventoryTransactionServiceBean();
	/**
	 * Read by every product proxy call except getKey, so changing it also changes the price of
	 * products already handed to the bean.
	 */
	private BigDecimal costPrice;

	@BeforeEach
	void setUp() throws ReflectiveOperationException {
		Field em = InventoryTransactionServiceBean.class.getDeclaredField("em");
		em.setAccessible(true);
		em.set(service, proxy(EntityManager.class, (self, method, args) -> {
			if (method.equals("persist")) {
				InventoryTransactionEntity transaction = (InventoryTransactionEntity) args[0];
				Field id = InventoryTransactionEntity.class.getDeclaredField("id");
				id.setAccessible(true);
				// Ids count up from 1 in persist order, so sorting by id, as the query proxy does,
				// gives back the order of writing.
				id.set(transaction, persisted.size() + 1);
				persisted.add(transaction);
				return null;
			}
			// Every other EntityManager call is treated as creating a query named by its first
			// argument.
			return query((String) args[0]);
		}));
		// A checker whose every method returns null. tearDown clears it so no later test sees it.
		SecurityUtil.setSecurityChecker(proxy(ISecurityChecker.class, (self, method, args) -> null));
	}

	@AfterEach
	void tearDown() {
		SecurityUtil.setSecurityChecker(null);
	}

	/**
	 * Two receipts come in: 10 units at 2.00 and 5 at 3.00. Writing off 12 takes all 10 from the
	 * first (-10 at 2.00) and 2 from the second (-2 at 3.00), which leaves the sources with 0 and
	 * 3 remaining and a status of 3 units worth 9.00. Writing off 5 more at a cost of 4.00 goes
	 * past the stock: 3 leave at 3.00 and 2 at 4.00, so 9.00 - 9.00 - 8.00 gives -2 units worth
	 * -8.00.
	 */
	@Test
	void unitsLeaveFirstInFirstOutAndBeyondTheStockAtTheCostPrice() throws Exception {
		Inventory inventory = inventory(1);
		costPrice = new BigDecimal("2.00");
		service.adjustment(inventory, product(), 10, "counted");
		costPrice = new BigDecimal("3.00");
		service.adjustment(inventory, product(), 5, "counted");

		service.faulty(inventory, product(), 12, "broken");

		assertEquals(4, persisted.size());
		assertEquals(-10, persisted.get(2).getQuantity());
		assertEquals(new BigDecimal("2.00"), persisted.get(2).getUnitValue());
		assertEquals(-2, persisted.get(3).getQuantity());
		assertEquals(new BigDecimal("3.00"), persisted.get(3).getUnitValue());
		assertEquals(0, persisted.get(0).getRemaining());
		assertEquals(3, persisted.get(1).getRemaining());
		InventoryProductStatusDTO status = service.getProductStatus(inventory, PRODUCT);
		assertEquals(3, status.getQuantity());
		assertEquals(0, new BigDecimal("9.00").compareTo(status.getTotalValue()));

		costPrice = new BigDecimal("4.00");
		service.faulty(inventory, product(), 5, "broken");
		status = service.getProductStatus(inventory, PRODUCT);
		assertEquals(-2, status.getQuantity());
		assertEquals(0, new BigDecimal("-8.00").compareTo(status.getTotalValue()));
	}

	/**
	 * Four units at 2.50 go into inventory 1, and 3 of them move to inventory 2. That leaves 1
	 * behind and gives the target 3 units worth 7.50. The target's movement, the third one
	 * persisted, keeps 3 remaining and points back to the first receipt as its first source.
	 */
	@Test
	void aTransferWithinACenterMovesTheUnitsAtTheirValue() throws Exception {
		Inventory from = inventory(1);
		Inventory to = inventory(2);
		costPrice = new BigDecimal("2.50");
		service.adjustment(from, product(), 4, "counted");

		service.transfer(from, to, product(), 3, "to the bar");

		assertEquals(1, service.getProductStatus(from, PRODUCT).getQuantity());
		InventoryProductStatusDTO status = service.getProductStatus(to, PRODUCT);
		assertEquals(3, status.getQuantity());
		assertEquals(0, new BigDecimal("7.50").compareTo(status.getTotalValue()));
		assertEquals(3, persisted.get(2).getRemaining());
		assertEquals(persisted.get(0), persisted.get(2).getFirstSource());
	}

	/** The movements of the inventory and product the query names, as the named queries select them. */
	private TypedQuery<?> query(String name) {
		// Positional parameters 1 to 3 hold the inventory id and the two integers of the product
		// key. setParameter fills them before getResultList reads them.
		Object[] parameters = new Object[5];
		return proxy(TypedQuery.class, (self, method, args) -> {
			if (method.equals("getResultList")) {
				Predicate<InventoryTransactionEntity> match = t -> t.getInventoryId() == (Integer) parameters[1]
						&& t.getProductKey().equals(new FederatedIntegerKey((Integer) parameters[2], (Integer) parameters[3]));
				Comparator<InventoryTransactionEntity> byId = Comparator.comparing(InventoryTransactionEntity::getId);
				// Sources that still have units left, oldest first, which is the order in which
				// stock must leave.
				if (name.equals(InventoryTransactionEntity.FIND_SOURCES_WITH_REMAINING)) {
					return persisted.stream().filter(match.and(t -> t.getRemaining() > 0)).sorted(byId).collect(Collectors.toList());
				}
				// The only other query allowed is the one for the latest movement, so the list is
				// sorted newest first and cut to one.
				assertEquals(InventoryTransactionEntity.FIND_LATEST_BY_INVENTORY_AND_PRODUCT, name);
				return persisted.stream().filter(match).sorted(byId.reversed()).limit(1).collect(Collectors.toList());
			}
			if (method.equals("setParameter")) {
				parameters[(Integer) args[0]] = args[1];
			}
			// setParameter and every other method return the query itself, so chained calls keep
			// working.
			return self;
		});
	}

	private Product product() {
		return proxy(Product.class, (self, method, args) -> method.equals("getKey") ? PRODUCT : costPrice);
	}

	private static Inventory inventory(int id) {
		// getId answers the given id, and every other method answers 100.
		return proxy(Inventory.class, (self, method, args) -> method.equals("getId") ? id : 100);
	}

	/**
	 * Receives the method name rather than the Method object, so answers can compare it with plain
	 * strings.
	 */
	private interface Answer {
		Object answer(Object self, String method, Object[] args) throws Exception;
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(self, method, args) -> answer.answer(self, method.getName(), args));
	}
}
