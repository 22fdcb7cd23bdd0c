package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;
import java.util.Set;

/**
 * Represents a request for a sales report.
 */
@SuppressWarnings("serial")
public final class SalesReportRequestDTO extends ReportRequestDTO {

	/** Interval used for searching. */
	private final ReportPeriodDTO reportPeriodDTO;

	/**
	 * Kept beside reportPeriodDTO; the two are stored independently and neither is derived from or
	 * checked against the other.
	 */
	private final SimpleDateInterval dateInterval;

        /** If this boolean is set to true, the entries will be grouped per months. */
        private final boolean groupByMonth;

	/** If this boolean is set to true, the entries will be grouped per weekdays. */
	private final boolean groupByWeekday;

	/** If this boolean is set to true, the entries will be grouped per date. */
        private final boolean groupByDate;

	/** Product groups to search for. Null means any product group. */
	private final Set<Integer> productGroupKeys;

	/** If this boolean is set to true, the entries will be grouped per product group. */
	private final boolean groupByProductGroup;

	/** Product to search for. Null means any product. */
	private final String product;

	/** If this boolean is set to true, the entries will be grouped per product. */
	private final boolean groupByProduct;

	/**
	 * Filters on one employee; grouping by employee is set separately by groupByEmployee.
	 */
	private final FederatedIntegerKey employeePersonKey;

	/** If this boolean is set to true, the entries will be grouped per employee. */
	private final boolean groupByEmployee;

	/** Determines if code (false) or global name (true) of the employee is displayed. */
	private final boolean useGlobalNames;

	/** The cash register keys to list data for. */
        private final List<FederatedIntegerKey> cashRegisterKeys;

        /** The key for a closing or counting report, if only sales closed in these are to be shown. */
        private final FederatedIntegerSubKey cashRegisterReportKey;

	/** If this boolean is set to true, the entries will be grouped per VAT-percentage. */
	private final boolean groupByVAT;

	/** If this boolean is set to true, the total sum of all is included. */
	private final boolean includeGrandTotal;

	/**
	 * Whether the product's external id is shown in the report output.
	 */
	private final boolean displayProductExternalId;

	/** If this boolean is set to true, the search is done by bookTime, default is by sales time*/
	private boolean useBooktime;

	/** Get the product groups keys. */
	public Set<Integer> getProductGroupKeys() {
		// Returned as stored; null means any product group.
		return productGroupKeys;
	}

	/**
	 * Creates a request for a sales report.
	 *
	 * @param reportScope the report scope
	 * @param reportPeriodDTO Interval tu use when searching
	 * @param groupByMonth If this boolean is set to true, the entries will be grouped per month
	 * @param groupByWeekday If this boolean is set to true, the entries will be grouped per weekday
	 * @param groupByDate If this boolean is set to true, the entries will be grouped per date
	 * @param productGroupKeys Product groups to search for. Null means any product group
	 * @param groupByProductGroup If this boolean is set to true, the entries will be grouped per product group
	 * @param product Product to search for. Null means any product
	 * @param groupByProduct If this boolean is set to true, the entries will be grouped per product
	 * @param groupByEmployee If this boolean is set to true, the entries will be grouped per employee
	 * @param useGlobalNames Determines if code (false) or global name (true) of the employee is displayed
	 * @param groupByVAT If this boolean is set to true, the entries will be grouped per VAT-percentage
	 * @param includeGrandTotal If this boolean is set to true, the total sum of all is included
	 * @param cashRegisterKeys The cash register keys to list data for
	 * @param cashRegisterReportKey The key for a closing or counting report, if only sales closed in this are to be shown
	 * @param displayProductExternalId Whether to display the product external id
	 * @param useBooktime Choose which time used in search, if false sales time is the search parameter. if true booktime.
	 */
	public SalesReportRequestDTO(
		final ReportScope reportScope,
		final ReportPeriodDTO reportPeriodDTO,
		final SimpleDateInterval dateInterval,
		final boolean groupByMonth,
		final boolean groupByWeekday,
		final boolean groupByDate,
		final Set<Integer> productGroupKeys,
		final boolean groupByProductGroup,
		final String product,
		final boolean groupByProduct,
		final FederatedIntegerKey employeePersonKey,
		final boolean groupByEmployee,
                final boolean useGlobalNames,
		final boolean groupByVAT,
		final boolean includeGrandTotal,
                final List<FederatedIntegerKey> cashRegisterKeys,
                final FederatedIntegerSubKey cashRegisterReportKey,
                final boolean displayProductExternalId,
		final boolean useBooktime) {
		// Every value is stored exactly as passed. There are no null checks, and the set and list
		// are kept by reference, so later changes by the caller show up in this request.
		super(reportScope);
		this.reportPeriodDTO = reportPeriodDTO;
		this.dateInterval = dateInterval;
		this.groupByMonth = groupByMonth;
		this.groupByWeekday = groupByWeekday;
		this.groupByDate = groupByDate;
		this.productGroupKeys = productGroupKeys;
		this.groupByProductGroup = groupByProductGroup;
		this.product = product;
		this.groupByProduct = groupByProduct;
		this.employeePersonKey = employeePersonKey;
		this.groupByEmployee = groupByEmployee;
                this.useGlobalNames = useGlobalNames;
                // The difference between null and empty matters here, because
                // isCashRegisterSalesOnly tests only for null.
                this.cashRegisterKeys = cashRegisterKeys;
                this.cashRegisterReportKey = cashRegisterReportKey;
                this.groupByVAT = groupByVAT;
                this.includeGrandTotal = includeGrandTotal;
		this.displayProductExternalId = displayProductExternalId;
		this.useBooktime = useBooktime;
	}

	public ReportPeriodDTO getReportPeriodDTO() {
		return reportPeriodDTO;
	}

	public SimpleDateInterval getDateInterval() {
		return dateInterval;
	}

        public boolean isGroupByMonth() {
                return this.groupByMonth;
        }

	public boolean isGroupByWeekday() {
		return this.groupByWeekday;
	}

	public boolean isGroupByDate() {
		return this.groupByDate;
	}

	public boolean isGroupByProductGroup() {
		return this.groupByProductGroup;
	}

	public String getProduct() {
		return this.product;
	}

	public boolean isGroupByProduct() {
		return this.groupByProduct;
	}

	public boolean isGroupByEmployee() {
		return this.groupByEmployee;
	}

	public boolean getUseGlobalNames() {
		return this.useGlobalNames;
	}

        /**
         * @return the cashRegisterKeys
         */
        public List<FederatedIntegerKey> getCashRegisterKeys() {
            return this.cashRegisterKeys;
        }

        /**
         * @return the cashRegisterReportKey
         */
        public FederatedIntegerSubKey getCashRegisterReportKey() {
            return this.cashRegisterReportKey;
        }

        /**
         * @return true if sales should be limited to cash register sales only
         */
        public boolean isCashRegisterSalesOnly() {
            // True as soon as either filter is present, even if it is empty. For example, an
            // empty, non-null list of cash register keys still limits the report to cash register
            // sales, while a null list with a null report key does not.
            return this.cashRegisterReportKey != null || this.cashRegisterKeys != null;
        }

	public boolean isGroupByVAT() {
		return this.groupByVAT;
	}

	public boolean isIncludeGrandTotal() {
		return this.includeGrandTotal;
	}

	/**
	 * False means the search uses sales time; true means it uses book time.
	 */
	public boolean useBookTime() {
		return this.useBooktime;
	}

	public boolean isGroupByCashRegisterReport() {
		// Grouping by cash register report needs both date grouping and a cash register filter.
		// For example, groupByDate with no register keys and no report key gives plain date
		// grouping; adding a report key switches it to grouping per register report.
		return this.isGroupByDate() && this.isCashRegisterSalesOnly();
	}

	public boolean isDisplayProductExternalId() {
		return displayProductExternalId;
	}

	public FederatedIntegerKey getEmployeePersonKey() {
		return employeePersonKey;
	}
}
