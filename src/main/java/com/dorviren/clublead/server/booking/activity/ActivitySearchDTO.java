/*
 * Holds the criteria for an activity search, passed as one Serializable object. The scope key is
 * fixed when the object is built. Every other filter is set afterwards through its setter and
 * starts out unset: the sets and keys are null and the flags are false. The one exception is
 * resourceKeys, which starts as an empty set. Getters and setters hand over the caller's own
 * object references, so nothing is copied in either direction.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeActivityState;
import com.dorviren.clublead.server.booking.search.BookingSearchKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class ActivitySearchDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The only field that is final and has no setter, so every search built from this object is
	 * tied to one scope for its whole life.
	 */
	private final ScopeKey scopeKey;
	private BookingSearchKey searchKey;
	private Set<ActivityType> activityTypes;
	private Set<Integer> staffAvailabilityActivityKeys;
	/**
	 * Starts as an empty HashSet, so getResourceKeys returns a non-null set until
	 * setResourceKeys(null) is called. The other set filters start null.
	 */
	private Set<FederatedIntegerKey> resourceKeys = new HashSet<FederatedIntegerKey>();
	private FederatedIntegerKey staffKey;
	private boolean includeRequiresPlanning;
	private Set<BookingProgramTypeKey> programTypeKeys;
	private Set<Integer> courseLevelIds;
	private Set<Integer> ageGroupIds;
	/**
	 * The explicit false is the same as the default for a boolean field, so it changes nothing at
	 * runtime.
	 */
	private boolean filterCoursesWhichRequiresPlanning = false;
	private String queryContext;
	private boolean skipRequireBookingRole = false;
	private BookingProgramTypeActivityState bookingProgramTypeActivityState;

	/**
	 * Only the scope is required; a fresh instance has every other filter unset until a setter is
	 * called.
	 */
	public ActivitySearchDTO(ScopeKey scopeKey) {
		this.scopeKey = scopeKey;
	}

	public ScopeKey getScopeKey() {
		return scopeKey;
	}

	public BookingSearchKey getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(BookingSearchKey searchKey) {
		this.searchKey = searchKey;
	}

	public Set<ActivityType> getActivityTypes() {
		return activityTypes;
	}

	/**
	 * Stores the caller's set itself, so later additions or removals made by the caller show up in
	 * this search.
	 */
	public void setActivityTypes(Set<ActivityType> activityTypes) {
		this.activityTypes = activityTypes;
	}

	public Set<Integer> getStaffAvailabilityActivityKeys() {
		return staffAvailabilityActivityKeys;
	}

	public void setStaffAvailabilityActivityKeys(Set<Integer> staffAvailabilityActivityKeys) {
		this.staffAvailabilityActivityKeys = staffAvailabilityActivityKeys;
	}

	public Set<FederatedIntegerKey> getResourceKeys() {
		return resourceKeys;
	}

	public void setResourceKeys(Set<FederatedIntegerKey> resourceKeys) {
		// Replaces the default empty set; passing null here makes getResourceKeys return null.
		this.resourceKeys = resourceKeys;
	}

	public FederatedIntegerKey getStaffKey() {
		return staffKey;
	}

	public void setStaffKey(FederatedIntegerKey staffKey) {
		this.staffKey = staffKey;
	}

	public boolean isIncludeRequiresPlanning() {
		return includeRequiresPlanning;
	}

	public void setIncludeRequiresPlanning(boolean includeRequiresPlanning) {
		this.includeRequiresPlanning = includeRequiresPlanning;
	}

	public Set<BookingProgramTypeKey> getProgramTypeKeys() {
		return programTypeKeys;
	}

	public void setProgramTypeKeys(Set<BookingProgramTypeKey> programTypeKeys) {
		this.programTypeKeys = programTypeKeys;
	}

	public Set<Integer> getCourseLevelIds() {
		return courseLevelIds;
	}

	public void setCourseLevelIds(Set<Integer> courseLevelIds) {
		this.courseLevelIds = courseLevelIds;
	}

	public Set<Integer> getAgeGroupIds() {
		return ageGroupIds;
	}

	public void setAgeGroupIds(Set<Integer> ageGroupIds) {
		this.ageGroupIds = ageGroupIds;
	}

	public boolean isFilterCoursesWhichRequiresPlanning() {
		return filterCoursesWhichRequiresPlanning;
	}

	public void setFilterCoursesWhichRequiresPlanning(boolean filterCoursesWhichRequiresPlanning) {
		this.filterCoursesWhichRequiresPlanning = filterCoursesWhichRequiresPlanning;
	}

	public boolean isSkipRequireBookingRole() {
		return skipRequireBookingRole;
	}

	public void setSkipRequireBookingRole(boolean skipRequireBookingRole) {
		this.skipRequireBookingRole = skipRequireBookingRole;
	}

	public BookingProgramTypeActivityState getBookingProgramTypeActivityState() {
		return bookingProgramTypeActivityState;
	}

	public void setBookingProgramTypeActivityState(BookingProgramTypeActivityState bookingProgramTypeActivityState) {
		this.bookingProgramTypeActivityState = bookingProgramTypeActivityState;
	}

	public String getQueryContext() {
		return queryContext;
	}

	public void setQueryContext(String queryContext) {
		this.queryContext = queryContext;
	}

	@Override
	public String toString() {
		// Builds the text with Guava's MoreObjects helper in field order. skipRequireBookingRole
		// is not part of the output, so two searches that differ only in that flag print the same.
		return MoreObjects.toStringHelper(this).add("scopeKey", scopeKey).add("searchKey", searchKey)
				.add("activityTypes", activityTypes)
				.add("staffAvailabilityActivityKeys", staffAvailabilityActivityKeys)
				.add("resourceKeys", resourceKeys).add("staffKey", staffKey)
				.add("includeRequiresPlanning", includeRequiresPlanning).add("programTypeKeys", programTypeKeys)
				.add("courseLevelIds", courseLevelIds).add("ageGroupIds", ageGroupIds)
				.add("filterCoursesWhichRequiresPlanning", filterCoursesWhichRequiresPlanning)
				.add("queryContext", queryContext)
				.add("bookingProgramTypeActivityState", bookingProgramTypeActivityState).toString();
	}
}
