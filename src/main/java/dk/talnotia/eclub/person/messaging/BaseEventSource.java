/*
 * Base for event sources whose identity is their getRef() string. equals, hashCode and toString
 * all delegate to it, so two sources with the same ref are equal even when they are different
 * subclasses.
 */
package dk.talnotia.eclub.person.messaging;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseEventSource implements Serializable, EventSource {

	private static final Logger log = LoggerFactory.getLogger(BaseEventSource.class);

	protected BaseEventSource() {
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof BaseEventSource)) {
			return false;
		} else {
			BaseEventSource o = (BaseEventSource)other;
			return o.getRef().equals(getRef());
		}
	}

	@Override
	public int hashCode() {
		return getRef().hashCode();
	}

	@Override
	public String toString() {
		return getRef();
	}
}
