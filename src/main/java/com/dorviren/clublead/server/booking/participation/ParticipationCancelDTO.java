/*
 * Bundles the arguments for cancelling one participation in a mutable, serializable holder. Each
 * field starts as null or false and is filled through its setter, and the shown code checks none
 * of them, so readers must allow for unset values.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.BookingsToChange;

import dk.talnotia.eclub.base.UserInterfaceType;

import java.io.Serializable;

/**
 * Class for bundling the arguments of cancelling a participation
 */

public final class ParticipationCancelDTO implements Serializable {

  /**
   * Fields
   */
  private ParticipationKey participationKey;
  /**
   * Reason and interfaceType correspond to the two arguments taken by Participation.cancel.
   */
  private ParticipationCancelationReason reason;
  private boolean sendMessage;
  private BookingsToChange changeType;
  /**
   * Stays null unless set; ParticipationBookingCancelDTO.NO_INFO is the ready-made value with no
   * reason and both message flags false.
   */
  private ParticipationBookingCancelDTO bookingCancel;
  private UserInterfaceType interfaceType;

  public ParticipationKey getParticipationKey() {
    return participationKey;
  }

  public void setParticipationKey(ParticipationKey participationKey) {
    this.participationKey = participationKey;
  }

  public ParticipationCancelationReason getReason() {
    return reason;
  }
  public void setReason(ParticipationCancelationReason participationReason) {
    reason = participationReason;
  }
  
  /**
   * @return sendMessageToParticipant boolean
   */
  public boolean isSendMessage() {
    return sendMessage;
  }

  public void setSendMessage(boolean sendMessageToParticipant) {
    this.sendMessage = sendMessageToParticipant;
  }

  public BookingsToChange getChangeType() {
    return changeType;
  }

  public void setChangeType(BookingsToChange changeType) {
    this.changeType = changeType;
  }

  public ParticipationBookingCancelDTO getBookingCancel() {
    return bookingCancel;
  }

  public void setBookingCancel(ParticipationBookingCancelDTO bookingCancel) {
    this.bookingCancel = bookingCancel;
  }

  /**
   * @return the interfaceType
   */
  public UserInterfaceType getInterfaceType() {
    return interfaceType;
  }

  /**
   * @param interfaceType the interfaceType to set
   */
  public void setInterfaceType(UserInterfaceType interfaceType) {
    // Records the client interface type for the cancellation, the same kind of value
    // Participation.cancel receives.
    this.interfaceType = interfaceType;
  }
}
