/*
 * Mapped superclass that adds a nullable LAST_MODIFIED column, holding epoch milliseconds, to
 * federated sub-key entities. getLastModified wraps the column as an optional Timestamp, and
 * lastModifiedNow sets it from the default clock.
 */
package dk.talnotia.eclub.federation;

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
public abstract class LastModifiedTimestampedFederatedIntegerSubKeyEntity extends FederatedIntegerSubKeyBaseEntity implements
    LastModifiedTimestamped {

  private Long lastModified;

  private static final Logger log = LoggerFactory.getLogger(LastModifiedTimestampedFederatedIntegerSubKeyEntity.class);

  @Transient
  @Override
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

  /**
   * The placeholder form defers calling toString until debug logging is actually enabled.
   */
  protected final void lastModifiedNow() {
    log.debug("Updating last modified timestamp for entity {}", this);
    setCmpLastModified(Clocks.defaultClock().timeMillis());
  }
}
