/*
 * Adds a last-modified time in milliseconds to scoped integer entities, mapped to the
 * LAST_MODIFIED column through the CMP getter and setter and exposed as a Timestamp through
 * Timestamp.optional.
 */
package dk.talnotia.eclub.base.scope;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.Timestamp;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MappedSuperclass
public abstract class LastModifiedTimestampedIntegerScopeEntity extends IntegerScopeBaseEntity implements LastModifiedTimestamped {

	private Long lastModified;

	private static final Logger log = LoggerFactory.getLogger(LastModifiedTimestampedIntegerScopeEntity.class);

	@Override
	@Transient
	public Optional<Timestamp> getLastModified() {
		return Timestamp.optional(lastModified);
	}

	@Column(name = "LAST_MODIFIED")
	public Long getCMPLastModified() {
		return lastModified;
	}

	public void setCMPLastModified(Long lastModified) {
		this.lastModified = lastModified;
	}

	/**
	 * Subclasses call this when they change; it writes the default clock's current milliseconds
	 * straight into the field, so the new value is persisted with the entity.
	 */
	protected final void lastModifiedNow() {
		log.debug("Updating last modified timestamp for entity {}", this);
		lastModified = Clocks.defaultClock().timeMillis();
	}
}
