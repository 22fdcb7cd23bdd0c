/*
 * Immutable, serializable view of one course booking that bundles the course and booking keys with
 * the activity, schedule (start time, interval, course days), participation figures, instructors,
 * state, optional age restriction and web visibility. Every value arrives through the single
 * constructor and is exposed through a getter. The two nullable values, fixedCourseSession and
 * ageRestriction, are wrapped in Guava Optional when read. Equality, hash code and string form
 * each cover all thirteen fields, and isContinuous reads the activity's course configuration.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.AgeRestrictionDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class CourseBookingDTO implements Serializable, Nameable {
   private static final long serialVersionUID = 1L;
   
   private final BookingProgramKey courseKey;
   private final BookingKey bookingKey;
   private final String name;
   private final SimpleActivityDTO activity;
   private final SimpleDateTime startTime;
   private final SimpleDateInterval courseInterval;
   /**
    * Stored as a nullable Integer, where null means no fixed session; getFixedCourseSession turns
    * that null into Optional.absent().
    */
   private final Integer fixedCourseSession;
   private final CourseParticipationStatusDTO participationStatus;
   private final CourseDays courseDays;
   /**
    * The caller's list reference is kept without copying, so later changes to that list show
    * through getInstructors and also change the results of equals and hashCode.
    */
   private final List<SimplePersonDTO> instructors;
   private final BookingProgramState state;
   /**
    * May be null, as the constructor parameter is marked; getAgeRestriction turns null into
    * Optional.absent().
    */
   private final AgeRestrictionDTO ageRestriction;
   private final boolean availableOnWeb;
   
   /**
    * No argument is checked, so any of them is accepted as null; only fixedCourseSession and
    * ageRestriction get Optional handling in their getters.
    */
   public CourseBookingDTO(BookingProgramKey courseKey,
                           BookingKey bookingKey,
                           String name,
                           SimpleActivityDTO activity,
                           SimpleDateTime startTime,
                           SimpleDateInterval courseInterval,
                           Integer fixedCourseSession,
                           CourseParticipationStatusDTO participationStatus,
                           CourseDays courseDays,
                           List<SimplePersonDTO> instructors,
                           BookingProgramState state,
                           @Nullable AgeRestrictionDTO ageRestriction,
                           boolean availableOnWeb) {
      this.courseKey = courseKey;
      this.bookingKey = bookingKey;
      this.name = name;
      this.activity = activity;
      this.startTime = startTime;
      this.courseInterval = courseInterval;
      this.fixedCourseSession = fixedCourseSession;
      this.participationStatus = participationStatus;
      this.courseDays = courseDays;
      this.instructors = instructors;
      this.state = state;
      this.ageRestriction = ageRestriction;
      this.availableOnWeb = availableOnWeb;
   }
   
   public BookingProgramKey getCourseKey() {
      return courseKey;
   }
   
   public BookingKey getBookingKey() {
      return bookingKey;
   }
   
   @Override
   public String getName() {
      return name;
   }
   
   public SimpleActivityDTO getActivity() {
      return activity;
   }
   
   public SimpleDateTime getStartTime() {
      return startTime;
   }
   
   public SimpleDateInterval getCourseInterval() {
      return courseInterval;
   }
   
   /**
    * Uses Guava Optional, not java.util.Optional: fromNullable maps a stored null to absent(),
    * while a stored 3 gives of(3).
    */
   public Optional<Integer> getFixedCourseSession() {
      return Optional.fromNullable(fixedCourseSession);
   }
   
   public CourseParticipationStatusDTO getParticipationStatus() {
      return participationStatus;
   }
   
   public CourseDays getCourseDays() {
      return courseDays;
   }
   
   public List<SimplePersonDTO> getInstructors() {
      return instructors;
   }
   
   public BookingProgramState getState() {
      return state;
   }
   
   public Optional<AgeRestrictionDTO> getAgeRestriction() {
      return Optional.fromNullable(ageRestriction);
   }
   
   public boolean isAvailableOnWeb() {
      return availableOnWeb;
   }
   
   @Override
   public String toString() {
      return MoreObjects.toStringHelper(this)
                        .add("courseKey", courseKey)
                        .add("bookingKey", bookingKey)
                        .add("name", name)
                        .add("activity", activity)
                        .add("startTime", startTime)
                        .add("fixedCourseInterval", courseInterval)
                        .add("fixedCourseSession", fixedCourseSession)
                        .add("participationStatus", participationStatus)
                        .add("courseDays", courseDays)
                        .add("instructors", instructors)
                        .add("state", state)
                        .add("ageRestriction", ageRestriction)
                        .add("availableOnWeb", availableOnWeb)
                        .toString();
   }
   
   @Override
   public int hashCode() {
      // Hashes the same thirteen fields that equals compares, which keeps the two consistent;
      // availableOnWeb is autoboxed into the varargs array.
      return Objects.hash(courseKey,
                          bookingKey,
                          name,
                          activity,
                          startTime,
                          courseInterval,
                          fixedCourseSession,
                          participationStatus,
                          courseDays,
                          instructors,
                          state,
                          ageRestriction,
                          availableOnWeb);
   }
   
   @Override
   public boolean equals(Object object) {
      // Uses instanceof rather than a getClass check, so a subclass instance can equal a
      // CourseBookingDTO when all thirteen fields match; a null argument fails the test and falls
      // through to false.
      if(object instanceof CourseBookingDTO) {
         CourseBookingDTO that = (CourseBookingDTO) object;
         
         return Objects.equals(courseKey, that.courseKey) &&
                Objects.equals(bookingKey, that.bookingKey) &&
                Objects.equals(name, that.name) &&
                Objects.equals(activity, that.activity) &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(courseInterval, that.courseInterval) &&
                Objects.equals(fixedCourseSession, that.fixedCourseSession) &&
                Objects.equals(participationStatus, that.participationStatus) &&
                Objects.equals(courseDays, that.courseDays) &&
                Objects.equals(instructors, that.instructors) &&
                Objects.equals(state, that.state) &&
                Objects.equals(ageRestriction, that.ageRestriction) &&
                Objects.equals(availableOnWeb, that.availableOnWeb);
      }
      return false;
   }

   /**
    * True only when the activity carries a course configuration whose schedule type is CONTINUOUS.
    * An absent configuration yields false rather than an exception, but a null activity throws
    * NullPointerException here.
    */
   public boolean isContinuous() {
      if (getActivity().getCourseConfiguration().isPresent()) {
         return getActivity().getCourseConfiguration().get().getScheduleType() == CourseScheduleType.CONTINUOUS;
      }
      return false;
   }
   
}
