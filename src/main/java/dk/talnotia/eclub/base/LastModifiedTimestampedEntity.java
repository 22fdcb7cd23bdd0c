/*
 * Base for keyed entities that record a last-modified time in milliseconds in a LAST_MODIFIED
 * column. The lifecycle callbacks are empty, so the stamp changes only when a subclass calls
 * lastModifiedNow. Subclasses supply the key and an entity name.
 */
package dk.talnotia.eclub.base;

import com.google.common.base.Optional;

import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.Timestamp;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MappedSuperclass
public abstract class LastModifiedTimestampedEntity<K> implements LastModifiedTimestamped, KeyedEntity<K> {

  @Column(name = "LAST_MODIFIED")
  private Long lastModified;

  private static final Logger log = LoggerFactory.getLogger(LastModifiedTimestampedEntity.class);

  @PostLoad
  public void ejbLoad() {
  }

  @PrePersist
  @PreUpdate
  public void ejbStore() {
  }

  @Override
  public Optional<Timestamp> getLastModified() {
    // Passes the stored milliseconds, which may be null, to Timestamp.optional.
    return Timestamp.optional(this.lastModified);
  }

  protected final void lastModifiedNow() {
    // The guard skips building the message string, and its toString call, when debug logging is
    // off.
    if(log.isDebugEnabled()) {
      log.debug("Updating last modified timestamp for entity " + this.toString());
    }
    this.lastModified = Clocks.defaultClock().timeMillis();
  }

  protected abstract String getEntityName();
  
  @Override
  public abstract K getKey();
  
  /*
   *  Covariant override in order to return specific PK class
   */
  @Override
  public K getPrimaryKey_2() {
    // Delegates to getKey so that both methods return the same key.
    return getKey();
  }

}
