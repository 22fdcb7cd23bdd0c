/*
 * Course-specific booking program that extends BookingProgramDTO with a mandatory schedule type
 * and hands the remaining values to the superclass, passing null for three of the superclass
 * arguments. Equality and hash code build on the superclass results and add the schedule type.
 * toTemplateData exposes a subset of the data to templates, and getDefaultTestInstance builds a
 * fixed sample.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.Nullable;

public final class CourseDTO extends BookingProgramDTO implements Formattable {
   private static final long serialVersionUID = 1L;
   
   private final CourseScheduleType scheduleType;
   
   public CourseDTO(final BookingProgramKey key, final CenterKey centerKey, final String name, final String description, final SimpleDate startDate, final SimpleDate stopDate, final BookingProgramState state, Integer capacity, final SimpleActivityDTO activity, final CourseScheduleType scheduleType, @Nullable SemesterDTO semester) {
      super(key, centerKey, name, description, startDate, stopDate, state, capacity, null, activity, null, null, semester);
      // checkNotNull throws NullPointerException on a null schedule type, so every constructed
      // instance has one; the superclass constructor has already run by this point.
      this.scheduleType = Preconditions.checkNotNull(scheduleType);
   }
   
   public CourseScheduleType getScheduleType() {
      return scheduleType;
   }
   
   @Override
   public String toString() {
      return "CourseDTO [scheduleType=" + scheduleType + ", getKey()=" + getKey() + ", getName()=" + getName() + ", getDescription()=" + getDescription() + ", getStartDate()=" + getStartDate() + ", getStopDate()=" + getStopDate() + ", getInterval()=" + getInterval() + ", getState()=" + getState() + ", getCapacity()=" + getCapacity() + ", getWaitingListCapacity()=" + getWaitingListCapacity() + ", getActivity()=" + getActivity() + ", getCenterKey()=" + getCenterKey() + ", toString()=" + super.toString() + ", hashCode()=" + hashCode() + ", getClass()=" + getClass() + "]";
   }
   
   @Override
   public int hashCode() {
      final int prime = 31;
      // Starts from the superclass hash and then folds in scheduleType with the multiplier 31; a
      // null schedule type would contribute 0.
      int result = super.hashCode();
      result = prime * result + ((scheduleType == null) ? 0 : scheduleType.hashCode());
      return result;
   }
   
   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      }
      if(!super.equals(obj)) {
         return false;
      }
      // Comparing classes means a CourseDTO never equals a plain BookingProgramDTO or another
      // subclass, even when all inherited fields match.
      if(getClass() != obj.getClass()) {
         return false;
      }
      CourseDTO other = (CourseDTO) obj;
      if(scheduleType == null) {
         if(other.scheduleType != null) {
            return false;
         }
      } else if(!scheduleType.equals(other.scheduleType)) {
         return false;
      }
      return true;
   }
   
   @Override
   public Data toTemplateData() {
      // Only activity, center, start date and stop date go into the template data; name,
      // description, state, capacity and schedule type are not available to templates.
      Data data = new Data();
      data.addNode("activity", getActivity());
      // The cast gives the argument the static type Key, so the call binds to an addNode overload
      // that accepts Key.
      data.addNode("center", (Key) getCenterKey());
      data.addNode("startDate", getStartDate());
      data.addNode("stopDate", getStopDate());
      return data;
   }
   
   public static CourseDTO getDefaultTestInstance() {
      // Sample course with key 1, center 100, capacity 10, a FIXED schedule and the ACTIVE state,
      // running from the test start date to one day later, with the default test activity and
      // semester 1.
      return new CourseDTO(BookingProgramKey.from(1), CenterKey.of(100), "TestBookingProgram", "Booking program for test instances", TestDataConstants.START_DATE, TestDataConstants.START_DATE.add(TimeSpan.ONE_DAY), BookingProgramState.ACTIVE, 10, SimpleActivityDTO.getDefaultTestInstance(), CourseScheduleType.FIXED, new SemesterDTO(SemesterKey.from(1)));
   }
}
