/*
 * Serializable carrier of the changes for an existing booking program skill: its int key, its new
 * name and its level id. It has no validation, equals or hashCode.
 */
package com.dorviren.clublead.server.booking.course;

import java.io.Serializable;

public class BookingProgramSkillUpdateDTO implements Serializable {

    private static final long serialVersionUID = -721591688713581189L;
    /**
     * The key is a plain int, not a BookingProgramSkillKey, so callers must convert it themselves.
     */
    private final int key;
    private final String name;
    private final int bookingProgramLevelId;

    public BookingProgramSkillUpdateDTO(int key, String name, int bookingProgramLevelId) {
        this.key = key;
        this.name = name;
        this.bookingProgramLevelId = bookingProgramLevelId;
    }

    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getBookingProgramLevelId() {
        return bookingProgramLevelId;
    }

}
