/*
 * Holds the settings for a subscription sales run, fixed at construction, and supplies a generator
 * for them. The generator resolves the configured date interval against the scope and builds the
 * request sent to the report facade's scheduled subscription sales report. Unlike the evolution
 * operation, getData uses the facade it is given and lets ReportAbortedException propagate to the
 * caller. The product group keys are copied into a new set, while the other lists are kept by
 * reference.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.reports.dtos.SubscriptionSalesReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.SubscriptionSalesReportSalesType;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.subscription.SubscriptionGroupingType;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;
import java.util.Set;

public class SubscriptionSalesReportGenerateOperation extends
	BaseStatusReportGenerateOperation<SubscriptionSalesReportRequestDTO>
{

	private final ScopeGrouping scopeGrouping;
	private final StandardDateInterval standardDateInterval;
	private final SubscriptionGroupingType subscriptionGrouping;
	private final FederatedIntegerKey salesEmployeeKey;
	private final boolean groupBySaleEmployee;
	private final List<SubscriptionSalesReportSalesType> subscriptionSalesTypes;
	private final List<PersonType> personTypes;
	private final boolean groupByPersonType;
	private final Set<Integer> productGroupIds;
	private final boolean startDateBased;

	/**
	 * 
	 * @param startDateBased
	 *            should the report be centered on startdate. false for sales date base
	 */
	public SubscriptionSalesReportGenerateOperation(ScopeGrouping scopeGrouping,
		StandardDateInterval standardDateInterval, List<PersonType> personTypes, boolean groupByPersonType,
		SubscriptionGroupingType subscriptionGrouping, FederatedIntegerKey salesEmployeeKey, boolean groupBySaleEmployee,
		List<SubscriptionSalesReportSalesType> subscriptionSalesTypes, List<Integer> productGroupIds,
		boolean startDateBased)
	{
		this.scopeGrouping = scopeGrouping;
		this.standardDateInterval = standardDateInterval;
		this.personTypes = personTypes;
		this.groupByPersonType = groupByPersonType;
		this.subscriptionGrouping = subscriptionGrouping;
		this.salesEmployeeKey = salesEmployeeKey;
		this.subscriptionSalesTypes = subscriptionSalesTypes;
		this.groupBySaleEmployee = groupBySaleEmployee;
		// A new set, so a list of keys [3, 3, 5] becomes {3, 5}, and later changes to the caller's
		// list do not reach it.
		this.productGroupIds = Sets.newHashSet(productGroupIds);
		this.startDateBased = startDateBased;
	}

	@Override
	public StandardReportGenerator<SubscriptionSalesReportRequestDTO> getGenerator()
	{
		return new StandardReportGenerator<SubscriptionSalesReportRequestDTO>("SubscriptionSales")
		{

			@Override
			public TableDataRTO getData(ReportFacade reportFacade, SubscriptionSalesReportRequestDTO requestDTO)
				throws ReportAbortedException
			{

				// Delegates directly to the passed facade, with no borrowing or wrapping.
				return reportFacade.getScheduledSubscriptionSalesReport(requestDTO);
			}

			@Override
			public SubscriptionSalesReportRequestDTO getRequestDTO(Scope scope)
			{
				// The stored interval is resolved only now, against the scope the request is built
				// for, so the actual dates depend on that scope.
				SimpleDateInterval simpleDateInterval = standardDateInterval.getDateInterval(scope);
				// Positional arguments: the nulls are passed as given, and the last two booleans
				// are startDateBased followed by a fixed false.
				return new SubscriptionSalesReportRequestDTO(new ReportScope(scope, scopeGrouping), new GroupedSimpleDateInterval(
					simpleDateInterval, null), null, personTypes, groupByPersonType, salesEmployeeKey,
					groupBySaleEmployee, productGroupIds, subscriptionGrouping, subscriptionSalesTypes, null, null,
					startDateBased, false);

			}

		};
	}

	@Override
	protected TreeType getTreeType()
	{
		return TreeType.SUBSCRIPTIONS;
	}
}
