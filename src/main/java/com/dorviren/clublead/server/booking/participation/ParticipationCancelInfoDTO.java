package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.activity.ActivityType;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;

/**
 * DTO containing all info needed for showing cancelation info for participations
 */
public final class ParticipationCancelInfoDTO implements Serializable {
    /**
     * Immutable: every field is final and set once in the constructor, and there are no setters.
     */
    private final SimplePersonDTO participant;
    private final FederatedIntegerKey bookingKey;
    private final String bookingName;
    private final TimeInterval bookingTime;
    /**
     * recurring, bookingCancel and isMainBooking are independent flags. Nothing here checks that
     * they agree with each other.
     */
    private final boolean recurring;
    private final boolean bookingCancel;
    private final int otherParticipants;
    private final int staffs;
    private final ActivityType activityType;
    private final boolean isMainBooking;

    /**
     * Constructor
     *
     * @param participant
     *            The participant that can be cancelled
     * @param bookingKey
     *            key of the booking being cancelled
     * @param bookingName
     *            the name of the booking
     * @param bookingTime
     *            the time of the booking
     */
    public ParticipationCancelInfoDTO(SimplePersonDTO participant, FederatedIntegerKey bookingKey, String bookingName, TimeInterval bookingTime, boolean recurring, boolean bookingCancel,
                                      int otherParticipants, int staffs, ActivityType activityType, boolean isMainBooking) {
        // Values are stored as passed, with no null checks, copies or range checks.
        // otherParticipants and staffs therefore hold whatever counts the caller computed.
        this.participant = participant;
        this.bookingKey = bookingKey;
        this.bookingName = bookingName;
        this.bookingTime = bookingTime;
        this.recurring = recurring;
        this.bookingCancel = bookingCancel;
        this.otherParticipants = otherParticipants;
        this.staffs = staffs;
        this.activityType = activityType;
        this.isMainBooking = isMainBooking;
    }

    /**
     * @return the participant
     */
    public SimplePersonDTO getParticipant() {
        return participant;
    }

    /**
     * @return the bookingKey
     */
    public FederatedIntegerKey getBookingKey() {
        return bookingKey;
    }

    /**
     * @return the bookingName
     */
    public String getBookingName() {
        return bookingName;
    }

    /**
     * @return the bookingTime
     */
    public TimeInterval getBookingTime() {
        return bookingTime;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public boolean isBookingCancel() {
        return bookingCancel;
    }

    public int getOtherParticipants() {
        return otherParticipants;
    }

    public int getStaffs() {
        return staffs;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public boolean isMainBooking() {
        return isMainBooking;
    }
}
