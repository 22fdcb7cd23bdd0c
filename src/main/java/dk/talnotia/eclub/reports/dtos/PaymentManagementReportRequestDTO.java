/*
 * Holds the same clearing house, creditor and date interval as PaymentControlReportRequestDTO, but
 * without a customer type selection. It is a standalone Serializable value with final fields and
 * no checks.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

public class PaymentManagementReportRequestDTO implements Serializable {

    private final int clearingHouseKey;
    private final String creditorKey;
    private final SimpleDateInterval dateInterval;

    public PaymentManagementReportRequestDTO(
        int clearingHouseKey,
        String creditorKey,
        SimpleDateInterval dateInterval
    ) {
        this.clearingHouseKey = clearingHouseKey;
        this.creditorKey = creditorKey;
        this.dateInterval = dateInterval;
    }

    public int getClearingHouseKey() {
        return clearingHouseKey;
    }

    public String getCreditorKey() {
        return creditorKey;
    }

    public SimpleDateInterval getDateInterval() {
        return dateInterval;
    }
}
