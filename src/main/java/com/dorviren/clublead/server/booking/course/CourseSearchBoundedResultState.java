/*
 * Classifies a bounded search result by comparing its list size with the applied boundary. Each
 * constant carries a predicate, and resolveState returns the constant whose predicate accepts the
 * result.
 */
package com.dorviren.clublead.server.booking.course;

import java.util.Arrays;
import java.util.function.Predicate;

import org.eclipse.jdt.annotation.NonNull;

public enum CourseSearchBoundedResultState {   
   EMPTY(result -> getSize(result) == 0),
   
   /**
    * A null boundary counts as unbounded, so any non-empty unbounded result is PARTIAL; 3 results
    * with boundary 5 are PARTIAL, while 5 results with boundary 5 are FULL_TRUNCATED.
    */
   PARTIAL(result ->
      getSize(result) > 0 &&
      (result.getAppliedResultBoundary() == null || getSize(result) < result.getAppliedResultBoundary())
   ),
   
   FULL_TRUNCATED(result ->
      getSize(result) > 0 &&
      result.getAppliedResultBoundary() != null && getSize(result) == result.getAppliedResultBoundary()
   ),
   
   FULL(result ->
      getSize(result) > 0 &&
      result.getAppliedResultBoundary() == null && getSize(result) == result.getAppliedResultBoundary()
   );

   final Predicate<CourseSearchBoundedResultDTO<?>> isTheResultInThisState;

   CourseSearchBoundedResultState(Predicate<CourseSearchBoundedResultDTO<?>> isTheResultInThisState) {
      this.isTheResultInThisState = isTheResultInThisState;
   }
   
   public static CourseSearchBoundedResultState resolveState(@NonNull CourseSearchBoundedResultDTO<?> courseSearchBoundedResultDTO) {
      // The constants are tested in declaration order on this sequential stream. If none accepts,
      // as with 6 results against a boundary of 5, a RuntimeException is thrown.
      return Arrays.asList(CourseSearchBoundedResultState.values()).stream()
         .filter(state -> state.isTheResultInThisState.test(courseSearchBoundedResultDTO)).findAny()
         .orElseThrow(() -> new RuntimeException("Unresolved state"));
   }
   
   private static int getSize(CourseSearchBoundedResultDTO<?> result) {
      return result.getResultList().size();
   }
}
