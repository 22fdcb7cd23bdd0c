/*
 * Serializable carrier of the name and owning level id for a booking program skill about to be
 * created; it does no validation.
 */
package com.dorviren.clublead.server.booking.course;

import java.io.Serializable;

public class BookingProgramSkillCreateDTO implements Serializable {

    private static final long serialVersionUID = -6202646376531046277L;
    private final String name;
    /**
     * The level is given as a raw int id here, not as a key object.
     */
    private final int bookingProgramLevelId;

    public BookingProgramSkillCreateDTO(String name, int bookingProgramLevelId) {
        this.name = name;
        this.bookingProgramLevelId = bookingProgramLevelId;
    }

    public String getName() {
        return name;
    }

    public int getBookingProgramLevelId() {
        return bookingProgramLevelId;
    }

}
