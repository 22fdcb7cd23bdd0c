package dk.talnotia.eclub.subscription.transfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.subscription.ModifySubscriptionAddOnChoice;
import dk.talnotia.eclub.subscription.ModifySubscriptionChoice;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionPriceService;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.ejb.EJBException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A transferred subscription becomes a subscription of the new center's product from today at its price; the old one
 * ends the day before as transferred. Changing or ending the subscription on transfer is refused.
 */
class SubscriptionTransferServiceBeanTest {

	private final SubscriptionTransferServiceBean service = new SubscriptionTransferServiceBean();
	private final Map<String, Object> created = new HashMap<>();
	private final Map<String, Object> old = new HashMap<>();
	private final SubscriptionType newType = proxy(SubscriptionType.class, (p, m, a) -> null);
	private final Subscription transferred = proxy(Subscription.class, (p, m, a) -> null);

	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private void set(String name, Object value) throws Exception {
		Field field = SubscriptionTransferServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	@BeforeEach
	void setUp() throws Exception {
		Global global = new Global("All");
		for (int id : new int[] { 100, 101 }) {
			global.addCenter(new CenterInfo(id, "C", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		}
		ScopeProvider.replace(global);
		Subscription subscription = proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getStartDate":
				return new SimpleDate(2020, 1, 1);
			case "getCenterKey":
				return CenterKey.of(100);
			case "getSubscriptionPrice":
				return BigDecimal.TEN;
			case "hasChildSubscriptions":
			case "isIndividualPrice":
				return Boolean.FALSE;
			case "getAssignedAddons":
				return Collections.emptyList();
			case "getRecurringClipcardClips":
			case "getInstallmentPlanKey":
			case "getRenewalPolicyOverride":
			case "getPaymentAgreementToUse":
				return Optional.absent();
			case "setCheckedState":
				old.put("state", a[0]);
				old.put("subState", a[1]);
				return Long.valueOf(0);
			default:
				if (a != null) {
					old.put(m.getName(), a[0]);
				}
				return null;
			}
		});
		set("subscriptionEntityService", proxy(SubscriptionEntityService.class, (p, m, a) -> {
			if (m.getName().equals("get")) {
				return subscription;
			}
			created.put("type", a[1]);
			created.put("start", a[3]);
			created.put("price", a[4]);
			created.put("center", ((CenterInfo) a[16]).getId());
			return transferred;
		}));
		set("subscriptionService", proxy(SubscriptionService.class,
				(p, m, a) -> Optional.of(ProductKey.fromFederatedIntegerKey(new FederatedIntegerKey(101, 5)))));
		set("subscriptionTypeEntityService", proxy(SubscriptionTypeEntityService.class, (p, m, a) -> newType));
		set("subscriptionPriceService", proxy(SubscriptionPriceService.class, (p, m, a) -> null));
	}

	@AfterEach
	void tearDown() {
		ScopeProvider.flush();
	}

	private SubscriptionTransferDTO transfer(ModifySubscriptionChoice choice) {
		return new SubscriptionTransferDTO(new SubscriptionDTO(new FederatedIntegerKey(100, 7)), choice, ModifySubscriptionAddOnChoice.KEEP_PRICE, null, false, true);
	}

	@Test
	void theSubscriptionMovesToTheNewCentersProductFromTodayAndTheOldOneEnds() throws Exception {
		Person owner = proxy(Person.class, (p, m, a) -> null);
		SimpleDate today = SimpleDate.getToday(100);
		service.transferSubscription(null, owner, 101, transfer(ModifySubscriptionChoice.KEEP_PRICE), Collections.emptyMap());

		assertSame(newType, created.get("type"));
		assertEquals(today, created.get("start"));
		assertEquals(BigDecimal.TEN, created.get("price"));
		assertEquals(101, created.get("center"));
		assertEquals(today.getPreviousDay(), old.get("setEndDate"));
		assertEquals(SubscriptionState.ENDED, old.get("state"));
		assertEquals(SubscriptionSubState.TRANSFERRED, old.get("subState"));
		assertSame(transferred, old.get("setTransferredTo"));
	}

	@Test
	void changingOrEndingTheSubscriptionOnTransferIsRefused() {
		Person owner = proxy(Person.class, (p, m, a) -> null);
		assertThrows(EJBException.class, () -> service.transferSubscription(null, owner, 101, transfer(ModifySubscriptionChoice.CHANGE_SUBSCRIPTION), Collections.emptyMap()));
		assertThrows(EJBException.class, () -> service.transferSubscription(null, owner, 101, transfer(ModifySubscriptionChoice.TERMINATE_SUBSCRIPTION), Collections.emptyMap()));
	}
}
