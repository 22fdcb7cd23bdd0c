package com.dorviren.clublead.server.booking.participation;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;

/**
 * Information about a child participation in child care.
 *
 */
public class ChildCareParticipationDTO implements Serializable, Comparable<ChildCareParticipationDTO> {

  /** Make sure fields serilize nicely. */
  private static final long serialVersionUID = 3953984314838768916L;

  /**
   * Fields.
   */
  private final FederatedIntegerKey participationKey;
  private final FederatedIntegerKey bookingKey; // Corresponding booking.
  private final FederatedIntegerKey personKey;
  private final PersonName personName;
  private final TimeInterval timeInterval;
  private final ParticipationState participationState;
  private final FederatedIntegerKey parentKey;
  /**
   * The staff slot this participant has been matched with.
   */
  private final FederatedIntegerKey staffAvailabilityBookingKey;
  /**
   * This is a boxed Integer, so it can hold null. Unboxing a null into int throws
   * NullPointerException.
   */
  private final Integer personAge;

  /**
   * ChildCareParticipationDTO.
   * @param participationKey Participation key.
   * @param bookingKey Booking key.
   * @param personKey Key of the participating person.
   * @param personName Name of the participating person.
   * @param timeInterval Time interval of the participation.
   * @param participationState State of the participation.
   * @param parentKey Which parent is responsible for this participation.
   * @param staffAvailabilityBookingKey Staff availability to match.
   * @param personAge Age of the participating person.
   */
  public ChildCareParticipationDTO(FederatedIntegerKey participationKey,
                                   FederatedIntegerKey bookingKey,
                                   FederatedIntegerKey personKey,
                                   PersonName personName,
                                   TimeInterval timeInterval,
                                   ParticipationState participationState,
                                   FederatedIntegerKey parentKey,
                                   FederatedIntegerKey staffAvailabilityBookingKey,
                                   Integer personAge) {
    // All values are stored without checks; any of them may be null.
    this.participationKey = participationKey;
    this.bookingKey = bookingKey;
    this.personKey = personKey;
    this.personName = personName;
    this.timeInterval = timeInterval;
    this.participationState = participationState;
    this.parentKey = parentKey;
    this.staffAvailabilityBookingKey = staffAvailabilityBookingKey;
    this.personAge = personAge;
  }

  /**
   * Return the participationKey field.
   *
   * @return the participationKey
   */
  public FederatedIntegerKey getParticipationKey() {
    return this.participationKey;
  }

  /**
   * Return the bookingKey field.
   *
   * @return the bookingKey
   */
  public FederatedIntegerKey getBookingKey() {
    return this.bookingKey;
  }

  /**
   * Return the personKey field.
   *
   * @return the personKey
   */
  public FederatedIntegerKey getPersonKey() {
    return this.personKey;
  }

  /**
   * Return the personName field.
   *
   * @return the personName
   */
  public PersonName getPersonName() {
    return this.personName;
  }

  /**
   * Return the timeInterval field.
   *
   * @return the timeInterval
   */
  public TimeInterval getTimeInterval() {
    return this.timeInterval;
  }

  /**
   * Return the participationState field.
   *
   * @return the participationState
   */
  public ParticipationState getParticipationState() {
    return this.participationState;
  }

  /**
   * Return the parentKey field.
   *
   * @return the parentKey
   */
  public FederatedIntegerKey getParentKey() {
    return this.parentKey;
  }

  /**
   * Which staff slot has the participant been matched with.
   * @return the staffAvailabilityBookingKey
   */
  public FederatedIntegerKey getStaffAvailabilityBookingKey() {
    return this.staffAvailabilityBookingKey;
  }

  /**
   * Return the personAge field.
   * @return the personAge
   */
  public Integer getPersonAge() {
    return this.personAge;
  }

  /**
   * Default sort ordering: by time interval, then by person name.
   * @param other The object to be compared.
   */
  @Override
  public int compareTo(ChildCareParticipationDTO other) {

    // Sorts by time interval first, then by person name. Both fields must be non-null for any
    // comparison. Two participations with equal interval and name compare as 0, so a sorted set
    // keeps only one of them. Since equals is not overridden, this ordering does not match equals.
    int compare = this.timeInterval.compareTo(other.timeInterval);

    if (compare == 0) {
      compare = this.personName.compareTo(other.personName);
    }

    return compare;
  }

  /**
   * toString
   * @return string representation
   */
  @Override
  public String toString() {
    // The output includes the person's name and age.
    return MoreObjects.toStringHelper(this)
      .add("participationKey", this.participationKey)
      .add("bookingKey", this.bookingKey)
      .add("personKey", this.personKey)
      .add("personName", this.personName)
      .add("timeInterval", this.timeInterval)
      .add("participationState", this.participationState)
      .add("parentKey", this.parentKey)
      .add("staffAvailabilityBookingKey", this.staffAvailabilityBookingKey)
      .add("personAge", this.personAge)
      .toString();
  }
}
