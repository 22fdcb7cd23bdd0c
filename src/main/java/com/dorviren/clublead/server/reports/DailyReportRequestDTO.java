/*
 * Holds the center id, date interval and three flags for a daily report. Every field is final and
 * set only in the constructor, so a request cannot change after it is built.
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

/**
 * Data Transfer Object with the data necessary to create a daily report.
 */
public final class DailyReportRequestDTO implements Serializable {

    private final int centerId;
    /**
     * Kept as the reference given to the constructor, with no copy or null check.
     */
    private final SimpleDateInterval dateInterval;
    private final boolean productDetails;
    private final boolean useProductExternalId;
    private final boolean useBookTime;

    public DailyReportRequestDTO(int centerId, SimpleDateInterval dateInterval, boolean productDetails, boolean useProductExternalId, boolean useBookTime) {
        this.centerId = centerId;
        this.dateInterval = dateInterval;
        this.productDetails = productDetails;
        this.useProductExternalId = useProductExternalId;
        this.useBookTime = useBookTime;
    }

    public int getCenterId() {
        return centerId;
    }

    public SimpleDateInterval getDateInterval() {
        return dateInterval;
    }

    public boolean isProductDetails() {
        return productDetails;
    }

    public boolean isUseProductExternalId() {
        return useProductExternalId;
    }

    public boolean useBookTime() {
        return useBookTime;
    }
}
