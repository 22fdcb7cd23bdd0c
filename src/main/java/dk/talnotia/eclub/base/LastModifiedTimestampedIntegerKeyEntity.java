/*
 * Adds a last-modified time in milliseconds to the integer-keyed base entity, mapped to
 * LAST_MODIFIED through property accessors. The stamp changes only when a subclass calls
 * lastModifiedNow, which reads the default clock and stores the value through the setter.
 */
package dk.talnotia.eclub.base;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.LastModifiedTimestampedFederatedIntegerKeyEntity;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.Timestamp;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MappedSuperclass
public abstract class LastModifiedTimestampedIntegerKeyEntity extends
    IntegerKeyBaseEntity implements LastModifiedTimestamped {

  private Long lastModified;

  private static final Logger log = LoggerFactory.getLogger(LastModifiedTimestampedFederatedIntegerKeyEntity.class);

  @Override
  @Transient
  public Optional<Timestamp> getLastModified() {
    // Reads through the mapped getter, so a null column gives whatever Timestamp.optional returns
    // for null.
    return Timestamp.optional(this.getCmpLastModified());
  }

  @Column(name = "LAST_MODIFIED")
  protected Long getCmpLastModified() {
    return this.lastModified;
  }

  protected void setCmpLastModified(Long lastModified) {
    this.lastModified = lastModified;
  }

  protected final void lastModifiedNow() {
    // The placeholder form calls toString on this only when debug output is enabled.
    log.debug("Updating last modified timestamp for entity {}", this);
    this.setCmpLastModified(Clocks.defaultClock().timeMillis());
  }

}
