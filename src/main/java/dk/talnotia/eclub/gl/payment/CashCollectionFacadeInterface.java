package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataITO;

/**
 * Holds table layouts for cash collection screens as pairs of constant arrays. Each header array
 * lines up index by index with the types array that follows it, so a column added, moved or
 * removed in one must change in the other. Headers are resource keys with the _eClub_ prefix.
 */
public interface CashCollectionFacadeInterface extends TableDataITO {
	
	/**
	 * Company overview with six columns. The header key _eClub_DATE appears twice, each time after
	 * a step column typed as RESOURCE_BUNDLE.
	 */
	public static final String[] CASHCOLLECTIONCASES_COMPANYOVERVIEW_HEADER = {
		"_eClub_NAME",
		"_eClub_ID",
		"_eClub_STEP_INITIATED",
		"_eClub_DATE",
		"_eClub_STEP_NEXT",
		"_eClub_DATE"
	};
	public static final ColumnType[] CASHCOLLECTIONCASES_COMPANYOVERVIEW_TYPES = {
		ColumnType.STRING,
		ColumnType.STRING,
		ColumnType.RESOURCE_BUNDLE,
		ColumnType.SIMPLEDATE,
		ColumnType.RESOURCE_BUNDLE,
		ColumnType.SIMPLEDATE
	};

	/**
	 * Person overview: the company overview with an extra _eClub_COMPANY string column at index 2,
	 * so every later column sits one index further on.
	 */
	public static final String[] CASHCOLLECTIONCASES_PERSONOVERVIEW_HEADER = {
		"_eClub_NAME",
		"_eClub_ID",
		"_eClub_COMPANY",
		"_eClub_STEP_INITIATED",
		"_eClub_DATE",
		"_eClub_STEP_NEXT",
		"_eClub_DATE"
	};
	public static final ColumnType[] CASHCOLLECTIONCASES_PERSONOVERVIEW_TYPES = {
		ColumnType.STRING,
		ColumnType.STRING,
		ColumnType.STRING,
		ColumnType.RESOURCE_BUNDLE,
		ColumnType.SIMPLEDATE,
		ColumnType.RESOURCE_BUNDLE,
		ColumnType.SIMPLEDATE
	};

	/**
	 * The step column is typed as INTEGER, and the subject is typed MIXED_RESOURCE_BUNDLE rather
	 * than a plain resource key.
	 */
	public static final String[] CASHCOLLECTIONCASE_DETAILS_HEADER = {
		"_eClub_DATE",
		"_eClub_STEP",
		"_eClub_SUBJECT"
	};
	public static final ColumnType[] CASHCOLLECTIONCASE_DETAILS_TYPES = {
		ColumnType.SIMPLEDATE,
		ColumnType.INTEGER,
		ColumnType.MIXED_RESOURCE_BUNDLE
	};

	/**
	 * Nine columns. _eClub_STATUS is used at both index 2 and index 7, and the debt at index 5 is
	 * typed DOUBLE.
	 */
	public static final String[] CASHCOLLECTIONCASES_LIST_HEADER = {
			"_eClub_MEMBER_ID",
			"_eClub_NAME",
			"_eClub_STATUS",
			"_eClub_HOLD",
			"_eClub_START_DATE",
			"_eClub_DEBT",
			"_eClub_CASHCOLLECTION_PROCEDURE_TYPE",
			"_eClub_STATUS",
			"_eClub_CLEARING_HOUSE_CREDITOR"
	};
	public static final ColumnType[] CASHCOLLECTIONCASES_LIST_TYPES = {
			ColumnType.STRING,
			ColumnType.STRING,
			ColumnType.RESOURCE_BUNDLE,
			ColumnType.RESOURCE_BUNDLE,
			ColumnType.SIMPLEDATE,
			ColumnType.DOUBLE,
			ColumnType.RESOURCE_BUNDLE,
			ColumnType.RESOURCE_BUNDLE,
			ColumnType.STRING
	};
	
	/**
	 * The list layout with a COLOUR column added at index 0, giving ten columns, so each list
	 * column moves up by one index.
	 */
	public static final String[] CASHCOLLECTIONCASES_OVERDUE_LIST_HEADER = {
			"_eClub_COLOR_CODE",
			"_eClub_MEMBER_ID",
			"_eClub_NAME",
			"_eClub_STATUS",
			"_eClub_HOLD",
			"_eClub_START_DATE",
			"_eClub_DEBT",
			"_eClub_CASHCOLLECTION_PROCEDURE_TYPE",
			"_eClub_STATUS",
			"_eClub_CLEARING_HOUSE_CREDITOR"
	};
	public static final ColumnType[] CASHCOLLECTIONCASES_OVERDUE_LIST_TYPES = {
			ColumnType.COLOUR,
			ColumnType.STRING,
			ColumnType.STRING,
			ColumnType.RESOURCE_BUNDLE,
			ColumnType.RESOURCE_BUNDLE,
			ColumnType.SIMPLEDATE,
			ColumnType.DOUBLE,
			ColumnType.RESOURCE_BUNDLE,
			ColumnType.RESOURCE_BUNDLE,
			ColumnType.STRING
	};
}
