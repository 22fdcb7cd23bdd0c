/*
 * Gives the localization header keys and the column types for two table screens, subscription
 * price administration and subscription selection. Each headers array matches its types array by
 * index.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataITO;

public interface SubscriptionTypeFacadeInterface extends TableDataITO {
	/**
	 * Headers for Subscription administration screen
	 */
	public static final String[] SUBSCRIPTION_PRICE_ADMINISTRATION_HEADERS = new String[] { "_eClub_EXCLUDE", "_eClub_MEMBER_ID", "_eClub_NAME",
			"_eClub_SUBSCRIPTION", "_eClub_BIND_EXP", "_eClub_PRICE", "_eClub_NEW_PRICE", "_eClub_CHANGE",
			"_eClub_PERCENT_CHANGE" };
	/**
	 * Matches the nine headers in order: EXCLUDE is the boolean column, the three price columns
	 * are amounts, and the last is a percentage.
	 */
	public static final ColumnType[] SUBSCRIPTION_PRICE_ADMINISTRATION_TYPES = new ColumnType[] { ColumnType.BOOLEAN, ColumnType.STRING,
			ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.AMOUNT,
			ColumnType.PERCENTAGE };

	/**
	 * Headers for Selection of subscriptions
	 */
	public static final String[] SUBSCRIPTION_SELECTION_LIST_HEADERS = new String[] { "_eClub_ID", "_eClub_NAME", "_eClub_PRICE", "_eClub_NEW_PRICE" };
	/**
	 * Matches the four selection headers in order: ID is an integer, and both price columns are
	 * doubles.
	 */
	public static final ColumnType[] SUBSCRIPTION_SELECTION_LIST_TYPES = new ColumnType[] { ColumnType.INTEGER, ColumnType.STRING, ColumnType.DOUBLE,
			ColumnType.DOUBLE };
}
