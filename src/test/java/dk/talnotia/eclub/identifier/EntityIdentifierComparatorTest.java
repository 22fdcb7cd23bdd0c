/*
 * Sorts proxy member cards with EntityIdentifierComparator and checks the resulting order:
 * ascending start time, ties broken by ascending key, and any card without a start time after all
 * others.
 */
package dk.talnotia.eclub.identifier;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The order PersonFacadeBean.getMemberCards gives a person's cards in.
 */
class EntityIdentifierComparatorTest {

	/**
	 * Only getKey and getStartTime are answered and any other call throws, so the test also shows
	 * that the comparator reads nothing else.
	 */
	private static EntityIdentifier card(final Integer id, final Long startTime) {
		return (EntityIdentifier) Proxy.newProxyInstance(EntityIdentifier.class.getClassLoader(),
				new Class<?>[] { EntityIdentifier.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getKey":
						return id;
					case "getStartTime":
						return startTime;
					default:
						throw new UnsupportedOperationException(method.getName());
					}
				});
	}

	@Test
	void oldestFirstThenByIdWithoutStartTimeLast() {
		List<EntityIdentifier> cards = new ArrayList<>(Arrays.asList(card(5, null), card(4, 2000L), card(3, 1000L), card(2, 2000L)));

		cards.sort(new EntityIdentifierComparator());

		// Trace: 3 (start 1000) comes first, then 2 and 4 (both 2000) by key, then 5 with a null
		// start.
		assertEquals(Arrays.asList(3, 2, 4, 5), cards.stream().map(EntityIdentifier::getKey).collect(Collectors.toList()));
	}
}
