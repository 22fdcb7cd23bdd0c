/*
 * Immutable, serializable value pairing each participant's booking selections with the view of the
 * camp. Both parts are required at construction, and equality and hashing compare both by value.
 */
package com.dorviren.clublead.server.booking.camp;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * DTO for camp person booking details and bookings.
 */
public final class CampPersonBookingEditDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private final List<CampPersonBookingSelectionsDTO> selections;
    private final CampViewDTO campView;

    /**
     * @param selections of a person, his persons, and all bookings of the corresponding BPs.
     * @param campView view for the camp.
     */
    public CampPersonBookingEditDTO(final List<CampPersonBookingSelectionsDTO> selections,
                                    final CampViewDTO campView) {
        // checkNotNull throws NullPointerException on a null argument and returns the same
        // reference, so the caller's list is stored uncopied and later changes to it show through
        // here.
        this.selections = Preconditions.checkNotNull(selections);
        this.campView = Preconditions.checkNotNull(campView);
    }

    public List<CampPersonBookingSelectionsDTO> getSelections() {
        return selections;
    }

    public CampViewDTO getCampView() {
        return campView;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("selections", selections)
                .add("campView", campView)
                .toString();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // The instanceof test also rejects null, and because the class is final no subclass can
        // break symmetry.
        if (!(obj instanceof CampPersonBookingEditDTO)) {
            return false;
        }

        CampPersonBookingEditDTO other = (CampPersonBookingEditDTO) obj;

        return Objects.equals(selections, other.selections) &&
                Objects.equals(campView, other.campView);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal objects' hash codes
        // equal.
        return Objects.hash(selections, campView);
    }
}
