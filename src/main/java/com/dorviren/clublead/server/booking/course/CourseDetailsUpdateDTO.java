/*
 * Serializable carrier that names a course by its key together with a name and description for it;
 * the values are stored and returned unchanged, with no null or blank checks.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramKey;

import java.io.Serializable;

public class CourseDetailsUpdateDTO implements Serializable {
   private final BookingProgramKey courseKey;
   private final String name;
   private final String description;
   
   public CourseDetailsUpdateDTO(BookingProgramKey courseKey, String name, String description) {
      this.courseKey = courseKey;
      this.name = name;
      this.description = description;
   }
   
   public BookingProgramKey getCourseKey() {
      return courseKey;
   }
   
   public String getName() {
      return name;
   }
   
   public String getDescription() {
      return description;
   }
}
