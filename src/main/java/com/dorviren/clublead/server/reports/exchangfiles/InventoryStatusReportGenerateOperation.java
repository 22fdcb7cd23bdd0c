/*
 * Turns saved inventory-status settings into a report request and fetches the table for an
 * exchange file. The constructor copies the product-group keys, grouping flags and date interval
 * into fields. getGenerator returns a StandardReportGenerator whose getRequestDTO resolves the
 * stored date interval against the given scope and builds an InventoryStatusReportRequestDTO. Its
 * getData sends that request to the ReportFacade's exchange-file query.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.server.reports.inventory.InventoryStatusReportRequestDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Generates a inventory status report for exchange files.
 *
 */
public class InventoryStatusReportGenerateOperation
		extends BaseStatusReportGenerateOperation<InventoryStatusReportRequestDTO>
{
    private ScopeGrouping scopeGrouping;
    /**
     * A set, so duplicate keys collapse: keys [5, 5, 7] become {5, 7}, and input order is not
     * kept.
     */
    private Set<Integer> productGroupKeys = new HashSet<Integer>();
    private Boolean groupByProductGroup;
    private Boolean groupByProduct;
    private Boolean groupByCostPrice;
    private StandardDateInterval searchDateInterval;

	public InventoryStatusReportGenerateOperation(ArrayList<Integer> productGroupKeys, ScopeGrouping scopeGrouping, 
			StandardDateInterval searchDateInterval, Boolean groupByProductGroup, Boolean groupByProduct,
			Boolean groupByCostPrice)
	{
		this.groupByCostPrice = groupByCostPrice;
		this.productGroupKeys.addAll(productGroupKeys);
		this.scopeGrouping = scopeGrouping;
		this.groupByProductGroup = groupByProductGroup;
		this.groupByProduct = groupByProduct;
		this.searchDateInterval = searchDateInterval;
	}
		
	@Override
	public StandardReportGenerator<InventoryStatusReportRequestDTO> getGenerator()
	{
		return new StandardReportGenerator<InventoryStatusReportRequestDTO>("InventoryStatus")
		{
			@Override
			public InventoryStatusReportRequestDTO getRequestDTO(Scope scope)
			{
				// The stored interval is only turned into concrete dates here, for the scope being
				// reported on.
				SimpleDateInterval dateInterval = searchDateInterval.getDateInterval(scope);
				// The same key set instance is passed into every request this generator builds.
				return new InventoryStatusReportRequestDTO(new ReportScope(scope, scopeGrouping), null, dateInterval, productGroupKeys, groupByProductGroup, null, groupByProduct, groupByCostPrice, null, false);
			}

			@Override
			public TableDataRTO getData(ReportFacade reportFacade, InventoryStatusReportRequestDTO reportRequest)
					throws ReportAbortedException
			{
				return reportFacade.getInventoryStatusReportForExchangeFile(reportRequest);
			}
		};
	}

	@Override
	protected TreeType getTreeType()
	{
		// Products tree, matching the global products scope of InventoryStatusReportAgency.
		return TreeType.PRODUCTS;
	}
}
