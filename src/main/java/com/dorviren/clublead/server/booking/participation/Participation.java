package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;

/**
 * Participation is a link between a individual and a Booking
 * 
 * 
 */
public interface Participation extends KeyedEntity<FederatedIntegerKey> {

  /**
   * @return get time interval
   */
  TimeInterval getTimeInterval();

  /**
   * Move participation to time interval specified for booking
   * 
   * @param timeInterval
   */
  public void moveTo(TimeInterval timeInterval);

  /**
   * Movement to new booking
   * 
   * @param otherBookingKey FederatedIntegerKey, NotNull
   */
  public void transfer(FederatedIntegerKey otherBookingKey);

  /**
   * @return Participant key
   */
  FederatedIntegerKey getParticipantKey();

  /**
   * 
   * @return participant
   */
  public Person getParticipant();

  /**
   * Returns owner key
   * 
   * @return owner key
   */
  FederatedIntegerKey getOwnerKey();
  
  /**
   * Derived from getParticipantKey on every call, so implementations need not store it separately.
   */
  default PersonKey getParticipantPersonKey() {
    return PersonKey.orNull(getParticipantKey());    
  }

  /**
   * @return owner Person or null
   */
  Person getOwner();

  /**
   * get creation time
   * 
   * @return creation time
   */
  public long getCreationTime();

  /**
   * Get participation number
   * 
   * @return participationNumber
   */
  public int getParticipationNumber();

  /**
   * Change participation number
   * 
   * @param participationNumber
   */
  public void setParticipationNumber(int participationNumber);

  /**
   * Get Participation state
   * 
   * @return participation state
   */
  public ParticipationState getState();
  
  /**
   * This returns java.util.Optional, while the imported Optional used by getTentativeCutoff and
   * getOwnerPersonKey is Guava's. The two types cannot be used in place of each other.
   */
  public java.util.Optional<RecurringParticipationKey> getRecurringParticipationKey();
  
  /**
   * Sets the value that getRecurringParticipationKey returns wrapped in java.util.Optional.
   */
  public void setRecurringParticipationKey(RecurringParticipationKey recurringParticipationKey);
  
  /**
   * Change participation state
   * 
   * @param participationState
   */
  public void setState(ParticipationState participationState);

  /**
   * On waiting list flag. If true the participant is on the bookingwaitinglist
   */
  public boolean isOnWaitingList();

  /**
   * Sets the flag read by isOnWaitingList.
   */
  public void setOnWaitingList(boolean onWaitingList);

  /**
   * Set showup
   * 
   * @param interfaceType, client interface
   * @param showedUp
   * @param showupTime
   * @param showupEntryTime
   */
  public void setShowedUp(UserInterfaceType interfaceType, Boolean showedUp, long showupTime,
          long showupEntryTime);

  /**
   * Set the person that dropped off the person being showed up.
   * 
   * @param dropOffBy
   */
  public void setDropOffBy(PersonKey dropOffBy);

  /**
   * gets showedUp status
   * 
   * @return boolean
   */
  public boolean isShowedUp();

  /**
   * @return cancelation reason, maybe null
   */
  public ParticipationCancelationReason getCancelationReason();

  /**
   * Cancel participation
   * 
   * @param reason
   * @param interfaceType
   */
  public void cancel(ParticipationCancelationReason reason, UserInterfaceType interfaceType);

  /**
   * Returns DTO of the participation
   * 
   * @return ParticipationDTO.
   */
  public ParticipationDTO getParticipationDTO();

  /**
   * @return creationInterfaceType, the interface type the participation was created from
   */
  public UserInterfaceType getCreationInterfaceType();

  /**
   * @return the privilege target of the participation
   */
  public ParticipationPrivilegeTarget getPrivilegeTarget();

  /**
   * @return reference to the invoice line of the participation
   */
  public FederatedIntegerSubKey getInvoiceLineKey();

  /**
   * @return Show up time
   */
  public Long getShowupTime();
  /**
   * @return Show entry time
   */
  public Long getShowupEntryTime();

  /**
   * @return accessgroup key
   */
  public AccessGroupKey getAccessGroupKey();

  /**
   * @return boolean
   */
  public boolean isCancellationNotified();

  /**
   * Setter
   * 
   * @param cancellationNotified, boolean
   */
  public void setCancellationNotified(boolean cancellationNotified);

  /**
   * @return Booking the participation is representing
   */
  public Booking getBooking();

  /**
   * @return {@link SeatDTO}, the participation seat if available, null otherwise
   */
  public SeatDTO getSeatDTO();

  /**
   * @return {@link ParticipationDTO}, the ParticipationDTO including extended information such as participant name,
   * owner name, price, start time and stop time.
   */
  public ParticipationDTO getFullParticipationDTO();

  /**
   * @return configuration key
   */
  public Integer getConfigurationKey();

  /**
   * @return Get time when the participation was moved up from the waiting list to the booking, or
   * <code>null</code>
   */
  public Long getMovedUpTime();

  /**
   * @return true if the participation was moved up from the waiting list
   */
  boolean wasMovedUp();

  /**
   * @param printTime set printTime
   */
  public void setPrintTime(Long printTime);

  /**
   * @param finishTime set finishTime
   */
  public void setFinishTime(Long finishTime);

  /**
   * @param pickUpBy the person picking up
   */
  public void setPickUpBy(PersonKey pickUpBy);

  /**
   * Set reminder message attempt flag.
   * @param reminderMessageAttempted boolean flag
   */
  public void setReminderMessageAttempted(boolean reminderMessageAttempted);

  /**
   * @return {@link BigDecimal} the energy consumption in KCAL
   */
  public BigDecimal getEnergyConsumptionKcal();

  /**
   * @param energyConsumptionKcal set the energy consumption in KCAL
   */
  public void setEnergyConsumptionKcal(BigDecimal energyConsumptionKcal);

  /**
   * @return {@link String} The external booking id in string format, else
   * null
   */
  public String getExternalId();

  /**
   * @param externalBookingId The external booking id, Nullable
   */
  public void setExternalId(String externalBookingId);

  /**
   * @return the id of the seat where the participation is, could be null
   */
  Integer getSeatId();

  /**
   * @param seatId the new seat where participant should be placed
   * @param seatState the seat state, NotNull
   */
  void setSeatId(int seatId, ParticipationSeatState seatState);

  /**
   * Remove seat from participation
   */
  void removeSeat();
  
  /**
   * 
   * @return the seat state
   */
  ParticipationSeatState getSeatState();

  /**
   * @param reviewedBy the id of the person that reviewed the participation, could be null.
   */
  void setReviewedBy(PersonKey reviewedBy);

  /**
   * Get the person who reviewed the participation
   * @return the PersonKey who reviewed the participation, could be null
   */
  PersonKey getReviewedBy();

  /**
   * @return the timestamp of the moment when the participation was reviewed
   */
  Long getReviewedTime();

  /**
   * @param reviewedTime the reviewed time to set
   */
  void setReviewedTime(Long reviewedTime);

  /**
   * @param lastCheckinIdForAutoshowup the last checkin for autoshowup id
   */
  void setLastCheckinIdForAutoshowup(int lastCheckinIdForAutoshowup);

  /**
   * @param tentativeCutoff time
   */
  void setTentativeCutoff(SimpleDateTime tentativeCutoff);

  /**
   * @return the tentative cutoff, if set
   */
  Optional<SimpleDateTime> getTentativeCutoff();

  /**
   * @return true if privilege for ownerkey were used when participation was created
   */
  boolean isUsedOwnerPrivilege();

  /**
   * Returns Guava's Optional, from the import, not java.util.Optional.
   */
  Optional<PersonKey> getOwnerPersonKey();

  public void markProcessAfterSaleDone();
  
  public void markToProcessAfterSale();

  /**
   * A boxed Boolean, unlike the primitive flags elsewhere in this interface. Unboxing a null
   * result throws NullPointerException.
   */
  public Boolean isConfirmationProcess();
  
  /**
   * Takes a boxed Boolean, so null can be passed.
   */
  public void setConfirmationProcess(Boolean isConfirmationProcess);
  
  /**
   * A typed key, separate from the FederatedIntegerKey given as the type parameter of KeyedEntity.
   */
  public ParticipationKey getParticipationKey(); 
}
