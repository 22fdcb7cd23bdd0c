/*
 * Checks clipcard usability and clip counting without a container. A service built by reflection
 * answers its one named query with a fixed list of four cards, so the result of
 * findByOwnerAndUsable depends only on the service's own filtering of that list. The second test
 * drives adjustClips and returnClips on a bare entity and reads isFinished and getState after each
 * step.
 */
package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.ServerTimeSource;

/**
 * The usable finders keep only started, unexpired cards with clips left; taking the last clip finishes a card and
 * clips given back reopen it, unless it was finished by its expiration date.
 */
class ClipcardEntityServiceBeanTest {

	/**
	 * One day in milliseconds (86,400,000). The 24L keeps the arithmetic in long, so sums such as
	 * now - 2 * DAY stay long when added to epoch millis.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	/**
	 * Every card gets key (100, 5, subId) and 10 initial clips, so only clipsLeft and the validity
	 * window differ between cards. The tests pass a null validUntil for cards that have no end
	 * date.
	 */
	private static ClipcardEntity card(final int subId, final int clipsLeft, final long validFrom, final Long validUntil) {
		ClipcardEntity card = new ClipcardEntity();
		card.setKey(new FederatedIntegerSubKey(100, 5, subId));
		card.setCmpClipsInitial(10);
		card.setCmpClipsLeft(clipsLeft);
		card.setCmpValidFrom(validFrom);
		card.setCmpValidUntil(validUntil);
		return card;
	}

	@SuppressWarnings("unchecked")
	private static ClipcardEntityServiceBean serviceFinding(final List<ClipcardEntity> found) throws ReflectiveOperationException {
		// The query proxy answers only setParameter, returning itself so chained calls keep
		// working, and getResultList, returning the given list. Any other call, such as a paging
		// or single-result method, fails the test with an AssertionError.
		TypedQuery<ClipcardEntity> query = (TypedQuery<ClipcardEntity>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(),
				new Class<?>[] { TypedQuery.class }, (proxy, method, args) -> {
					if (method.getName().equals("setParameter")) {
						return proxy;
					}
					if (method.getName().equals("getResultList")) {
						return found;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(),
				new Class<?>[] { EntityManager.class }, (proxy, method, args) -> {
					// args[0] is the query name. Only the not-ended owner query is allowed, so if
					// the service switches to another query or another EntityManager method, the
					// test fails instead of passing silently.
					if (method.getName().equals("createNamedQuery") && ClipcardEntity.FIND_BY_OWNER_NOT_ENDED.equals(args[0])) {
						return query;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		ClipcardEntityServiceBean service = new ClipcardEntityServiceBean();
		// The proxy is written into the private field "em", as a container would inject it. If
		// that field is renamed, getDeclaredField throws NoSuchFieldException.
		Field field = ClipcardEntityServiceBean.class.getDeclaredField("em");
		field.setAccessible(true);
		field.set(service, em);
		return service;
	}

	@Test
	void onlyStartedUnexpiredCardsWithClipsLeftAreUsable() throws ReflectiveOperationException {
		long now = ServerTimeSource.getMillis();
		ClipcardEntity usable = card(1, 3, now - DAY, now + DAY);
		ClipcardEntity noClipsLeft = card(2, 0, now - DAY, null);
		ClipcardEntity expired = card(3, 3, now - 2 * DAY, now - DAY);
		ClipcardEntity notStarted = card(4, 3, now + DAY, null);

		// The proxy never checks the owner arguments (100, 7). Of the four cards, only card 1
		// survives: card 2 has 0 clips, card 3 ended a day ago, and card 4 starts tomorrow.
		Collection<Clipcard> found = serviceFinding(Arrays.asList(usable, noClipsLeft, expired, notStarted)).findByOwnerAndUsable(100, 7);

		assertEquals(Arrays.asList(usable), found);
		// A card whose validFrom lies in the future reports PENDING_ACTIVATION rather than an
		// active state.
		assertEquals(ClipcardState.PENDING_ACTIVATION, notStarted.getState());
	}

	@Test
	void theLastClipFinishesTheCardAndReturnedClipsReopenIt() {
		long now = ServerTimeSource.getMillis();
		ClipcardEntity card = card(1, 1, now - DAY, null);

		// The card holds 1 clip, so -1 brings it to 0, which finishes it.
		card.adjustClips(-1);
		assertTrue(card.isFinished());
		assertEquals(ClipcardState.FINISHED, card.getState());

		assertTrue(card.canReturnClips());
		// Returning 2 clips to a card at 0 leaves 2 and reopens it.
		card.returnClips(2);
		assertFalse(card.isFinished());
		assertEquals(2, card.getClipsLeft());

		// Once the card is marked as finished by its expiration date, returning a clip leaves it
		// finished even though it has clips again.
		card.setFinishDueToExpirationDate(true);
		card.returnClips(1);
		assertTrue(card.isFinished());
	}
}
