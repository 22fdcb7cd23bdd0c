package com.dorviren.clublead.server.booking.participation;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * Available units of staff availability for different age ranges of the child.
 *
 */
public class ChildCareAvailabilityDTO implements Serializable {

  /** Make sure fields serilize nicely. */
  private static final long serialVersionUID = -4548835318275740654L;

  /**
   * Fields.
   */
  private final TimeInterval timeInterval;
  /** Available units in different age ranges. */
  private final Map<ChildCareAgeRangeDTO, Integer> availabilities;
  /** Number of participants already participating the child care. */
  private final int participants;
  /** Staff availability keys which cover this timeslot starttime and stoptime. */
  private final Set<FederatedIntegerKey> staffAvailabilityBookingKeys;
  /** Staff availability activity keys. */
  private final Set<Integer> staffAvailabilityActivityKeys;

  /**
   * ChildCareAvailabilityDTO
   * @param timeInterval The actual TimeInterval that availabilities represent.
   * @param availabilities Available units per age range.
   * @param participants Number of participants already participating the child care.
   * @param staffAvailabilityBookingKeys Staff availability keys which cover this timeslot starttime and stoptime.
   * @param staffAvailabilityActivityKeys Staff availability activity keys.
   */
  public ChildCareAvailabilityDTO(TimeInterval timeInterval,
                      Map<ChildCareAgeRangeDTO, Integer> availabilities,
                      int participants,
                      Set<FederatedIntegerKey> staffAvailabilityBookingKeys,
                      Set<Integer> staffAvailabilityActivityKeys) {
    // Serialization succeeds only if the supplied interval, map, sets and their contents are
    // serializable.
    this.timeInterval = timeInterval;
    // The map and both sets are stored as given, not copied. Later changes by the caller show
    // through this object.
    this.availabilities = availabilities;
    this.participants = participants;
    this.staffAvailabilityBookingKeys = staffAvailabilityBookingKeys;
    this.staffAvailabilityActivityKeys = staffAvailabilityActivityKeys;
  }

  /**
   * Getter.
   * @return the timeInterval
   */
  public TimeInterval getTimeInterval() {
    return this.timeInterval;
  }

  /**
   * Key is the age range.
   * Value is the available units.
   * @return getter
   */
  public Map<ChildCareAgeRangeDTO, Integer> getAvailabilities() {
    // Returns the stored map itself, so changes made through it alter this instance.
    return this.availabilities;
  }

  /**
   * Getter.
   * @return Number of participants already participating the child care.
   */
  public int getParticipants() {
    return this.participants;
  }

  /**
   * Getter.
   * @return the staffAvailabilityBookingKeys
   */
  public Set<FederatedIntegerKey> getStaffAvailabilityBookingKeys() {
    return this.staffAvailabilityBookingKeys;
  }

  /**
  * Getter.
  * @return the staffAvailabilityActivityKeys
  */
  public Set<Integer> getStaffAvailabilityActivityKeys() {
    return this.staffAvailabilityActivityKeys;
  }

  /**
   * toString
   * @return string representation
   */
  @Override
  public String toString() {
    // Prints the whole map and both key sets, so the output grows with their size.
    return MoreObjects.toStringHelper(this)
      .add("timeInterval", this.timeInterval)
      .add("availabilities", this.availabilities)
      .add("participants", this.participants)
      .add("staffAvailabilityBookingKeys", this.staffAvailabilityBookingKeys)
      .add("staffAvailabilityActivityKeys", this.staffAvailabilityActivityKeys)
      .toString();
  }
}
