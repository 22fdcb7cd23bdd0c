/*
 * Builds the request for an age-and-gender demographics report over the members tree and fetches
 * its data for an exchange-file export. The constructor fixes a ScopeGrouping. getGenerator
 * returns a StandardReportGenerator whose getRequestDTO builds a request from a Scope and whose
 * getData hands that request to the ReportFacade. Everything except the scope and the grouping is
 * fixed in code: person types, person statuses, cut date rule and plugin.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.server.reports.DemographicsReportPlugin;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.reports.dtos.DemographicsAgeAndGenderReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Generates a demography report for exchange files.
 *
 */
public class DemographyReportGenerateOperation
        extends BaseStatusReportGenerateOperation<DemographicsAgeAndGenderReportRequestDTO>
{

	/**
	 * Grouping applied to every request this operation builds; it is set once in the constructor.
	 */
	private ScopeGrouping scopeGrouping;

	public DemographyReportGenerateOperation(ScopeGrouping scopeGrouping)
	{
		this.scopeGrouping = scopeGrouping;
	}

	@Override
	public StandardReportGenerator<DemographicsAgeAndGenderReportRequestDTO> getGenerator()
	{
		// The generator takes DemographyReportAgency's display name, so a new agency instance is
		// created on every call.
		return new StandardReportGenerator<DemographicsAgeAndGenderReportRequestDTO>(new DemographyReportAgency().getName())
		{
			@Override
			public TableDataRTO getData(ReportFacade reportFacade, DemographicsAgeAndGenderReportRequestDTO reportRequest)
					throws ReportAbortedException
			{
				return reportFacade.getDemographicsAgeAndGenderReportInternal(reportRequest, null);
			}

			@Override
			public DemographicsAgeAndGenderReportRequestDTO getRequestDTO(Scope scope)
			{
				// Every person type except the two staff types is included, copied into a mutable
				// ArrayList.
				ArrayList<PersonType> personTypes = new ArrayList<PersonType>(PersonType.getAllExcluding(PersonType.STAFF,
						PersonType.EXTERNAL_STAFF));
				ReportScope reportScope = new ReportScope(scope, scopeGrouping);
				// The cut date is today in the scope's latest time zone, rounded up by month, so
				// it depends on the scope's time zone as well as the run date.
				SimpleDate cutDate = SimpleDate.getToday(scope.getLatestTimeZone()).roundUp(TimeUnit.MONTH);
				// Only active and temporarily inactive persons are counted.
				List<PersonStatus> personStates = Arrays.asList(PersonStatus.ACTIVE, PersonStatus.TEMPORARYINACTIVE);
				DemographicsReportPlugin demographicsReportPlugin = DemographicsReportPlugin.TRAINING_MONTH_INTERVAL;
				return new DemographicsAgeAndGenderReportRequestDTO(reportScope, cutDate, personTypes, personStates,
						demographicsReportPlugin);
			}
		};
	}

	@Override
	protected TreeType getTreeType()
	{
		// Members tree, unlike the products tree used by the inventory and retail generate
		// operations.
		return TreeType.MEMBERS;
	}
}
