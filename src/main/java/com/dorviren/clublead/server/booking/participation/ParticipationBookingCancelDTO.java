package com.dorviren.clublead.server.booking.participation;

import java.io.Serializable;

/**
 * Information for cancelling the booking when a participation is cancelled.
 */
public final class ParticipationBookingCancelDTO implements Serializable {
  
  /**
   * Keep this value unchanged for as long as earlier serialized forms must still deserialize.
   */
  private static final long serialVersionUID = 1;
  
  /**
   * Fields
   */
  private final String bookingReason;
  /**
   * Staff messaging and messaging of other participants are set independently of each other.
   */
  private final boolean sendMessageToStaffs;
  private final boolean sendMessageToOtherParticipants;
  
  /**
   * Instance carrying no booking cancel information.
   */
  public static final ParticipationBookingCancelDTO NO_INFO =
      new ParticipationBookingCancelDTO(null, false, false);
  
  /**
   * ParticipationBookingCancelDTO
   * 
   * @param bookingReason Nullable
   * @param sendMessageToStaffs boolean
   * @param sendMessageToOtherParticipants boolean
   */
  public ParticipationBookingCancelDTO(String bookingReason, boolean sendMessageToStaffs,
          boolean sendMessageToOtherParticipants) {
    // The reason may be null, as NO_INFO shows: it has a null reason and both flags false.
    this.bookingReason = bookingReason;
    this.sendMessageToStaffs = sendMessageToStaffs;
    this.sendMessageToOtherParticipants = sendMessageToOtherParticipants;
  }
  
  /**
   * @return the bookingReason
   */
  public String getBookingReason() {
    // May return null, for example on NO_INFO.
    return this.bookingReason;
  }
  
  /**
   * @return the sendMessageToStaffs
   */
  public boolean isSendMessageToStaffs() {
    return this.sendMessageToStaffs;
  }
  
  /**
   * @return the sendMessageToOtherParticipants
   */
  public boolean isSendMessageToOtherParticipants() {
    return this.sendMessageToOtherParticipants;
  }
}
