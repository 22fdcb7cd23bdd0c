/*
 * Carries the parameters of a retail sales report request in final fields. The values are a report
 * period and a date interval; product group keys, a product id, an employee key and a supplier
 * key; and boolean flags naming the dimensions to group by. The report scope goes to the
 * ReportRequestDTO superclass. Every other value is stored exactly as given and returned by a
 * matching getter, with no validation or defaults.
 */
package com.dorviren.clublead.server.reports.sales;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.dtos.ReportRequestDTO;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.util.Set;

public final class RetailSalesReportRequestDTO extends ReportRequestDTO implements Serializable {
    /**
     * Both a period and a date interval are kept; nothing here checks that either is set or that
     * the two agree.
     */
    private final ReportPeriodDTO reportPeriodDTO;
    private final SimpleDateInterval dateInterval;
    /**
     * The grouping flags are independent, so any combination can be requested, from none to all
     * six at once.
     */
    private final boolean groupByMonth;
    private final boolean groupByWeekday;
    private final boolean groupByDate;
    /**
     * Stored by reference, so later changes the caller makes to this set also show through the
     * request.
     */
    private final Set<Integer> productGroupKeys;
    private final boolean groupByProductGroup;
    private final String productGlobalID;
    private final boolean groupByProduct;
    /**
     * A null key is accepted and returned as null.
     */
    private final FederatedIntegerKey employePersonKey;
    private final boolean groupByEmployee;
    private final FederatedIntegerKey supplierKey;

    public RetailSalesReportRequestDTO(ReportScope reportScope, ReportPeriodDTO reportPeriodDTO,
            SimpleDateInterval dateInterval, boolean groupByMonth, boolean groupByWeekday,
            boolean groupByDate, Set<Integer> productGroupKeys, boolean groupByProductGroup,
            String productGlobalID, boolean groupByProduct, FederatedIntegerKey employePersonKey,
            boolean groupByEmployee, FederatedIntegerKey supplierKey) {
        // The scope is the only constructor argument handed to the superclass.
        super(reportScope);
        this.reportPeriodDTO = reportPeriodDTO;
        this.dateInterval = dateInterval;
        this.groupByMonth = groupByMonth;
        this.groupByWeekday = groupByWeekday;
        this.groupByDate = groupByDate;
        this.productGroupKeys = productGroupKeys;
        this.groupByProductGroup = groupByProductGroup;
        this.productGlobalID = productGlobalID;
        this.groupByProduct = groupByProduct;
        this.employePersonKey = employePersonKey;
        this.groupByEmployee = groupByEmployee;
        this.supplierKey = supplierKey;
    }

    public ReportPeriodDTO getReportPeriodDTO() {
        return reportPeriodDTO;
    }

    public SimpleDateInterval getDateInterval() {
        return dateInterval;
    }

    public boolean getGroupByMonth() {
        return groupByMonth;
    }

    public boolean getGroupByWeekday() {
        return groupByWeekday;
    }

    public boolean getGroupByDate() {
        return groupByDate;
    }

    /**
     * Returns the very set instance that was passed in, not a copy.
     */
    public Set<Integer> getProductGroupKeys() {
        return productGroupKeys;
    }

    public boolean getGroupByProductGroup() {
        return groupByProductGroup;
    }

    public String getProductGlobalID() {
        return productGlobalID;
    }

    public boolean getGroupByProduct() {
        return groupByProduct;
    }

    public FederatedIntegerKey getEmployePersonKey() {
        return employePersonKey;
    }

    public boolean getGroupByEmployee() {
        return groupByEmployee;
    }

    public FederatedIntegerKey getSupplierKey() {
        return supplierKey;
    }

}
