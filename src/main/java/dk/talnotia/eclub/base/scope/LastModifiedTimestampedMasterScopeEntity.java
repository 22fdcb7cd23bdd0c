/*
 * Gives master-scoped entities the same LAST_MODIFIED millisecond timestamp, read through
 * Timestamp.optional and set by lastModifiedNow. Unlike the integer-scope variant, the column
 * accessors are protected and the stamp is written through setCmpLastModified, so a subclass that
 * overrides that setter also sees each update.
 */
package dk.talnotia.eclub.base.scope;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.federation.LastModifiedTimestampedFederatedIntegerKeyEntity;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.Timestamp;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MappedSuperclass
public abstract class LastModifiedTimestampedMasterScopeEntity extends MasterScopeBaseEntity implements LastModifiedTimestamped {

	private Long lastModified;

	private static final Logger log = LoggerFactory.getLogger(LastModifiedTimestampedFederatedIntegerKeyEntity.class);

	@Override
	@Transient
	public Optional<Timestamp> getLastModified() {
		return Timestamp.optional(getCmpLastModified());
	}

	@Column(name = "LAST_MODIFIED")
	protected Long getCmpLastModified() {
		return lastModified;
	}

	protected void setCmpLastModified(Long lastModified) {
		this.lastModified = lastModified;
	}

	protected final void lastModifiedNow() {
		// The guard skips building the concatenated message when debug logging is off.
		if (log.isDebugEnabled()) {
			log.debug("Updating last modified timestamp for entity " + this.toString());
		}
		setCmpLastModified(Clocks.defaultClock().timeMillis());
	}
}
