/*
 * Round-trips an EventConfigurationDTO through toXml and fromXml and checks that its one message
 * option keeps its delivery method and template id. The test registers a Global scope with
 * ScopeProvider before building the configuration, and flushes that shared static state after each
 * test.
 */
package dk.talnotia.eclub.person.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.events.ActionType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.templates.EventType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * An event configuration written to XML reads back with its message options.
 */
class EventConfigurationDTOTest {

	@AfterEach
	void forget() {
		// ScopeProvider is static and shared, so the scope installed by replace must be cleared or
		// later tests would see it.
		ScopeProvider.flush();
	}

	@Test
	void theMessageOptionsAreReadBackFromXml() {
		Global global = new Global("All");
		ScopeProvider.replace(global);
		// Option 1 is delivered by EMAIL with the optional value "news" and template 12; the two
		// trailing delivery details are left null.
		MessageTypeConfigurationOptionDTO option = new MessageTypeConfigurationOptionDTO(1,
				new MessageDeliveryDetails(MessageDeliveryMethod.EMAIL, Optional.of("news"), 12, null, null));
		EventConfigurationDTO configuration = new EventConfigurationDTO(1, "Welcome", global, EventType.SUBSCRIPTION_SALE, null,
				DefinitionState.ACTIVE, ActionType.MESSAGE, Collections.emptyList(), List.of(option), null, null, null, null, false, null, null,
				new HashMap<>(), false, 0);

		// Only the options list of the parsed copy is inspected; the other fields are not
		// compared.
		List<MessageTypeConfigurationOptionDTO> read = EventConfigurationDTO.fromXml(configuration.toXml()).getOptions();

		assertEquals(1, read.size());
		// 12 is the template id given to MessageDeliveryDetails above, so this shows the id
		// survives the XML round trip.
		assertEquals(12, read.get(0).getDeliveryDetails().getTemplateId());
		assertEquals(MessageDeliveryMethod.EMAIL, read.get(0).getDeliveryDetails().getMethod());
	}
}
