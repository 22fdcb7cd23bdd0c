/*
 * Serializable base for event condition transfer objects; each subclass reports its
 * EventConditionType.
 */
package dk.talnotia.eclub.person.messaging;

import java.io.Serializable;

public abstract class EventConditionTO implements Serializable {

	public abstract EventConditionType getType();
}
