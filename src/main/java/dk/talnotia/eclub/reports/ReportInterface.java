/*
 * Holds shared report constants: two int period codes, resource path and file extension strings,
 * name parts, and one string identifier per report type. Fields declared in an interface are
 * implicitly public, static and final, so the explicit modifiers change nothing.
 */
package dk.talnotia.eclub.reports;

/**
 * Abstract interface for report related constants and strings.
 *
 */
public interface ReportInterface {
	/**
	 * WEEKLY and MONTHLY are plain int codes 0 and 1, so nothing stops another int from being
	 * passed where one of them is expected.
	 */
	public final static int WEEKLY = 0;
	public final static int MONTHLY = 1;
        /**
         * Ends in a slash, so a file name can be appended directly, e.g. RESOURCES_PATH +
         * "x.jrxml" gives "dk/talnotia/eclub/reports/x.jrxml".
         */
        public final static String RESOURCES_PATH = "dk/talnotia/eclub/reports/";
	/**
	 * None of the extensions has a leading dot, so code that joins them to a file name must add
	 * the dot itself.
	 */
	public final static String FILEEXT_REPORT = "jrxml";
	public final static String FILEEXT_COMPILEDREPORT = "jasper";
	public final static String FILEEXT_MERGEDREPORT = "jrprint";
	/**
	 * These three strings are parts of names; how they are combined is not shown here.
	 */
	public final static String NAME_PREFIX = "name";
	public final static String DESCRIPTION_PREFIX = "description";
	public final static String FILE_SUFFIX = "Report";

	/**
	 * Each REPORT_ value is a distinct, case-sensitive string, so comparing against these
	 * constants is safer than retyping the literal.
	 */
	public static final String REPORT_ACTIVE_SUBSCRIPTIONS = "ActiveSubscriptions";
	public static final String REPORT_BOOKING_RESTRICTIONS = "BookingRestrictions";
	public static final String REPORT_CASH_REGISTER= "CashRegister";
	public static final String REPORT_CASH_REGISTER_SALES= "CashRegisterSales";
	public static final String REPORT_CASH_REGISTER_SUMMARY= "CashRegisterSummary";
	public static final String REPORT_CASH_REGISTER_CLOSING_SUMMARY= "CashRegisterClosingSummary";
	public static final String REPORT_CASH_REGISTER_ACCOUNTING_SUMMARY= "CashRegisterAccountingSummary";
	public static final String REPORT_CASH_REGISTER_SALES_SUMMARY= "CashRegisterSalesSummary";
	public static final String REPORT_CLASSES = "Classes";
	public static final String REPORT_CLASS_TO_INDIVIDUAL = "ClassToIndividual";
	public static final String REPORT_DEFERRED_REVENUE = "DeferredRevenue";
	public static final String REPORT_DEFERRED_CLIPCARD_REVENUE = "DeferredClipcardRevenue";
	public static final String REPORT_DEMOGRAPHICS_AGE_AND_GENDER = "DemographicsAgeAndGender";
	public static final String REPORT_NEW_LEADS = "NewLeads";
	/**
	 * The value uses a lowercase "c" in "Giftcards", so a comparison with "OutstandingGiftCards"
	 * would not match.
	 */
	public static final String REPORT_OUTSTANDING_GIFTCARDS = "OutstandingGiftcards";
	public static final String REPORT_PAYMENT_CONTROL = "PaymentControl";
	public static final String REPORT_PAYMENT_MANAGEMENT = "PaymentManagement";
	public static final String REPORT_PRODUCT_CATALOG = "ProductCatalog";
	public static final String REPORT_QUESTIONNARIE_STATISTICS = "QuestionnaireStatistics";
	public static final String REPORT_REFUNDS = "Refunds";
	public static final String REPORT_REMAINING_CLIPS_ON_CLIPCARDS = "RemainingClipsOnClipcards";
	public static final String REPORT_SALES = "Sales";
	public static final String REPORT_SAVED_FREE_SUBSCRIPTION_DAYS = "SavedFreeSubscriptionDays";
	public static final String REPORT_SUBSCRIPTION_EXPIRATION = "SubscriptionExpiration";
	public static final String REPORT_SUBSCRIPTION_PRICE_CHANGE = "SubscriptionPriceChange";
	public static final String REPORT_SUBSCRIPTION_SALES = "SubscriptionSales";
	public static final String REPORT_SUBSCRIPTION_EVOLUTION = "SubscriptionEvolution";
	public static final String REPORT_TRAINING_FREQUENCY = "TrainingFrequency";
	public static final String REPORT_UNPLACED_PAYMENTS = "UnplacedPayments";
	public static final String REPORT_VISIT = "Visit";
    /**
     * Indentation differs from its neighbours, but this is an ordinary interface constant like the
     * rest.
     */
    public static final String REPORT_SUBSCRIPTION_PRICES = "SubscriptionPrices";
	public static final String REPORT_TODO_PROGRESS = "TodoProgress";
    public static final String REPORT_FINANCE_SUMMARY = "FinanceSummary";
	public static final String REPORT_FINANCE_TRANSACTIONS = "FinanceTransactions";
	public static final String REPORT_FINANCE_ACCOUNT_TRANSACTIONS = "FinanceAccountTransactions";

	public static final String REPORT_GL_EXPORT_BATCH = "GLExportBatch";

	public static final String REPORT_RETAIL_SALES = "RetailSales";
	public static final String REPORT_INVENTORY_STATUS = "InventoryStatus";

	public static final String REPORT_DAILY = "Daily";
	public static final String REPORT_FINANCE_EXPORT = "FinanceExport";
	public static final String REPORT_MULTI_SECTOR = "MultiSector";

	/**
	 * The value is plural, "SubscriptionAddons", although the constant name is singular.
	 */
	public static final String REPORT_SUBSCRIPTION_ADDON = "SubscriptionAddons";
}
