/*
 * Names a course by its key for display; its identity rests on the key alone.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * A course (booking program) by key and name, e.g. the course a subscription was sold for.
 */
public final class SimpleCourseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final BookingProgramKey key;
    private final String name;

    public SimpleCourseDTO(BookingProgramKey key, String name) {
        this.key = key;
        this.name = name;
    }

    public BookingProgramKey getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash use only the key, so two DTOs for the same course with different names
        // are equal and collapse into one entry in a set.
        return obj instanceof SimpleCourseDTO && Objects.equals(key, ((SimpleCourseDTO) obj).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    @Override
    public String toString() {
        // Returns the bare name, which is null when none was given.
        return name;
    }
}
