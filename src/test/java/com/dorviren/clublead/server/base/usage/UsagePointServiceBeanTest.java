package com.dorviren.clublead.server.base.usage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Actions are used in their order, which moving an action up or down swaps with its neighbour; an action names at
 * most one single resource.
 */
class UsagePointServiceBeanTest {

	private final UsagePointServiceBean service = new UsagePointServiceBean();
	private final List<UsagePointAction> actions = new ArrayList<>();
	private final int[] orders = { 0, 1, 2 };
	private final UsagePoint usagePoint = (UsagePoint) Proxy.newProxyInstance(UsagePoint.class.getClassLoader(), new Class<?>[] { UsagePoint.class },
			(proxy, method, args) -> {
				assertEquals("getActions", method.getName());
				return actions;
			});

	@Test
	void movingAnActionSwapsItWithItsNeighbourWithinTheOrder() {
		actions.addAll(Arrays.asList(action(2, null), action(0, null), action(1, null)));

		service.moveAction(actions.get(2), true);
		assertEquals(List.of(actions.get(2), actions.get(1), actions.get(0)), service.getOrderedActions(usagePoint));

		service.moveAction(actions.get(2), true);
		service.moveAction(actions.get(0), false);
		assertEquals(List.of(actions.get(2), actions.get(1), actions.get(0)), service.getOrderedActions(usagePoint));
	}

	@Test
	void anActionNamesAtMostOneSingleResource() throws UsagePointActionHasMultiResourcesException {
		FederatedIntegerKey room = new FederatedIntegerKey(100, 1);

		assertNull(service.getSingleResource(action(0, Collections.emptySet())));
		assertEquals(room, service.getSingleResource(action(0, Collections.singleton(room))));
		Set<FederatedIntegerKey> two = new HashSet<>(Arrays.asList(room, new FederatedIntegerKey(100, 2)));
		assertThrows(UsagePointActionHasMultiResourcesException.class, () -> service.getSingleResource(action(0, two)));
	}

	/** The action at the index of the orders array (its order kept there), with the resources. */
	private UsagePointAction action(int index, Set<FederatedIntegerKey> resources) {
		return (UsagePointAction) Proxy.newProxyInstance(UsagePointAction.class.getClassLoader(), new Class<?>[] { UsagePointAction.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getOrder":
						return orders[index];
					case "setOrder":
						orders[index] = (Integer) args[0];
						return null;
					case "getUsagePoint":
						return usagePoint;
					case "getResourceKeys":
						return resources;
					case "getDTO":
						return null;
					case "equals":
						return proxy == args[0];
					case "hashCode":
						return index;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}
}
