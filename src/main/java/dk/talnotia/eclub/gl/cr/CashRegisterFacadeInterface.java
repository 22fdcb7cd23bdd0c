/*
 * Shared constants for the cash register tables: for each table a header array and a parallel
 * ColumnType array, plus int codes and display names for the two payment cancellation reasons. The
 * interface declares no methods of its own and adds these constants to what TableDataITO provides.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataITO;

public interface CashRegisterFacadeInterface extends TableDataITO {	
	/**
	 * Each header array is index-aligned with the ColumnType array after it, so both must keep the
	 * same length and order; here five headers match five types.
	 */
	public static final String[] SHOPPING_BASKET_TABLE_HEADER = { "_eClub_ID", "_eClub_NAME", "_eClub_PRICE", "_eClub_AMOUNT", "_eClub_SUBTOTAL" };
	public static final ColumnType[] SHOPPING_BASKET_TABLE_TYPES = new ColumnType[] { ColumnType.STRING, ColumnType.RESOURCE_BUNDLE, ColumnType.AMOUNT, ColumnType.INTEGER, ColumnType.AMOUNT };
	
	public static final String[] PRODUCT_LIST_TABLE_HEADER = { "_eClub_NAME" };
	public static final ColumnType[] PRODUCT_LIST_TABLE_TYPES = new ColumnType[] { ColumnType.STRING };
	
	public static final String[] PAYMENT_LIST_TABLE_HEADER = { "_eClub_ID", "_eClub_CODE", "_eClub_NAME", "_eClub_PRICE_PER_PART", "_eClub_NUMBER", "_eClub_SUBTOTAL", "_eClub_CUSTOMER", "_eClub_STAFF", "_eClub_TIME" };
	/**
	 * Nine headers match nine types, with the last column, TIME, typed DATE_AND_TIME.
	 */
	public static final ColumnType[] PAYMENT_LIST_TABLE_TYPES = new ColumnType[] { ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.STRING, ColumnType.AMOUNT, ColumnType.INTEGER, ColumnType.AMOUNT, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.DATE_AND_TIME };
	
	/**
	 * These cancellation codes, 0 and 1, have the same values as TYPE_RETURNED_PRODUCT and
	 * TYPE_FAULTY_PRODUCT below.
	 */
	public static final int TYPE_PAYMENT_CANCELLATION_RETURNED_PRODUCT = 0;
	public static final int TYPE_PAYMENT_CANCELLATION_FAULTY_PRODUCT = 1;
	public static final String RETURNED_PRODUCT = "Returned product";
	public static final String FAULTY_PRODUCT = "Faulty product";
	
	public static final int TYPE_RETURNED_PRODUCT = 0;
	public static final int TYPE_FAULTY_PRODUCT = 1;
	/**
	 * Names and codes are parallel arrays: index 0 pairs Returned product with code 0, and index 1
	 * pairs Faulty product with code 1.
	 */
	public static final String[] 	PAYMENT_CANCELLATION_REASON_NAMES =		new String[] {RETURNED_PRODUCT, FAULTY_PRODUCT};
	public static final int[]	PAYMENT_CANCELLATION_REASON_TYPES =		new int[] {TYPE_RETURNED_PRODUCT, TYPE_FAULTY_PRODUCT};
	
	public static final String[] CASH_REGISTER_STATUS_DETAILS_HEADERS = { "_eClub_TIME", "_eClub_DEBTOR_ACCOUNT", "_eClub_TRANSACTION_TYPE", "_eClub_AMOUNT", "_eClub_INVOICE", "_eClub_CUSTOMER", "_eClub_EMPLOYEE", "_eClub_EMPLOYEE_ID", "_eClub_COMMENT" };
	/**
	 * Nine headers match nine types.
	 */
	public static final ColumnType[] CASH_REGISTER_STATUS_DETAILS_TYPES = { ColumnType.DATE_AND_TIME, ColumnType.RESOURCE_BUNDLE, ColumnType.MIXED_RESOURCE_BUNDLE, ColumnType.AMOUNT, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING };
	
	/**
	 * Twelve headers match twelve types; most headers carry the _eClub_ prefix also used for
	 * resource key names in CashMoneyUnitType, while Trans. Id, Auth. code and Swiped are written
	 * as plain text.
	 */
	public static final String[] PAYMENT_SESSION_TRANSACTIONS_NAMES = { "_eClub_TIME", "_eClub_TYPE", "_eClub_AMOUNT", "_eClub_CARD_ON_FILE", "_eClub_CREDIT_CARD", "_eClub_NUMBER", "_eClub_EXPIRY_DATE", "Trans. Id", "Auth. code", "_eClub_STATE", "Swiped", "_eClub_CODE" };
	public static final ColumnType[] PAYMENT_SESSION_TRANSACTIONS_TYPES = { ColumnType.DATETIME, ColumnType.MIXED_RESOURCE_BUNDLE, ColumnType.AMOUNT, ColumnType.BOOLEAN, ColumnType.RESOURCE_BUNDLE, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.RESOURCE_BUNDLE, ColumnType.INTEGER, ColumnType.STRING };
}
