/*
 * Runs PublicMessagesServiceBean against a proxied EntityManager. createQuery always yields the
 * given messages, createNamedQuery the given member copies, find the first copy or null, and
 * persist is recorded. Every query returns its fixed list whatever parameters are set. The tests
 * therefore show that choosing messages by scope and matching copies to messages happen in the
 * service's own code. The persisted list lets a test see whether a mark created a new copy or
 * changed the one already there.
 */
package com.dorviren.clublead.server.publicmessages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.core.entities.PublicMessageEntity;
import com.dorviren.clublead.server.core.entities.ReferredIdAndFederatedIntegerKeyPK;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.time.TimeInterval;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * A member sees the valid messages of their scopes with the state of their own copy; the first
 * mark of a message makes the member's copy, later marks change it.
 */
class PublicMessagesServiceBeanTest {

	private static final FederatedIntegerKey MEMBER = new FederatedIntegerKey(100, 7);

	/**
	 * Records every entity passed to persist, in order. A new test instance each time keeps tests
	 * apart.
	 */
	private final List<Object> persisted = new ArrayList<>();

	private PublicMessagesServiceBean serviceFor(List<PublicMessageEntity> messages, List<PublicMessagePersonEntity> copies)
			throws ReflectiveOperationException {
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(),
				new Class<?>[] { EntityManager.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "createQuery":
						return query(messages);
					case "createNamedQuery":
						return query(copies);
					case "find":
						// The key is ignored; whenever a copy exists, the first one is returned.
						return copies.isEmpty() ? null : copies.get(0);
					case "persist":
						persisted.add(args[0]);
						return null;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
		PublicMessagesServiceBean service = new PublicMessagesServiceBean();
		Field field = PublicMessagesServiceBean.class.getDeclaredField("em");
		field.setAccessible(true);
		field.set(service, em);
		return service;
	}

	private static TypedQuery<?> query(List<?> result) {
		return (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(proxy, method, args) -> method.getName().equals("getResultList") ? result : proxy);
	}

	private static PublicMessageEntity message(int id, CenterInfo center) throws ReflectiveOperationException {
		// The validity runs from one second before to 100 seconds after creation, so the message
		// is valid when the service checks it straight away.
		long now = System.currentTimeMillis();
		PublicMessageEntity message = PublicMessageEntity.create(center, new FederatedIntegerKey(100, 1), now,
				new TimeInterval(now - 1000, now + 100000), "Subject " + id, "Body", false);
		Field field = PublicMessageEntity.class.getDeclaredField("id");
		field.setAccessible(true);
		// setInt requires the id field to be a primitive int; an Integer field would make it
		// throw.
		field.setInt(message, id);
		return message;
	}

	private static CenterInfo center(int id) {
		// Only the id and name are given; the service needs nothing else from a center here.
		return new CenterInfo(id, "Center " + id, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null);
	}

	@Test
	void aMemberSeesTheMessagesOfTheirScopesWithTheirCopyState() throws ReflectiveOperationException {
		CenterInfo home = center(100);
		// The member's copy of message 1, marked read.
		PublicMessagePersonEntity readCopy = new PublicMessagePersonEntity(new ReferredIdAndFederatedIntegerKeyPK(1, MEMBER));
		readCopy.markRead();

		// Messages 1 and 3 are of the member's home center 100, and message 2 is of center 200,
		// which is outside the scope list.
		List<PublicMessagePersonDTO> found = serviceFor(Arrays.asList(message(1, home), message(2, center(200)), message(3, home)),
				Collections.singletonList(readCopy)).findValidForMember(MEMBER, new ScopeList(home));

		// Both messages of the home center come back, in the order the query gave them.
		assertEquals(2, found.size());
		assertEquals(1, found.get(0).getId());
		assertTrue(found.get(0).isRead());
		// Reading a copy does not make it delivered.
		assertFalse(found.get(0).isDelivered());
		assertEquals(3, found.get(1).getId());
		// The copy from the named query belongs to message 1, so message 3 is shown unread. Copies
		// are matched to messages by message id, not applied to all of them.
		assertFalse(found.get(1).isRead());
	}

	@Test
	void theFirstMarkMakesTheCopyAndOnlyADeliveringCodeDeliversIt() throws ReflectiveOperationException {
		ReferredIdAndFederatedIntegerKeyPK key = new ReferredIdAndFederatedIntegerKeyPK(1, MEMBER);
		List<PublicMessagePersonEntity> copies = new ArrayList<>();

		// With no copies, find returns null, so the first mark has to create the copy.
		PublicMessagesServiceBean service = serviceFor(Collections.emptyList(), copies);
		// A FAILED delivery still creates and persists the copy, but leaves it undelivered.
		service.markMessageDelivered(key, MessageDeliveryCode.FAILED);
		PublicMessagePersonEntity copy = (PublicMessagePersonEntity) persisted.get(0);
		assertFalse(copy.isDelivered());

		// find now returns this copy, so the next mark should change it rather than persist a
		// second one.
		copies.add(copy);
		service.markMessageDelivered(key, MessageDeliveryCode.MOBILE_API);
		// Still one persisted entity: the second mark updated the existing copy.
		assertEquals(1, persisted.size());
		assertSame(copy, copies.get(0));
		assertTrue(copy.isDelivered());
	}
}
