/*
 * Holds one saved booking search as a mutable bean: its name and description, the role it needs,
 * its calendar mode and default view, and many filter sets covering activities, groups, days,
 * time, states, resources, staff, courses and age groups, plus true/false channel flags. Every
 * accessor reads or writes its field directly, with no checks, copies or defaults. A field never
 * set stays null for objects and sets, and false or 0 for primitives. Instances order themselves
 * by rank alone, so a sorted collection of them lists lower ranks first.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.booking.resource.ResourceType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.Weekday;

import java.io.Serializable;
import java.util.Set;
import java.util.SortedSet;

/**
 * No accessor checks its argument, so a null or out-of-range value is stored as given and later
 * returned unchanged.
 */
@SuppressWarnings("UnusedDeclaration")
public final class BookingSearchSpecificationDTO implements Serializable, Comparable<BookingSearchSpecificationDTO> {

    /**
     * Starts at 0 until setKey is called, so a freshly built instance always reports key 0.
     */
    private int key;
    private Scope scope;
    private String name;
    private String description;
    /**
     * Boxed so that null can be told apart from every real role key, including 0.
     */
    private Integer requiredRoleKey;

    private BookingCalendarMode calendarMode;

    /**
     * The only value compareTo reads; no other field takes part in ordering.
     */
    private int rank;

    private BookingViewType defaultViewType;

    /**
     * Each sorted set keeps the ordering of the set it was given, so its elements must be
     * comparable under that ordering, and elements that compare as equal are kept only once.
     */
    private SortedSet<BookingSearchGroup> searchGroups;
    private SortedSet<ActivityType> activityTypes;
    /**
     * The searching and booking pairs further down hold the same element types but are separate
     * fields with separate setters, so filling one never changes its partner.
     */
    private SortedSet<ActivityGroupDTO> searchingActivityGroups;
    private SortedSet<GeneralActivityDTO> searchingActivities;
    private SortedSet<ColourGroupDTO> colourGroups;

    private SortedSet<Weekday> days;
    /**
     * A single SearchTime rather than a set, unlike days just above.
     */
    private SearchTime time;

    private SortedSet<BookingState> states;
    private SortedSet<ResourceType> resourceTypes;
    private SortedSet<ResourceGroupDTO> resourceGroups;
    private SortedSet<StaffGroupDTO> staffGroups;

    /**
     * A plain string, so null and an empty string are different stored values.
     */
    private String instructorName;
    /**
     * All of these flags start false and only change through their setters.
     */
    private boolean publicParticipation;
    private boolean bookableInKiosk;
    private boolean bookableOnWeb;
    private boolean bookableViaAPI;
    private boolean bookableViaMobileAPI;
    private boolean conflicting;
    private boolean availableForSubstitution;
    private boolean showupByMobileAPI;

    private SortedSet<BookingProgramTypeDTO> searchingCourseTypes;
    private SortedSet<BookingProgramLevelDTO> searchingCourseLevels;
    private SortedSet<AgeGroupDTO> searchingAgeGroups;

    private SortedSet<SimpleActivityDTO> greyStaffAvailabilities;

    private SortedSet<ActivityGroupDTO> bookingActivityGroups;
    private SortedSet<GeneralActivityDTO> bookingActivities;

    private boolean showOverlapping;

    /**
     * A plain Set rather than a SortedSet, so its iteration order depends entirely on the set
     * passed in.
     */
    private Set<String> externalIds;

    private SortedSet<BookingProgramTypeDTO> bookingCourseTypes;
    private SortedSet<BookingProgramLevelDTO> bookingCourseLevels;
    private SortedSet<AgeGroupDTO> bookingAgeGroups;

    public int getKey() {
        return key;
    }

    public void setKey(final int key) {
        this.key = key;
    }

    public Scope getScope() {
        return scope;
    }

    public void setScope(final Scope scope) {
        this.scope = scope;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public Integer getRequiredRoleKey() {
        return requiredRoleKey;
    }

    public void setRequiredRoleKey(final Integer requiredRoleKey) {
        this.requiredRoleKey = requiredRoleKey;
    }

    public BookingCalendarMode getCalendarMode() {
        return calendarMode;
    }

    public void setCalendarMode(final BookingCalendarMode calendarMode) {
        this.calendarMode = calendarMode;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(final int rank) {
        this.rank = rank;
    }

    public BookingViewType getDefaultViewType() {
        return defaultViewType;
    }

    public void setDefaultViewType(final BookingViewType defaultViewType) {
        this.defaultViewType = defaultViewType;
    }

    /**
     * Getters return the stored collection itself, so a caller that adds to or removes from it
     * changes this instance.
     */
    public SortedSet<BookingSearchGroup> getSearchGroups() {
        return searchGroups;
    }

    /**
     * Setters keep the reference they receive, so later changes the caller makes to that set show
     * up here, and passing null stores null.
     */
    public void setSearchGroups(SortedSet<BookingSearchGroup> searchGroups) {
        this.searchGroups = searchGroups;
    }

    public SortedSet<ActivityType> getActivityTypes() {
        return activityTypes;
    }

    public void setActivityTypes(final SortedSet<ActivityType> activityTypes) {
        this.activityTypes = activityTypes;
    }

    public SortedSet<ActivityGroupDTO> getSearchingActivityGroups() {
        return searchingActivityGroups;
    }

    public void setSearchingActivityGroups(SortedSet<ActivityGroupDTO> searchingActivityGroups) {
        this.searchingActivityGroups = searchingActivityGroups;
    }

    public SortedSet<GeneralActivityDTO> getSearchingActivities() {
        return searchingActivities;
    }

    public void setSearchingActivities(SortedSet<GeneralActivityDTO> searchingActivities) {
        this.searchingActivities = searchingActivities;
    }

    public SortedSet<BookingProgramTypeDTO> getSearchingCourseTypes() {
        return searchingCourseTypes;
    }

    public void setSearchingCourseTypes(SortedSet<BookingProgramTypeDTO> searchingCourseTypes) {
        this.searchingCourseTypes = searchingCourseTypes;
    }

    public SortedSet<BookingProgramLevelDTO> getSearchingCourseLevels() {
        return searchingCourseLevels;
    }

    public void setSearchingCourseLevels(SortedSet<BookingProgramLevelDTO> searchingCourseLevels) {
        this.searchingCourseLevels = searchingCourseLevels;
    }

    public SortedSet<ColourGroupDTO> getColourGroups() {
        return colourGroups;
    }

    public void setColourGroups(SortedSet<ColourGroupDTO> colourGroups) {
        this.colourGroups = colourGroups;
    }

    public SortedSet<AgeGroupDTO> getSearchingAgeGroups() {
        return searchingAgeGroups;
    }

    public void setSearchingAgeGroups(SortedSet<AgeGroupDTO> searchingAgeGroups) {
        this.searchingAgeGroups = searchingAgeGroups;
    }

    public SortedSet<Weekday> getDays() {
        return days;
    }

    public void setDays(SortedSet<Weekday> days) {
        this.days = days;
    }

    public SearchTime getTime() {
        return time;
    }

    public void setTime(SearchTime time) {
        this.time = time;
    }

    public SortedSet<BookingState> getStates() {
        return states;
    }

    public void setStates(final SortedSet<BookingState> states) {
        this.states = states;
    }

    public SortedSet<ResourceType> getResourceTypes() {
        return resourceTypes;
    }

    public void setResourceTypes(final SortedSet<ResourceType> resourceTypes) {
        this.resourceTypes = resourceTypes;
    }

    public SortedSet<ResourceGroupDTO> getResourceGroups() {
        return resourceGroups;
    }

    public void setResourceGroups(final SortedSet<ResourceGroupDTO> resourceGroups) {
        this.resourceGroups = resourceGroups;
    }

    public SortedSet<StaffGroupDTO> getStaffGroups() {
        return staffGroups;
    }

    public void setStaffGroups(final SortedSet<StaffGroupDTO> staffGroups) {
        this.staffGroups = staffGroups;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(final String instructorName) {
        this.instructorName = instructorName;
    }

    /**
     * The get prefix on a primitive boolean is still accepted by JavaBeans introspection, so
     * reflection-based tools see a property named publicParticipation, the same as they would for
     * the is-prefixed accessors further down.
     */
    public boolean getPublicParticipation() {
        return publicParticipation;
    }

    public void setPublicParticipation(final boolean publicParticipation) {
        this.publicParticipation = publicParticipation;
    }

    public boolean getBookableInKiosk() {
        return bookableInKiosk;
    }

    public void setBookableInKiosk(final boolean bookableInKiosk) {
        this.bookableInKiosk = bookableInKiosk;
    }

    public boolean getBookableOnWeb() {
        return bookableOnWeb;
    }

    public void setBookableOnWeb(final boolean bookableOnWeb) {
        this.bookableOnWeb = bookableOnWeb;
    }

    public boolean getBookableViaAPI() {
        return bookableViaAPI;
    }

    public void setBookableViaAPI(final boolean bookableViaAPI) {
        this.bookableViaAPI = bookableViaAPI;
    }

    public boolean getBookableViaMobileAPI() {
        return bookableViaMobileAPI;
    }

    public void setBookableViaMobileAPI(final boolean bookableViaMobileAPI) {
        this.bookableViaMobileAPI = bookableViaMobileAPI;
    }

    public boolean getConflicting() {
        return conflicting;
    }

    public void setConflicting(final boolean conflicting) {
        this.conflicting = conflicting;
    }

    public SortedSet<SimpleActivityDTO> getGreyStaffAvailabilities() {
        return greyStaffAvailabilities;
    }

    public void setGreyStaffAvailabilities(SortedSet<SimpleActivityDTO> greyStaffAvailabilities) {
        this.greyStaffAvailabilities = greyStaffAvailabilities;
    }

    public SortedSet<ActivityGroupDTO> getBookingActivityGroups() {
        return bookingActivityGroups;
    }

    public void setBookingActivityGroups(SortedSet<ActivityGroupDTO> bookingActivityGroups) {
        this.bookingActivityGroups = bookingActivityGroups;
    }

    public SortedSet<GeneralActivityDTO> getBookingActivities() {
        return bookingActivities;
    }

    public void setBookingActivities(SortedSet<GeneralActivityDTO> bookingActivities) {
        this.bookingActivities = bookingActivities;
    }

    public SortedSet<BookingProgramTypeDTO> getBookingCourseTypes() {
        return bookingCourseTypes;
    }

    public void setBookingCourseTypes(SortedSet<BookingProgramTypeDTO> bookingCourseTypes) {
        this.bookingCourseTypes = bookingCourseTypes;
    }

    public SortedSet<BookingProgramLevelDTO> getBookingCourseLevels() {
        return bookingCourseLevels;
    }

    public void setBookingCourseLevels(SortedSet<BookingProgramLevelDTO> bookingCourseLevels) {
        this.bookingCourseLevels = bookingCourseLevels;
    }

    public SortedSet<AgeGroupDTO> getBookingAgeGroups() {
        return bookingAgeGroups;
    }

    public void setBookingAgeGroups(SortedSet<AgeGroupDTO> bookingAgeGroups) {
        this.bookingAgeGroups = bookingAgeGroups;
    }

    /**
     * Unlike the get-prefixed flags above, this one and availableForSubstitution use the is
     * prefix; both forms map to the same kind of bean property.
     */
    public boolean isShowOverlapping() {
        return showOverlapping;
    }

    public void setShowOverlapping(final boolean showOverlapping) {
        this.showOverlapping = showOverlapping;
    }

    public boolean isAvailableForSubstitution() {
        return availableForSubstitution;
    }

    public void setAvailableForSubstitution(final boolean availableForSubstitution) {
        this.availableForSubstitution = availableForSubstitution;
    }

    /**
     * Orders by rank alone: rank 2 against rank 5 gives 2 - 5 = -3, so the rank-2 search sorts
     * first. Two specifications with the same rank compare as 0, so a SortedSet of them keeps only
     * one.
     */
    @Override
    public int compareTo(BookingSearchSpecificationDTO other) {
        return rank - other.rank;
    }

    /**
     * Returns the stored set itself, not a copy.
     */
    public Set<String> getExternalIds() {
        return externalIds;
    }

    public void setExternalIds(Set<String> externalIds) {
        this.externalIds = externalIds;
    }

	public boolean isShowupByMobileAPI() {
		return showupByMobileAPI;
	}

	public void setShowupByMobileAPI(boolean showupByMobileAPI) {
		this.showupByMobileAPI = showupByMobileAPI;
	}
}
