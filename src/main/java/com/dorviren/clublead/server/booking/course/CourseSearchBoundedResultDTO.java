/*
 * Serializable search result that pairs a list of course bookings with the result boundary that
 * was applied, and classifies the pair through CourseSearchBoundedResultState.
 */
package com.dorviren.clublead.server.booking.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CourseSearchBoundedResultDTO<R extends CourseBookingDTO> implements Serializable {
   
   private final Integer appliedResultBoundary;
   private final List<R> resultList;

   public CourseSearchBoundedResultDTO(final List<R> resultList, final Integer appliedResultBoundary) {
      // Copies the incoming list, so later changes to the caller's list do not alter this result;
      // a null list makes the copy throw NullPointerException.
      this.resultList = new ArrayList<>(resultList);
      this.appliedResultBoundary = appliedResultBoundary;
   }
   
   public Integer getAppliedResultBoundary() {
      return appliedResultBoundary;
   }

   public List<R> getResultList() { return resultList; }
   
   public CourseSearchBoundedResultState getState() {
      // The state is recomputed on every call from the current list size and boundary.
      return CourseSearchBoundedResultState.resolveState(this);
   }
}
