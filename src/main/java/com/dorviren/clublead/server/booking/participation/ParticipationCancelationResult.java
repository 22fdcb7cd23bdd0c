package com.dorviren.clublead.server.booking.participation;

/**
 * Enum for returning results of participation cancelation.
 */
public enum ParticipationCancelationResult {
    /**
     * Only the participation of the user was cancelled.
     */
    PARTICPATION_CANCELLED,
    /**
     * The whole booking was cancelled.
     */
    BOOKING_CANCELLED
}
