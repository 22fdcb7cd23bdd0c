/*
 * Writes the account receivable balance report as UTF-8. It writes a header line, then for each
 * child center of the scope it runs one summing query, reports a progress batch and writes the
 * center's lines in id order. The static balances and line methods do the querying and formatting,
 * and they need no bean state. When a progress listener is given, it can stop the run after any
 * written line.
 */
package dk.talnotia.eclub.reports.arbalance;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACCOUNT_RECEIVABLES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.AR_TRANS;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.reports.IReportProgressListener;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.ejb.Stateless;

/**
 * The account receivable balance report: a semicolon separated text of the balance of each account receivable of the
 * scope's centers at the end of the report period (the sum of its transactions up to the end of the period's last
 * day, by their transaction time, or by their entry time when the caller asks for it), one line per account that has
 * transactions: its center, id, customer center and id, type and balance. Its only caller passes the decimal
 * separator as the second argument and the choice of the entry time as the third; without a type, accounts of every
 * type are listed.
 */
@Stateless
public class ARBalanceServiceBean implements ARBalanceService {

	@Override
	public void writeReport(ReportPeriodDTO reportPeriod, char iouAgreementStatus, boolean summaryReport, Scope scope, AccountReceivableType accountReceivableType, OutputStream outputStream, IReportProgressListener progressListener, Integer taskId) throws IOException, ReportAbortedException {
		// The writer is flushed at the end but never closed, so the caller keeps ownership of the
		// output stream.
		Writer writer = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
		writer.write("center;id;customercenter;customerid;type;balance\n");
		for (CenterInfo center : scope.getAllChildCenters()) {
			// The cut-off time is computed for each center, since the end of the period's last day
			// is asked for with the center's id. Here iouAgreementStatus becomes the decimal
			// separator and summaryReport the choice of entry time.
			List<String> lines = balances(center.getId(), reportPeriod.getPeriodEndDate().getEndOfDay(center.getId()), summaryReport,
					accountReceivableType, iouAgreementStatus);
			if (progressListener != null) {
				// All of a center's lines are built before its batch starts, so the listener gets
				// an exact row count.
				progressListener.batchStarted("Account receivable balances of center " + center.getId(), Integer.valueOf(lines.size()));
			}
			for (String line : lines) {
				writer.write(line);
				// The check runs after each line is written, so an aborted run leaves the lines
				// written so far in the writer. A false answer from rowProcessed means stop.
				if (progressListener != null && !progressListener.rowProcessed()) {
					throw new ReportAbortedException();
				}
			}
		}
		writer.flush();
	}

	/**
	 * The report lines of the center's accounts with their balance at the time.
	 */
	static List<String> balances(int center, long until, boolean byEntryTime, AccountReceivableType type, char decimalSeparator) {
		// The query sums transaction amounts per account, and accounts with no transaction up to
		// the cut-off produce no row.
		SQLQuery query = new SQLQuery();
		query.select(ACCOUNT_RECEIVABLES.CENTER, ACCOUNT_RECEIVABLES.ID, ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ACCOUNT_RECEIVABLES.CUSTOMERID,
				ACCOUNT_RECEIVABLES.AR_TYPE);
		query.sum(AR_TRANS.AMOUNT, "balance");
		query.from(AR_TRANS);
		query.join(AR_TRANS.JOIN.ACCOUNT_RECEIVABLES);
		// The filter is on the transaction's center, not on the account's center.
		query.where(AR_TRANS.CENTER, Integer.valueOf(center));
		// Both time columns are compared with the same inclusive bound, so a transaction stamped
		// exactly at the end of the day is counted.
		query.where(byEntryTime ? AR_TRANS.ENTRY_TIME : AR_TRANS.TRANS_TIME, SQLOperator.LESS_EQUAL, Long.valueOf(until));
		if (type != null) {
			query.where(ACCOUNT_RECEIVABLES.AR_TYPE, Integer.valueOf(type.getId()));
		}
		query.groupBy(ACCOUNT_RECEIVABLES.CENTER, ACCOUNT_RECEIVABLES.ID, ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ACCOUNT_RECEIVABLES.CUSTOMERID,
				ACCOUNT_RECEIVABLES.AR_TYPE);
		// Rows come back ordered by account id alone, which is enough because all of them belong
		// to one transaction center.
		query.orderBy(ACCOUNT_RECEIVABLES.ID);
		return query.executeList(row -> line(row.get(ACCOUNT_RECEIVABLES.CENTER), row.get(ACCOUNT_RECEIVABLES.ID), row.get(ACCOUNT_RECEIVABLES.CUSTOMERCENTER),
				row.get(ACCOUNT_RECEIVABLES.CUSTOMERID), row.get(ACCOUNT_RECEIVABLES.AR_TYPE), row.getAliasedBigDecimal("balance"), decimalSeparator));
	}

	static String line(Integer center, Integer id, Integer customerCenter, Integer customerId, Integer type, BigDecimal balance, char decimalSeparator) {
		// A null type leaves the type column empty.
		AccountReceivableType arType = type == null ? null : AccountReceivableType.get(type.intValue());
		// toPlainString avoids exponent notation such as 1E+3, and a missing sum becomes 0. For
		// example, 12.50 with ',' is written as 12,50.
		String amount = (balance == null ? BigDecimal.ZERO : balance).toPlainString().replace('.', decimalSeparator);
		// Null customer fields become empty columns. For example, center 1, id 5 with no customer
		// and no type gives "1;5;;;;12,50" followed by a newline.
		return center + ";" + id + ";" + (customerCenter == null ? "" : customerCenter) + ";" + (customerId == null ? "" : customerId) + ";"
				+ (arType == null ? "" : arType.getExternalName()) + ";" + amount + "\n";
	}
}
