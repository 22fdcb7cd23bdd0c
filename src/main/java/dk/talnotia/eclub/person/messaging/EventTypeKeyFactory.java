/*
 * Offers every event type known to EventType as the set of possible keys.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.change.KeyFactory;
import dk.talnotia.eclub.templates.EventType;

import java.util.Arrays;
import java.util.Collection;

public class EventTypeKeyFactory implements KeyFactory<EventType> {

	public EventTypeKeyFactory() {
	}

	@Override
	public Collection<EventType> getKeys() {
		// Arrays.asList gives a fixed-size list backed by the returned array, so add and remove
		// throw.
		return Arrays.asList(EventType.getTypes());
	}

}
