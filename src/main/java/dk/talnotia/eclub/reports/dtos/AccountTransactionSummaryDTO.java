/*
 * Accumulates the posted amounts of one general-ledger account into a single report line and
 * renders that line as a table row. The constructor builds an AccountTransactionSummaryKey, and
 * callers then pass in transactions through addTransaction. addTransaction adds each amount to the
 * debit or credit side, depending on which side of the transaction names the key's account, and
 * tracks VAT per side. toTableRow emits the totals in the order of tableColumnHeaders. compareTo
 * orders lines for the report.
 */
package dk.talnotia.eclub.reports.dtos;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.gl.export.AggregatedTransactionDTO;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.localization.DateFormatTools;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AccountTransactionSummaryDTO implements Serializable, Comparable<AccountTransactionSummaryDTO> {

    /**
     * May be null. toTableRow then shows an empty string, and compareTo falls back to the global
     * ID.
     */
    private final String accountExternalID;

    private AccountType accountType;
    /**
     * All four running totals start at Prices.ZERO and are only reassigned by addTransaction with
     * the result of add, so they stay non-null.
     */
    private BigDecimal debitAmount = Prices.ZERO;  
    private BigDecimal creditAmount = Prices.ZERO;
    private BigDecimal vatDebitAmount = Prices.ZERO;
    private BigDecimal vatCreditAmount = Prices.ZERO;
    private String accountName;
    
    // Unique key of this summary. Once instantiated this key should not be modified
    private AccountTransactionSummaryKey key;
    
    /**
     * Cell i pairs with tableColumnHeaders[i] and tableColumnTypes[i], so a column change must
     * touch all three. Credit is shown negated: debit 100.00 and credit 40.00 give cells 100.00,
     * -40.00 and total 60.00. accountType must be non-null, because its id and external name fill
     * the last two cells.
     */
    public Object[] toTableRow() {
        int length = tableColumnHeaders.length;
        Object[] row = new Object[length];

        int index = 0;
        row[index++] = getAccountExternalID() == null ? "" : getAccountExternalID();
        // With collapsed dates one line spans many book dates, so no single date is shown.
        row[index++] = key.isCollapseDates() ? "" : "" + DateFormatTools.format(getBookDate(), key.getCenter());
        row[index++] = getAccountGlobalID();
        row[index++] = getAccountName();
        row[index++] = getDebitAmount();                // Column "DebitAmount",
        row[index++] = getCreditAmount().negate();    // Column "CreditAmount",
        row[index++] = getTotalAmount();                // Column "TotalAmount",
        if (getVatDebitAmount() != null && getVatCreditAmount() != null) {// Column "VatTotalAmount"
            row[index++] = getVatDebitAmount().add(getVatCreditAmount().negate());
        } else {
            row[index++] = null;
        }
        // The rate is scaled to a percentage with two decimals, e.g. 0.25 times 100.00 is 25.0000,
        // shown as "25.00".
        row[index++] = (getVatRate() == null ? "" : "" + getVatRate().multiply(new BigDecimal("100.00")).setScale(2, BigDecimal.ROUND_HALF_EVEN)); // Column "VatRate"
        row[index++] = (getVatTypeExternalID() == null ? "" : getVatTypeExternalID());        // Column "VatExternalId"
        row[index++] = getAccountType().getId();
        row[index++] = getAccountType().getExternalName();

        return row;
    }

    /**
     * If account is Purchase or Sales, a VAT Amount should be added
     */
    public boolean isVatType() {
        return accountType == AccountType.SALES || accountType == AccountType.PURCHASE;
    }

    /**
     * The debit side is tested first, so a transaction whose debit and credit accounts are both
     * this account counts only as a debit. Each amount is rounded half-even to two decimals before
     * adding, so 10.005 adds 10.00 and 10.015 adds 10.02. A transaction naming neither side raises
     * EJBException, so callers must route transactions by key first.
     */
    public void addTransaction(AggregatedTransactionDTO dto) {
        if (dto.getDebitAccountGlobalID().equals(key.getAccountGlobalID())) {
            debitAmount = debitAmount.add(dto.getAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN));
            // If the debit account of this transaction is a sales or purchase account,
            // then the vat amount is added to the debit vat amount
            if (dto.getVATAmount() != null && (dto.getDebitAccountType() == AccountType.SALES || dto.getDebitAccountType() == AccountType.PURCHASE) && dto.getVATAmount() != null) {
                  vatDebitAmount = vatDebitAmount.add(dto.getVATAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN));
            }
        } else if (dto.getCreditAccountGlobalID().equals(key.getAccountGlobalID())) {
            creditAmount = creditAmount.add(dto.getAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN));
            // If the credit account of this transaction is a sales or purchase account,
            // then the vat amount is added to the credit vat amount
            if (dto.getVATAmount() != null && (dto.getCreditAccountType() == AccountType.SALES || dto.getCreditAccountType() == AccountType.PURCHASE) && dto.getVATAmount() != null) {
                vatCreditAmount = vatCreditAmount.add(dto.getVATAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN));
            }
        } else {
            throw new EJBException("The account transaction did not match the global id");
        }
    }

    /**
     * Only the identifying values go into the key. Two summaries with equal keys may still differ
     * in external ID, account type or name.
     */
    public AccountTransactionSummaryDTO(int center, SimpleDate bookDate, String accountGlobalID, String accountExternalID, String vatTypeExternalID, BigDecimal vatRate, AccountType accountType, String accountName, boolean collapseDates) {
        this.key = new AccountTransactionSummaryKey(center, bookDate, accountGlobalID, vatTypeExternalID, vatRate, collapseDates);
        this.accountExternalID = accountExternalID;
        this.accountType = accountType;
        this.accountName = accountName;
    }

    @Override
    public int compareTo(AccountTransactionSummaryDTO other) {
        if (!accountType.getReportOrderId().equals(other.accountType.getReportOrderId())) {
            return accountType.getReportOrderId().compareTo(other.accountType.getReportOrderId());
        } else if (accountExternalID != null && other.accountExternalID != null && !accountExternalID.equals(other.accountExternalID)) {
            return accountExternalID.compareTo(other.accountExternalID) ;
        } else {
            return key.getAccountGlobalID().compareTo(other.key.getAccountGlobalID());
        }
    }



    //region getters

    public AccountTransactionSummaryKey getKey() {
        return key;
    }

    public SimpleDate getBookDate() {
        return key.getBookDate();
    }

    public String getAccountGlobalID() {
        return key.getAccountGlobalID();
    }

    public String getAccountName() {
        return accountName;
    }

    public String getVatTypeExternalID() {
        return key.getVatTypeExternalID();
    }

    public BigDecimal getVatRate() {
        return key.getVatRate();
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public BigDecimal getDebitAmount() {
        return debitAmount;
    }

    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    /**
     * Returns the total debit amount minus the total credit amount
     */
    public BigDecimal getTotalAmount() {
        return getDebitAmount().add(getCreditAmount().negate());
    }

    /**
     * Returns debit VAT minus credit VAT, e.g. 25.00 and 5.00 give 20.00. It returns zero rather
     * than null if either side is missing.
     */
    public BigDecimal getTotalVat() {
        if (getVatDebitAmount() != null && getVatCreditAmount() != null) {  
            return getVatDebitAmount().add(getVatCreditAmount().negate());
        } else {
            return BigDecimal.ZERO;
        }
    }

    public BigDecimal getVatDebitAmount() {
        return vatDebitAmount;
    }

    public BigDecimal getVatCreditAmount() {
        return vatCreditAmount;
    }

    public String getAccountExternalID() {
        return accountExternalID;
    }

    //endregion

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    //region I18n

        // Column types, in the order of tableColumnHeaders
    public final static ColumnType[] tableColumnTypes = {
		ColumnType.STRING,           //  "ExternalId"
        ColumnType.STRING,           //  "BookDate"
        ColumnType.STRING,           //  "AccountGlobalId"
        ColumnType.STRING,           //  "AccountName"
        ColumnType.AMOUNT,           //  "DebitAmount",
        ColumnType.AMOUNT,           //  "CreditAmount",
        ColumnType.AMOUNT,           //  "TotalAmount",
        ColumnType.AMOUNT,           //  "VatTotalAmount"       
        ColumnType.STRING,           //  "VatRate"
        ColumnType.STRING,           //  "VatExternalId"
        ColumnType.INTEGER,          //  "AccountType"
        ColumnType.STRING};          //  "AccountTypeName"

    /**
     * Both arrays and the row built by toTableRow hold twelve entries in the same order.
     */
    public final static String[] tableColumnHeaders = {
        "ExternalId",
        "BookDate",
        "AccountGlobalId",
        "AccountName",
        "DebitAmount",
        "CreditAmount",
        "TotalAmount",
        "VatTotalAmount",
        "VatRate",
        "VatExternalId",
        "AccountType",
        "AccountTypeName"};
    //endregion
}
