/*
 * Describes a payment control report for one clearing house and creditor over a date interval,
 * restricted by a customer type selection. Unlike the scoped requests, it does not extend
 * ReportRequestDTO. It implements Serializable directly, with final fields and no validation.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.reports.CustomerTypeSelection;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

public final class PaymentControlReportRequestDTO implements Serializable
{

    private final int clearingHouseKey;

    /**
     * The creditor key is a string while the clearing house key is a primitive int, so only the
     * creditor key can be null.
     */
    private final String creditorKey;

    private final SimpleDateInterval dateInterval;

    private final CustomerTypeSelection customerTypeSelection;

    public PaymentControlReportRequestDTO(
        int clearingHouseKey,
        String creditorKey,
        SimpleDateInterval dateInterval,
        CustomerTypeSelection customerTypeSelection
    ) {
        this.clearingHouseKey = clearingHouseKey;
        this.creditorKey = creditorKey;
        this.dateInterval = dateInterval;
        this.customerTypeSelection = customerTypeSelection;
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

    public CustomerTypeSelection getCustomerTypeSelection() {
        return customerTypeSelection;
    }
}
