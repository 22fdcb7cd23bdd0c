/*
 * Exercises the clip usage service with a card whose clip count lives in test fields, and an
 * entity service that builds real usage entities into an in-memory list. Each test reads the clips
 * left and the recorded rows after calling the service. The last test wires a clip card service to
 * the same objects to check planned usage.
 */
package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.subscription.ClipCardCantCancelTransferUsageException;
import com.dorviren.clublead.server.subscription.ClipcardRefundedException;
import com.dorviren.clublead.server.subscription.ClipcardServiceBean;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * A clip card's usage rows hold each change to its clips left: a use takes clips off and is refused when too few are
 * left, an adjustment stays within the clips the card started with and a refunded card is not adjusted; cancelling a
 * usage gives its clips back, except a move between cards; a planned use holds its clips until cancelled.
 */
class CardClipUsageServiceBeanTest {

	/**
	 * Every usage row made through the entity service; findByCardAndState filters it by state name
	 * only and ignores the card.
	 */
	private final List<CardClipUsage> rows = new ArrayList<>();
	private final CardClipUsageServiceBean service = new CardClipUsageServiceBean();
	/**
	 * Starts at the card's initial 5 clips and changes only through adjustClips below.
	 */
	private int clipsLeft = 5;
	private boolean adjustable = true;

	/**
	 * Any card call not listed fails the test, which pins down what the service may ask of the
	 * card.
	 */
	private final Clipcard card = proxy(Clipcard.class, (p, m, a) -> {
		switch (m.getName()) {
		case "getKey":
			return new FederatedIntegerSubKey(1, 2, 3);
		case "getClipsLeft":
			return clipsLeft;
		case "getClipsInitial":
			return 5;
		case "isAdjustable":
			return adjustable;
		case "adjustClips":
			// The argument is a signed change, negative for a use and positive when clips are
			// given back.
			clipsLeft += (Integer) a[0];
			return null;
		default:
			throw new AssertionError("unexpected call " + m.getName());
		}
	});

	private final CardClipUsageEntityService usages = proxy(CardClipUsageEntityService.class, (p, m, a) -> {
			switch (m.getName()) {
			case "create": {
				// The arguments pass straight to the entity constructor in the order the service
				// gives them, with the last two left null.
				CardClipUsage usage = new CardClipUsageEntity((Long) a[0], (String) a[1], (CardClipUsageTargetType) a[2], (Integer) a[3],
						(Integer) a[4], (Clipcard) a[5], null, null);
				rows.add(usage);
				return usage;
			}
			case "findByCardAndState":
				return rows.stream().filter(u -> u.getState().name().equals(a[1])).collect(Collectors.toList());
			default:
				throw new AssertionError("unexpected call " + m.getName());
			}
	});

	/**
	 * Injects the entity service; JUnit makes a new instance per test, so rows and clips left
	 * start fresh.
	 */
	CardClipUsageServiceBeanTest() throws Exception {
		set(CardClipUsageServiceBean.class, service, "cardClipUsageEntityService", usages);
	}

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private static void set(Class<?> type, Object bean, String name, Object value) throws ReflectiveOperationException {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}

	/**
	 * Key 77 and the given count; every other call returns a target that answers "Spinning" to
	 * anything.
	 */
	private static PrivilegeUsage privilegeUsage(int count) {
		PrivilegeTarget<?, ?> target = proxy(PrivilegeTarget.class, (p, m, a) -> "Spinning");
		return proxy(PrivilegeUsage.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getKey":
				return 77;
			case "getCount":
				return count;
			default:
				return target;
			}
		});
	}

	@Test
	void aUseTakesItsClipsOffTheCardAndIsListedWithTheOtherUsages() throws Exception {
		CardClipUsage use = service.privilegeUse(card, 2, "Spinning", null);
		service.adjustClips(card, 1, "goodwill", CardClipUsageTargetType.ADJUSTMENT);

		// 5 minus 2 for the use plus 1 for the adjustment leaves 4; the use is stored as -2 and
		// stays active.
		assertEquals(4, clipsLeft);
		assertEquals(-2, use.getClips());
		assertEquals(CardClipUsageState.ACTIVE, use.getState());
		// Sorted because the order of the listing is not asserted.
		assertEquals(List.of(-2, 1), service.getUsages(card).stream().map(CardClipUsageDTO::getClips).sorted().collect(Collectors.toList()));
	}

	@Test
	void tooFewClipsTooManyClipsAndARefundedCardAreRefused() {
		// Six clips wanted with only five left.
		assertThrows(NotEnoughClipsException.class, () -> service.privilegeUse(card, 6, "Spinning", privilegeUsage(6)));
		// Adding 1 to a full card would go past the initial 5.
		assertThrows(TooManyClipsException.class, () -> service.adjustClips(card, 1, "too many", CardClipUsageTargetType.ADJUSTMENT));
		adjustable = false;
		// The card now reports itself not adjustable, which counts as refunded.
		assertThrows(ClipcardRefundedException.class, () -> service.adjustClips(card, -1, "refunded", CardClipUsageTargetType.ADJUSTMENT));
		// None of the refused calls changed the clips or created a row.
		assertEquals(5, clipsLeft);
		assertEquals(List.of(), rows);
	}

	@Test
	void cancellingAUsageGivesItsClipsBackOnceButAMoveIsNotCancelled() throws Exception {
		CardClipUsage use = service.privilegeUse(card, 3, "Spinning", privilegeUsage(3));
		service.cancelByUser(use);
		service.cancelByPrivilege(use);
		// The clips went from 5 to 2 on use and came back only once, although the usage was
		// cancelled twice.
		assertEquals(5, clipsLeft);
		assertEquals(CardClipUsageState.CANCELLED, use.getState());

		// Moving from the card to itself records -5 on the old card, all its clips, and the user
		// cannot cancel that usage.
		TransferClipcardUsage moved = service.createTransferUsages(card, card);
		assertThrows(ClipCardCantCancelTransferUsageException.class, () -> service.cancelByUser(moved.getUsageOnOldClipcard()));
		assertEquals(-5, moved.getUsageOnOldClipcard().getClips());
	}

	@Test
	void aPlannedUseHoldsItsClipsUntilThePlannedUsagesAreCancelled() throws Exception {
		// A clip card service bean wired to the same objects, so it sees the rows and clips this
		// service creates.
		ClipcardServiceBean clipcards = new ClipcardServiceBean();
		set(ClipcardServiceBean.class, clipcards, "cardClipUsageEntityService", usages);
		set(ClipcardServiceBean.class, clipcards, "cardClipUsageService", service);

		service.plannedPrivilegeUse(card, privilegeUsage(2));
		// Planning a use of 2 takes the clips at once, 5 down to 3.
		assertEquals(3, clipsLeft);
		assertTrue(clipcards.isFutureUsagePlanned(card));

		clipcards.cancelFuturePlannedUsage(card);
		// Cancelling the planned usage gives the clips back and leaves nothing planned.
		assertEquals(5, clipsLeft);
		assertFalse(clipcards.isFutureUsagePlanned(card));
	}
}
