package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.subscription.SubscriptionGroupingType;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;
import dk.talnotia.eclub.time.OpenIntervalList;

import java.util.List;
import java.util.Set;

/**
 * Represents a request for a subscription sales report
 */
public class SubscriptionSalesReportRequestDTO extends DatedReportRequestDTO {

	/**
	 * Fixed serial version; it must be changed only when the serialized form is meant to stop
	 * matching instances already written.
	 */
	private static final long serialVersionUID = 6988073315571502041L;

	/** Interval used for searching. */
	private final ReportPeriodDTO reportPeriodDTO;

	/** Person types to search for. Empty means any person type. */
	private final List<PersonType> personTypes;

	/** Should the report be grouped by person types? */
	private final boolean groupByPersonType;

	/** The key for the sales employee. */
	private final FederatedIntegerKey salesEmployeeKey;

	/** Should the report be grouped by sales employees? */
	private final boolean groupBySalesEmployee;

	/** Product groups to search for. Null means any product group. */
	private final Set<Integer> productGroupKeys;

	/** Determines the type of grouping done on the subscriptions. */
	private final SubscriptionGroupingType subscriptionGroupingType;

	/** Types of sale to include in the report. Null means all types. */
	private final List<SubscriptionSalesReportSalesType> subscriptionSaleTypes;

	/** The binding period unit counts. */
	private final OpenIntervalList bindingPeriodUnitCounts;

	/** The binding period unit. */
	private final TimeUnit bindingPeriodUnit;

	/** Should the report display start date (true) or sales date (false)? */
	private final boolean startDateBased;

	/** Determines if code (false) or global name (true) of the employee is displayed. */
	private final boolean useGlobalNames;

	/**
	 * Constructs a subscription sales request DTO.
	 * @param reportScope The report scope
	 * @param groupedDateInterval Interval for the report data (may be grouped into separate time groups)
	 * @param reportPeriodDTO The report period
	 * @param personTypes Person types to search for. Empty means any person type.
	 * @param groupByPersonType Should the report be grouped by person types?
	 * @param salesEmployeeKey The key for the sales employee.
	 * @param groupBySalesEmployee Should the report be grouped by sales employees?
	 * @param productGroupKeys Product groups to search for. Null means any product group.
	 * @param subscriptionGroupingType Determines the type of grouping done on the subscriptions; must not be null.
	 * @param subscriptionSaleTypes Types of sale to include in the report. Null means all types.
	 * @param bindingPeriodUnitCounts The binding period unit counts
	 * @param bindingPeriodUnit The binding period unit
	 * @param startDateBased Should the report display start date (true) or sales date (false)?
	 * @param useGlobalNames Determines if code (false) or global name (true) of the employee is displayed.
	 */
	public SubscriptionSalesReportRequestDTO(
		final ReportScope reportScope,
		final GroupedSimpleDateInterval groupedDateInterval,
		final ReportPeriodDTO reportPeriodDTO,
		final List<PersonType> personTypes,
		final boolean groupByPersonType,
		final FederatedIntegerKey salesEmployeeKey,
		final boolean groupBySalesEmployee,
		final Set<Integer> productGroupKeys,
		final SubscriptionGroupingType subscriptionGroupingType,
		final List<SubscriptionSalesReportSalesType> subscriptionSaleTypes,
		final OpenIntervalList bindingPeriodUnitCounts,
		final TimeUnit bindingPeriodUnit,
		final boolean startDateBased,
		final boolean useGlobalNames) {
		super(reportScope, groupedDateInterval);
		this.reportPeriodDTO = reportPeriodDTO;
		// The lists and the set are kept by reference, so later changes by the caller show up in
		// this request.
		this.personTypes = personTypes;
		this.groupByPersonType = groupByPersonType;
		this.salesEmployeeKey = salesEmployeeKey;
		this.groupBySalesEmployee = groupBySalesEmployee;
		this.productGroupKeys = productGroupKeys;
		// Enforces the documented non-null rule for the grouping type before it is stored. The
		// other arguments, including the interval fields, are stored without checks.
		Util.checkAgainstNull(subscriptionGroupingType, "subscriptionGroupingType");
		this.subscriptionGroupingType = subscriptionGroupingType;
		this.subscriptionSaleTypes = subscriptionSaleTypes;
		// The counts are expressed in bindingPeriodUnit; nothing here checks that both are given
		// together.
		this.bindingPeriodUnitCounts = bindingPeriodUnitCounts;
		this.bindingPeriodUnit = bindingPeriodUnit;
		this.startDateBased = startDateBased;
		this.useGlobalNames = useGlobalNames;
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

	/**
	 * Filters on one sales employee; grouping by sales employee is set separately.
	 */
	public FederatedIntegerKey getSalesEmployeeKey() {
		return this.salesEmployeeKey;
	}

	public boolean getGroupBySalesEmployee() {
		return this.groupBySalesEmployee;
	}

	public Set<Integer> getProductGroupKeys() {
		return this.productGroupKeys;
	}

	public SubscriptionGroupingType getSubscriptionGroupingType() {
		return this.subscriptionGroupingType;
	}

	public List<SubscriptionSalesReportSalesType> getSubscriptionSaleTypes() {
		return this.subscriptionSaleTypes;
	}
	public boolean includes(SubscriptionSalesReportSalesType saleType) {
		// A null list means every sale type is included, while an empty list includes none. For
		// example, with the list [SALE, CHANGE], CHANGE is included and REGRET is not.
		return this.subscriptionSaleTypes == null || this.subscriptionSaleTypes.contains(saleType);
	}

	public OpenIntervalList getBindingPeriodUnitCounts() {
		return this.bindingPeriodUnitCounts;
	}

	public TimeUnit getBindingPeriodUnit() {
		return this.bindingPeriodUnit;
	}

	public boolean getStartDateBased() {
		return this.startDateBased;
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
			" salesEmployeeKey=" + salesEmployeeKey +
			" groupBySalesEmployee=" + groupBySalesEmployee +
			" productGroupKeys=" + productGroupKeys +
			" subscriptionGroupingType=" + subscriptionGroupingType +
				" subscriptionSaleTypes=" + subscriptionSaleTypes +
				" bindingPeriodUnitCounts=" + bindingPeriodUnitCounts +
				" bindingPeriodUnit=" + bindingPeriodUnit +
				" startDateBased=" + startDateBased +
				" useGlobalNames=" + useGlobalNames + "]";
	}
}
