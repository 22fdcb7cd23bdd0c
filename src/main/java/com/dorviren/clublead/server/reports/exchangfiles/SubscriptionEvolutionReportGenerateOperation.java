/*
 * Holds the settings chosen for a subscription evolution run and supplies a generator for them.
 * The generator turns a scope into a request that covers the current month up to yesterday, then
 * fetches the table through MembershipReportFacade. getData ignores the report facade it is given
 * and borrows its own, releasing it in finally and wrapping a ReportAbortedException in an
 * EJBException. The selected product group keys are copied into a set at construction, so
 * duplicates collapse.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.reports.MembershipReportFacade;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.reports.dtos.SubscriptionsReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.subscription.SubscriptionGroupingType;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.EJBException;

public class SubscriptionEvolutionReportGenerateOperation extends
	BaseStatusReportGenerateOperation<SubscriptionsReportRequestDTO>
{

	private Boolean activeOnLastDay;
	private SubscriptionGroupingType grouping;
	private ScopeGrouping scopeGrouping;
	/**
	 * A set, so a selection of root keys [4, 4, 9] is stored as {4, 9}.
	 */
	private Set<Integer> productGroups = new HashSet<Integer>();

	public SubscriptionEvolutionReportGenerateOperation(ArrayList<Integer> selectedProductGroups,
		ScopeGrouping scopeGrouping, SubscriptionGroupingType grouping, Boolean activeOnLastDay)
	{
		this.productGroups.addAll(selectedProductGroups);
		this.scopeGrouping = scopeGrouping;
		this.grouping = grouping;
		this.activeOnLastDay = activeOnLastDay;
	}

	@Override
	protected TreeType getTreeType()
	{
		return TreeType.SUBSCRIPTIONS;
	}

	@Override
	public StandardReportGenerator<SubscriptionsReportRequestDTO> getGenerator()
	{
		return new StandardReportGenerator<SubscriptionsReportRequestDTO>("SubscriptionEvolution")
		{

			@Override
			public TableDataRTO getData(ReportFacade reportFacade, SubscriptionsReportRequestDTO requestDTO)
			{
				MembershipReportFacade facade = FacadeFactory.getFacade(MembershipReportFacade.class);
				TableDataRTO result;
				try
				{
					// Uses its own MembershipReportFacade, not the reportFacade argument.
					result = facade.getSubscriptionEvolutionReportForExchangeFile(requestDTO);
				}
				catch (ReportAbortedException e)
				{
					// This getData declares no checked exception, so an abort leaves as an
					// unchecked EJBException.
					throw new EJBException(e);
				}
				finally
				{
					FacadeFactory.releaseFacade(facade);
				}
				return result;
			}

			@Override
			public SubscriptionsReportRequestDTO getRequestDTO(Scope scope)
			{
				// The interval runs from yesterday rounded down to its month, through yesterday,
				// with today taken in the scope's latest time zone. If today is the 15th, that is
				// the 1st to the 14th; if today is the 1st, it is the whole previous month.
				SimpleDate today = SimpleDate.getToday(scope.getLatestTimeZone());
				SimpleDate intervalTo = today.getPreviousDay();
				SimpleDate intervalFrom = intervalTo.roundDown(TimeUnit.MONTH);
				SimpleDateInterval intervalInner = new SimpleDateInterval(intervalFrom, intervalTo);
				GroupedSimpleDateInterval dateInterval = new GroupedSimpleDateInterval(intervalInner, null);
				ReportScope reportScope = new ReportScope(scope, scopeGrouping);
				// Every person type except staff, child and external staff.
				ArrayList<PersonType> personTypes = new ArrayList<PersonType>(PersonType.getAllExcluding(
					PersonType.STAFF, PersonType.CHILD, PersonType.EXTERNAL_STAFF));

				// Carries the product group set, subscription grouping and active-on-last-day flag
				// from construction; the nulls and falses are passed positionally as given.
				SubscriptionsReportRequestDTO requestDTO = new SubscriptionsReportRequestDTO(reportScope, dateInterval,
					null, personTypes, false, productGroups, grouping, null, null, false, activeOnLastDay);
				return requestDTO;
			}
		};
	}

}
