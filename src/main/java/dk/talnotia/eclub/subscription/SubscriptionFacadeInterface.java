/*
 * Shared column definitions for subscription-related tables, each given as a pair of parallel
 * arrays: translation keys for the headers and the ColumnType used to render each column. The
 * arrays in a pair must keep the same length and order, because position i of the header array
 * describes position i of the type array. If one side changes without the other, labels and value
 * formatting go out of step.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataITO;

public class SubscriptionFacadeInterface implements TableDataITO {

	/**
	 * Translation keys for subscription price administrator headers and their types
	 */
	public static final String[] SUBSCRIPTION_PRICE_ADMINISTRATION_HEADERS = {
		"_eClub_CENTER", "_eClub_MEMBER_ID", "_eClub_NAME",
		"_eClub_PERSON_TYPE", "_eClub_SUBSCRIPTION_ID", "_eClub_SUBSCRIPTION",
		"_eClub_BIND_EXP", "_eClub_PRICE", "_eClub_NEW_PRICE",
		"_eClub_CHANGE", "_eClub_PERCENT_CHANGE", "_eClub_DATE"
	};
	/**
	 * Twelve entries, matching the header array: for example, index 6 pairs _eClub_BIND_EXP with
	 * SIMPLEDATE and index 10 pairs _eClub_PERCENT_CHANGE with PERCENTAGE.
	 */
	public static final ColumnType[] SUBSCRIPTION_PRICE_ADMINISTRATION_TYPES = {
		ColumnType.STRING, ColumnType.STRING, ColumnType.STRING,
		ColumnType.LOCALIZABLE, ColumnType.STRING, ColumnType.STRING,
		ColumnType.SIMPLEDATE, ColumnType.AMOUNT, ColumnType.AMOUNT,
		ColumnType.AMOUNT, ColumnType.PERCENTAGE, ColumnType.SIMPLEDATE
	};

	/**
	 * Declared before its headers, but still parallel to them: seven entries, with _eClub_CLIPS as
	 * INTEGER and start and stop as SIMPLEDATETIME.
	 */
	public static final ColumnType[] MEMBERSHIP_CLIPCARDS_TYPES = new ColumnType[] {ColumnType.STRING, ColumnType.STRING, ColumnType.STRING
			, ColumnType.INTEGER, ColumnType.SIMPLEDATETIME, ColumnType.SIMPLEDATETIME, ColumnType.RESOURCE_BUNDLE };

	public static final String[] MEMBERSHIP_CLIPCARDS_HEADERS = new String[] { "_eClub_NAME", "_eClub_CENTER", "_eClub_ASSIGNED_STAFF", "_eClub_CLIPS", "_eClub_START", "_eClub_STOP", "_eClub_STATUS" };

	/**
	 * Nine columns; the two status columns are RESOURCE_BUNDLE and the last four are SIMPLEDATE.
	 */
	public static final String[] MEMBERSHIP_SUBSCRIPTION_TABLE_HEADER = new String[] {"_eClub_NAME",
		"_eClub_CENTER", "_eClub_STATUS", "_eClub_SUB_STATE", "_eClub_CURRENT_PRICE",
		"_eClub_START", "_eClub_STOP", "_eClub_BIND_EXP", "_eClub_BILLED_UNTIL" };

	public static final ColumnType[] MEMBERSHIP_SUBSCRIPTION_TABLE_TYPES = new ColumnType[] {
		ColumnType.STRING, ColumnType.STRING, ColumnType.RESOURCE_BUNDLE, ColumnType.RESOURCE_BUNDLE,
		ColumnType.AMOUNT, ColumnType.SIMPLEDATE, ColumnType.SIMPLEDATE,
		ColumnType.SIMPLEDATE, ColumnType.SIMPLEDATE };


	/**
	 * Three columns: product name, period text and price amount.
	 */
	public static final String[] CREATE_CHANGE_SUBSCRIPTION_TABLE_HEADER = new String[] {"_eClub_PRODUCT_NAME", "_eClub_PERIOD", "_eClub_PRICE"};

	public static final ColumnType[] CREATE_CHANGE_SUBSCRIPTION_TABLE_TYPES= new ColumnType[] {ColumnType.STRING, ColumnType.STRING	,ColumnType.AMOUNT};

	/**
	 * Eleven columns; _eClub_DAYS is the only INTEGER and _eClub_PRORATED is rendered as STRING.
	 */
	public static final String[] SUBSCRIPTION_PERIOD_PARTS_TABLE_HEADER= new String[] {
		"_eClub_FROM_DATE", "_eClub_TO_DATE", "_eClub_DAYS", "_eClub_PRICE_PER_UNIT", "_eClub_ADD_ON",
		"_eClub_PRICE", "_eClub_SPONSOR_AMOUNT", "_eClub_PRICE_PER_DAY",
		"_eClub_TYPE", "_eClub_STATE", "_eClub_PRORATED"
	};
	public static final ColumnType[] SUBSCRIPTION_PERIOD_PARTS_TABLE_TYPES = new ColumnType[] {
		ColumnType.SIMPLEDATE, ColumnType.SIMPLEDATE, ColumnType.INTEGER, ColumnType.AMOUNT,
		ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.AMOUNT,
		ColumnType.AMOUNT, ColumnType.RESOURCE_BUNDLE, ColumnType.RESOURCE_BUNDLE,
		ColumnType.STRING
	};

	/**
	 * The plain sale layout has five columns; its third, rebate type, uses MIXED_RESOURCE_BUNDLE.
	 */
	public static final String[] SUBSCRIPTION_SALE_HEADERS = {"_eClub_NAME", "_eClub_CUSTOMER_PRICE", "_eClub_REBATE_TYPE", "_eClub_CAMPAIGN_PRICE", "_eClub_PRICE_PERIOD"};
	public static final ColumnType[] SUBSCRIPTION_SALE_TYPES = new ColumnType[] {ColumnType.STRING, ColumnType.AMOUNT, ColumnType.MIXED_RESOURCE_BUNDLE, ColumnType.AMOUNT, ColumnType.STRING};

	/**
	 * The corporate variant has six columns: sponsorship (AMOUNT) sits where the rebate type was,
	 * and a MIXED_RESOURCE_BUNDLE comment column follows it.
	 */
	public static final String[] SUBSCRIPTION_SALE_CORPORATE_HEADERS = {"_eClub_NAME", "_eClub_CUSTOMER_PRICE", "_eClub_SPONSORSHIP", "_eClub_COMMENT", "_eClub_CAMPAIGN_PRICE", "_eClub_PRICE_PERIOD"};
	public static final ColumnType[] SUBSCRIPTION_SALE_CORPORATE_TYPES = new ColumnType[] {ColumnType.STRING, ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.MIXED_RESOURCE_BUNDLE, ColumnType.AMOUNT, ColumnType.STRING};
}
