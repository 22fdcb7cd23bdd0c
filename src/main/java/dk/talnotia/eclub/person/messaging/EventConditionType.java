package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.server.events.PersonTypesEventConditionPropertyHolder;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.templates.EventType;

/**
 * Every constant currently applies to all event types. Only PERSON_TYPES supplies a property
 * holder.
 */
public enum EventConditionType implements Localizable {

	/**
	 * An event Condition that checks if a person has an extended attribute.
	 */
	PERSON_EXTENDED_ATTRIBUTE {
		@Override
		public boolean appliesTo(EventType<?> event) {
			return true;
		}
	},

	/**
	 * An event Condition that checks if a person has a role or not.
	 */
	MISSING_ROLE {
		@Override
		public boolean appliesTo(EventType<?> event) {
			return true;
		}
	},

	/**
	 * An event Condition that checks if a person has the specified person type or not.
	 */
	PERSON_TYPES {
		@Override
		public boolean appliesTo(EventType<?> event) {
			return true;
		}

		@Override
		public EventConditionTransformerPluginPropertyHolder getPropertyHolder() {
			return new PersonTypesEventConditionPropertyHolder();
		}
	};

	@Override
	public String getResourceKeyName() {
		// Resource key, e.g. "EventConditionType.MISSING_ROLE", so renaming a constant changes its
		// key.
		return "EventConditionType." + name();
	}

	public abstract boolean appliesTo(EventType<?> event);

	/**
	 * Returns null unless overridden. PERSON_TYPES returns a new holder on each call.
	 */
	public EventConditionTransformerPluginPropertyHolder getPropertyHolder() {
		return null;
	}
}
