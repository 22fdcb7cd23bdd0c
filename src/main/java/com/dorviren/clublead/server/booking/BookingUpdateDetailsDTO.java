/*
 * Carries the new basic details for one booking, whose key is fixed at construction. Every other
 * field can be changed and stays null until it is set. The change type says how far across a
 * recurring series the details apply. Instances are Serializable, with the version id fixed at 1.
 */
package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

/**
 * New basic details of a booking (and, per the change type, of the other bookings of its series):
 * name, description, streaming id, additional information, comment, colour group and how many
 * substitute staff may be used.
 */
public class BookingUpdateDetailsDTO implements Serializable {

    /**
     * Kept at 1, so changing the fields without changing this can break reading instances
     * serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Final and set only by the constructor, so each instance stays tied to one booking; the
     * constructor does not check for null.
     */
    private final FederatedIntegerKey bookingKey;
    private BookingsToChange changeType;
    private String name;
    private String description;
    private String streamingId;
    private String additionalInfo;
    private String comment;
    private Integer colourGroupId;
    /**
     * Boxed, so it stays null until set instead of defaulting to 0.
     */
    private Integer maximumSubStaffUsages;

    public BookingUpdateDetailsDTO(FederatedIntegerKey bookingKey) {
        this.bookingKey = bookingKey;
    }

    public FederatedIntegerKey getBookingKey() {
        return bookingKey;
    }

    /** Which bookings of a recurring series change (this one, later ones, ...). */
    public BookingsToChange getChangeType() {
        return changeType;
    }

    public void setChangeType(BookingsToChange changeType) {
        this.changeType = changeType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStreamingId() {
        return streamingId;
    }

    public void setStreamingId(String streamingId) {
        this.streamingId = streamingId;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /** Root key of the colour group; null keeps none. */
    public Integer getColourGroupId() {
        return colourGroupId;
    }

    public void setColourGroupId(Integer colourGroupId) {
        this.colourGroupId = colourGroupId;
    }

    public Integer getMaximumSubStaffUsages() {
        return maximumSubStaffUsages;
    }

    public void setMaximumSubStaffUsages(Integer maximumSubStaffUsages) {
        this.maximumSubStaffUsages = maximumSubStaffUsages;
    }

    @Override
    public String toString() {
        // Shows only the key, name and change type, leaving out the text fields.
        return "BookingUpdateDetailsDTO[" + bookingKey + ", " + name + ", " + changeType + "]";
    }
}
