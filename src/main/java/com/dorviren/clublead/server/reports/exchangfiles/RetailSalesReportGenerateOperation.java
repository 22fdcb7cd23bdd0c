/*
 * Turns saved retail-sales settings into a report request and fetches the table for an exchange
 * file. The constructor copies the product-group keys, grouping flags and date interval into
 * fields. getGenerator returns a StandardReportGenerator whose getRequestDTO resolves the interval
 * against the given scope and builds a RetailSalesReportRequestDTO. Its getData sends that request
 * to the ReportFacade's retail-sales exchange-file query.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.server.reports.sales.RetailSalesReportRequestDTO;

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
 * Generates a retail sales report for exchange files.
 *
 */
public class RetailSalesReportGenerateOperation extends BaseStatusReportGenerateOperation<RetailSalesReportRequestDTO>
{
    private ScopeGrouping scopeGrouping;
    /**
     * A set, so duplicate keys collapse: [4, 4, 9] becomes {4, 9}.
     */
    private Set<Integer> productGroupKeys = new HashSet<Integer>();
    private Boolean groupByProductGroup;
    private Boolean groupByProduct;
    private Boolean groupByEmployee;
    private StandardDateInterval searchDateInterval;

	/**
	 * The parameter order puts groupByEmployee before groupByProduct, unlike the field order, so
	 * callers must pass them in this order.
	 */
	public RetailSalesReportGenerateOperation(ArrayList<Integer> productGroupKeys, ScopeGrouping scopeGrouping, 
			StandardDateInterval searchDateInterval, Boolean groupByProductGroup, Boolean groupByEmployee, 
			Boolean groupByProduct)
	{
		this.productGroupKeys.addAll(productGroupKeys);
		this.scopeGrouping = scopeGrouping;
		this.groupByProductGroup = groupByProductGroup;
		this.groupByProduct = groupByProduct;
		this.groupByEmployee = groupByEmployee;
		this.searchDateInterval = searchDateInterval;
	}
		
	@Override
	public StandardReportGenerator<RetailSalesReportRequestDTO> getGenerator()
	{
		return new StandardReportGenerator<RetailSalesReportRequestDTO>("RetailSales")
		{
			@Override
			public TableDataRTO getData(ReportFacade reportFacade, RetailSalesReportRequestDTO reportRequestDTO)
					throws ReportAbortedException
			{
				return reportFacade.getRetailSalesReportForExchangeFile(reportRequestDTO);
			}

			@Override
			public RetailSalesReportRequestDTO getRequestDTO(Scope scope)
			{
				// The stored interval is turned into concrete dates here, for the scope being
				// reported on.
				SimpleDateInterval dateInterval = searchDateInterval.getDateInterval(scope);
				// The three false flags and the null arguments are fixed for every exchange-file
				// run. Only the scope, interval, keys and the three grouping flags vary.
				return new RetailSalesReportRequestDTO(new ReportScope(scope, scopeGrouping), null, dateInterval, 
						false, false, false, productGroupKeys, groupByProductGroup, null, groupByProduct, null, 
						groupByEmployee, null);
			}
		};
	}

	@Override
	protected TreeType getTreeType()
	{
		// Products tree, matching the global products scope of RetailSalesReportAgency.
		return TreeType.PRODUCTS;
	}
}
