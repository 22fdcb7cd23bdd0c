/*
 * Describes one booking inside a camp: its key, name, date and time interval, owning booking
 * program, activity, resources, participation status, an activity price summary, an optional age
 * restriction and extra text. The constructor sets every field and rejects null for the key, name,
 * date, time interval, activity key, participation status and price. The age restriction is
 * exposed through Guava's Optional, unlike the java.util Optional used by the price summary type.
 * Equality covers all twelve fields, while hashing uses ten of them.
 */
package com.dorviren.clublead.server.booking.camp;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.resource.SimpleResourceDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class CampBookingDetailsDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private final BookingKey key;
    private final String name;
    private final String description;
    private final SimpleDate date;
    private final SimpleTimeInterval timeInterval;
    private final BookingProgramKey bookingProgramKey;
    private final ActivityKey activityKey;
    private final List<SimpleResourceDTO> resources;
    private final SimpleBookingParticipationStatusDTO participationStatus;
    private final CampActivityPriceSummaryDTO price;
    private final AgeRestrictionDTO ageRestriction;
    /**
     * additionalInfo is the only non-final field, but nothing in this class writes it after the
     * constructor.
     */
    private String additionalInfo;

    public CampBookingDetailsDTO(BookingKey key,
                                 String name,
                                 String description,
                                 SimpleDate date,
                                 SimpleTimeInterval timeInterval,
                                 BookingProgramKey bookingProgramKey,
                                 ActivityKey activityKey,
                                 List<SimpleResourceDTO> resources,
                                 SimpleBookingParticipationStatusDTO participationStatus,
                                 CampActivityPriceSummaryDTO price,
                                 @Nullable AgeRestrictionDTO ageRestriction,
                                 String additionalInfo) {
        // checkNotNull throws NullPointerException at construction for the seven required values;
        // description, bookingProgramKey, resources and additionalInfo are stored as given, even
        // if null.
        this.key = checkNotNull(key);
        this.name = checkNotNull(name);
        this.description = description;
        this.date = checkNotNull(date);
        this.timeInterval = checkNotNull(timeInterval);
        this.activityKey = checkNotNull(activityKey);
        this.bookingProgramKey = bookingProgramKey;
        // The resource list is kept by reference, not copied, so getResources hands out the
        // caller's list and changes to it alter this object's equality.
        this.resources = resources;
        this.participationStatus = checkNotNull(participationStatus);
        this.price = checkNotNull(price);
        this.ageRestriction = ageRestriction;
        this.additionalInfo = additionalInfo;
    }

    public BookingKey getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public SimpleDate getDate() {
        return date;
    }

    public SimpleTimeInterval getTimeInterval() {
        return timeInterval;
    }

    public BookingProgramKey getBookingProgramKey() {
        return bookingProgramKey;
    }

    public List<SimpleResourceDTO> getResources() {
        return resources;
    }

    public SimpleBookingParticipationStatusDTO getParticipationStatus() {
        return participationStatus;
    }

    public CampActivityPriceSummaryDTO getPrice() {
        return price;
    }

    public ActivityKey getActivityKey() {
        return activityKey;
    }

    /**
     * Wraps the nullable restriction with Guava's Optional.fromNullable, giving absent when the
     * constructor received null.
     */
    public Optional<AgeRestrictionDTO> getAgeRestriction() {
        return Optional.fromNullable(ageRestriction);
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    @Override
    public int hashCode() {
        // Hashes ten fields, leaving out activityKey and ageRestriction; because equals checks a
        // superset of these, equal objects still get equal hashes, and two details differing only
        // in those two fields share a hash.
        return Objects.hash(key, name, description, date, timeInterval, bookingProgramKey, resources, participationStatus, price, additionalInfo);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof CampBookingDetailsDTO) {
            CampBookingDetailsDTO that = (CampBookingDetailsDTO) object;
            // Compares field by field with Objects.equals, so two null descriptions, resource
            // lists or additional infos count as equal.
            return Objects.equals(this.key, that.key) &&
                    Objects.equals(this.name, that.name) &&
                    Objects.equals(this.description, that.description) &&
                    Objects.equals(this.date, that.date) &&
                    Objects.equals(this.timeInterval, that.timeInterval) &&
                    Objects.equals(this.bookingProgramKey, that.bookingProgramKey) &&
                    Objects.equals(this.resources, that.resources) &&
                    Objects.equals(this.participationStatus, that.participationStatus) &&
                    Objects.equals(this.price, that.price) &&
                    Objects.equals(this.activityKey, that.activityKey) &&
                    Objects.equals(this.ageRestriction, that.ageRestriction) &&
                    Objects.equals(this.additionalInfo, that.additionalInfo);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Lists every field through Guava's toStringHelper, which prints null fields as null.
        return MoreObjects.toStringHelper(this)
                .add("key", key)
                .add("name", name)
                .add("description", description)
                .add("date", date)
                .add("timeInterval", timeInterval)
                .add("bookingProgramKey", bookingProgramKey)
                .add("resources", resources)
                .add("participationStatus", participationStatus)
                .add("price", price)
                .add("activityKey", activityKey)
                .add("ageRestriction", ageRestriction)
                .add("additionalInfo", additionalInfo)
                .toString();
    }
}
