/*
 * Adapts a single Booking, with no participant behind it, to the BookingRulesData view that
 * booking rules read, paired with a TimeConfigDTO and a BookingStatusLoadMode fixed at
 * construction. Booking-level facts such as state, interval, queue run time, activity and program
 * key are read from the booking on each call. Participant-level queries answer with null, false or
 * an absent Optional. Role checks and center lookups go through the global ScopeProvider.
 */
package com.dorviren.clublead.server.booking.time;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingStatusLoadMode;
import com.dorviren.clublead.server.booking.ProgramTypeResolver;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatusDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationInfoDTO;
import com.dorviren.clublead.server.booking.rules.BookingRulesData;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.TimeInterval;

public final class ServerBookingRulesData implements BookingRulesData {
  
  private final Booking booking;
  private final TimeConfigDTO timeConfig;
  /**
   * Passed unchanged to Booking.getStatusDTO, so every status read through this view uses the same
   * load mode.
   */
  private final BookingStatusLoadMode loadMode;

  public ServerBookingRulesData(Booking booking, TimeConfigDTO timeConfig, BookingStatusLoadMode loadMode) {
    
    this.booking = booking;
    this.timeConfig = timeConfig;
    this.loadMode = loadMode;
  }

  @Override
  public BookingParticipationStatusDTO getParticipationStatus() {

    return booking.getStatusDTO(loadMode);
  }

  @Override
  public TimeInterval getTimeInterval() {

    return booking.getTimeInterval();
  }

  @Override
  public BookingState getBookingState() {

    return booking.getState();
  }

  @Override
  public Long getQueueRunTime() {

    return booking.getQueueRunTime();
  }

  /**
   * With no participation behind this view, participant state and participant come back as null
   * and show-up as false, so rule code reading them must accept null.
   */
  @Override
  public ParticipationState getParticipationState() {
    
    return null;
  }

  @Override
  public boolean isShowedUp() {
    
    return false;
  }

  @Override
  public FederatedIntegerKey getBookingKey() {
    
    return booking.getPrimaryKey_2();
  }

  @Override
  public String getBookingName() {
    
    return booking.getName();
  }

  @Override
  public SimplePersonDTO getParticipant() {
    
    return null;
  }

  @Override
  public TimeConfigDTO getTimeConfig() {
    
    return timeConfig;
  }

  /**
   * A null role name yields false without touching the security checker; otherwise the caller is
   * checked for the role scoped to the center resolved from the booking's primary key.
   */
  @Override
  public boolean employeeHasOverrideRole(String roleName) {
    
    if(roleName==null)
      return false;
    
    return SecurityUtil.getSecurityChecker().isCallerInScopedRole(roleName, ScopeProvider.getGlobal().getCenter(getBookingKey())); 
  }

  @Override
  public SimpleActivityDTO getActivity() {
    
    return booking.getSimpleActivity();
  }

  @Override
  public com.google.common.base.Optional<RecurringParticipationInfoDTO> getRecurringParticipationInfo() {
    
    return com.google.common.base.Optional.absent();
  }

  @Override
  public CenterInfo getCenter() {
    return ScopeProvider.getGlobal().getCenter(booking.getKey());
  }

  /**
   * A sub-booking reports its main booking's interval; a booking with no main booking counts as
   * its own main booking, so its own interval is returned.
   */
  @Override
  public TimeInterval getMainBookingTimeInterval() {
    if(booking.getMainBooking() == null)
      return booking.getTimeInterval();
    
    return booking.getMainBooking().getTimeInterval();
  }

  @Override
  public boolean isCampOrCourse() {
    return ProgramTypeResolver.getInstance().isCampOrCourse(booking);
  }

  @Override
  public Optional<BookingProgramKey> getBookingProgramKey() {
    // fromNullable turns a booking without a program key into Optional.absent() instead of
    // throwing.
    return Optional.fromNullable(booking.getBookingProgramKey());
  }

  @Override
  public boolean isOnWaitingList() {
    return false;
  }
}
