/*
 * Shows an already fetched array of finance transactions as a table, seen from one chosen account.
 * A transaction's amount goes in the debit column when the account matches its debit side, and in
 * the credit column when it matches its credit side. There is no parameter panel or validation.
 * The transactions, the header map and the account arrive through the second constructor, and
 * getParameters adds the title and account to that caller-owned map. An instance made with the
 * ReportListUI constructor alone has null data fields.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.gl.gl.FinanceTransaction;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FinanceAccountTransactionsReport extends AbstractReport {

	private FinanceTransaction[] transactions;
	private Map<String, Object> parameters;
	private String chosenAccount;
	
	private static final Logger log = LoggerFactory.getLogger(FinanceAccountTransactionsReport.class);

	
	public FinanceAccountTransactionsReport(ReportListUI reportListUI) {
		super(reportListUI, Actions.VIEW_FINANCIAL_TRANSACTIONS, "FinanceAccountTransactions");
	}
	/**
	 * The array is copied, so later changes to the caller's array do not change the rows. The map
	 * is kept by reference and is written to by getParameters. A null array throws
	 * NullPointerException here.
	 */
	public FinanceAccountTransactionsReport(FinanceTransaction[] transactions, Map<String, Object> parameters, String chosenAccount) {
		// No list UI is passed, which fits because updateEnablements here does nothing.
		this((ReportListUI)null);
		this.transactions = Arrays.copyOf(transactions, transactions.length);
		this.parameters = parameters;
		this.chosenAccount = chosenAccount;
		log.error("Chosen account: " + chosenAccount);
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
	}

	@Override
	public void createParameterComposite(Composite composite, ReportLayoutManager layoutManager) {

	}

	@Override
	public String getErrMsgOnInvalidParam() {

		return null;
	}

	@Override
	public Map<String, Object> getParameters() {
		// Adds its entries to the map the caller supplied rather than to a new one.
		parameters.put("Title", getReportName());
		parameters.put("Account", chosenAccount);
		return parameters;
	}
	
	@Override
	public TableDataRTO getReportData() throws EJBException {
        // The eleven types pair by position with the eleven names below and with each row array,
        // so all three must keep the same order and length.
        ColumnType[] columnTypes = {
        		ColumnType.STRING,		//Date
        		ColumnType.STRING, 		//Text
        		ColumnType.STRING, 		//Debit External ID
        		ColumnType.AMOUNT,		// Debit Amount
        		ColumnType.AMOUNT,		// Credit Amount
        		ColumnType.STRING,		//Credit External Id
        		ColumnType.STRING, 		//Debit Account name
        		ColumnType.STRING, 		//Credit Account name
        		ColumnType.AMOUNT,		//VAT amount
        		ColumnType.STRING, 		//VAT Type
        		ColumnType.STRING};
        String[] columnNames = {
        		"BookDate",
        		"Text",
        		"DebitExternalId",
        		"DebitAmount",
        		"CreditAmount",
        		"CreditExternalId",
        		"DebitAccountName",
        		"CreditAccountName",
        		"VatAmount",
        		"VatType",
        		"Info" };
        		
		TableDataDTO table = new TableDataDTO(columnTypes, columnNames);

		for (FinanceTransaction transaction : transactions) {
			// Each row is keyed by the transaction id. Amounts are rounded to two decimals with
			// HALF_DOWN, so 10.125 becomes 10.12 and 10.126 becomes 10.13. A side that does not
			// match the account stays null. When the account is on both sides, both columns show
			// the amount.
			table.addTableRow(transaction.getId(), new Object[] {
					DateTools.dateToString(transaction.getTransDate()),
					getGeneralText(transaction.getText()),
					transaction.getDebitAccountExternalId(),
					getDebitAmount(transaction) != null ? getDebitAmount(transaction).setScale(2, BigDecimal.ROUND_HALF_DOWN) : null,
					getCreditAmount(transaction) != null ?  getCreditAmount(transaction).setScale(2, BigDecimal.ROUND_HALF_DOWN) : null,
					transaction.getCreditAccountExternalId(),
					transaction.getDebitAccountName(),
					transaction.getCreditAccountName(),
					transaction.getVatAmount() != null ? transaction.getVatAmount().setScale(2, BigDecimal.ROUND_HALF_DOWN) : null,
					transaction.getVatName(),
					transaction.getInfo() });
		}

		return new TableDataRTO(table);
	}
	
	private BigDecimal getDebitAmount(FinanceTransaction element) {
		// A side matches on either its global id or its external account id; calling equals on
		// chosenAccount means a null account throws NullPointerException.
		if ((chosenAccount.equals(element.getDebitGlobalId())) ||
				(chosenAccount.equals(element.getDebitAccountExternalId()))) {
			return element.getAmount();
		} else {
			return null;
		}
	}
	private BigDecimal getCreditAmount(FinanceTransaction element) {
		if ((chosenAccount.equals(element.getCreditGlobalId())) ||
				(chosenAccount.equals(element.getCreditAccountExternalId()))) {
			return element.getAmount();
		} else {
			return null;
		}
	}
	@Override
	public void updateEnablements() {
	}


}
