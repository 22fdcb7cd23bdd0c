package dk.talnotia.eclub.base;

import com.google.common.base.Optional;

import dk.talnotia.eclub.time.Timestamp;

/**
 * Implemented by entities that record when their data last changed.
 */
public interface LastModifiedTimestamped {
  
  /**
   * The timestamp of when the entity's data was last modified 
   */
  Optional<Timestamp> getLastModified();
  
}
