/*
 * Drives UsagePointServiceBean with proxies for its collaborators, written into its private fields
 * by reflection. A shared action fixture keeps its orders in the orders array, so an order the
 * bean sets is what later getOrder calls read. The tests cover swapping action order, picking an
 * action's single resource and building a client's usages with access checks. They also cover
 * leaving out readers held by other sources and looking up a member by card. Most proxies answer
 * by method name alone and ignore arguments.
 */
package com.dorviren.clublead.server.base.usage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.common.base.scope.CenterKey;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierEntityService;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.identifier.EntityTargetKey;
import dk.talnotia.eclub.identifier.EntityTargetService;
import com.dorviren.clublead.hardware.device.SubIdDescriptor;
import com.dorviren.clublead.server.attend.AttendService;
import com.dorviren.clublead.server.base.hardware.CenterDeviceMapDTO;
import com.dorviren.clublead.server.base.hardware.Device;
import com.dorviren.clublead.server.base.hardware.DeviceDescriptor;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeMatcher;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.util.client.ClientRef;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

/**
 * Actions are used in their order, which moving an action up or down swaps with its neighbour; an action names at
 * most one single resource. A client is offered the actions of its usage points with the person's access; the devices
 * free for a source leave out the readers other sources use. A controller's card names a member only when a person holds
 * it.
 */
class UsagePointServiceBeanTest {

	/**
	 * A new bean per test instance, which JUnit creates for each test by default, so fields
	 * written in one test don't carry over.
	 */
	private final UsagePointServiceBean service = new UsagePointServiceBean();
	/**
	 * The actions the shared usagePoint answers; only the reorder test fills it.
	 */
	private final List<UsagePointAction> actions = new ArrayList<>();
	/**
	 * The current order of each fixture action, by the index given to action(). The bean's
	 * setOrder writes here.
	 */
	private final int[] orders = { 0, 1, 2 };
	private final UsagePoint usagePoint = (UsagePoint) Proxy.newProxyInstance(UsagePoint.class.getClassLoader(), new Class<?>[] { UsagePoint.class },
			(proxy, method, args) -> {
				// The shared usage point may only be asked for its actions.
				assertEquals("getActions", method.getName());
				return actions;
			});

	@Test
	void movingAnActionSwapsItWithItsNeighbourWithinTheOrder() {
		// List index 0 has order 2, index 1 order 0 and index 2 order 1. By order the sequence is
		// therefore list[1], list[2], list[0].
		actions.addAll(Arrays.asList(action(2, null), action(0, null), action(1, null)));

		// Moving list[2] (order 1) up swaps it with list[1] (order 0). list[2] gets 0 and list[1]
		// gets 1, giving list[2], list[1], list[0].
		service.moveAction(actions.get(2), true);
		assertEquals(List.of(actions.get(2), actions.get(1), actions.get(0)), service.getOrderedActions(usagePoint));

		// list[2] is already first and list[0] already last, so moving them further up or down
		// leaves the order unchanged.
		service.moveAction(actions.get(2), true);
		service.moveAction(actions.get(0), false);
		assertEquals(List.of(actions.get(2), actions.get(1), actions.get(0)), service.getOrderedActions(usagePoint));
	}

	@Test
	void anActionNamesAtMostOneSingleResource() throws UsagePointActionHasMultiResourcesException {
		FederatedIntegerKey room = new FederatedIntegerKey(100, 1);

		// An empty set gives null, one key gives that key, and two keys throw.
		assertNull(service.getSingleResource(action(0, Collections.emptySet())));
		assertEquals(room, service.getSingleResource(action(0, Collections.singleton(room))));
		Set<FederatedIntegerKey> two = new HashSet<>(Arrays.asList(room, new FederatedIntegerKey(100, 2)));
		assertThrows(UsagePointActionHasMultiResourcesException.class, () -> service.getSingleResource(action(0, two)));
	}

	@Test
	void aClientIsOfferedTheActionsOfItsUsagePointsWithTheAccessOfThePerson() throws ReflectiveOperationException {
		FederatedIntegerKey free = new FederatedIntegerKey(1, 1);
		FederatedIntegerKey closed = new FederatedIntegerKey(1, 2);
		// The DTO the action proxy answers for every call except getResourceKeys; it names both
		// resources.
		UsagePointActionDTO actionDTO = new UsagePointActionDTO(new FederatedIntegerKey(1, 9), "Enter", 0, Set.of(free, closed), UsagePointActionResourceUsage.ATTEND,
				null, false, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false);
		// Resource keys come back in insertion order, free before closed.
		UsagePointAction enter = proxy(UsagePointAction.class, m -> "getResourceKeys".equals(m) ? new LinkedHashSet<>(List.of(free, closed)) : actionDTO);
		// The entity service set next answers this point, which is for all clients, together with
		// one that is not. Only one usage is expected back.
		UsagePoint offered = usagePoint(true, List.of(enter));
		List<Object> asked = new ArrayList<>();
		set("usagePointEntityService", proxy(UsagePointEntityService.class, m -> List.of(offered, usagePoint(false, List.of()))));
		// A matcher built with the list [7]. The privilege service is expected to be asked with
		// exactly that list.
		AccessPrivilegeMatcher groupSeven = new AccessPrivilegeMatcher(null, null, null, new TimeIntervalList(0L), null, List.of(7), null, null, null, 1, null, null, null, false);
		set("attendService", Proxy.newProxyInstance(AttendService.class.getClassLoader(), new Class<?>[] { AttendService.class }, (p, m, a) -> {
			switch (m.getName()) {
			case "getPrivilegeMatcher":
				// The free resource has no matcher and the closed one has the matcher. Every other
				// call except hasAccessPrivilege answers true only for the free resource, which
				// yields usable-now true for free and false for closed.
				return free.equals(a[0]) ? null : groupSeven;
			case "hasAccessPrivilege":
				return null;
			default:
				return free.equals(a[0]);
			}
		}));
		SimpleDateTime next = new SimpleDateTime(LocalDateTime.of(2026, 12, 15, 10, 0));
		set("accessPrivilegeService", Proxy.newProxyInstance(AccessPrivilegeService.class.getClassLoader(), new Class<?>[] { AccessPrivilegeService.class }, (p, m, a) -> {
			// a[2] is recorded on each call. The test expects exactly one call, with [7], so only
			// the closed resource's matcher is asked for a next time.
			asked.add(a[2]);
			return Optional.of(next);
		}));
		// Every call on the person answers the key (1,7).
		dk.talnotia.eclub.person.Person person = proxy(dk.talnotia.eclub.person.Person.class, m -> new FederatedIntegerKey(1, 7));
		// The client is of type CLIENT, and every other call answers 3.
		Client client = proxy(Client.class, m -> "getType".equals(m) ? ClientType.CLIENT : 3);

		CenterInfo center = new CenterInfo(1, "C", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null);
		List<AccessPointUsageDTO> usages = service.getUsages(person, center, client, 0L);
		// Only the usage point offered to all clients is listed.
		assertEquals(1, usages.size());
		AccessPointActionUsageDTO usage = usages.get(0).getActions().iterator().next();
		assertTrue(usage.isAccess());
		// Usable now: free true and closed false, as the attend service answered.
		assertEquals(Map.of(free, true, closed, false), usage.getResourcesUsableNow());
		// The next available time is the one the privilege service returned.
		assertEquals(next, usage.getNextAvailableTime().get());
		assertTrue(usage.isOpenAdvancedAttendanceDialog());
		// A single ask, with the closed resource's list [7].
		assertEquals(List.of(List.of(7)), asked);
	}

	@Test
	void theDevicesOfTheCenterLeaveOutTheReadersOtherSourcesUse() throws ReflectiveOperationException {
		ClientRef ref = new ClientRef(3, 1);
		ClientDTO clientDTO = new ClientDTO(ref, "Desk", null, null, null, null, null, false);
		// hashCode answers 3 so the proxy can serve as a key. Every other call answers the client
		// DTO, which the descriptor lookup below uses.
		Client client = proxy(Client.class, m -> "getRef".equals(m) ? ref : "hashCode".equals(m) ? 3 : clientDTO);
		Device reader = proxy(Device.class, m -> {
			switch (m) {
			case "getClient":
				return client;
			case "getKey":
				return 5;
			default:
				// Any other call answers a descriptor offering reader sub ids "1" and "2".
				return new DeviceDescriptor(5, "Reader", new SubIdDescriptor(List.of(), List.of("1", "2")));
			}
		});
		// Another source already holds sub id 1 of the reader, and the current source holds sub id
		// 2.
		UsagePointSource other = source(1, reader, "1");
		UsagePointSource current = source(2, reader, "2");
		// findDevices is overridden so no device store is needed; it answers the one reader for
		// any center.
		UsagePointServiceBean bean = new UsagePointServiceBean() {
			@Override
			List<? extends Device> findDevices(int centerId) {
				return List.of(reader);
			}
		};
		set(bean, "usagePointSourceEntityService", proxy(UsagePointSourceEntityService.class, m -> List.of(other, current)));

		// The current source is among those the entity service answers, yet its own sub id 2
		// stays. Only sub id 1, held by the other source, is left out.
		CenterDeviceMapDTO map = bean.getValidDeviceDescriptors(1, current);
		assertEquals(List.of("2"), map.getDescriptors(clientDTO).first().getReaderSubIds());
	}

	private UsagePointSource source(int id, Device device, String subId) {
		return proxy(UsagePointSource.class, m -> {
			switch (m) {
			case "getDevice":
				return device;
			case "getDeviceSubId":
				return subId;
			default:
				// Every other call answers the key (1,id), so the two sources differ by key.
				return new FederatedIntegerKey(1, id);
			}
		});
	}

	/** An active usage point offered to all clients or not, without sources, with the actions. */
	private UsagePoint usagePoint(boolean allClients, List<UsagePointAction> pointActions) {
		// Any method not listed answers null.
		return proxy(UsagePoint.class, m -> {
			switch (m) {
			case "getState":
				return UsagePointState.ACTIVE;
			case "isAllClients":
				return allClients;
			case "getSources":
				return List.of();
			case "getActions":
				return pointActions;
			default:
				return null;
			}
		});
	}

	/** A controller's card is looked up in use (state OK) by identity and method; held by no person (here a gift card), it names no member. */
	@Test
	void aCardHeldByNoPersonNamesNoMember() throws ReflectiveOperationException {
		List<Object> asked = new ArrayList<>();
		// Whatever the call, this target service answers 7 as a short.
		EntityTargetService<?> giftCards = proxy(EntityTargetService.class, name -> (short) 7);
		// Every call on the identifier answers a target key of that service with the key (100,3).
		EntityIdentifier giftCard = proxy(EntityIdentifier.class, name -> new EntityTargetKey(giftCards, new FederatedIntegerKey(100, 3)));
		set("entityIdentifierEntityService", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { EntityIdentifierEntityService.class },
				(proxy, method, args) -> {
					// All arguments of the lookup are recorded, so the assertion pins the code,
					// the method id and the OK status id in that order.
					asked.addAll(Arrays.asList(args));
					return List.of(giftCard);
				}));

		// The card is found, but its target does not belong to a person, so no member is returned.
		assertTrue(!service.getMemberByCard(CenterKey.of(100), new Card("0042", IdentityMethod.BARCODE)).isPresent());
		assertEquals(List.of("0042", IdentityMethod.BARCODE.getId(), EntityIdentifierStatus.OK.getId()), asked);
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		set(service, name, value);
	}

	private static void set(UsagePointServiceBean bean, String name, Object value) throws ReflectiveOperationException {
		// The field is looked up on UsagePointServiceBean itself, so this also works for the
		// anonymous subclass, where the runtime class declares no such field.
		Field field = UsagePointServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Function<String, Object> answer) {
		// Unchecked, but the proxy implements exactly type, so the cast holds.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> answer.apply(m.getName()));
	}

	/** The action at the index of the orders array (its order kept there), with the resources. */
	private UsagePointAction action(int index, Set<FederatedIntegerKey> resources) {
		// Each action forwards its order to orders[index], so a swap by the bean writes two
		// entries there.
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
						// Identity equality lets lists compare and find actions; hashCode is the
						// index.
						return proxy == args[0];
					case "hashCode":
						return index;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}
}
