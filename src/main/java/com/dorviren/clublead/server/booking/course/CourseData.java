/*
 * Immutable holder for a course's core data together with its bookings, activity key, date range,
 * schedule type, lesson count, state, standby list size and web flag. The constructor rejects null
 * for the two keys, the activity key, the bookings, both dates and the schedule type, while name,
 * state and standby size may be null. Getters return the stored values, except that the standby
 * size is read through java.util.Optional with a default of 0. equals, hashCode and toString cover
 * all twelve fields.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

public class CourseData {
   private final BookingProgramKey courseKey;
   private final CenterKey centerKey;
   private final String courseName;
   /**
    * Holds only the activity's key, taken from the constructor's activityKey parameter.
    */
   private final ActivityKey activity;
   /**
    * Keeps the caller's list reference without copying; null is rejected, but an empty list is
    * accepted.
    */
   private final List<BookingData> bookings;
   private final SimpleDate courseStartDate;
   private final SimpleDate courseStopDate;
   private final CourseScheduleType scheduleType;
   private final int lessons;
   private final BookingProgramState state;
   /**
    * Nullable, and a null is kept as is, so equality tells null apart from an explicit 0 even
    * though getStandbyListSize returns 0 for both.
    */
   private final Integer standbyListSize;
   private final boolean availableOnWeb;
   
   public CourseData(
      BookingProgramKey courseKey,
      CenterKey centerKey,
      String courseName,
      ActivityKey activityKey,
      List<BookingData> bookings,
      SimpleDate startDate,
      SimpleDate stopDate,
      CourseScheduleType scheduleType,
      int lessons,
      BookingProgramState state,
      @Nullable Integer standbyListSize,
      boolean availableOnWeb
  ) {
      // Checks run in assignment order, so a null centerKey throws before courseKey is checked; no
      // message is given to checkNotNull, so only the stack trace shows which argument failed.
      this.availableOnWeb = availableOnWeb;
      this.centerKey = Preconditions.checkNotNull(centerKey);
      this.courseKey = Preconditions.checkNotNull(courseKey);
      this.courseName = courseName;
      this.activity = Preconditions.checkNotNull(activityKey);
      this.bookings = Preconditions.checkNotNull(bookings);
      this.courseStartDate = Preconditions.checkNotNull(startDate);
      this.courseStopDate = Preconditions.checkNotNull(stopDate);
      this.scheduleType = Preconditions.checkNotNull(scheduleType);
      // A primitive with no range check, so 0 or negative lesson counts are stored unchanged.
      this.lessons = lessons;
      this.state = state;
      this.standbyListSize = standbyListSize;
   }
   
   public BookingProgramKey getCourseKey() {
      return courseKey;
   }
   
   public String getCourseName() {
      return courseName;
   }
   
   public ActivityKey getActivity() {
      return activity;
   }
   
   public List<BookingData> getBookings() {
      return bookings;
   }
   
   public SimpleDate getCourseStartDate() {
      return courseStartDate;
   }
   
   public SimpleDate getCourseStopDate() {
      return courseStopDate;
   }
   
   public CourseScheduleType getScheduleType() {
      return scheduleType;
   }
   
   public int getLessons() {
      return lessons;
   }
   
   public CenterKey getCenterKey() {
      return centerKey;
   }
   
   public BookingProgramState getState() {
      return state;
   }

   public int getStandbyListSize() {
      // Uses java.util.Optional, unlike the Guava Optional in the sibling DTOs; a stored null
      // gives 0 and a stored 5 gives 5.
      return Optional.ofNullable(standbyListSize).orElse(0);
   }
   
   public boolean isAvailableOnWeb() {
      return availableOnWeb;
   }
   
   @Override
   public String toString() {
      return MoreObjects.toStringHelper(this)
                        .add("courseKey", courseKey)
                        .add("centerKey", centerKey)
                        .add("courseName", courseName)
                        .add("activity", activity)
                        .add("bookings", bookings)
                        .add("courseStartDate", courseStartDate)
                        .add("courseStopDate", courseStopDate)
                        .add("scheduleType", scheduleType)
                        .add("lessons", lessons)
                        .add("state", state)
                        .add("standbyListSize", standbyListSize)
                        .add("availableOnWeb", availableOnWeb)
                        .toString();
   }
   
   @Override
   public int hashCode() {
      return Objects.hash(courseKey,
                          centerKey,
                          courseName,
                          activity,
                          bookings,
                          courseStartDate,
                          courseStopDate,
                          scheduleType,
                          lessons,
                          state,
                          standbyListSize,
                          availableOnWeb);
   }

   @Override
   public boolean equals(Object object) {
      if(object instanceof CourseData) {
         CourseData that = (CourseData) object;
         // lessons is compared with == as a primitive, and the other fields go through
         // Objects.equals, which treats two nulls as equal. Two instances that both have a null
         // standbyListSize therefore match, while one with null and one with 0 do not.
         return Objects.equals(courseKey, that.courseKey) &&
                Objects.equals(centerKey, that.centerKey) &&
                Objects.equals(courseName, that.courseName) &&
                Objects.equals(activity, that.activity) &&
                Objects.equals(bookings, that.bookings) &&
                Objects.equals(courseStartDate, that.courseStartDate) &&
                Objects.equals(courseStopDate, that.courseStopDate) &&
                Objects.equals(scheduleType, that.scheduleType) &&
                lessons == that.lessons &&
                Objects.equals(state, that.state) &&
                Objects.equals(standbyListSize, that.standbyListSize) &&
                Objects.equals(availableOnWeb, that.availableOnWeb);
      }
      return false;
   }
}
