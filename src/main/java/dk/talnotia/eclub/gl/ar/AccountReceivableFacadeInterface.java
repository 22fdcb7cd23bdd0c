/*
 * Holds paired column definitions for account tables: each header array lists column keys and its
 * matching types array gives the ColumnType for the column at the same index. The two arrays in a
 * pair must have equal length and order, so adding, removing or moving a header means making the
 * same change in its types array. Fields in an interface are implicitly public, static and final,
 * so every implementer and caller shares these arrays.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataITO;

/**
 * Extends TableDataITO and adds only constant definitions, no methods.
 */
public interface AccountReceivableFacadeInterface extends TableDataITO {

    // header and types object for the Requested Information tab in the PersonGlTransactionsTable.
    public final String[] ACCOUNT_INFORMATION_DETAILS_HEADER = {
            "_eClub_ENTRY_DATE",
            "_eClub_TEXT", "_eClub_DUE_DATE", "_eClub_MOP", "_eClub_EMPLOYEE", "_eClub_CLUB", "_eClub_DEPOSIT",
            "_eClub_WITHDRAWN", "_eClub_BALANCE",
            "_eClub_BOOK_KEEPING_DATE" };
    /**
     * Ten types for the ten detail headers. Index 6 is "_eClub_DEPOSIT" and maps to AMOUNT, and
     * index 9 is "_eClub_BOOK_KEEPING_DATE" and maps to SIMPLEDATETIME.
     */
    public final ColumnType[] ACCOUNT_INFORMATION_DETAILS_TYPES = {
            ColumnType.SIMPLEDATETIME, ColumnType.RESOURCE_BUNDLE, ColumnType.SIMPLEDATE,
            ColumnType.MIXED_RESOURCE_BUNDLE, ColumnType.STRING, ColumnType.STRING, ColumnType.AMOUNT, ColumnType.AMOUNT,
            ColumnType.AMOUNT, ColumnType.SIMPLEDATETIME };

    // header and types object for the account information tab in Details view in Sales
    public static final String[] ACCOUNT_INFORMATION_NORMAL_HEADER = {
            "_eClub_ENTRY_DATE", "_eClub_TEXT", "_eClub_DEPOSIT", "_eClub_WITHDRAWN", "_eClub_BALANCE",
            "_eClub_BOOK_KEEPING_DATE" };
    /**
     * This is the six-column subset of the detail layout. It keeps entry date, text, deposit,
     * withdrawn, balance and book-keeping date, with the same types those columns have in the
     * detail table.
     */
    public final ColumnType[] ACCOUNT_INFORMATION_NORMAL_TYPES = { ColumnType.SIMPLEDATETIME,
            ColumnType.RESOURCE_BUNDLE, ColumnType.AMOUNT,
            ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.SIMPLEDATETIME };

    // header and types object for the Payment Agreement details view
    public final String[] EFT_AGREEMENT_INFORMATION_HEADER = {
            "_eClub_DEFAULT", "_eClub_ID", "_eClub_CLEARING_HOUSE",
            "_eClub_PAYMENT_AGREEMENT_NAME", "_eClub_PAYMENT_CHANNEL",
            "_eClub_BANKACCOUNT_CARDNUMBER", "_eClub_CARD_TOKEN", "_eClub_EXPIRY_DATE", "_eClub_REF", "_eClub_STATUS",
            "_eClub_INDIVIDUAL_DEDUCTION_DAY", "_eClub_MAXIMUM_DEDUCTION_AMOUNT" };

    /**
     * Twelve entries matching the agreement headers. "_eClub_DEFAULT" is BOOLEAN,
     * "_eClub_EXPIRY_DATE" is SIMPLEDATE, and the final maximum deduction column is AMOUNT.
     */
    public final ColumnType[] EFT_AGREEMENT_INFORMATION_TYPES = {
            ColumnType.BOOLEAN, ColumnType.INTEGER, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING,
            ColumnType.STRING, ColumnType.STRING, ColumnType.SIMPLEDATE, ColumnType.STRING, ColumnType.RESOURCE_BUNDLE,
            ColumnType.STRING, ColumnType.AMOUNT };

    // tableheader for invoice collection details list
    public final String[] INVOICE_COLLECTION_LIST_HEADER = {
            "_eClub_DEDUCTION", "_eClub_TYPE", "_eClub_STATUS", "_eClub_REG_AMOUNT", "_eClub_TOTAL_INCL_VAT_AMOUNT",
            "_eClub_DUE_DATE", "_eClub_OPEN_AMOUNT", "_eClub_PAID_STATUS", "_eClub_CLEARING_HOUSE_TYPE", "_eClub_REF",
            "_eClub_PAYMENT_COLLECTION_FEE", "_eClub_PAYMENT_REJECTION_FEE", "_eClub_REJECTED_REASON_CODE", "_eClub_INFO",
            "_eClub_LOG_DATE", "_eClub_CLEARING_OUT", "_eClub_CLEARING_IN" };
    /**
     * Seventeen types for the seventeen collection headers. The last two, "_eClub_CLEARING_OUT"
     * and "_eClub_CLEARING_IN", are INTEGER, and "_eClub_LOG_DATE" is the only SIMPLEDATETIME.
     */
    public final ColumnType[] INVOICE_COLLECTION_LIST_TYPES = {
            ColumnType.STRING, ColumnType.RESOURCE_BUNDLE, ColumnType.RESOURCE_BUNDLE,
            ColumnType.AMOUNT, ColumnType.AMOUNT,
            ColumnType.SIMPLEDATE, ColumnType.AMOUNT, ColumnType.RESOURCE_BUNDLE,
            ColumnType.STRING, ColumnType.STRING, ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.STRING, ColumnType.STRING,
            ColumnType.SIMPLEDATETIME,
            ColumnType.INTEGER, ColumnType.INTEGER };

    // tableheader for invoice collection invoice list
    public final String[] INVOICE_COLLECTION_INVOICES_LIST_HEADER = {
            "_eClub_ID", "_eClub_TEXT", "_eClub_INVOICE_AMOUNT", "_eClub_LOG_DATE" };
    /**
     * Four types for the four invoice list headers.
     */
    public final ColumnType[] INVOICE_COLLECTION_INVOICES_LIST_TYPES = {
            ColumnType.STRING, ColumnType.STRING, ColumnType.AMOUNT, ColumnType.SIMPLEDATETIME };

    // tableheader for EFT log list
    public final String[] EFT_ACCOUNT_LOG_HEADER = {
            "_eClub_ENTRY_DATE", "_eClub_DATE", "_eClub_STATUS",
            "_eClub_TEXT", "_eClub_FILE_ID", "_eClub_EMPLOYEE_ID" };
    /**
     * Six types for the log headers. "_eClub_FILE_ID" is INTEGER and "_eClub_STATUS" is
     * MIXED_RESOURCE_BUNDLE.
     */
    public final ColumnType[] EFT_ACCOUNT_LOG_TYPES = {
            ColumnType.SIMPLEDATETIME, ColumnType.SIMPLEDATE, ColumnType.MIXED_RESOURCE_BUNDLE, ColumnType.STRING,
            ColumnType.INTEGER, ColumnType.STRING };
}
