/*
 * Defines the column layout of the deferred revenue report and copies each DeferredRevenueRow into
 * a ReportDataRow, with the base builder driving the calls. initColumns declares the columns,
 * getGroups gives the grouping values for a record, and getDataRow fills one row by column name.
 * The string constants are the shared column names, so initColumns and getDataRow must use the
 * same constant for each column. The remaining overrides switch off post-processing, reprocessing
 * and row validation.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.LoginNameType;

public class DeferredRevenueReportBuilder  extends ReportBaseBuilderImpl<DeferredRevenueRow>{

	private static final String SUBSCRIPTION_START = "SubscriptionStart";
	private static final String SALES_TRANSACTION_DATE = "SalesTransactionDate";
	private static final String PRODUCT_GROUP = "ProductGroup";
	private static final String SUBSCRIPTION_END = "SubscriptionEnd";
	private static final String REVENUE_RELEASED_AFTER_NEXT_MONTH = "RevenueReleasedAfterNextMonth";
	private static final String REVENUE_RELEASED_NEXT_MONTH = "RevenueReleasedNextMonth";
	private static final String DEFERRED_REVENUE = "DeferredRevenue";
	private static final String REALIZED_REVENUE = "RealizedRevenue";
	private static final String DEFERRED_DAYS = "DeferredDays";
	private static final String REALIZED_DAYS = "RealizedDays";
	private static final String HISTORIC_FREEZE_DAYS = "HistoricFreezeDays";
	private static final String HISTORIC_FREE_DAYS = "HistoricFreeDays";
	private static final String DAYS_SINCE_START = "DaysSinceStart";
	private static final String DAILY_PRICE = "DailyPrice";
	private static final String INVOICED_DAYS = "InvoicedDays";
	private static final String INVOICED_AMOUNT = "InvoicedAmount";
	private static final String INVOICED_END_DATE = "InvoicedEndDate";
	private static final String INVOICED_START_DATE = "InvoicedStartDate";
	private static final String SUBSCRIPTION_NAME = "SubscriptionName";
	private static final String SUBSCRIPTION_KEY = "SubscriptionKey";
	private static final String PERSON_NAME = "PersonName";
	private static final String PERSON_KEY = "PersonKey";
	private static final String CENTER_NAME = "CenterName";
	private static final String REPORT_END_DATE = "ReportEndDate";

	public DeferredRevenueReportBuilder(Scope scope) {
		super(scope);
	}

	@Override
	protected void initColumns() {
		// This column and the sales transaction date at the end are the only ones added through
		// overloads that take a leading integer argument.
		addStringColumn(0, CENTER_NAME);
		addStringColumn(PERSON_KEY);
		addStringColumn(PERSON_NAME);
		addStringColumn(SUBSCRIPTION_KEY);
		addStringColumn(SUBSCRIPTION_NAME);
		addDateColumn(INVOICED_START_DATE);
		addDateColumn(INVOICED_END_DATE);
		addAmountColumn(INVOICED_AMOUNT);
		addIntegerColumn(INVOICED_DAYS);
		addAmountColumn(DAILY_PRICE);
		addIntegerColumn(DAYS_SINCE_START);
		addIntegerColumn(HISTORIC_FREE_DAYS);
		addIntegerColumn(HISTORIC_FREEZE_DAYS);
		addIntegerColumn(REALIZED_DAYS);
		addIntegerColumn(DEFERRED_DAYS);
		addAmountColumn(REALIZED_REVENUE);
		addAmountColumn(DEFERRED_REVENUE);
		addAmountColumn(REVENUE_RELEASED_NEXT_MONTH);
		// Declared through the generic addColumn with ColumnType.AMOUNT instead of
		// addAmountColumn, unlike the other amount columns.
		addColumn(REVENUE_RELEASED_AFTER_NEXT_MONTH, ColumnType.AMOUNT);
		addDateColumn(SUBSCRIPTION_START);
		addDateColumn(SUBSCRIPTION_END);
		addStringColumn(PRODUCT_GROUP);
		addDateColumn(REPORT_END_DATE);
		addColumn(5, SALES_TRANSACTION_DATE, ColumnType.SIMPLEDATETIME);
	}

	/**
	 * Returns five grouping values: center, person key, person name, subscription key and product
	 * name. They are built in the same string forms that getDataRow writes to the first five
	 * columns. A null person key or subscription key on the record throws a NullPointerException
	 * here.
	 */
	public Comparable<?>[] getGroups(DeferredRevenueRow record){
		String centerName = record.getCenterName();
		String personId = record.getPersonKey().toString();
		String personName = record.getPersonName();
		String subscriptionKey =  record.getSubscriptionKey().toLoginName(LoginNameType.SUBSCRIPTION);
		String productName = record.getProductName();
		Comparable<?> [] groups = {
				centerName,
				personId,
				personName,
				subscriptionKey,
				productName
		};
		return groups;
	}

	protected void getDataRow(DeferredRevenueRow record, ReportDataRow row){
		// The subscription key is written as its login name of type SUBSCRIPTION, matching the
		// form used by getGroups.
		String subscriptionKey = record.getSubscriptionKey().toLoginName(LoginNameType.SUBSCRIPTION);
		row.setValue(CENTER_NAME, record.getCenterName());
		row.setValue(PERSON_KEY, record.getPersonKey().toString());
		row.setValue(PERSON_NAME, record.getPersonName());
		row.setValue(SUBSCRIPTION_KEY, subscriptionKey);
		row.setValue(SUBSCRIPTION_NAME, record.getProductName());
		row.setValue(INVOICED_START_DATE, record.getInvoicedStartDate());
		// The invoiced end date column is filled from the date the subscription is billed until,
		// not from a separate invoiced end field.
		row.setValue(INVOICED_END_DATE, record.getSubscriptionBilledUntilDate());
		row.setValue(INVOICED_AMOUNT, record.getInvoicedAmount());
		row.setValue(INVOICED_DAYS, record.getInvoicedDays());
		row.setValue(DAILY_PRICE, record.getDailyPrice());
		row.setValue(DAYS_SINCE_START, record.getDaysSinceStart());
		row.setValue(HISTORIC_FREE_DAYS, record.getHistoricFreeDays());
		row.setValue(HISTORIC_FREEZE_DAYS,record.getHistoricFreezeDays());
		row.setValue(REALIZED_DAYS, record.getRealizedDays());
		row.setValue(DEFERRED_DAYS, record.getDeferredDays());
		row.setValue(REALIZED_REVENUE, record.getRealizedRevenue());
		row.setValue(DEFERRED_REVENUE, record.getDeferredRevenue());
		row.setValue(REVENUE_RELEASED_NEXT_MONTH, record.getRevenueReleasedNextMonth());
		row.setValue(REVENUE_RELEASED_AFTER_NEXT_MONTH, record.getRevenueReleasedAfterNextMonth());
		row.setValue(SUBSCRIPTION_START, record.getSubscriptionStartDate());
		row.setValue(SUBSCRIPTION_END, record.getSubscriptionEndDate());
		row.setValue(PRODUCT_GROUP, record.getSubscriptionProductGroupName());
		row.setValue(SALES_TRANSACTION_DATE, record.getSalesTransactionDate());
		row.setValue(REPORT_END_DATE, record.getReportEndDate());
	}

	/**
	 * Nothing is adjusted after a group ends; the group bottom data is left as received.
	 */
	@Override
	public void postProcessData(Object[] groupBottomData) {
	}

	@Override
	public boolean shouldReprocess(DeferredRevenueRow record) {
		// No record is sent through processing a second time.
		return false;
	}

	@Override
	protected boolean isRowValidated() {
		// Row validation is turned off, and validateRow below has no body either.
		return false;
	}

	@Override
	protected void validateRow(ReportDataRow row) {
	}

}
