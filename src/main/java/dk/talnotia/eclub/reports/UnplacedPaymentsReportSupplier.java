/*
 * Summarises unplaced automated payments for each received clearing file of one clearing house
 * within a date range. getReport counts the payment rows and sums their transfer amounts, grouped
 * by file and payment state, and passes the query to ReportTableBuilder. The builder keys each row
 * by file id, file name and received date. It then spreads the count and amount over four state
 * column pairs, so each file gets one line per state in the result.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.gl.payment.ClearingHouseCache;
import dk.talnotia.eclub.gl.payment.UnplacedAutomatedPaymentState;
import dk.talnotia.eclub.reports.dtos.UnplacedPaymentsReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.math.BigDecimal;

public class UnplacedPaymentsReportSupplier {

	private static class UnplacedPaymentsReportBuilder extends AbstractSQLReportBuilder {
		private final Scope scope;

		private UnplacedPaymentsReportBuilder(Scope scope) {
			this.scope = scope;
		}

		public Scope getScope() {
			return scope;
		}

		@Override
		public Object[] getData(SQLQueryRow row) {
			// State is decoded from the row so the count and amount can be routed to the matching
			// column pair.
			UnplacedAutomatedPaymentState state = UnplacedAutomatedPaymentState.get(
					row.get(ClubLeadDataModel.UNPLACED_PAYMENTS.STATE));

			int count = row.getAliasedInt(COUNT);
			BigDecimal amount = row.getAliasedBigDecimal(AMOUNT);

			// Counts default to 0 and amounts to null, so only the pair matching this row's state
			// is filled; for example, a PLACED row with count 3 gives 0, null, 3, amount, 0, null,
			// 0, null.
			int unplaced = 0;
			BigDecimal unplacedAmount = null;

			int placed = 0;
			BigDecimal placedAmount = null;

			int lenient = 0;
			BigDecimal lenientAmount = null;

			int old = 0;
			BigDecimal oldAmount = null;

			if (state == UnplacedAutomatedPaymentState.NEW) {
				unplaced = count;
				unplacedAmount = amount;
			} else if (state == UnplacedAutomatedPaymentState.PLACED) {
				placed = count;
				placedAmount = amount;
			} else if (state == UnplacedAutomatedPaymentState.LENIENTLY_MATCHED) {
				lenient = count;
				lenientAmount = amount;
			} else {
				old = count;
				oldAmount = amount;
			}
			return new Object[] { unplaced, unplacedAmount, placed, placedAmount, lenient, lenientAmount, old, oldAmount };
		}

		@Override
		public Comparable<?>[] getGroups(SQLQueryRow row) {
			int id = row.get(ClubLeadDataModel.CLEARING_IN.ID);
			String fileName = row.get(ClubLeadDataModel.CLEARING_IN.FILENAME);
			SimpleDate date = row.get(ClubLeadDataModel.CLEARING_IN.RECEIVED_DATE);
			// The key is the file's id, name and received date, matching the first three column
			// headers.
			return new Comparable<?>[] { id, fileName, date };
		}

		public String[] getColumnHeaders() {
			return new String[] {
					"FileID",
					"FileName",
					"ReceivedDate",
					"Unplaced",
					"UnplacedAmount",
					"Placed",
					"PlacedAmount",
					"Lenient",
					"LenientAmount",
					"Old",
					"OldAmount"
			};
		}

		public ColumnType[] getColumnTypes() {
			return new ColumnType[] {
					ColumnType.INTEGER,
					ColumnType.STRING,
					ColumnType.SIMPLEDATE,
					ColumnType.INTEGER,
					ColumnType.AMOUNT,
					ColumnType.INTEGER,
					ColumnType.AMOUNT,
					ColumnType.INTEGER,
					ColumnType.AMOUNT,
					ColumnType.INTEGER,
					ColumnType.AMOUNT
			};
		}
	}

	/**
	 * These aliases name the aggregate columns in the query and are read back in getData, so both
	 * uses must keep the same string.
	 */
	private static final String COUNT = "COUNT";
	private static final String AMOUNT = "AMOUNT";

	public static TableDataRTO getReport(UnplacedPaymentsReportRequestDTO requestDTO, IReportProgressListener listener)
			throws ReportAbortedException {
		SQLQuery query = new SQLQuery();
		query.join(ClubLeadDataModel.UNPLACED_PAYMENTS.JOIN.CLEARING_IN);
		query.where(ClubLeadDataModel.CLEARING_IN.CLEARINGHOUSE, requestDTO.getClearingHouseKey());
		// Both bounds are inclusive: files received on the from date or on the to date are
		// included.
		query.where(ClubLeadDataModel.CLEARING_IN.RECEIVED_DATE, SQLOperator.GREATER_EQUAL,
				requestDTO.getDateInterval().getFromDate());
		query.where(ClubLeadDataModel.CLEARING_IN.RECEIVED_DATE, SQLOperator.LESS_EQUAL,
				requestDTO.getDateInterval().getToDate());
		query.select(ClubLeadDataModel.CLEARING_IN.ID);
		query.select(ClubLeadDataModel.CLEARING_IN.FILENAME);
		query.select(ClubLeadDataModel.CLEARING_IN.RECEIVED_DATE);
		query.select(ClubLeadDataModel.UNPLACED_PAYMENTS.STATE);
		query.count(ClubLeadDataModel.UNPLACED_PAYMENTS, COUNT);
		query.sum(ClubLeadDataModel.UNPLACED_PAYMENTS.XFR_AMOUNT, AMOUNT);

		// The report scope is the scope of the requested clearing house, not a scope taken from
		// the request itself.
		return ReportTableBuilder.getInstance().build(
				new UnplacedPaymentsReportBuilder(ClearingHouseCache.getInstance().getClearingHouse(
						requestDTO.getClearingHouseKey()).getClearingHouse().getScope()), query, listener);
	}
}
