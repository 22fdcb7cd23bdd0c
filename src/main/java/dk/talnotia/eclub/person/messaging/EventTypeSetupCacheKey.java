/*
 * An immutable key made of scope, event type and event source, for caching event type setup.
 * equals, hashCode and toString all use the same three fields. Two keys match only when all three
 * fields are equal.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.templates.EventType;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public final class EventTypeSetupCacheKey implements Serializable {

	private static final long serialVersionUID = -5032934389860309535L;

	private final ScopeKey scopeKey;
	private final EventType type;
	private final EventSource source;

	public EventTypeSetupCacheKey(ScopeKey scopeKey, EventType type, EventSource source) {
		this.scopeKey = scopeKey;
		this.type = type;
		this.source = source;
	}

	public ScopeKey getScopeKey() {
		return scopeKey;
	}

	public EventType getType() {
		return type;
	}

	public EventSource getSource() {
		return source;
	}

	@Override
	public boolean equals(Object o) {
		// The instanceof test already rejects null, and since the class is final no subclass can
		// match.
		if (o != null && o instanceof EventTypeSetupCacheKey) {
			EventTypeSetupCacheKey other = (EventTypeSetupCacheKey) o;
			EqualsBuilder builder = new EqualsBuilder();
			// EqualsBuilder compares each pair with equals; two nulls count as equal, and null
			// against a value does not.
			builder.append(this.scopeKey, other.scopeKey);
			builder.append(this.type, other.type);
			builder.append(this.source, other.source);
			return builder.isEquals();
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// commons-lang requires odd seeds such as 43 and 79, and it hashes the same three fields
		// as equals so equal keys hash alike.
		HashCodeBuilder hcb = new HashCodeBuilder(43, 79);
		hcb.append(this.scopeKey);
		hcb.append(this.type);
		hcb.append(this.source);
		return hcb.toHashCode();
	}

	@Override
	public String toString() {
		ToStringBuilder tsb = new ToStringBuilder(this);
		tsb.append("scopeKey", this.scopeKey);
		tsb.append("type", this.type);
		tsb.append("source", this.source);
		return tsb.toString();
	}
}
