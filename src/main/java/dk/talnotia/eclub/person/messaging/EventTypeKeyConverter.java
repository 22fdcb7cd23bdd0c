/*
 * Turns event types into string keys and back by their integer id, and renders a localized label
 * from a bundle.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.change.KeyConverter;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.general.BundleHandle;

public final class EventTypeKeyConverter implements KeyConverter<EventType> {

	@Override
	public String format(EventType key) {
		// For example, a type with id 7 becomes "7", which parse turns back into EventType.get(7).
		return Integer.toString(key.getId());
	}

	@Override
	public EventType parse(String value) {
		// Input that is not a number throws NumberFormatException from Integer.parseInt.
		return EventType.get(Integer.parseInt(value));
	}

	@Override
	public String toString(EventType key, BundleHandle bundle) {
		return bundle.getText(key);
	}

}
