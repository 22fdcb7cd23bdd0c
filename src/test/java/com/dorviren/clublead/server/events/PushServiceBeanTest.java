/*
 * Covers two parts of PushServiceBean. Removing a push target that an event type configuration
 * still references must throw PushMessageConstraintException. The static sharedAccessSignature
 * builder must produce a token that carries the URL-encoded resource, a signature, the expiry and
 * the key name.
 */
package com.dorviren.clublead.server.events;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.person.messaging.EventTypeConfiguration;
import dk.talnotia.eclub.person.messaging.EventTypeConfigurationEntityService;
import dk.talnotia.eclub.person.messaging.PushMessageConstraintException;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * A push message target that an event configuration still sends to is not removed; a shared access
 * signature names the key and its expiry.
 */
class PushServiceBeanTest {

	@Test
	void targetInUseIsNotRemoved() throws Exception {
		// This proxy answers every call with null; all that matters is that it appears in the
		// lookup's result.
		EventTypeConfiguration configuration = (EventTypeConfiguration) Proxy.newProxyInstance(EventTypeConfiguration.class.getClassLoader(),
				new Class<?>[] { EventTypeConfiguration.class }, (proxy, method, args) -> null);
		EventTypeConfigurationEntityService configurations = (EventTypeConfigurationEntityService) Proxy.newProxyInstance(
				EventTypeConfigurationEntityService.class.getClassLoader(), new Class<?>[] { EventTypeConfigurationEntityService.class },
				(proxy, method, args) -> {
					// findByPushTarget is the only call allowed on the entity service, so removal
					// must look up references before it does anything else with that service.
					if (!method.getName().equals("findByPushTarget")) {
						throw new AssertionError("unexpected call " + method.getName());
					}
					return Arrays.asList(configuration);
				});
		PushServiceBean service = new PushServiceBean();
		Field field = PushServiceBean.class.getDeclaredField("eventTypeConfigurationEntityService");
		field.setAccessible(true);
		field.set(service, configurations);
		assertThrows(PushMessageConstraintException.class, () -> service.removePushMessageTarget(7));
	}

	@Test
	void sharedAccessSignatureNamesKeyAndExpiry() {
		String signature = PushServiceBean.sharedAccessSignature("https://hub.example.org/messages", "send", "secret", 1000);
		// The resource URI is percent-encoded (":" becomes %3A and "/" becomes %2F) and follows
		// sr=. The signature value itself is not checked, only that sig= comes next.
		assertTrue(signature.startsWith("SharedAccessSignature sr=https%3A%2F%2Fhub.example.org%2Fmessages&sig="));
		// The expiry 1000 passes through unchanged, and the key name closes the token.
		assertTrue(signature.endsWith("&se=1000&skn=send"));
	}
}
