/*
 * Defines header keys and column types for three tables: payment requests, unplaced payment
 * requests and invoicing intervals. Each header array pairs index by index with the types array
 * after it, so header i names the column typed at position i.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataITO;

/**
 * Column headers and column types of the payment request tables.
 */
public interface PaymentRequestFacadeInterface extends TableDataITO {

  /**
   * Nine headers, matched by the nine entries of PAYMENT_REQUEST_TYPES; adding or moving a column
   * means changing both arrays the same way.
   */
  public static final String[] PAYMENT_REQUEST_HEADER = {
      "_eClub_ACCOUNT", "_eClub_ID", "_eClub_MEMBER_ID", "_eClub_PERSON", "_eClub_STATUS", "_eClub_REG_DATE", "_eClub_REG_AMOUNT",
      "_eClub_SENT_DELIVERY_ID", "_eClub_RECEIVED_DELIVERY_ID"};

  public static final ColumnType[] PAYMENT_REQUEST_TYPES = {
      ColumnType.STRING, ColumnType.INTEGER, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.SIMPLEDATE, ColumnType.AMOUNT,
      ColumnType.INTEGER, ColumnType.INTEGER};
  
  public static final String[] UNPLACED_PAYMENT_REQUEST_HEADER = {
      "_eClub_ID", "_eClub_DATE", "_eClub_AMOUNT", "_eClub_DEBTOR", "_eClub_CREDITOR_ID", "_eClub_TEXT", "_eClub_INFO",
      "_eClub_DELIVERY_ID", "_eClub_FILENAME"};

  /**
   * Nine types for the nine unplaced headers; ID and delivery ID are INTEGER, the filename STRING.
   */
  public static final ColumnType[] UNPLACED_PAYMENT_REQUEST_TYPES = {
      ColumnType.INTEGER, ColumnType.SIMPLEDATE, ColumnType.AMOUNT, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING,
      ColumnType.INTEGER, ColumnType.STRING};
  
  public static final String[] INVOICING_INTERVALS_LIST_HEADERS = {
      "_eClub_CLEARING_HOUSE", "_eClub_CUSTOMER_TYPE", "_eClub_PAYMENT_TYPE", "_eClub_INTERVAL", "_eClub_RELATIVE_RENEWAL_DAYS",
      "_eClub_INTERVAL_DAY", "_eClub_DEDUCTION_DAY", "_eClub_BOOK_KEEPING_DATE", "_eClub_DAYS_BEFORE_DUE", "_eClub_CASHCOLLECTION_DELAY",
      "_eClub_SIGN_UP_DEADLINE", "_eClub_SIGN_OFF_DEADLINE"};

  /**
   * Twelve types; customer type and payment type use RESOURCE_BUNDLE, the interval
   * MIXED_RESOURCE_BUNDLE, and the remaining eight are STRING.
   */
  public static final ColumnType[] INVOICING_INTERVALS_LIST_TYPES = {
      ColumnType.STRING, ColumnType.RESOURCE_BUNDLE, ColumnType.RESOURCE_BUNDLE, ColumnType.MIXED_RESOURCE_BUNDLE, ColumnType.STRING,
      ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING};

}
