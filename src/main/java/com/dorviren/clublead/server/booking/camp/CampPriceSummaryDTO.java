/*
 * Read-only price summary of a camp: a list of per-activity price lines plus a total. Instances
 * come only from the nested Builder, whose constructor is private: call withCampActivities,
 * optionally withTotal, then build. Nothing is null-checked, so a total never set stays null.
 */
package com.dorviren.clublead.server.booking.camp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to hold the price summary of a camp.
 */
public class CampPriceSummaryDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private final List<CampActivityPriceSummaryDTO> campActivities;
    private final BigDecimal total;

    private CampPriceSummaryDTO(List<CampActivityPriceSummaryDTO> campActivitiesAndPrices, BigDecimal total) {
        this.campActivities = campActivitiesAndPrices;
        this.total = total;
    }

    public List<CampActivityPriceSummaryDTO> getCampActivitiesAndPrices() {
        // Returns a fresh copy, so callers cannot alter the held list; a null list would throw
        // NullPointerException here.
        return new ArrayList<>(campActivities);
    }

    public BigDecimal getTotal() {
        return total;
    }

    /**
     * Builder for CampPriceSummaryDTO
     */
    public static class Builder {

        private BigDecimal total;
        private List<CampActivityPriceSummaryDTO> campActivities;

        private Builder(List<CampActivityPriceSummaryDTO> campActivities) {
            this.campActivities = campActivities;
        }

        public static Builder withCampActivities(List<CampActivityPriceSummaryDTO> campActivities) {
            return new Builder(campActivities);
        }

        public Builder withTotal(BigDecimal total) {
            this.total = total;
            return this;
        }

        /**
         * May be called repeatedly; every result shares the same activity list reference passed to
         * withCampActivities.
         */
        public CampPriceSummaryDTO build() {
            return new CampPriceSummaryDTO(campActivities, total);
        }
    }
}
