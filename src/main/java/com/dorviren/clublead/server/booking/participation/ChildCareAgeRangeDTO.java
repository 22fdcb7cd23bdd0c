package com.dorviren.clublead.server.booking.participation;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

/**
 * Available units of staff availability in an age range of the child.
 *
 */
public final class ChildCareAgeRangeDTO implements Serializable, Comparable<ChildCareAgeRangeDTO> {

  /** Make sure fields serilize nicely. */
  private static final long serialVersionUID = 1;

  /**
   * Fields.
   */
  /** Minimum age. */
  private final int minAge;
  /** Maximum age. */
  private final int maxAge;
  private final String name;
  private final int units; // Number of units of the staff availability required for children in this age range.

  /**
   * ChildCareAgeRangeDTO
   * @param minAge Minimum age.
   * @param maxAge Maximum age.
   * @param name Name of the age range.
   * @param units Units of the staff availability required for children in this age range.
   *
   */
  public ChildCareAgeRangeDTO(int minAge, int maxAge, String name, int units) {
    // No checks are made, so minAge is not required to be at most maxAge.
    this.minAge = minAge;
    this.maxAge = maxAge;
    this.name = name;
    this.units = units;
  }

  /**
   * getMinAge
   * @return the minAge
   */
  public int getMinAge() {
    return this.minAge;
  }

  /**
   * getMaxAge
   * @return the maxAge
   */
  public int getMaxAge() {
    return this.maxAge;
  }

  /**
   * getName
   * @return Name of the age range.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Getter.
   * @return units required for children in this age range.
   */
  public int getUnits() {
    return this.units;
  }

  /**
   * Default sort ordering, by minimum age.
   * @param o The object to be compared.
   */
  @Override
  public int compareTo(ChildCareAgeRangeDTO o) {
    // Orders by minimum age alone, so two ranges with the same minimum age compare as 0 even when
    // maximum age, name or units differ. A sorted set or map keyed on this type keeps only one of
    // them.
    return this.getMinAge() - o.getMinAge();
  }

  /**
   * hashCode
   * @return hashCode
   */
  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal ranges hash alike. Instances serve as keys in
    // the availabilities map of ChildCareAvailabilityDTO.
    return Objects.hash(
        this.minAge,
        this.maxAge,
        this.name,
        this.units);
  }

  /**
   * toString
   * @return string representation
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
      .add("minAge", this.minAge)
      .add("maxAge", this.maxAge)
      .add("name", this.name)
      .add("units", this.units)
      .toString();
  }

  /**
   * equals
   * @param object The object to be compared.
   * @return boolean
   */
  @Override
  public boolean equals(Object object) {
    if (object instanceof ChildCareAgeRangeDTO) {
      ChildCareAgeRangeDTO that = (ChildCareAgeRangeDTO) object;

      // The int fields are boxed here and compared by value. Objects.equals also lets two null
      // names match.
      return Objects.equals(this.minAge, that.minAge)
          && Objects.equals(this.maxAge, that.maxAge)
          && Objects.equals(this.name, that.name)
          && Objects.equals(this.units, that.units);
    }

    return false;
  }
}
