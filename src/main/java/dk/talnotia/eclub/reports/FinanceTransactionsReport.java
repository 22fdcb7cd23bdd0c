/*
 * Shows an already fetched array of finance transactions as a ten-column table with a single
 * amount per row, and supplies header parameters by adding a title to a caller-supplied map. There
 * is no parameter panel or validation. Data arrive through the second constructor, which copies
 * the array and keeps the map by reference.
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

public class FinanceTransactionsReport extends AbstractReport {

	private FinanceTransaction[] transactions;
	private Map<String, Object> parameters;
	
	public FinanceTransactionsReport(ReportListUI reportListUI) {
		super(reportListUI, Actions.VIEW_FINANCIAL_TRANSACTIONS, "FinanceTransactions");
	}
	public FinanceTransactionsReport(FinanceTransaction[] transactions, Map<String, Object> parameters) {
		this((ReportListUI)null);
		// A copy of the array is stored, but the map is shared with the caller and modified by
		// getParameters.
		this.transactions = Arrays.copyOf(transactions, transactions.length);
		this.parameters = parameters;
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
		parameters.put("Title", getReportName());

		return parameters;
	}
	
	@Override
	public TableDataRTO getReportData() throws EJBException {
        // The ten types pair by position with the ten names below and with each row array, so
        // their order and length must stay aligned.
        ColumnType[] columnTypes = {
        		ColumnType.STRING,		//Date
        		ColumnType.STRING, 		//Text
        		ColumnType.STRING, 		//Debit External ID
        		ColumnType.AMOUNT,		//Amount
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
        		"Amount",
        		"CreditExternalId",
        		"DebitAccountName",
        		"CreditAccountName",
        		"VatAmount",
        		"VatType",
        		"Info" };
		TableDataDTO table = new TableDataDTO(columnTypes, columnNames);

		for (FinanceTransaction transaction : transactions) {
			// Rows are keyed by the transaction id. Amounts are rounded to two decimals with
			// HALF_DOWN, so 5.005 becomes 5.00 and 5.006 becomes 5.01.
			table.addTableRow(transaction.getId(), new Object[] {
					DateTools.dateToString(transaction.getTransDate()),
					getGeneralText(transaction.getText()),
					transaction.getDebitAccountExternalId(),
					transaction.getAmount().setScale(2, BigDecimal.ROUND_HALF_DOWN),
					transaction.getCreditAccountExternalId(),
					transaction.getDebitAccountName(),
					transaction.getCreditAccountName(),
					transaction.getVatAmount() != null ? transaction.getVatAmount().setScale(2, BigDecimal.ROUND_HALF_DOWN) : null,
					transaction.getVatName(),
					transaction.getInfo() });
		}

		return new TableDataRTO(table);
	}
	@Override
	public void updateEnablements() {
	}

}
