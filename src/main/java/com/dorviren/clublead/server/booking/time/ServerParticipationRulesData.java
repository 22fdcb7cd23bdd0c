/*
 * Adapts one Participation to the BookingRulesData view that booking rules read, with a
 * TimeConfigDTO and a BookingStatusLoadMode fixed at construction. Participant-level answers
 * (participation state, show-up, waiting list, participant, recurring info, own interval) come
 * from the participation. Booking-level answers (booking state, queue run time, status, key, name,
 * activity, main interval) go through participation.getBooking() on each call. Role checks use the
 * center of the booking's key, while getCenter resolves the center from the participation's own
 * key.
 */
package com.dorviren.clublead.server.booking.time;

import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingStatusLoadMode;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatusDTO;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationInfoDTO;
import com.dorviren.clublead.server.booking.rules.BookingRulesData;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.time.TimeInterval;

public class ServerParticipationRulesData implements BookingRulesData {
  
  private final Participation participation;
  private final TimeConfigDTO timeConfig;
  private final BookingStatusLoadMode loadMode;

  public ServerParticipationRulesData(Participation participation, TimeConfigDTO timeConfig, BookingStatusLoadMode loadMode) {
    
    this.participation = participation;
    this.timeConfig = timeConfig;
    this.loadMode = loadMode;
  }

  @Override
  public BookingState getBookingState() {

    return participation.getBooking().getState();
  }

  /**
   * Taken from the participation, not the booking; getMainBookingTimeInterval gives the
   * booking-side interval.
   */
  @Override
  public TimeInterval getTimeInterval() {

    return participation.getTimeInterval();
  }
  
  @Override
  public ParticipationState getParticipationState() {
    
    return participation.getState();
  }

  @Override
  public Long getQueueRunTime() {

    return participation.getBooking().getQueueRunTime();
  }

  @Override
  public boolean isShowedUp() {
    
    return participation.isShowedUp();
  }

  /**
   * The status is booking-wide: the booking's status DTO loaded with the stored mode, the same
   * value a ServerBookingRulesData for that booking would return.
   */
  @Override
  public BookingParticipationStatusDTO getParticipationStatus() {
    return participation.getBooking().getStatusDTO(loadMode);
  }

  @Override
  public FederatedIntegerKey getBookingKey() {

    return participation.getBooking().getPrimaryKey_2();
  }

  @Override
  public String getBookingName(){

    return participation.getBooking().getName();
  }

  /**
   * Builds a SimplePersonDTO from the participant key through SimplePersonDTOFactory on every call
   * rather than holding one.
   */
  @Override
  public SimplePersonDTO getParticipant() {

    return SimplePersonDTOFactory.get(participation.getParticipantKey());
  }

  @Override
  public TimeConfigDTO getTimeConfig() {

    return timeConfig;
  }
  
  /**
   * A null role name returns false; otherwise the role is checked in the center of the booking's
   * primary key, not of the participation key.
   */
  @Override
  public boolean employeeHasOverrideRole(String roleName) {

    if(roleName==null)
      return false;
    
    return SecurityUtil.getSecurityChecker().isCallerInScopedRole(roleName, ScopeProvider.getGlobal().getCenter(getBookingKey())); 
  }

  /**
   * Falls back to the booking's own interval when the booking has no main booking.
   */
  @Override
  public TimeInterval getMainBookingTimeInterval() {

    if(participation.getBooking().getMainBooking() == null)
      return participation.getBooking().getTimeInterval();
    
    return participation.getBooking().getMainBooking().getTimeInterval();
  }

  @Override
  public SimpleActivityDTO getActivity() {
    
    return participation.getBooking().getSimpleActivity();
  }

  /**
   * Goes through getFullParticipationDTO on every call and passes on its recurring info Optional
   * as it is.
   */
  @Override
  public com.google.common.base.Optional<RecurringParticipationInfoDTO> getRecurringParticipationInfo() {
    
    return participation.getFullParticipationDTO().getRecurringParticipationInfo();
  }

  @Override
  public CenterInfo getCenter() {
    return ScopeProvider.getGlobal().getCenter(participation.getKey());
  }

  @Override
  public boolean isOnWaitingList() {
    return participation.isOnWaitingList();
  }
}
