/*
 * Column headers and their matching column types for financial account tables. The total variant
 * repeats the first three columns and adds debit, credit and external id.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataITO;

public interface GeneralLedgerFacadeInterface extends TableDataITO {
	public static final String[] FINANCIAL_ACCOUNTS_HEADER = new String[] { "_eClub_ACCOUNT", "_eClub_NAME", "_eClub_TYPE" };
	public static final ColumnType[] FINANCIAL_ACCOUNTS_TYPES = new ColumnType[] { ColumnType.STRING, ColumnType.STRING, ColumnType.RESOURCE_BUNDLE };
	/**
	 * Entry i of each header array pairs with entry i of its types array, so an array and its
	 * partner must be changed together and stay the same length.
	 */
	public static final String[] FINANCIAL_ACCOUNTS_TOTAL_HEADER = new String[] { "_eClub_ACCOUNT", "_eClub_NAME", "_eClub_TYPE", "_eClub_DEBET", "_eClub_CREDIT", "_eClub_EXTERNAL_ID" };
	public static final ColumnType[] FINANCIAL_ACCOUNTS_TOTAL_TYPES = new ColumnType[] { ColumnType.STRING, ColumnType.STRING, ColumnType.RESOURCE_BUNDLE, ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.STRING };

}
