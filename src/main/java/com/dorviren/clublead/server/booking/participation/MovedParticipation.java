package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.time.TimeInterval;

import java.util.Objects;

/**
 * The classes contains a participation to move and the
 * old timeinterval.
 * 
 *
 */
public class MovedParticipation {

  private final Participation participation;
  /**
   * Kept apart from the participation, because moveTo can change the participation's own interval.
   */
  private final TimeInterval oldTimeInterval;

  /**
   * MovedParticipation constructor
   * 
   * @param participation {@link Participation}, NotNull
   * @param oldTimeInterval {@link TimeInterval}, the old time interval of the participation. NotNull
   */
  public MovedParticipation(Participation participation, TimeInterval oldTimeInterval) {
    // A null argument fails here with NullPointerException, so the getters never return null.
    this.participation = Objects.requireNonNull(participation);
    this.oldTimeInterval = Objects.requireNonNull(oldTimeInterval);
  }

  /**
   * Get method for the {@link Participation} field.
   * 
   * @return {@link Participation} the participation
   */
  public Participation getParticipation() {
    return this.participation;
  }

  /**
   * Get method for the {@link TimeInterval} field.
   * 
   * @return {@link TimeInterval} the old time interval.
   */
  public TimeInterval getOldTimeInterval() {
    return this.oldTimeInterval;
  }

}
