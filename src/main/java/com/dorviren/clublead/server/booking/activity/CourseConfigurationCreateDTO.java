/*
 * Carries four course settings fixed at construction: a lesson count, a course type id, an
 * optional level key and a schedule type id. It is Serializable, has no setters, and defines
 * equality, hashing and a readable string over all four values.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Objects;

public class CourseConfigurationCreateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int lessons;
    private final int courseTypeId;
    /**
     * The only field that can be null; the constructor stores it unchecked and getCourseLevelKey
     * wraps it, absent when null.
     */
    private final BookingProgramLevelKey courseLevelKey;
    private final int scheduleTypeId;

    public CourseConfigurationCreateDTO(int lessons, int courseTypeId, BookingProgramLevelKey courseLevelKey, int scheduleTypeId) {
        this.lessons = lessons;
        this.courseTypeId = courseTypeId;
        this.courseLevelKey = courseLevelKey;
        this.scheduleTypeId = scheduleTypeId;
    }

    public int getLessons() {
        return lessons;
    }

    public int getCourseTypeId() {
        return courseTypeId;
    }

    public Optional<BookingProgramLevelKey> getCourseLevelKey() {
        return Optional.fromNullable(courseLevelKey);
    }

    public int getScheduleTypeId() {
        return scheduleTypeId;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the three ints and accepts a null level key, matching equals, which
        // treats two null keys as equal.
        return Objects.hash(lessons, courseTypeId, courseLevelKey, scheduleTypeId);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof CourseConfigurationCreateDTO) {
            CourseConfigurationCreateDTO that = (CourseConfigurationCreateDTO) object;

            return Objects.equals(this.lessons, that.lessons)
                    && Objects.equals(this.courseTypeId, that.courseTypeId)
                    && Objects.equals(this.courseLevelKey, that.courseLevelKey)
                    && Objects.equals(this.scheduleTypeId, that.scheduleTypeId);
        }

        return false;
    }

    @Override
    public String toString() {
        // The level key is printed under the label courseLevelId, and a null key appears as null
        // rather than as an absent Optional.
        return MoreObjects.toStringHelper(this)
                .add("lessons", lessons)
                .add("courseTypeId", courseTypeId)
                .add("courseLevelId", courseLevelKey)
                .add("scheduleTypeId", scheduleTypeId)
                .toString();
    }
}
