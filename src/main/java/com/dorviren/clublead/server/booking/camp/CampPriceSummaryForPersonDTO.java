package com.dorviren.clublead.server.booking.camp;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * DTO class for PriceSummary for a person in a camp.
 *
 * If billing for parents (main customer) is needed the participantKey field will contain the main customer's
 * person key and the priceSummary will hold the PriceSummary for all participants
 */
public class CampPriceSummaryForPersonDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * When a parent is billed for all participants, this key holds the parent, and the summary
     * covers all participants.
     */
    private final PersonKey participantKey;
    private final CampPriceSummaryDTO priceSummary;

    public CampPriceSummaryForPersonDTO( final PersonKey participantKey, final CampPriceSummaryDTO priceSummary) {
        this.participantKey = Preconditions.checkNotNull(participantKey);
        this.priceSummary = Preconditions.checkNotNull(priceSummary);
    }

    public PersonKey getParticipantKey() {
        return participantKey;
    }

    public CampPriceSummaryDTO getPriceSummary() {
        return priceSummary;
    }

    @Override
    public int hashCode() {
        return Objects.hash(participantKey, priceSummary);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof CampPriceSummaryForPersonDTO) {
            CampPriceSummaryForPersonDTO that = (CampPriceSummaryForPersonDTO)object;
            return Objects.equals(participantKey, that.participantKey) &&
                   Objects.equals(priceSummary, that.priceSummary);
        }
        return false;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("participantKey", participantKey)
                .add("priceSummary", priceSummary)
                .toString();
    }
}
