/*
 * Runs the message service bean outside any container, putting dynamic-proxy implementations of
 * its collaborators into its private fields by reflection. One test lets the message finder decide
 * whether a personal interface is blocked. Another hands back one type configuration per
 * definition state and counts what each flag pair keeps. A third calls the static club-staff
 * helper directly with proxied centers.
 */
package dk.talnotia.eclub.person.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.CenterEmployeeType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.Center;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Message;
import dk.talnotia.eclub.person.MessageEntityService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A person's personal interface is blocked while an undelivered blocking message waits for that person. The message
 * types of a scope leave deleted configurations out, and blocked and draft ones unless asked for.
 */
class MessageServiceBeanTest {

	@Test
	void thePersonalInterfaceIsBlockedByAnUndeliveredBlockingMessage() throws Exception {
		// Every call on this message answers null; only its presence in the returned list matters
		// to the check.
		Message blocking = (Message) Proxy.newProxyInstance(Message.class.getClassLoader(), new Class<?>[] { Message.class }, (p, m, a) -> null);
		MessageEntityService messages = (MessageEntityService) Proxy.newProxyInstance(MessageEntityService.class.getClassLoader(),
				new Class<?>[] { MessageEntityService.class }, (proxy, method, args) -> {
					// Any other call fails the test, so the blocked check must rest on this one
					// finder alone.
					if (!method.getName().equals("findUndeliveredBlockedPersonalInterfacesByPerson")) {
						throw new AssertionError("unexpected call " + method.getName());
					}
					// person id, then its center
					return args[0].equals(1) && args[1].equals(100) ? Collections.singletonList(blocking) : Collections.emptyList();
				});
		// Made with new, the bean gets no injection; the proxy goes straight into its private
		// field, whose name must match or getDeclaredField throws.
		MessageServiceBean service = new MessageServiceBean();
		Field field = MessageServiceBean.class.getDeclaredField("messageEntityService");
		field.setAccessible(true);
		field.set(service, messages);

		// Key (100, 1) gives center 100 and person 1 and finds the message; person 2 gets an empty
		// list and is not blocked.
		assertTrue(service.isPersonalInterfaceBlocked(new FederatedIntegerKey(100, 1)));
		assertFalse(service.isPersonalInterfaceBlocked(new FederatedIntegerKey(100, 2)));
	}

	@Test
	void theMessageTypesOfAScopeLeaveDeletedOnesOut() throws Exception {
		List<EventTypeConfiguration> stored = new ArrayList<>();
		// One stored configuration per definition state, each answering getState with its own
		// state and null to every other call.
		for (DefinitionState state : DefinitionState.values()) {
			stored.add((EventTypeConfiguration) Proxy.newProxyInstance(EventTypeConfiguration.class.getClassLoader(),
					new Class<?>[] { EventTypeConfiguration.class }, (p, m, a) -> m.getName().equals("getState") ? state : null));
		}
		MessageServiceBean service = new MessageServiceBean();
		Field field = MessageServiceBean.class.getDeclaredField("eventTypeConfigurationEntityService");
		field.setAccessible(true);
		// The entity service answers every call with the same full list, so all filtering seen
		// below is done by the bean.
		field.set(service, Proxy.newProxyInstance(EventTypeConfigurationEntityService.class.getClassLoader(),
				new Class<?>[] { EventTypeConfigurationEntityService.class }, (p, m, a) -> stored));
		CenterInfo center = CenterInfo.getDefaultTestInstance();

		// Neither flag keeps one configuration, the first flag alone two, and both flags three.
		assertEquals(1, service.getMessageTypeConfigurationsForScope(center, false, false).size());
		assertEquals(2, service.getMessageTypeConfigurationsForScope(center, true, false).size());
		assertEquals(3, service.getMessageTypeConfigurationsForScope(center, true, true).size());
	}

	/** The club staff of a message to club staff: the center's general and assistant manager as asked, each once, none unset. */
	@Test
	void clubStaffAreTheManagersOfTheKindsAskedFor() {
		// Center 100's manager is person 1 and its assistant person 2; every other call on the
		// center answers null.
		FederatedIntegerKey manager = new FederatedIntegerKey(100, 1);
		FederatedIntegerKey assistant = new FederatedIntegerKey(100, 2);
		Center center = (Center) Proxy.newProxyInstance(Center.class.getClassLoader(), new Class<?>[] { Center.class },
				(p, m, a) -> m.getName().equals("getManagerKey") ? manager : m.getName().equals("getAssistantManagerKey") ? assistant : null);
		Center withoutAssistant = (Center) Proxy.newProxyInstance(Center.class.getClassLoader(), new Class<?>[] { Center.class },
				(p, m, a) -> m.getName().equals("getManagerKey") ? manager : null);
		// Asked for the assistant twice and the manager once, the result holds each key once, in
		// the order first asked: assistant, then manager.
		assertEquals(List.of(assistant, manager), new ArrayList<>(MessageServiceBean.clubStaff(center,
				new CenterEmployeeType[] { CenterEmployeeType.ASSISTANT_MANAGER, CenterEmployeeType.GENERAL_MANAGER, CenterEmployeeType.ASSISTANT_MANAGER })));
		// Asking for every employee type yields only the manager, because the unset assistant adds
		// no entry.
		assertEquals(List.of(manager), new ArrayList<>(MessageServiceBean.clubStaff(withoutAssistant, CenterEmployeeType.values())));
		// A null center gives an empty collection rather than an exception.
		assertTrue(MessageServiceBean.clubStaff(null, CenterEmployeeType.values()).isEmpty());
	}
}
