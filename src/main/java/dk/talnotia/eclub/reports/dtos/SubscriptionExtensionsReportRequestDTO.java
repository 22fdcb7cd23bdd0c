package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.subscription.SubscriptionGroupingType;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;

import java.util.List;
import java.util.Set;

/**
 * Represents a request for a subscription extensions report
 */
@SuppressWarnings("serial")
public class SubscriptionExtensionsReportRequestDTO extends DatedReportRequestDTO {

	/** Interval used for searching. */
	private final ReportPeriodDTO reportPeriodDTO;

	/** Person types to search for. Empty means any person type. */
	private final List<PersonType> personTypes;

	/** Should the report be grouped by person types? */
	private final boolean groupByPersonType;

	/** Subscription extension types to search for. */
	private final List<SubscriptionExtensionType> subscriptionExtensionTypes;

	/** Should the report be grouped by subscriptionExtensionTypes? */
	private final boolean groupBySubscriptionExtensionType;

	/** Product groups to search for. Null means any product group. */
	private final Set<Integer> productGroupKeys;

	/** Determines the type of grouping done on the subscriptions. */
	private final SubscriptionGroupingType subscriptionGroupingType;

	/**
	 * Should the report display price calculated on the basis of invoices instead of product prices valid on subscription
	 * due dates?
	 */
	private final boolean useInvoicedPrice;

	/**
	 * Constructs a subscription extension request.
	 *
	 * @param reportScope The report scope
	 * @param groupedDateInterval Interval used for searching
	 * @param reportPeriodDTO The report period
	 * @param personTypes Person types to search for
	 * @param groupByPersonType Should the report be grouped by person types?
	 * @param subscriptionExtensionTypes Subscription extension types
	 * @param groupBySubscriptionExtensionType Should the report be grouped by subscription extension types?
	 * @param productGroupKeys Product groups to search for
	 * @param subscriptionGroupingType Determines the type of grouping done on the subscriptions.
	 * @param useInvoicedPrice Should the report display price calculated on the basis of invoices instead of product prices
	 *        valid on subscription due dates?
	 */
	public SubscriptionExtensionsReportRequestDTO(
		final ReportScope reportScope,
		final GroupedSimpleDateInterval groupedDateInterval,
		final ReportPeriodDTO reportPeriodDTO,
		final List<PersonType> personTypes,
		final boolean groupByPersonType,
		final List<SubscriptionExtensionType> subscriptionExtensionTypes,
		final boolean groupBySubscriptionExtensionType,
		final Set<Integer> productGroupKeys,
		final SubscriptionGroupingType subscriptionGroupingType,
		final boolean useInvoicedPrice) {
		// The grouped date interval is held by DatedReportRequestDTO. This class adds filters and
		// grouping flags and checks none of them against null; this differs from the subscription
		// sales and subscriptions requests, which reject a null grouping type.
		super(reportScope, groupedDateInterval);
		this.reportPeriodDTO = reportPeriodDTO;
		// The lists and the product group set are kept by reference, so later changes by the
		// caller show up in this request.
		this.personTypes = personTypes;
		this.groupByPersonType = groupByPersonType;
		this.subscriptionExtensionTypes = subscriptionExtensionTypes;
		this.groupBySubscriptionExtensionType = groupBySubscriptionExtensionType;
		this.productGroupKeys = productGroupKeys;
		this.subscriptionGroupingType = subscriptionGroupingType;
		this.useInvoicedPrice = useInvoicedPrice;
	}


	/**
	 * @return The report period
	 */
	public ReportPeriodDTO getReportPeriodDTO() {
		return this.reportPeriodDTO;
	}

	/**
	 * An empty list means any person type; a null list is stored as given.
	 */
	public List<PersonType> getPersonTypes() {
		return this.personTypes;
	}

	public boolean getGroupByPersonType() {
		return this.groupByPersonType;
	}

	/**
	 * Returned as stored. No null-means-all rule is applied here, unlike the sale types of the
	 * subscription sales request.
	 */
	public List<SubscriptionExtensionType> getSubscriptionExtensionTypes() {
		return this.subscriptionExtensionTypes;
	}

	public boolean getGroupBySubscriptionExtensionType() {
		return this.groupBySubscriptionExtensionType;
	}

	/**
	 * Null means any product group.
	 */
	public Set<Integer> getProductGroupKeys() {
		return this.productGroupKeys;
	}

	public SubscriptionGroupingType getSubscriptionGroupingType() {
		return this.subscriptionGroupingType;
	}

	/**
	 * @return Should the report display price calculated on the basis of invoices instead of product prices valid on subscription
	 * due dates?
	 */
	public boolean isUseInvoicedPrice() {
		return this.useInvoicedPrice;
	}

	@Override
	public String toString() {
		return "[SubscriptionSalesReportRequestDTO:" +
                " reportScope=" + getReportScope() +
                " groupedDateInterval=" + getGroupedDateInterval() +
                " reportPeriodDTO=" + this.reportPeriodDTO +
                " personTypes=" + this.personTypes +
                " groupByPersonType=" + this.groupByPersonType +
                " subscriptionExtensionTypes=" + this.subscriptionExtensionTypes +
		" groupBySubscriptionExtensionType=" + this.groupBySubscriptionExtensionType +
		" productGroupKeys=" + this.productGroupKeys +
		" subscriptionGroupingType=" + this.subscriptionGroupingType + "]";
	}
}
