package com.dorviren.clublead.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.person.SubscriptionTypeBlockedTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeChangedTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeLocalTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeNotFoundTransferException;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A subscription moves to the new center's subscription type with the same global product id, unless its product is
 * local, or the new center lacks it, has it blocked or sells it as another kind of subscription. The products for sale
 * in a center come from the subscription cache service, with the basket's main products and the type asked for.
 */
class SubscriptionServiceBeanTest {

	private static final CenterKey OLD = CenterKey.of(100);
	private static final CenterKey NEW = CenterKey.of(101);

	private final Map<String, SubscriptionType> newCenterTypes = new HashMap<>();
	private final SubscriptionServiceBean service = new SubscriptionServiceBean();

	@BeforeEach
	void setUp() throws Exception {
		Global global = new Global("All");
		for (int id : new int[] { 100, 101 }) {
			global.addCenter(new CenterInfo(id, "C" + id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		}
		ScopeProvider.replace(global);
		Field field = SubscriptionServiceBean.class.getDeclaredField("subscriptionTypeEntityService");
		field.setAccessible(true);
		field.set(service, proxy(SubscriptionTypeEntityService.class, (p, m, a) -> {
			SubscriptionType type = newCenterTypes.get(a[1]);
			if (type == null) {
				throw new ObjectNotFoundException("none");
			}
			return type;
		}));
	}

	@AfterEach
	void tearDown() {
		ScopeProvider.flush();
	}

	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private static SubscriptionType type(int center, String globalId, boolean blocked, SubscriptionTypeType kind) {
		Product product = proxy(Product.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getGlobalId":
				return globalId;
			case "isBlocked":
				return blocked;
			default:
				return "Gold";
			}
		});
		return proxy(SubscriptionType.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getProduct":
				return product;
			case "getKey":
				return new FederatedIntegerKey(center, 5);
			default:
				return kind;
			}
		});
	}

	private static Subscription subscription(SubscriptionType type) {
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getSubscriptionType":
				return type;
			case "getKey":
				return new FederatedIntegerKey(100, 7);
			default:
				return Boolean.TRUE;
			}
		});
	}

	@Test
	void theProductsForSaleComeFromTheCacheServiceWithTheBasketAndTheType() throws Exception {
		Object[][] call = new Object[1][];
		Field field = SubscriptionServiceBean.class.getDeclaredField("subscriptionCacheService");
		field.setAccessible(true);
		field.set(service, proxy(SubscriptionCacheService.class, (p, m, a) -> {
			call[0] = a;
			return Collections.emptyList();
		}));
		ProductKey inBasket = ProductKey.fromFederatedIntegerKey(new FederatedIntegerKey(100, 9));
		service.getAvailableSubscriptionProducts(OLD, null, null, null, null, UserInterfaceType.CLIENT, "SUMMER", null, Optional.absent(),
				List.of(inBasket), false, SubscriptionFamilyMembershipType.PRIVATE);
		assertEquals(Set.of(inBasket), call[0][10]);
		assertEquals(List.of(), call[0][8]);
		assertEquals("SUMMER", call[0][7]);

		service.getAvailableSubscriptionProducts(OLD, null, SubscriptionTypeType.COURSE, Set.of(inBasket));
		assertEquals(List.of(SubscriptionTypeType.COURSE), call[0][8]);
		assertEquals(Set.of(inBasket), call[0][13]);
	}

	@Test
	void theSubscriptionMovesToTheNewCentersTypeWithTheSameGlobalId() throws Exception {
		newCenterTypes.put("GOLD", type(101, "GOLD", false, SubscriptionTypeType.EFT));
		Optional<ProductKey> moved = service.verifyTransferable(OLD, NEW, subscription(type(100, "GOLD", false, SubscriptionTypeType.EFT)), Optional.absent());
		assertEquals(ProductKey.fromFederatedIntegerKey(new FederatedIntegerKey(101, 5)), moved.get());

		newCenterTypes.put("GOLD", type(101, "GOLD", true, SubscriptionTypeType.EFT));
		assertEquals(moved, service.verifyTransferable(OLD, NEW, subscription(type(100, "GOLD", false, SubscriptionTypeType.EFT)), moved));
	}

	@Test
	void aLocalMissingBlockedOrOtherKindOfProductDoesNotMove() {
		assertThrows(SubscriptionTypeLocalTransferException.class,
				() -> service.verifyTransferable(OLD, NEW, subscription(type(100, "", false, SubscriptionTypeType.EFT)), Optional.absent()));
		assertThrows(SubscriptionTypeNotFoundTransferException.class,
				() -> service.verifyTransferable(OLD, NEW, subscription(type(100, "SILVER", false, SubscriptionTypeType.EFT)), Optional.absent()));
		newCenterTypes.put("GOLD", type(101, "GOLD", true, SubscriptionTypeType.EFT));
		assertThrows(SubscriptionTypeBlockedTransferException.class,
				() -> service.verifyTransferable(OLD, NEW, subscription(type(100, "GOLD", false, SubscriptionTypeType.EFT)), Optional.absent()));
		newCenterTypes.put("GOLD", type(101, "GOLD", false, SubscriptionTypeType.CASH));
		assertThrows(SubscriptionTypeChangedTransferException.class,
				() -> service.verifyTransferable(OLD, NEW, subscription(type(100, "GOLD", false, SubscriptionTypeType.EFT)), Optional.absent()));
	}
}
