/*
 * Each aggregated transaction goes through addAggregatedTransaction, which rounds its amounts once
 * and then calls addJournalLine for each posting. addJournalLine builds one row, in the order of
 * COLUMNS, and hands it to the base class through addLine. The file name, the center, the currency
 * code and the batch key come from getFileName and the inherited getters, so this class only
 * decides the rows and their values.
 */
package dk.talnotia.eclub.gl.export.netsuite;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.export.AggregatedTransactionDO;
import dk.talnotia.eclub.gl.export.CSVBasePlugin;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

/**
 * Writes the finance export as a CSV journal for import into NetSuite: one journal per aggregated
 * transaction (its external id is the transaction's login name), with a debit line, a credit line
 * and, when VAT is included, a VAT debit and a VAT credit line. The subsidiary is the center's
 * external id; amounts have two decimals, rounded half up.
 */
public class NetSuiteFinanceExportPlugin extends CSVBasePlugin {

	/**
	 * The values list in addJournalLine must follow this order, one value per column.
	 */
	static final List<String> COLUMNS = Arrays.asList("Journal ID", "Date", "Subsidiary", "Currency", "Account", "Debit", "Credit", "Memo",
			"Batch");

	@Override
	public String getFileName(final SimpleDate date) {
		return "NetSuiteFinanceExport" + date + ".csv";
	}

	@Override
	public String getResourceKeyName() {
		return "GLExportPlugin.NetSuite";
	}

	@Override
	protected List<String> getColumnNames() {
		return COLUMNS;
	}

	@Override
	public void addAggregatedTransaction(final AggregatedTransactionDO transaction) {
		// Rounding once means the debit line and the credit line carry the same figure, so each
		// journal balances. For example, 10.005 becomes 10.01 on both lines.
		final BigDecimal amount = round(transaction.getAmount());
		addJournalLine(transaction, transaction.getDebitAccountExternalID(), amount, null);
		addJournalLine(transaction, transaction.getCreditAccountExternalID(), null, amount);
		// Both conditions are checked: a transaction flagged with VAT but with no VAT amount
		// writes no VAT lines, because round would fail on null.
		if (transaction.includesVat() && transaction.getVATAmount() != null) {
			final BigDecimal vat = round(transaction.getVATAmount());
			addJournalLine(transaction, transaction.getDebitVATAccountExternalID(), vat, null);
			addJournalLine(transaction, transaction.getCreditVATAccountExternalID(), null, vat);
		}
	}

	private void addJournalLine(final AggregatedTransactionDO transaction, final String account, final BigDecimal debit,
			final BigDecimal credit) {
		// Each line is one-sided: the column it does not use is written as an empty string.
		// toPlainString writes the amount without exponent notation.
		addLine(Arrays.asList(
				LoginNameType.AGGREGATED_TRANSACTION.toLoginName(transaction.getKey()),
				transaction.getBookDate().toString(),
				getCenter().getExternalId(),
				getCurrencyCode(),
				account,
				debit == null ? "" : debit.toPlainString(),
				credit == null ? "" : credit.toPlainString(),
				transaction.getText(),
				getGlExportBatchKey()));
	}

	private static BigDecimal round(final BigDecimal amount) {
		// HALF_UP rounds ties away from zero: 12.345 becomes 12.35 and -12.345 becomes -12.35,
		// while 12.344 becomes 12.34.
		return amount.setScale(2, RoundingMode.HALF_UP);
	}
}
