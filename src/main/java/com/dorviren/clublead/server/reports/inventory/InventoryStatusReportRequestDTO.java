package com.dorviren.clublead.server.reports.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.dtos.ReportRequestDTO;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.util.Set;

/**
 * Contains information regarding an Inventory Status Report that has been
 * requested.
 */
public final class InventoryStatusReportRequestDTO extends ReportRequestDTO implements Serializable {
    
	/**
	 * Only groupByCostPrice and includeSecondaryProductGroups are non-final, and only the cost
	 * price flag has a setter.
	 */
	private final ReportPeriodDTO reportPeriodDTO;
    private final SimpleDateInterval dateInterval;
    private final Set<Integer> productGroupKeys;
    private final boolean groupByProductGroup;
    private final String productGlobalID;
    private final boolean groupByProduct;
    private final FederatedIntegerKey supplierKey;
    private boolean groupByCostPrice;
    private boolean includeSecondaryProductGroups;
    
    /**
     * Constructs a new {@link InventoryStatusReportRequestDTO} instance.
     * 
     * @param reportScope
     *            The code interval scope of the report.
     * @param reportPeriodDTO
     *            The kind of report period.
     * @param dateInterval
     *            The period to report.
     * @param productGroupKeys
     *            The product group keys to report on.
     * @param groupByProductGroup
     *            Gives a light report with the value of inventory for each
     *            productgroup (one line per product group - sum of all product groups).
     * @param productGlobalID
     *            The global id of the product to report on.
     * @param groupByProduct
     *            Whether to group the report by product.
     * @param groupByCostPrice
     *            Whether to group the report by cost price.
     * @param supplierKey
     *            The supplier of the product
     * @param includeSecondaryProductGroups
     *            Include secondary product groups in the report.
     */
    public InventoryStatusReportRequestDTO(ReportScope reportScope, ReportPeriodDTO reportPeriodDTO, SimpleDateInterval dateInterval,
        Set<Integer> productGroupKeys, boolean groupByProductGroup, String productGlobalID, boolean groupByProduct,
        boolean groupByCostPrice, FederatedIntegerKey supplierKey, boolean includeSecondaryProductGroups) {
        // The report scope is kept by the superclass, not in a field of this class.
        super(reportScope);
        this.reportPeriodDTO = reportPeriodDTO;
        this.dateInterval = dateInterval;
        // The caller's set is kept, not copied, so later changes to it show through
        // getProductGroupKeys.
        this.productGroupKeys = productGroupKeys;
        this.groupByProductGroup = groupByProductGroup;
        this.productGlobalID = productGlobalID;
        this.groupByProduct = groupByProduct;
        // The constructor takes groupByCostPrice before supplierKey, unlike the field order, so
        // positional callers must follow the parameter list.
        this.groupByCostPrice = groupByCostPrice;
        this.supplierKey = supplierKey;
        this.includeSecondaryProductGroups = includeSecondaryProductGroups;
    }
    
    public ReportPeriodDTO getReportPeriodDTO() {
		return reportPeriodDTO;
	}
    
    public SimpleDateInterval getDateInterval() {
        return dateInterval;
    }
    
    public Set<Integer> getProductGroupKeys()
    {
        return productGroupKeys;
    }
    
    public boolean getGroupByProductGroup()
    {
        return groupByProductGroup;
    }
    
    public String getProductGlobalID()
    {
        return productGlobalID;
    }
    
    public boolean getGroupByProduct()
    {
        return groupByProduct;
    }
    
    public FederatedIntegerKey getSupplierKey() {
        return supplierKey;
    }
    
    public boolean getGroupByCostPrice() {
        return groupByCostPrice;
    }
    
    /**
     * Changes the grouping of an already built request, and every holder of this instance sees the
     * new value.
     */
    public void setGroupByCostPrice(boolean groupByCostPrice)
    {
        this.groupByCostPrice = groupByCostPrice;
    }
    
    public boolean getIncludeSecondaryProductGroups() {
        return includeSecondaryProductGroups;
    }
}
