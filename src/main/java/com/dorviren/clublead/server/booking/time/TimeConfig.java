/*
 * Declares the persisted time configuration: a keyed, scoped entity holding the TimeSetting
 * windows for making, cancelling and showing up to bookings, participations and programs, and for
 * running the waiting list. It also holds boolean show-up settings and two misuse services.
 * Readers take a snapshot through getDTO, while update, activate, inactivate and delete change the
 * entity itself.
 */
package com.dorviren.clublead.server.booking.time;

import com.dorviren.clublead.server.booking.misuse.IParticipationMisuseService;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.BooleanSetting;
import dk.talnotia.eclub.util.TimeSetting;

public interface TimeConfig extends KeyedEntity<Integer>
{

  public abstract String getName();

  public abstract TimeConfigState getState();

  public abstract TimeSetting getBookingStart();

  public abstract TimeSetting getBookingStop();
  
  public abstract TimeSetting getBookingCancelStop();

  public abstract TimeSetting getParticipationStart();

  /**
   * Participation stop, cancel-stop and show-up-stop each come as a staff and a customer variant,
   * so a rule must pick the one that matches who is acting.
   */
  public abstract TimeSetting getParticipationStopStaff();

  public abstract TimeSetting getParticipationStopCustomer();

  public abstract TimeSetting getParticipationCancelStopStaff();

  public abstract TimeSetting getParticipationCancelStopCustomer();
  
  public abstract TimeSetting getParticipationShowupStart();
  
  public abstract TimeSetting getParticipationShowupStopStaff();
  
  public abstract TimeSetting getParticipationShowupStopCustomer();
  
  public abstract TimeSetting getWaitingListRun();

  /**
   * One misuse service applies to normal participations and the other to waiting-list
   * participations.
   */
  public abstract IParticipationMisuseService getNormalMisuseService();

  public abstract IParticipationMisuseService getWaitingMisuseService();
  
  public abstract TimeSetting getParticipationRecurrenceInPast();
  
  public abstract TimeSetting getParticipationCommunicationStopTimeIfMovedUp();

  public abstract TimeSetting getParticipationCancelSanctionStart();
  
  public abstract BooleanSetting getShowupRequiresMemberCard();
  
  public abstract BooleanSetting getAllowAutoShowup();

  /**
   * Returns the same TimeConfigDTO type that TimeConfigCache holds and the rules data classes hand
   * to booking rules.
   */
  public abstract TimeConfigDTO getDTO();

  /**
   * Takes a separate update DTO rather than the create DTO used by TimeConfigEntityService.create.
   */
  public abstract void update(TimeConfigUpdateDTO timeConfigUpdate);

  public abstract void inactivate();

  public abstract Scope getScope();

  public abstract void activate();

  public abstract void delete();

  public abstract TimeSetting getReviewParticipationStop();

  public abstract TimeSetting getAvailableForSubstitutionStop();

  public abstract TimeSetting getAvailableForSubstitutionStart();

  public abstract TimeSetting getProgramCancellationStop();

  public abstract TimeSetting getProgramSignup();

  public abstract TimeSetting getProgramLatestStart();
 
  public abstract TimeSetting getProgramEarliestStart();
  
  public abstract TimeSetting getStopSanctionWindow();
}
