/*
 * Value object for one recurring participation. It holds the participation key, the participating
 * person, a start and end time, the booking program, an optional installment plan and an owner
 * person key. Every field is final and set only by the constructor. Equality and hashing use all
 * seven fields, so two instances built from the same data behave as one in hash-based sets and
 * maps.
 */
package com.dorviren.clublead.server.booking.recurringparticipation;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class RecurringParticipationDTO implements Serializable {

  /**
   * Pinned stream version, so serialized instances passed between JVMs match this class
   * definition.
   */
  private static final long serialVersionUID = -8600941478745491617L;

  private final RecurringParticipationKey key;
  private final SimplePersonDTO simplePersonDTO;
  private final SimpleDateTime startTime;
  private final SimpleDateTime endTime;
  private final BookingProgramKey bookingProgramKey;
  private final InstallmentPlanKey installmentPlanKey;
  private final PersonKey ownerKey;

  public RecurringParticipationDTO(RecurringParticipationKey key, SimplePersonDTO simplePersonDTO, SimpleDateTime startTime, SimpleDateTime endTime, BookingProgramKey bookingProgramKey, @Nullable InstallmentPlanKey installmentPlanKey, PersonKey ownerKey) {
    this.key = key;
    this.simplePersonDTO = simplePersonDTO;
    this.startTime = startTime;
    this.endTime = endTime;
    this.bookingProgramKey = bookingProgramKey;
    this.installmentPlanKey = installmentPlanKey;
    this.ownerKey = ownerKey;
  }

  public SimplePersonDTO getSimplePersonDTO() {
    return simplePersonDTO;
  }

  public SimpleDateTime getStartTime() {
    return startTime;
  }

  public SimpleDateTime getEndTime() {
    return endTime;
  }

  public BookingProgramKey getBookingProgramKey() {
    return bookingProgramKey;
  }

  /**
   * Wraps the nullable field with Guava's fromNullable, so a DTO built with a null plan returns
   * Optional.absent() and never null.
   */
  public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
    return Optional.fromNullable(installmentPlanKey);
  }

  public PersonKey getOwnerKey() {
    return ownerKey;
  }

  public RecurringParticipationKey getKey() {
    return key;
  }

  @Override
  public String toString() {
    // Prints the raw field, so a missing installment plan shows as null rather than as an absent
    // Optional.
    return MoreObjects.toStringHelper(this).add("key", key).add("simplePersonDTO", simplePersonDTO).add("startTime", startTime).add("endTime", endTime).add("bookingProgramKey", bookingProgramKey).add("installmentPlanKey", installmentPlanKey).add("ownerKey", ownerKey).toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    // Compares exact runtime classes, so an instance of a subclass never equals an instance of
    // this class, even with identical fields.
    if (o == null || getClass() != o.getClass())
      return false;
    RecurringParticipationDTO that = (RecurringParticipationDTO) o;
    // Objects.equals treats two nulls as equal, so two DTOs that both lack an installment plan
    // match when all other fields match.
    return Objects.equals(key, that.key) &&
            Objects.equals(simplePersonDTO, that.simplePersonDTO) &&
            Objects.equals(startTime, that.startTime) &&
            Objects.equals(endTime, that.endTime) &&
            Objects.equals(bookingProgramKey, that.bookingProgramKey) &&
            Objects.equals(installmentPlanKey, that.installmentPlanKey) &&
            Objects.equals(ownerKey, that.ownerKey);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, which keeps the equals/hashCode contract;
    // a new field must be added to both.
    return Objects.hash(key, simplePersonDTO, startTime, endTime, bookingProgramKey, installmentPlanKey, ownerKey);
  }
}
