/*
 * Pairs a report scope with the date interval and the cash register key for a cash-register
 * summary report. The constructor stores both values without checks, and the getters return them
 * unchanged.
 */
package com.dorviren.clublead.server.reports.cashregister;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.dtos.ReportRequestDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;

public class CashRegisterSummaryRequestDTO extends ReportRequestDTO {
    private final SimpleDateInterval dateInterval;
    private final FederatedIntegerKey cashRegisterKey;

    public CashRegisterSummaryRequestDTO(ReportScope reportScope, SimpleDateInterval dateInterval, FederatedIntegerKey cashRegisterKey) {
        super(reportScope);
        this.dateInterval = dateInterval;
        this.cashRegisterKey = cashRegisterKey;
    }

    public SimpleDateInterval getDateInterval() {
        return dateInterval;
    }

    public FederatedIntegerKey getCashRegisterKey() {
        return cashRegisterKey;
    }
}
