/*
 * Holds the settings of one saved booking search as a mutable bean: sets of ids and keys for staff
 * groups, resources, activities, program types, course levels, age groups and colour groups, plus
 * weekdays, times, states, instructors and flags such as bookable in kiosk, on web or via API.
 * Equality and hash rest on id alone, while the natural order is by name ignoring case, and
 * ID_COMPARATOR gives id order. Fields marked XStreamOmitField are left out of XStream XML, so
 * scope, type and personKey, which getKey joins with id into a BookingSearchKey, come only from
 * their setters. When an instance is deserialized, readResolve moves the older activity group and
 * activity id sets into the newer searching and booking key fields.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.resource.ResourceType;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SimpleTimeIntervalList;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.AgeRestrictionDTO;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The specification for a booking search.
 * 
 */
public class BookingSearchSpecification implements Serializable, Comparable<BookingSearchSpecification> {

    /**
     * Kept at 1 so Java serialization goes on reading stored instances; changing it makes older
     * streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The only field equals and hashCode look at, and the first part of the key getKey builds; an
     * unset id is 0.
     */
    private int id;
    /**
     * Sort key for compareTo; it must be non-null on both sides of a comparison.
     */
    private String name;

    @XStreamOmitField
    private Set<Scope> scopes;

    private String description;
    private Set<Integer> searchGroupIds;

    /**
     * These primitive flags start as false, so a record stored without them reads back with each
     * one false.
     */
    private boolean publicParticipation;
    private boolean bookableInKiosk;
    private boolean bookableOnWeb;
    private boolean bookableViaAPI;
    private boolean bookableViaMobileAPI;
    private boolean availableForSubstitution;

    /**
     * Each set field holds whatever Set its setter was given, and each getter returns that same
     * instance, so changes made through it change this specification; an unset field returns null.
     */
    private Set<Integer> staffGroupIds;
    private Set<Integer> resourceGroupIds;
    private Set<ResourceType> resourceTypes;
    /**
     * Older field with no getter or setter; readResolve moves its content into
     * searchingActivityGroupKeys and bookingActivityGroupKeys and then clears it.
     */
    private Set<Integer> activityGroupIds;
    /**
     * Older field with no getter or setter; readResolve moves its content into
     * searchingActivityKeys and bookingActivityKeys and then clears it.
     */
    private Set<Integer> activityIds;
    private Set<Integer> activityTypeIds;
    private Set<Integer> searchingActivityGroupKeys;
    private Set<Integer> searchingActivityKeys;
    private ProgramType programType;
    private Set<Integer> searchingBookingProgramTypeIds;
    private Set<Integer> searchingCourseLevelIds;
    private Set<Integer> searchingAgeGroupIds;
    private Set<Integer> parentStaffActivityKeys;
    private Set<Integer> colourGroupIds;

    private Set<Weekday> days;

    @XStreamOmitField
    private SearchTime time;

    /** Deprecated in favour of timeIntervals. */
    @Deprecated
    private SimpleTimeInterval timeInterval;

    /**
     * Kept apart from the deprecated single timeInterval; each has its own accessors and neither
     * is derived from the other here.
     */
    private SimpleTimeIntervalList timeIntervals;
    private Set<BookingState> states;
    /**
     * Boxed, so null is a third value besides true and false; unboxing a null value into a boolean
     * throws NullPointerException.
     */
    private Boolean conflicting;

    private BookingViewType defaultViewType;
    
    @XStreamOmitField
    private boolean limitBySelectedPerson;
    
    @XStreamOmitField
    private boolean selectLoggedIn;

    /** Deprecated in favour of instructors. */
    @Deprecated
    private String instructorName;

    /**
     * Stored independently of the deprecated instructorName and the instructors set; no code here
     * keeps the three in step.
     */
    private String instructorExternalId;

    private Set<String> instructors;

    /**
     * Boxed, so it can be null as well as hold a role id.
     */
    private Integer requiredRoleId;

    private BookingCalendarMode calendarMode;

    /** The type of this search. (Not serialized.) */
    @XStreamOmitField
    private BookingSearchType type;

    /** The searches scope. (Not serialized.) */
    @XStreamOmitField
    private Scope scope;

    /** Key of the person connected to this search (if personal). (Not serialized.) */
    @XStreamOmitField
    private FederatedIntegerKey personKey;

    /** The rank of this search. */
    private int rank;

    /**
     * Filled from activityGroupIds by readResolve only when both this and
     * searchingActivityGroupKeys are still null after loading.
     */
    private Set<Integer> bookingActivityGroupKeys;

    private Set<Integer> bookingActivityKeys;

    /**
     * A Set of key objects, so which entries count as duplicates depends on
     * BookingProgramTypeKey's equals and hashCode.
     */
    private Set<BookingProgramTypeKey> programTypeKeys;

    private Set<Integer> bookingCourseLevelIds;

    private Set<Integer> bookingAgeGroupIds;

    private boolean showOverlapping;

    private Set<String> externalIds;

    private Set<AgeRestrictionDTO> ageRestrictions;

    @Override
    public int hashCode() {
        // Only id goes in, matching equals: for id 7 the result is 31 * 1 + 7 = 38.
        final int prime = 31;
        int result = 1;
        result = prime * result + id;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match, so a subclass instance never equals a plain
        // BookingSearchSpecification with the same id.
        if (getClass() != obj.getClass())
            return false;
        BookingSearchSpecification other = (BookingSearchSpecification) obj;
        // Only id decides equality: two specifications with id 7 are equal even if every other
        // field differs.
        if (id != other.id)
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Prints every non-static field by reflection, including those XStream omits; sets show
        // through their own toString.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int compareTo(BookingSearchSpecification o) {
        // Case-insensitive name order, so "Tennis" and "tennis" compare as 0 even with different
        // ids; a null name on either side throws NullPointerException.
        return this.name.compareToIgnoreCase(o.name);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        // Changing the id while this object sits in a hash-based collection changes its hash, so
        // the collection would no longer find it.
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Changing the name while this object sits in a sorted collection leaves it out of place
        // in that order.
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Set<Integer> getSearchGroupIds() {
        return searchGroupIds;
    }

    public void setSearchGroupIds(Set<Integer> searchGroupIds) {
        this.searchGroupIds = searchGroupIds;
    }

    @Deprecated
    public SimpleTimeInterval getTimeInterval() {
        return timeInterval;
    }

    @Deprecated
    public void setTimeInterval(SimpleTimeInterval timeInterval) {
        this.timeInterval = timeInterval;
    }

    public SimpleTimeIntervalList getTimeIntervals() {
        return timeIntervals;
    }

    public void setTimeIntervals(SimpleTimeIntervalList timeIntervals) {
        this.timeIntervals = timeIntervals;
    }

    @Deprecated
    public String getInstructorName() {
        return instructorName;
    }

    @Deprecated
    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public String getInstructorExternalId() {
        return instructorExternalId;
    }

    public void setInstructorExternalId(String instructorExternalId) {
        this.instructorExternalId = instructorExternalId;
    }

    public Set<String> getInstructors() {
        return instructors;
    }

    public void setInstructors(Set<String> instructors) {
        this.instructors = instructors;
    }

    public boolean isPublicParticipation() {
        return publicParticipation;
    }

    public void setPublicParticipation(boolean publicParticipation) {
        this.publicParticipation = publicParticipation;
    }

    public boolean isBookableInKiosk() {
        return bookableInKiosk;
    }

    public void setBookableInKiosk(boolean bookableInKiosk) {
        this.bookableInKiosk = bookableInKiosk;
    }

    public boolean isBookableOnWeb() {
        return bookableOnWeb;
    }

    public void setBookableOnWeb(boolean bookableOnWeb) {
        this.bookableOnWeb = bookableOnWeb;
    }

    public boolean isBookableViaAPI() {
        return bookableViaAPI;
    }

    public boolean isBookableViaMobileAPI() {
        return bookableViaMobileAPI;
    }

    public void setBookableViaAPI(boolean bookableViaAPI) {
        this.bookableViaAPI = bookableViaAPI;
    }

    public void setBookableViaMobileAPI(boolean bookableViaMobileAPI) {
        this.bookableViaMobileAPI = bookableViaMobileAPI;
    }

    public Set<Integer> getStaffGroupIds() {
        return staffGroupIds;
    }

    public void setStaffGroupIds(Set<Integer> staffGroupIds) {
        this.staffGroupIds = staffGroupIds;
    }

    public Set<Integer> getResourceGroupIds() {
        return resourceGroupIds;
    }

    public void setResourceGroupIds(Set<Integer> resourceGroupIds) {
        this.resourceGroupIds = resourceGroupIds;
    }

    public Set<ResourceType> getResourceTypes() {
        return resourceTypes;
    }

    public void setResourceTypes(Set<ResourceType> resourceTypes) {
        this.resourceTypes = resourceTypes;
    }

    public Set<Integer> getActivityTypeIds() {
        return activityTypeIds;
    }

    public void setActivityTypeIds(Set<Integer> activityTypeIds) {
        this.activityTypeIds = activityTypeIds;
    }

    public Set<Integer> getSearchingActivityGroupKeys() {
        return searchingActivityGroupKeys;
    }

    public void setSearchingActivityGroupKeys(Set<Integer> searchingActivityGroupKeys) {
        this.searchingActivityGroupKeys = searchingActivityGroupKeys;
    }

    public Set<Integer> getSearchingActivityKeys() {
        return searchingActivityKeys;
    }

    public void setSearchingActivityKeys(Set<Integer> searchingActivityKeys) {
        this.searchingActivityKeys = searchingActivityKeys;
    }
    
    public ProgramType getProgramType() {
        return programType;
    }

    public void setProgramType(ProgramType programType) {
        this.programType = programType;
    }

    public Set<Integer> getSearchingBookingProgramTypeIds() {
        return searchingBookingProgramTypeIds;
    }

    public void setSearchingBookingProgramTypeIds(Set<Integer> searchingBookingProgramTypeIds) {
        this.searchingBookingProgramTypeIds = searchingBookingProgramTypeIds;
    }

    public Set<Integer> getSearchingCourseLevelIds() {
        return searchingCourseLevelIds;
    }

    public void setSearchingCourseLevelIds(Set<Integer> searchingCourseLevelIds) {
        this.searchingCourseLevelIds = searchingCourseLevelIds;
    }

    public Set<Integer> getSearchingAgeGroupIds() {
        return searchingAgeGroupIds;
    }

    public void setSearchingAgeGroupIds(Set<Integer> searchingAgeGroupIds) {
        this.searchingAgeGroupIds = searchingAgeGroupIds;
    }
    
    public Set<AgeRestrictionDTO> getAgeRestrictions() {
        return ageRestrictions;
    }

    public void setAgeRestrictions(Set<AgeRestrictionDTO> ageRestrictions) {
        this.ageRestrictions = ageRestrictions;
    }
    
    public Set<Integer> getParentStaffActivityKeys() {
        return parentStaffActivityKeys;
    }

    public void setParentStaffActivityKeys(Set<Integer> parentStaffActivityKeys) {
        this.parentStaffActivityKeys = parentStaffActivityKeys;
    }

    public Set<Integer> getColourGroupIds() {
        return colourGroupIds;
    }

    public void setColourGroupIds(Set<Integer> colourGroupIds) {
        this.colourGroupIds = colourGroupIds;
    }

    public Set<BookingState> getStates() {
        return states;
    }

    public void setStates(Set<BookingState> states) {
        this.states = states;
    }

    public Boolean getConflicting() {
        return conflicting;
    }

    public void setConflicting(Boolean conflicting) {
        this.conflicting = conflicting;
    }

    public BookingViewType getDefaultViewType() {
        return defaultViewType;
    }

    public void setDefaultViewType(BookingViewType defaultViewType) {
        this.defaultViewType = defaultViewType;
    }

    public Set<Weekday> getDays() {
        return days;
    }

    public void setDays(Set<Weekday> days) {
        this.days = days;
    }

    /**
     * Do id-based comparison.
     */
    public static final Comparator<BookingSearchSpecification> ID_COMPARATOR = Comparator.comparingInt(BookingSearchSpecification::getId);

    public Integer getRequiredRoleId() {
        return requiredRoleId;
    }

    public void setRequiredRoleId(Integer requiredRoleId) {
        this.requiredRoleId = requiredRoleId;
    }

    public Scope getScope() {
        return scope;
    }

    public void setScope(Scope scope) {
        this.scope = scope;
    }

    public BookingSearchType getType() {
        return type;
    }

    public void setType(BookingSearchType type) {
        this.type = type;
    }

    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }

    public void setPersonKey(FederatedIntegerKey personKey) {
        this.personKey = personKey;
    }

    public BookingSearchKey getKey() {
        // Builds a new key on each call from id and the three XStream-omitted fields; after an XML
        // load, scope, type and personKey hold only what the setters have put in, and are
        // otherwise null.
        return new BookingSearchKey(getId(), getScope(), getType(), getPersonKey());
    }

    public BookingCalendarMode getCalendarMode() {
        return calendarMode;
    }

    public void setCalendarMode(BookingCalendarMode calendarMode) {
        this.calendarMode = calendarMode;
    }

    public void setRank(int rank) {
        // Stored as given; neither compareTo nor ID_COMPARATOR looks at it.
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    public Set<Integer> getBookingActivityGroupKeys() {
        return bookingActivityGroupKeys;
    }

    public void setBookingActivityGroupKeys(Set<Integer> bookingActivityGroupKeys) {
        this.bookingActivityGroupKeys = bookingActivityGroupKeys;
    }

    public Set<Integer> getBookingActivityKeys() {
        return bookingActivityKeys;
    }

    public void setBookingActivityKeys(Set<Integer> bookingActivityKeys) {
        this.bookingActivityKeys = bookingActivityKeys;
    }

    public Set<BookingProgramTypeKey> getProgramTypeKeys() {
        return programTypeKeys;
    }

    public void setProgramTypeKeys(Set<BookingProgramTypeKey> programTypeKeys) {
        this.programTypeKeys = programTypeKeys;
    }

    public Set<Integer> getBookingCourseLevelIds() {
        return bookingCourseLevelIds;
    }

    public void setBookingCourseLevelIds(Set<Integer> bookingCourseLevelIds) {
        this.bookingCourseLevelIds = bookingCourseLevelIds;
    }

    public Set<Integer> getBookingAgeGroupIds() {
        return bookingAgeGroupIds;
    }

    public void setBookingAgeGroupIds(Set<Integer> bookingAgeGroupIds) {
        this.bookingAgeGroupIds = bookingAgeGroupIds;
    }

    public boolean isShowOverlapping() {
        return showOverlapping;
    }

    public void setShowOverlapping(boolean showOverlapping) {
        this.showOverlapping = showOverlapping;
    }

    /** Moves the old activity group and activity ids into the searching and booking key sets on deserialization. */
    private Object readResolve() {
        // Older stored data only has activityGroupIds and activityIds. When a searching set is
        // absent, the older set is copied into both the searching and the booking set, and the
        // older field is cleared. A booking set already read is kept. Otherwise both new fields
        // then hold the same Set instance, so a change made through one shows in the other. If the
        // older set is also null, all three stay null.
        if (searchingActivityGroupKeys == null) {
            // Example: an older record with activityGroupIds {3, 8} and neither new set ends with
            // searchingActivityGroupKeys and bookingActivityGroupKeys both pointing at that {3, 8}
            // set, and activityGroupIds null.
            searchingActivityGroupKeys = activityGroupIds;
            // A booking set already present in the stored data wins over the older ids, so only
            // the searching set is filled.
            if (bookingActivityGroupKeys == null)
                bookingActivityGroupKeys = activityGroupIds;
            // Once cleared, the older set is not written out again when this object is serialized.
            activityGroupIds = null;
        }
        // Same steps for the activity ids, done independently, so one pair may be moved while the
        // other is left as read.
        if (searchingActivityKeys == null) {
            searchingActivityKeys = activityIds;
            if (bookingActivityKeys == null)
                bookingActivityKeys = activityIds;
            activityIds = null;
        }
        // Returns this same instance, so deserialization yields the object just read, now updated.
        return this;
    }

    public Set<String> getExternalIds() {
        return externalIds;
    }

    public void setExternalIds(Set<String> externalIds) {
        this.externalIds = externalIds;
    }

    public boolean isAvailableForSubstitution() {
        return availableForSubstitution;
    }

    public void setAvailableForSubstitution(boolean availableForSubstitution) {
        this.availableForSubstitution = availableForSubstitution;
    }
}
