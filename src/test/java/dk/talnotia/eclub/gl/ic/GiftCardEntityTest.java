/*
 * Checks that GiftCardEntity.use lowers the remaining amount, moves the card from ISSUED to
 * PARTIAL_USED to USED, and reports each accepted amount to a usage service it looks up through
 * CDI. setUp installs a CDI provider whose select hands out a proxy service that appends the
 * second argument of each call to usages. tearDown clears the static provider again by reflection.
 * A refused use must leave both the state and usages as they were.
 */
package dk.talnotia.eclub.gl.ic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.gl.ic.GiftCardUsageEntityService;
import com.dorviren.clublead.server.gl.ic.GiftCardUsageType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.inject.spi.CDI;
import javax.enterprise.util.TypeLiteral;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A gift card is used down to nothing: each use is recorded, the card is partly used and then used;
 * a use beyond the amount left or of a card no longer issued is refused without a record.
 */
class GiftCardEntityTest {

	/**
	 * Amounts the proxy usage service received, in call order; UsageCDI is an inner class, so
	 * every provider instance appends to this test's list.
	 */
	private final List<BigDecimal> usages = new ArrayList<>();
	private final GiftCardEntity card = new GiftCardEntity();

	@BeforeEach
	void setUp() {
		card.setCmpCenter(100);
		card.setCmpId(5);
		// The amount is set as text with two decimals, so the later BigDecimal comparisons depend
		// on scale, for example 70.00 rather than 70.
		card.setCmpAmountRemaining("100.00");
		card.setCmpState(GiftCardState.ISSUED.getId());
		// The provider is static and global; the lambda is the CDIProvider, returning a fresh
		// UsageCDI on every lookup.
		CDI.setCDIProvider(() -> new UsageCDI());
	}

	@AfterEach
	void tearDown() throws ReflectiveOperationException {
		// configuredProvider is CDI's private static field; nulling it keeps this test's provider
		// and list from reaching other tests.
		Field provider = CDI.class.getDeclaredField("configuredProvider");
		provider.setAccessible(true);
		provider.set(null, null);
	}

	@Test
	void aCardIsUsedPartlyAndThenUp() {
		// 100.00 - 30.00 leaves 70.00, which is neither full nor zero, so the state is
		// PARTIAL_USED.
		card.use(new BigDecimal("30.00"), GiftCardUsageType.CashRegister, null, null);
		assertEquals(GiftCardState.PARTIAL_USED, card.getState());
		assertEquals(new BigDecimal("70.00"), card.getAmountRemaining());

		// Using exactly the 70.00 left brings the amount to zero, which gives USED.
		card.use(new BigDecimal("70.00"), GiftCardUsageType.Api, null, "web");
		assertEquals(GiftCardState.USED, card.getState());
		assertEquals(List.of(new BigDecimal("30.00"), new BigDecimal("70.00")), usages);

		// A USED card refuses even 1.
		assertThrows(IllegalStateException.class, () -> card.use(BigDecimal.ONE, GiftCardUsageType.CashRegister, null, null));
	}

	@Test
	void aUseBeyondTheAmountLeftIsRefused() {
		// 100.01 is one cent more than the 100.00 left.
		assertThrows(IllegalStateException.class, () -> card.use(new BigDecimal("100.01"), GiftCardUsageType.CashRegister, null, null));
		assertEquals(GiftCardState.ISSUED, card.getState());
		// Nothing is recorded, so the amount check runs before the service call.
		assertEquals(0, usages.size());
	}

	/** Gives a usage service that records the amounts used. */
	private final class UsageCDI extends CDI<Object> {

		@Override
		@SuppressWarnings("unchecked")
		public <U> Instance<U> select(Class<U> type, Annotation... qualifiers) {
			// Fails the test if the entity looks up any service other than the usage service.
			assertEquals(GiftCardUsageEntityService.class, type);
			// Every method of the proxy service takes args[1] as the amount. A call whose second
			// argument is not a BigDecimal fails with ClassCastException.
			Object service = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (self, method, args) -> {
				usages.add((BigDecimal) args[1]);
				return null;
			});
			// get returns the service, and every other Instance method answers false, which covers
			// isUnsatisfied and isAmbiguous.
			return (Instance<U>) Proxy.newProxyInstance(Instance.class.getClassLoader(), new Class<?>[] { Instance.class },
					(self, method, args) -> method.getName().equals("get") ? service : Boolean.FALSE);
		}

		@Override
		public BeanManager getBeanManager() {
			// This method and the other unsupported ones throw, so any lookup path other than
			// select by class fails the test.
			throw new UnsupportedOperationException();
		}

		@Override
		public Instance<Object> select(Annotation... qualifiers) {
			throw new UnsupportedOperationException();
		}

		@Override
		public <U> Instance<U> select(TypeLiteral<U> type, Annotation... qualifiers) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isUnsatisfied() {
			return false;
		}

		@Override
		public boolean isAmbiguous() {
			return false;
		}

		@Override
		public void destroy(Object instance) {
			throw new UnsupportedOperationException();
		}

		@Override
		public Iterator<Object> iterator() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Object get() {
			throw new UnsupportedOperationException();
		}
	}
}
