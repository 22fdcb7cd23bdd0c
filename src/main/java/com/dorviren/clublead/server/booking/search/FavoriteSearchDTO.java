/*
 * Carries a favourite booking search as sets of center, activity, activity-group and colour ids,
 * day ordinals, an instructor name and persons, a time interval and a country code. All criteria
 * are fixed at construction, and only id can change afterwards. equals, hashCode and toString all
 * cover every field, including id.
 */
package com.dorviren.clublead.server.booking.search;

import com.google.common.base.MoreObjects;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleTimeInterval;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;

public class FavoriteSearchDTO implements Serializable {

    /**
     * XStream skips this field when writing and reading XML, so an object read back from XML has
     * id 0 until setId is called. Because equals compares id, a copy read back that way equals its
     * source only if the source's id was 0.
     */
    @XStreamOmitField
    private int id;
    /**
     * Assigned only in the constructor, but each set is stored as passed, so the reference is
     * fixed while its contents can still change through the caller's set.
     */
    private final Set<Integer> centerIDs;
    private final Set<Integer> activityIDs;
    private final Set<Integer> activityGroupIDs;
    private final Set<Integer> colorIDs;
    private final Set<Integer> dayOrdinals;
    private final String instructorName;
    private final Set<SimplePersonDTO> instructors;
    private final SimpleTimeInterval timeInterval;
    private final String countryCode;

    public FavoriteSearchDTO(final Set<Integer> centerIDs, final Set<Integer> activityIDs,
                             final Set<Integer> activityGroupIDs, final Set<Integer> colorIDs,
                             final Set<Integer> dayOrdinals, final String instructorName,
                             final Set<SimplePersonDTO> instructors, final SimpleTimeInterval timeInterval,
                             final String countryCode) {

        this.centerIDs = centerIDs;
        this.activityIDs = activityIDs;
        this.activityGroupIDs = activityGroupIDs;
        this.colorIDs = colorIDs;
        this.dayOrdinals = dayOrdinals;
        this.instructorName = instructorName;
        this.instructors = instructors;
        this.timeInterval = timeInterval;
        this.countryCode = countryCode;
    }

    public int getId() {
        return id;
    }

    /**
     * The only mutator. hashCode includes id, so changing id on an object already used as a
     * HashSet element or HashMap key leaves it filed under its old hash.
     */
    public void setId(final int id) {
        this.id = id;
    }

    public Set<Integer> getCenterIDs() {
        return centerIDs;
    }

    public Set<Integer> getActivityIDs() {
        return activityIDs;
    }

    public Set<Integer> getActivityGroupIDs() {
        return activityGroupIDs;
    }

    public Set<Integer> getColorIDs() {
        return colorIDs;
    }

    public Set<Integer> getDayOrdinals() {
        return dayOrdinals;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public Set<SimplePersonDTO> getInstructors() {
        return instructors;
    }

    public SimpleTimeInterval getTimeInterval() {
        return timeInterval;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * The getClass check means an instance of a subclass never equals a FavoriteSearchDTO.
     * Objects.equals treats two null fields as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final FavoriteSearchDTO that = (FavoriteSearchDTO) o;
        return (id == that.id) &&
               Objects.equals(centerIDs, that.centerIDs) &&
               Objects.equals(activityIDs, that.activityIDs) &&
               Objects.equals(activityGroupIDs, that.activityGroupIDs) &&
               Objects.equals(colorIDs, that.colorIDs) &&
               Objects.equals(dayOrdinals, that.dayOrdinals) &&
               Objects.equals(instructorName, that.instructorName) &&
               Objects.equals(instructors, that.instructors) &&
               Objects.equals(timeInterval, that.timeInterval) &&
               Objects.equals(countryCode, that.countryCode);
    }

    /**
     * Uses the same fields as equals; keep the two lists in step when adding a field.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, centerIDs, activityIDs, activityGroupIDs, colorIDs, dayOrdinals, instructorName,
                            instructors, timeInterval, countryCode);
    }

    /**
     * Prints null fields as "null" rather than omitting them.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("id", id)
                          .add("centerIDs", centerIDs)
                          .add("activityIDs", activityIDs)
                          .add("activityGroupIDs", activityGroupIDs)
                          .add("colorIDs", colorIDs)
                          .add("dayOrdinals", dayOrdinals)
                          .add("instructorName", instructorName)
                          .add("instructors", instructors)
                          .add("timeInterval", timeInterval)
                          .add("countryCode", countryCode)
                          .toString();
    }
}
