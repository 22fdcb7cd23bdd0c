package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.subscription.SubscriptionGroupingType;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;
import dk.talnotia.eclub.time.OpenIntervalList;

import java.util.List;
import java.util.Set;

/**
 * Represents a request for a report on subscriptions.
 */
public class SubscriptionsReportRequestDTO extends DatedReportRequestDTO {

	/** Interval used for searching. */
	private final ReportPeriodDTO reportPeriodDTO;

	/** Person types to search for. Empty means any person type. */
	private final List<PersonType> personTypes;

	/** Should the report be grouped by person types? */
	private final boolean groupByPersonType;

	/** Product groups to search for. Null means any product group. */
	private final Set<Integer> productGroupKeys;

	/** Determines the type of grouping done on the subscriptions. */
	private final SubscriptionGroupingType subscriptionGroupingType;

	/** The binding period unit counts. */
	private final OpenIntervalList bindingPeriodUnitCounts;

	/** The binding period unit. */
	private final TimeUnit bindingPeriodUnit;

	/** Determines the names to put on rows grouped by employees. */
	private final boolean useGlobalNames;

	/** Whether to include only those active on the last day of the period. */
	private boolean activeOnLastDay;

	/**
	 * Constructs a subscriptions report request DTO.
	 *
	 * @param reportScope The report scope
	 * @param groupedDateInterval Interval for the report data (may be grouped into separate time groups)
	 * @param reportPeriodDTO The report period
	 * @param personTypes Person types to search for. Empty means any person type.
	 * @param groupByPersonType Should the report be grouped by person types?
	 * @param productGroupKeys Product groups to search for. Null means any product group.
	 * @param subscriptionGroupingType Determines the type of grouping done on the subscriptions.
	 * @param bindingPeriodUnitCounts The binding period unit counts
	 * @param bindingPeriodUnit The binding period unit
	 * @param useGlobalNames Determines the names to put on rows grouped by employees.
	 * @param activeOnLastDay Whether to include only those active on the last day of the period.
	 */
	public SubscriptionsReportRequestDTO(
		final ReportScope reportScope,
		final GroupedSimpleDateInterval groupedDateInterval,
		final ReportPeriodDTO reportPeriodDTO,
		final List<PersonType> personTypes,
		final boolean groupByPersonType,
		final Set<Integer> productGroupKeys,
		final SubscriptionGroupingType subscriptionGroupingType,
		final OpenIntervalList bindingPeriodUnitCounts,
		final TimeUnit bindingPeriodUnit,
		final boolean useGlobalNames,
		final boolean activeOnLastDay) {
		// The grouped date interval is held by DatedReportRequestDTO; reportPeriodDTO is stored
		// separately beside it.
		super(reportScope, groupedDateInterval);
		this.reportPeriodDTO = reportPeriodDTO;
		// The lists and the set are kept by reference, so later changes by the caller show up in
		// this request.
		this.personTypes = personTypes;
		this.groupByPersonType = groupByPersonType;
		this.productGroupKeys = productGroupKeys;
		// Enforces the documented rule that the grouping type is required, before it is stored.
		// The other arguments are stored without checks.
		Util.checkAgainstNull(subscriptionGroupingType, "subscriptionGroupingType");
		this.subscriptionGroupingType = subscriptionGroupingType;
		this.bindingPeriodUnitCounts = bindingPeriodUnitCounts;
		this.bindingPeriodUnit = bindingPeriodUnit;
		this.useGlobalNames = useGlobalNames;
		this.activeOnLastDay = activeOnLastDay;
	}


	/**
	 * @return The report period
	 */
	public ReportPeriodDTO getReportPeriodDTO() {
		return this.reportPeriodDTO;
	}

	public List<PersonType> getPersonTypes() {
		return this.personTypes;
	}

	public boolean getGroupByPersonType() {
		return this.groupByPersonType;
	}

	public Set<Integer> getProductGroupKeys() {
		return this.productGroupKeys;
	}

	public SubscriptionGroupingType getSubscriptionGroupingType() {
		return this.subscriptionGroupingType;
	}

	/**
	 * The counts are expressed in the unit returned by getBindingPeriodUnit.
	 */
	public OpenIntervalList getBindingPeriodUnitCounts() {
		return this.bindingPeriodUnitCounts;
	}

	public TimeUnit getBindingPeriodUnit() {
		return this.bindingPeriodUnit;
	}

	public boolean getUseGlobalNames() {
		return this.useGlobalNames;
	}

	@Override
	public String toString() {
		return "[SubscriptionSalesReportRequestDTO:" +
			" reportScope=" + getReportScope() +
			" groupedDateInterval=" + getGroupedDateInterval() +
			" reportPeriodDTO=" + reportPeriodDTO +
			" personTypes=" + personTypes +
			" groupByPersonType=" + groupByPersonType +
			" productGroupKeys=" + productGroupKeys +
			" subscriptionGroupingType=" + subscriptionGroupingType +
			" bindingPeriodUnitCounts=" + bindingPeriodUnitCounts +
			" bindingPeriodUnit=" + bindingPeriodUnit +
			" useGlobalNames=" + useGlobalNames + "]";
	}

	/**
	 * Set only by the constructor; no setter exists, so the value keeps what the constructor was
	 * given.
	 */
	public boolean getActiveOnLastDay() {
		return activeOnLastDay;
	}
}
