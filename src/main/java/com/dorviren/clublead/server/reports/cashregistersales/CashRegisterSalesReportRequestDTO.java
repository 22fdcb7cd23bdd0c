/*
 * Requests a cash-register sales report for one register status entry, given by its sub key, with
 * flags for showing details and VAT rates. Unlike the other request objects here, it does not
 * extend ReportRequestDTO and carries no report scope. It implements Serializable directly, so
 * every field type must also be serializable for an instance to be serialized.
 */
package com.dorviren.clublead.server.reports.cashregistersales;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;

public class CashRegisterSalesReportRequestDTO implements Serializable {
    private final FederatedIntegerSubKey cashRegisterStatusKey;
    private final boolean showDetails;
    private final boolean showVATRates;

    public CashRegisterSalesReportRequestDTO(FederatedIntegerSubKey cashRegisterStatusKey, boolean showDetails, boolean showVATRates) {
        this.cashRegisterStatusKey = cashRegisterStatusKey;
        this.showDetails = showDetails;
        this.showVATRates = showVATRates;
    }

    public FederatedIntegerSubKey getCashRegisterStatusKey() {
        return cashRegisterStatusKey;
    }

    public boolean getShowDetails() {
        return showDetails;
    }

    public boolean getShowVATRates() {
        return showVATRates;
    }
}
