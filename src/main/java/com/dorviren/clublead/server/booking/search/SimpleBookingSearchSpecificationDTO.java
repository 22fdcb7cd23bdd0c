/*
 * Serializable summary of a saved booking search whose fields are all final and set once by the
 * constructor. Equality and hashing rest on the key alone, while the natural order is by rank and
 * then name. Two summaries can therefore compare as zero without being equal, and a sorted set
 * keeps only one of them.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;
import java.util.SortedSet;

public final class SimpleBookingSearchSpecificationDTO implements Serializable, Comparable<SimpleBookingSearchSpecificationDTO> {
    private final BookingSearchKey key;

    private final SortedSet<BookingSearchGroup> searchGroups;

    private final String name;

    private final String description;

    private final BookingViewType defaultViewType;

    private final BookingCalendarMode calendarMode;

    /**
     * Lower ranks sort first in compareTo.
     */
    private final int rank;

    private final boolean showOverlapping;

    public SimpleBookingSearchSpecificationDTO(final BookingSearchKey key,
                                               final SortedSet<BookingSearchGroup> searchGroups,
                                               final String name,
                                               final String description,
                                               final BookingViewType defaultViewType,
                                               final BookingCalendarMode calendarMode,
                                               final int rank,
                                               final boolean showOverlapping) {
        super();
        this.key = key;
        this.searchGroups = searchGroups;
        this.name = name;
        this.description = description;
        this.defaultViewType = defaultViewType;
        this.calendarMode = calendarMode;
        this.rank = rank;
        this.showOverlapping = showOverlapping;
    }

    public BookingSearchKey getKey() {
        return this.key;
    }

    public SortedSet<BookingSearchGroup> getSearchGroups() {
        return this.searchGroups;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public BookingViewType getDefaultViewType() {
        return this.defaultViewType;
    }

    public BookingCalendarMode getCalendarMode() {
        return this.calendarMode;
    }

    public boolean isShowOverlapping() {
        return this.showOverlapping;
    }

    public int getRank() {
        return this.rank;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only the key feeds the hash, matching equals: a null key gives 31 * 1 + 0 = 31.
        result = prime * result + ((this.key == null) ? 0 : this.key.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses exact class comparison rather than instanceof, so only instances of this class
        // itself can be equal.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final SimpleBookingSearchSpecificationDTO other = (SimpleBookingSearchSpecificationDTO) obj;
        // Objects.equals treats two null keys as equal and a null against a non-null key as
        // unequal.
        if (!Objects.equals(this.key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(SimpleBookingSearchSpecificationDTO other) {
        // Equal ranks fall back to String.compareTo on the names, which orders by UTF-16 char
        // values, so "Gym" sorts before "Yoga" and "Zumba" before "aerobics".
        if (this.rank == other.rank) {
            return this.name.compareTo(other.name);
        } else {
            // Otherwise the difference orders by rank: rank 2 against rank 5 gives -3, placing
            // rank 2 first.
            return this.rank - other.rank;
        }
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("key", key)
                .add("searchGroups", searchGroups)
                .add("name", name)
                .add("description", description)
                .add("defaultViewType", defaultViewType)
                .add("calendarMode", calendarMode)
                .add("rank", rank)
                .add("showOverlapping", showOverlapping)
                .toString();
    }

}
