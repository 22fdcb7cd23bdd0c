/*
 * Holds the criteria for a simple-activity search as a mutable bean: a scope, sets of keys, types
 * and ids, and yes-or-no flags for booking channels, public participation and planning. Nothing is
 * validated or defaulted, so every field starts null, and the setters store the passed sets by
 * reference. The class defines no equals or hashCode, so two searches holding the same values are
 * still distinct objects in collections. toString lists every field.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Set;

public class SimpleActivitySearchDTO {
    private Scope scope;
    /**
     * Each set field is stored as given, so null, an empty set and a filled set are three distinct
     * states for whatever reads them.
     */
    private Set<ActivityType> activityTypes;
    private Set<Integer> activityGroupKeys;
    private Set<Integer> activityKeys;
    private Set<Integer> colourGroupKeys;
    private Set<BookingProgramTypeKey> programTypeKeys;
    private Set<Integer> courseLevelIds;
    private Set<Integer> ageGroupIds;
    /**
     * The flags use Boolean wrappers rather than primitives, so each can stay null as well as hold
     * true or false.
     */
    private Boolean publicParticipation;
    private Boolean bookableInKiosk;
    private Boolean bookableOnWeb;
    private Boolean bookableViaAPI;
    private Boolean bookableViaMobileAPI;
    private Boolean bookableOnFrontdeskApp;
    private Boolean requiresPlanning;

    /**
     * @return the scope
     */
    public Scope getScope() {
        // Returns the stored scope object itself; no default is supplied when it was never set.
        return scope;
    }

    /**
     * @param scope the scope to set
     */
    public void setScope(Scope scope) {
        this.scope = scope;
    }

    /**
     * @return the activityTypes
     */
    public Set<ActivityType> getActivityTypes() {
        return activityTypes;
    }

    /**
     * @param activityTypes the activityTypes to set
     */
    public void setActivityTypes(Set<ActivityType> activityTypes) {
        // The set is kept by reference, not copied, so adding to it after this call also changes
        // the criteria held here; the getters likewise return the stored sets themselves.
        this.activityTypes = activityTypes;
    }

    /**
     * @return the activityGroupKeys
     */
    public Set<Integer> getActivityGroupKeys() {
        return activityGroupKeys;
    }

    /**
     * @param activityGroupKeys the activityGroupKeys to set
     */
    public void setActivityGroupKeys(Set<Integer> activityGroupKeys) {
        // Replacing a set discards the earlier one entirely; there is no method to add a single
        // key.
        this.activityGroupKeys = activityGroupKeys;
    }

    /**
     * @return the activityKeys
     */
    public Set<Integer> getActivityKeys() {
        return activityKeys;
    }

    /**
     * @param activityKeys the activityKeys to set
     */
    public void setActivityKeys(Set<Integer> activityKeys) {
        this.activityKeys = activityKeys;
    }

    public Set<Integer> getColourGroupKeys() {
        return colourGroupKeys;
    }

    public void setColourGroupKeys(Set<Integer> colourGroupKeys) {
        this.colourGroupKeys = colourGroupKeys;
    }

    /**
     * @return the programTypeKeys
     */
    public Set<BookingProgramTypeKey> getProgramTypeKeys() {
        return programTypeKeys;
    }

    /**
     * @param programTypeKeys the programTypeKeys to set
     */
    public void setProgramTypeKeys(Set<BookingProgramTypeKey> programTypeKeys) {
        this.programTypeKeys = programTypeKeys;
    }

    /**
     * @return the courseLevelIds
     */
    public Set<Integer> getCourseLevelIds() {
        return courseLevelIds;
    }

    /**
     * @param courseLevelIds the courseLevelIds to set
     */
    public void setCourseLevelIds(Set<Integer> courseLevelIds) {
        // Course level and age group ids are plain Integer sets with the same by-reference
        // handling as the other key sets.
        this.courseLevelIds = courseLevelIds;
    }

    /**
     * @return the ageGroupIds
     */
    public Set<Integer> getAgeGroupIds() {
        return ageGroupIds;
    }

    /**
     * @param ageGroupIds the ageGroupIds to set
     */
    public void setAgeGroupIds(Set<Integer> ageGroupIds) {
        this.ageGroupIds = ageGroupIds;
    }

    /**
     * @return the publicParticipation
     */
    public Boolean getPublicParticipation() {
        return publicParticipation;
    }

    /**
     * @param publicParticipation the publicParticipation to set
     */
    public void setPublicParticipation(Boolean publicParticipation) {
        this.publicParticipation = publicParticipation;
    }

    /**
     * @return the bookableInKiosk
     */
    public Boolean getBookableInKiosk() {
        return bookableInKiosk;
    }

    /**
     * @param bookableInKiosk the bookableInKiosk to set
     */
    public void setBookableInKiosk(Boolean bookableInKiosk) {
        // The five bookable flags, one per booking channel, are independent; setting one does not
        // touch the others.
        this.bookableInKiosk = bookableInKiosk;
    }

    /**
     * @return the bookableOnWeb
     */
    public Boolean getBookableOnWeb() {
        return bookableOnWeb;
    }

    /**
     * @param bookableOnWeb the bookableOnWeb to set
     */
    public void setBookableOnWeb(Boolean bookableOnWeb) {
        // Passing null returns the flag to its unset state, the same as never calling the setter.
        this.bookableOnWeb = bookableOnWeb;
    }

    /**
     * @return the bookableViaAPI
     */
    public Boolean getBookableViaAPI() {
        return bookableViaAPI;
    }

    /**
     * @param bookableViaAPI the bookableViaAPI to set
     */
    public void setBookableViaAPI(Boolean bookableViaAPI) {
        this.bookableViaAPI = bookableViaAPI;
    }

    /**
     * @return the bookableViaMobileAPI
     */
    public Boolean getBookableViaMobileAPI() {
        return bookableViaMobileAPI;
    }

    /**
     * @param bookableViaMobileAPI the bookableViaMobileAPI to set
     */
    public void setBookableViaMobileAPI(Boolean bookableViaMobileAPI) {
        this.bookableViaMobileAPI = bookableViaMobileAPI;
    }

    public Boolean getRequiresPlanning() {
        return requiresPlanning;
    }

    /**
     * @param requiresPlanning the requiresPlanning to set
     */
    public void setRequiresPlanning(Boolean requiresPlanning) {
        this.requiresPlanning = requiresPlanning;
    }
    /**
     * The front-desk flag's setter comes before its getter, unlike the other properties; both
     * still just write and read the field.
     */
    public void setBookableOnFrontdeskApp(Boolean bookableOnFrontdeskApp) {
        this.bookableOnFrontdeskApp = bookableOnFrontdeskApp;
    }

    public Boolean getBookableOnFrontdeskApp() {
        return bookableOnFrontdeskApp;
    }

    @Override
    public String toString() {
        // Guava's toStringHelper prints the fields as name=value pairs in the order added, with
        // nulls included because omitNullValues is not called. programTypeKeys appears under the
        // label courseTypeIds, so search the output for that name.
        return MoreObjects.toStringHelper(this)
                .add("scope", scope)
                .add("activityTypes", activityTypes)
                .add("activityGroupKeys", activityGroupKeys)
                .add("activityKeys", activityKeys)
                .add("colourGroupKeys", colourGroupKeys)
                .add("courseTypeIds", programTypeKeys)
                .add("courseLevelIds", courseLevelIds)
                .add("ageGroupIds", ageGroupIds)
                .add("publicParticipation", publicParticipation)
                .add("bookableInKiosk", bookableInKiosk)
                .add("bookableOnWeb", bookableOnWeb)
                .add("bookableViaAPI", bookableViaAPI)
                .add("bookableViaMobileAPI", bookableViaMobileAPI)
                .add("bookableOnFrontdeskApp", bookableOnFrontdeskApp)
                .add("requiresPlanning", requiresPlanning)
                .toString();
    }
}
