/*
 * Mapped superclass that adds a nullable LAST_MODIFIED column, holding epoch milliseconds, to
 * federated-key entities. getLastModified exposes the column as an optional Timestamp. Subclasses
 * call lastModifiedNow to stamp the current time from the default clock.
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
public abstract class LastModifiedTimestampedFederatedIntegerKeyEntity extends FederatedIntegerKeyBaseEntity implements
    LastModifiedTimestamped {

  private Long lastModified;

  private static final Logger log = LoggerFactory.getLogger(LastModifiedTimestampedFederatedIntegerKeyEntity.class);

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
   * Final, so subclasses cannot change how the stamp is taken. The debug check avoids building the
   * toString message when debug logging is off.
   */
  protected final void lastModifiedNow() {
    if (log.isDebugEnabled()) {
      log.debug("Updating last modified timestamp for entity " + this.toString());
    }
    setCmpLastModified(Clocks.defaultClock().timeMillis());
  }
}
